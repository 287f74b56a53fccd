/*
 * Binds a customer-service feedback layout to a CustomerServiceViewModel. It holds the layout's
 * views plus a title include and a loading include, attaches click listeners that forward to view
 * model methods, and keeps the feedback EditText in two-way sync with viewModel.content. Changes
 * reported by the title include, the content field and the view model set bits in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits and updates only the views
 * that those bits cover. Clicks come back through _internalCallbackOnClick with a numeric source
 * id, and typed text flows back through etFeedbackBodyandroidTextAttrChanged.
 */
package com.torlatec.jycar.customerservice.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

/**
 * Implementing the Listener interface lets every tagged OnClickListener built in the constructor
 * route its click to _internalCallbackOnClick along with the id it was created with.
 */
public class CustomerServiceBindingImpl extends CustomerServiceBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Describes the root's two includes: the title and the loading layouts are bound from slots 15
     * and 16 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the count passed to mapBindings and covers slots 0 through 23, the
        // highest slot used by sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading"},
            new int[] {15, 16},
            new int[] {com.torlatec.jycar.R.layout.common_include_title,
                com.torlatec.jycar.R.layout.common_view_loading});
        // Views that have ids but no expressions are mapped to slots 17 to 23, where the
        // constructor later reads them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_select_question, 17);
        sViewsWithIds.put(R.id.tv_input_number, 18);
        sViewsWithIds.put(R.id.tv_img_num, 19);
        sViewsWithIds.put(R.id.iv_cus_one, 20);
        sViewsWithIds.put(R.id.iv_cus_two, 21);
        sViewsWithIds.put(R.id.iv_cus_three, 22);
        sViewsWithIds.put(R.id.tv_service, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 16, the loading include; executeBindings passes it the same view model as the title
     * include.
     */
    @Nullable
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    // click listeners, each tagged with its source id
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    

    /**
     * mapBindings walks the root view and fills a 24-entry array using the include and id tables,
     * and the private constructor then picks the views out of it by slot.
     */
    public CustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0, 1 and 2 that onFieldChange handles; the casts after
        // it take views by slot, e.g. slot 12 is the submit button and slot 5 the feedback text
        // box.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Each bound view's tag is reset to null once the view is held in its field.
        this.btnSubmit.setTag(null);
        this.etFeedbackBody.setTag(null);
        this.ivDeleteOne.setTag(null);
        this.ivDeleteThree.setTag(null);
        this.ivDeleteTwo.setTag(null);
        this.llCusOne.setTag(null);
        this.llCusThree.setTag(null);
        this.llCusTwo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[16];
        // Registers the loading include as a child of this binding, so that it is tied to this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.rbType1.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 6);
        mCallback47 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 14);
        mCallback55 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 12);
        mCallback52 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 9);
        mCallback50 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 7);
        mCallback48 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 13);
        mCallback46 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 11);
        mCallback44 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 10);
        mCallback51 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 8);
        // Runs last, after every listener field is assigned, because the first executeBindings
        // pass attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are replaced. Bit 0x8 on its own
                // still passes all three masks in executeBindings (0x8&0xe, 0x8&0x8, 0x8&0xc are
                // nonzero), giving a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Invalidation is forwarded so both includes also rebind everything.
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel ViewModel) {
        // Registers the new view model as local field 2, so its change events reach
        // onChangeViewModel; the field is assigned afterwards, before bit 0x4 is set.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes masks 0xe and 0xc but not 0x8, so a new view model refreshes the text
            // and the includes without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id used at registration: 0 for the title include, 1 for
        // viewModel.content, 2 for the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Only field id 0 marks this include dirty; other property ids return false, and with
        // false no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside mask 0xe only, so a content change just re-reads the
                    // string and sets the EditText text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // The view model is read once so every step of this pass uses the same instance.
        com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel viewModel = mViewModel;

        // Mask 0xe covers bits 0x2, 0x4 and 0x8, i.e. a content change, a new view model or a full
        // invalidation; for example flags 0x4 give 0x4&0xe=0x4, so content is read again.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.content
                    viewModelContent = viewModel != null ? viewModel.content : null;
                    // Watches whichever content field is current under local id 1, passing null
                    // when there is no view model or it has no content field.
                    updateRegistration(1, viewModelContent);


                    // A null content field leaves the text value null.
                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        javaLangStringViewModelContentGet = viewModelContent.get();
                    }
        }
        // Bit 0x8 is set only by invalidateAll and by the initial all-ones flag value, so
        // listeners are attached on full invalidations only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback55);
            this.etFeedbackBody.setOnClickListener(mCallback48);
            // Only the after-change hook is supplied; it is the inverse listener that copies typed
            // text back into viewModel.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackBodyandroidTextAttrChanged);
            this.ivDeleteOne.setOnClickListener(mCallback50);
            this.ivDeleteThree.setOnClickListener(mCallback54);
            this.ivDeleteTwo.setOnClickListener(mCallback52);
            this.llCusOne.setOnClickListener(mCallback49);
            this.llCusThree.setOnClickListener(mCallback53);
            this.llCusTwo.setOnClickListener(mCallback51);
            this.mboundView13.setOnClickListener(mCallback56);
            this.mboundView14.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback45);
            this.mboundView3.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
            this.rbType1.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The setText adapter leaves the view alone when the text already matches, which keeps
            // a typed change from bouncing back through the view model and resetting the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackBody, javaLangStringViewModelContentGet);
        }
        // Mask 0xc covers bits 0x4 and 0x8, so the includes receive the view model only when it is
        // replaced or on full invalidation, not on content edits.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // Both includes run their own pending work on every pass, after they have received the
        // current view model.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes any click do nothing, and an unknown id matches no case. Ids 1
        // to 4 call selectType with that number, 6, 8 and 10 call cusImgback(1 to 3), 7, 9 and 11
        // call deleteImgback(1 to 3), 5 is a tap on the text box, 12 submits, and 13 and 14 place
        // a call.
        switch(sourceId) {
            // Id 13 comes from mboundView13 via mCallback56.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.callPhone();
                }
                break;
            }
            // Id 11 comes from ivDeleteThree.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteImgback(3);
                }
                break;
            }
            // Id 9 comes from ivDeleteTwo.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteImgback(2);
                }
                break;
            }
            // Id 7 comes from ivDeleteOne.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteImgback(1);
                }
                break;
            }
            // Id 5 comes from a click on etFeedbackBody itself, not from typing.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.etFeedback();
                }
                break;
            }
            // Id 3 comes from the radio button mboundView3.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectType(3);
                }
                break;
            }
            // Id 1 comes from rbType1.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectType(1);
                }
                break;
            }
            // Id 10 comes from the llCusThree frame.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.cusImgback(3);
                }
                break;
            }
            // Id 14 comes from mboundView14, so the image and the text beside it start the same
            // call.
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.callPhone();
                }
                break;
            }
            // Id 6 comes from the llCusOne frame.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.cusImgback(1);
                }
                break;
            }
            // Id 2 comes from the radio button mboundView2.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectType(2);
                }
                break;
            }
            // Id 4 comes from the radio button mboundView4.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectType(4);
                }
                break;
            }
            // Id 12 comes from btnSubmit.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitFeedback();
                }
                break;
            }
            // Id 8 comes from the llCusTwo frame.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.cusImgback(2);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFeedbackBodyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etFeedbackBody. It reads the text as a string and stores
        // it in viewModel.content, skipping the write when the view model or its content field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            java.lang.String etFeedbackBodyAndroidTextAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackBody);
            // viewModel
            com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.content != null
                boolean viewModelContentJavaLangObjectNull = false;

                viewModelContent = viewModel.content;
                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the field reports a change on local id 1, so bit 0x2 triggers a
                    // rebind whose setText sees the same string and leaves the view as it is.
                    viewModelContent.set((java.lang.String) etFeedbackBodyAndroidTextAndroidTextString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
