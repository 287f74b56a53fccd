/*
 * Connects the select-person screen to a SelectPersonViewModel. The other-person name and mobile
 * fields are bound two ways: the model's realName and realMobile observable fields are written
 * into the EditTexts, and inverse listeners copy edits back. Three views each call selectContact
 * when clicked, and the model is also handed to the title and loading includes. Each change sets a
 * bit in mDirtyFlags (realName 0x1, title include 0x2, realMobile 0x4, model 0x8, setup 0x10).
 * executeBindings tests these bits with masks to decide which fields to reread, which views to
 * update, and when to attach listeners.
 */
package com.torlatec.jycar.main.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectPersonBindingImpl extends SelectPersonBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 is the size of the bindings array. Slot 0 (the root RelativeLayout) hosts the
        // loading include at slot 8, and slot 1 (the LinearLayout) hosts the title include at slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {8},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {7},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Views with an id but no expression get slots 9 to 19, which the constructor passes to
        // the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_other, 9);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_other_top, 10);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_person, 11);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line, 12);
        sViewsWithIds.put(com.torlatec.jycar.R.id.v_line, 13);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_other_bottom, 14);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_mobile, 15);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_select_person, 16);
        sViewsWithIds.put(com.torlatec.jycar.R.id.rl_history_bg, 17);
        sViewsWithIds.put(com.torlatec.jycar.R.id.rl_history_swipe, 18);
        sViewsWithIds.put(com.torlatec.jycar.R.id.lv_slide_delete, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The loading include is linked as a contained binding in the constructor and is invalidated,
     * updated and executed together with the title include.
     */
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Click listeners for source id 2 (mboundView4), source id 3 (tvContact) and, on the next
     * line, source id 1 (ivRight). All three are attached only on the setup pass.
     */
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOtherMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etOtherMobile's text changes and copies the text into viewModel.realMobile,
        // doing nothing if the model or that field is null. The set fires
        // onChangeViewModelRealMobile, which marks 0x4, and the next pass writes the same text
        // back. TextViewBindingAdapter.setText skips text equal to what the view already shows, so
        // the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.realMobile.get()
            //         is viewModel.realMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherMobile);
            // localize variables for thread safety
            // viewModel.realMobile != null
            boolean viewModelRealMobileJavaLangObjectNull = false;
            // viewModel.realMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelRealMobile = null;
            // viewModel
            com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealMobile = viewModel.realMobile;

                viewModelRealMobileJavaLangObjectNull = (viewModelRealMobile) != (null);
                if (viewModelRealMobileJavaLangObjectNull) {




                    viewModelRealMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etOtherNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same round trip for etOtherName and viewModel.realName, with bit 0x1 marking the
        // change.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherName);
            // localize variables for thread safety
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel
            com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel viewModel = mViewModel;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealName = viewModel.realName;

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SelectPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SelectPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 handled in onFieldChange. Slot 6 is the mobile
        // EditText and slot 2 the name EditText.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.torlatec.jycar.message.view.RefreshSwipeMenuListView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            );
        this.etOtherMobile.setTag(null);
        this.etOtherName.setTag(null);
        this.ivRight.setTag(null);
        // The root, the LinearLayout and the ImageView at slot 4 are bound views that the
        // superclass has no field for, so only this class keeps them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContact.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Marks the setup bit 0x10 so the first pass attaches the text watchers and click
        // listeners and reads both text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, leaving only the setup bit here, while each include
                // invalidates itself.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel ViewModel) {
        // Registers the model as local field 3 and sets bit 0x8. Through the masks 0x19, 0x1c and
        // 0x18, that bit makes the next pass reread both text fields and pass the model to the
        // includes.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8, and only a fieldId of 0 on each
        // marks a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRealMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelRealMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelRealMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel viewModel = mViewModel;

        // The mask 0x1d is 0x1 | 0x4 | 0x8 | 0x10, so this block runs when either text field or
        // the model changed, or on setup.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The mask 0x19 covers realName, the model and setup. For example, setViewModel leaves
            // 0x8, and 0x8 & 0x19 is 0x8, so realName is read from the new model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Re-registers local field 0 with the current realName on every read, so a
                    // replaced model stops feeding changes from its old field. When there is no
                    // model this is null and no new field is observed.
                    updateRegistration(0, viewModelRealName);

                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            // The mask 0x1c covers realMobile, the model and setup, the same rule as for realName.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realMobile
                        viewModelRealMobile = viewModel.realMobile;
                    }
                    updateRegistration(2, viewModelRealMobile);

                if (viewModelRealMobile != null) {
                    // read viewModel.realMobile.get()
                    viewModelRealMobileGet = viewModelRealMobile.get();
                }
            }
        }
        // The mobile text is written with the same mask used to read it. When the model or its
        // field is null, the value passed is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherMobile, viewModelRealMobileGet);
        }
        // The setup bit attaches the text watchers, whose last argument routes every edit to the
        // inverse listeners, together with all three click listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherNameandroidTextAttrChanged);
            this.ivRight.setOnClickListener(mCallback76);
            this.mboundView4.setOnClickListener(mCallback77);
            this.tvContact.setOnClickListener(mCallback78);
        }
        // Writes the name text under the same 0x19 mask used to read it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherName, viewModelRealNameGet);
        }
        // The mask 0x18 gives the includes the model only when the model changes or on setup; a
        // change to realName or realMobile alone does not touch them.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs the includes' own bindings after they received the model, so they render in this
        // same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each source id (1 ivRight, 2 mboundView4, 3 tvContact) calls selectContact on the model
        // read once into a local, and a click while the model is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectContact();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectContact();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectContact();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): viewModel.realMobile
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
