/*
 * Links the login screen's views to a LoginViewModel in both directions. Observable fields on the
 * view model (mobile, value1 to value4, showYouHui) are copied into the text fields and into the
 * visibility of two views. Text the user types is written back through one InverseBindingListener
 * per field. Changes are recorded as bits in mDirtyFlags by invalidateAll, setViewModel and the
 * onChange handlers; executeBindings then takes and clears that mask and touches only the views
 * whose bits are set. Clicks reach _internalCallbackOnClick with a source id, and every path skips
 * quietly while no view model is bound.
 */
package com.torlatec.jycar.personal.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

/**
 * Implements OnClickListener.Listener so that each of the three OnClickListener objects built in
 * the constructor can hand its click back here, tagged with the source id it was created with.
 */
public class LoginBindingImpl extends LoginBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Maps layout ids of views that have no binding expressions to slots 10 to 16 of the
        // bindings array. Slots 0 to 9 are found through their tags instead, which is why
        // mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verification_login, 10);
        sViewsWithIds.put(R.id.iv_telephone, 11);
        sViewsWithIds.put(R.id.tv_zg, 12);
        sViewsWithIds.put(R.id.iv_line_vertical, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.isCheck, 15);
        sViewsWithIds.put(R.id.tv_sure, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editPhone's text changes, through the watcher installed on the first
        // executeBindings pass. It copies the current text into viewModel.mobile, so the view
        // model always holds what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // With no view model bound yet, the typed text is dropped rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                // A null mobile field also drops the edit, so writing back never throws.
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // set notifies observers, which sets bit 0x1 through onChangeViewModelMobile
                    // and schedules a rebind. TextViewBindingAdapter.setText skips text equal to
                    // what is shown, which stops the round trip from looping.
                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener value1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for editPhone, from the value1 view into viewModel.value1. It is
        // skipped when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.value1.get()
            //         is viewModel.value1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(value1);
            // localize variables for thread safety
            // viewModel
            com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.value1
            androidx.databinding.ObservableField<java.lang.String> viewModelValue1 = null;
            // viewModel.value1 != null
            boolean viewModelValue1JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue1 = viewModel.value1;

                viewModelValue1JavaLangObjectNull = (viewModelValue1) != (null);
                if (viewModelValue1JavaLangObjectNull) {




                    // Setting the field marks bit 0x4 dirty through onChangeViewModelValue1.
                    viewModelValue1.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener value2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies value2's text into viewModel.value2, under the same null checks as the other
        // listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.value2.get()
            //         is viewModel.value2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(value2);
            // localize variables for thread safety
            // viewModel
            com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.value2 != null
            boolean viewModelValue2JavaLangObjectNull = false;
            // viewModel.value2
            androidx.databinding.ObservableField<java.lang.String> viewModelValue2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue2 = viewModel.value2;

                viewModelValue2JavaLangObjectNull = (viewModelValue2) != (null);
                if (viewModelValue2JavaLangObjectNull) {




                    // Setting the field marks bit 0x10 dirty through onChangeViewModelValue2.
                    viewModelValue2.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener value3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies value3's text into viewModel.value3, under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.value3.get()
            //         is viewModel.value3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(value3);
            // localize variables for thread safety
            // viewModel.value3 != null
            boolean viewModelValue3JavaLangObjectNull = false;
            // viewModel
            com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.value3
            androidx.databinding.ObservableField<java.lang.String> viewModelValue3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue3 = viewModel.value3;

                viewModelValue3JavaLangObjectNull = (viewModelValue3) != (null);
                if (viewModelValue3JavaLangObjectNull) {




                    // Setting the field marks bit 0x8 dirty through onChangeViewModelValue3.
                    viewModelValue3.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener value4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies value4's text into viewModel.value4, under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.value4.get()
            //         is viewModel.value4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(value4);
            // localize variables for thread safety
            // viewModel
            com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.value4 != null
            boolean viewModelValue4JavaLangObjectNull = false;
            // viewModel.value4
            androidx.databinding.ObservableField<java.lang.String> viewModelValue4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue4 = viewModel.value4;

                viewModelValue4JavaLangObjectNull = (viewModelValue4) != (null);
                if (viewModelValue4JavaLangObjectNull) {




                    // Setting the field marks bit 0x2 dirty through onChangeViewModelValue4.
                    viewModelValue4.set(callbackArg_0);
                }
            }
        }
    };


    /**
     * mapBindings walks the root's view tree and fills a 17-slot array, using view tags for slots
     * 0 to 9 and sViewsWithIds for slots 10 to 16.
     */
    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6 in onFieldChange. The views are passed
        // in the order of the superclass parameters, not slot order: for example agree is slot 8,
        // btnGetVerification slot 7 and editPhone slot 1.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.agree.setTag(null);
        this.agree2.setTag(null);
        this.btnGetVerification.setTag(null);
        this.editPhone.setTag(null);
        // The root layout and the LinearLayout in slot 3 have no fields in the superclass, so they
        // are kept here. Slot 3's visibility follows showYouHui.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        this.value4.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback84 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Source ids are fixed here and must match the cases in _internalCallbackOnClick: 1 is
        // btnGetVerification, 2 is agree and 3 is agree2.
        mCallback85 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x80 set, so the first executeBindings installs listeners and re-reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing loses nothing, because 0x80 is inside every field
                // mask. For example, 0x80 & 0xc1 = 0x80, which is non-zero, so mobile is read
                // again, and the same holds for 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is stale until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Any other id returns false so the
        // caller knows nothing was set. A value of the wrong type for id 1 fails with
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel ViewModel) {
        // Moves observation from the previous view model to this one, or drops it for null.
        // Whole-object change notifications from the new instance then reach onFieldChange as
        // local id 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask, so all six fields are read again from the new
            // instance, or cleared if it is null.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mobile, 1 value4, 2 value1, 3
        // value3, 4 value2, 5 showYouHui and 6 the view model itself. Returning true means a
        // rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValue1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelValue3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValue2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowYouHui((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Field id 0 is the whole-value change sent by ObservableField.set. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue4(androidx.databinding.ObservableField<java.lang.String> ViewModelValue4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue1(androidx.databinding.ObservableField<java.lang.String> ViewModelValue1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue3(androidx.databinding.ObservableField<java.lang.String> ViewModelValue3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue2(androidx.databinding.ObservableField<java.lang.String> ViewModelValue2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowYouHui(androidx.databinding.ObservableBoolean ViewModelShowYouHui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel ViewModel, int fieldId) {
        // Only a whole-object change (id 0) forces every field to be read again. Notifications for
        // single bindable properties of the view model do not mark anything dirty here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A change arriving while views are
        // being updated sets new bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelValue4Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue4 = null;
        java.lang.String viewModelValue1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue1 = null;
        java.lang.String viewModelValue3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue3 = null;
        java.lang.String viewModelValue2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue2 = null;
        boolean viewModelShowYouHui = false;
        androidx.databinding.ObservableBoolean viewModelShowYouHui1 = null;
        int viewModelShowYouHuiViewVISIBLEViewGONE = 0;
        // mViewModel is read once, so every field in this pass comes from the same instance even
        // if setViewModel runs at the same time.
        com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel = mViewModel;

        // 0xff covers flags 0 to 7, the only bits ever set in mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 joins the mobile bit with the view-model bit (0x40) and the full-refresh bit
            // (0x80). The field is therefore re-read when its value changes, when the view model
            // is replaced, or on the first pass.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Re-registers slot 0 on whichever ObservableField the view model holds now.
                    // If the field object is swapped, the old one stops reporting changes and the
                    // new one starts.
                    updateRegistration(0, viewModelMobile);


                    // If the view model or its field is null, the text stays null and the view is
                    // set to that.
                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // 0xc2 covers value4 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value4
                        viewModelValue4 = viewModel.value4;
                    }
                    updateRegistration(1, viewModelValue4);


                    if (viewModelValue4 != null) {
                        // read viewModel.value4.get()
                        viewModelValue4Get = viewModelValue4.get();
                    }
            }
            // 0xc4 covers value1 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value1
                        viewModelValue1 = viewModel.value1;
                    }
                    updateRegistration(2, viewModelValue1);


                    if (viewModelValue1 != null) {
                        // read viewModel.value1.get()
                        viewModelValue1Get = viewModelValue1.get();
                    }
            }
            // 0xc8 covers value3 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value3
                        viewModelValue3 = viewModel.value3;
                    }
                    updateRegistration(3, viewModelValue3);


                    if (viewModelValue3 != null) {
                        // read viewModel.value3.get()
                        viewModelValue3Get = viewModelValue3.get();
                    }
            }
            // 0xd0 covers value2 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value2
                        viewModelValue2 = viewModel.value2;
                    }
                    updateRegistration(4, viewModelValue2);


                    if (viewModelValue2 != null) {
                        // read viewModel.value2.get()
                        viewModelValue2Get = viewModelValue2.get();
                    }
            }
            // 0xe0 covers showYouHui plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showYouHui
                        viewModelShowYouHui1 = viewModel.showYouHui;
                    }
                    updateRegistration(5, viewModelShowYouHui1);


                    // A missing view model or a null showYouHui leaves the flag false, which maps
                    // to GONE below.
                    if (viewModelShowYouHui1 != null) {
                        // read viewModel.showYouHui.get()
                        viewModelShowYouHui = viewModelShowYouHui1.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelShowYouHui) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showYouHui.get() ? View.VISIBLE : View.GONE
                    viewModelShowYouHuiViewVISIBLEViewGONE = ((viewModelShowYouHui) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // True only after invalidateAll. The listeners installed here read mViewModel when they
        // fire, so they do not need reinstalling when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.agree.setOnClickListener(mCallback84);
            this.agree2.setOnClickListener(mCallback85);
            this.btnGetVerification.setOnClickListener(mCallback83);
            // Only the inverse listener is supplied, so each text change in editPhone simply runs
            // editPhoneandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.value1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, value1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.value2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, value2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.value3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, value3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.value4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, value4androidTextAttrChanged);
        }
        // Views are written only after every read is done. For example, a mask of 0x4 (only value1
        // changed) passes the 0xc4 check below and fails 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0, so only
        // value1's text is set.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelMobileGet);
        }
        // The slot-3 LinearLayout and value1 are always shown or hidden together.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView3.setVisibility(viewModelShowYouHuiViewVISIBLEViewGONE);
            this.value1.setVisibility(viewModelShowYouHuiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewModelValue1Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewModelValue2Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, viewModelValue3Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value4, viewModelValue4Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case reads
        // mViewModel at click time, so clicks before a view model is bound do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;


                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {


                    // agree calls the one-argument overload with 4, while agree2 calls the
                    // no-argument overload.
                    viewModel1.userProtocolClick(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.userProtocolClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModel2JavaLangObjectNull = false;


                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {


                    // btnGetVerification's click asks the view model for a verification code.
                    viewModel2.getVerificationCode();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;
    /**
     * All three listeners are assigned once in the constructor and installed in executeBindings
     * only when bit 0x80 is set.
     */
    private final android.view.View.OnClickListener mCallback83;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.value4
        flag 2 (0x4L): viewModel.value1
        flag 3 (0x8L): viewModel.value3
        flag 4 (0x10L): viewModel.value2
        flag 5 (0x20L): viewModel.showYouHui
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showYouHui.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showYouHui.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
