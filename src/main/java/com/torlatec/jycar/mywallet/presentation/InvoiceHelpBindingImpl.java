/*
 * Connects the invoice-help screen to an InvoiceHelpViewModel. It passes the view model into the
 * included title binding and routes five clickable views to methods on the view model. Each view
 * gets an OnClickListener built with a source id from 1 to 5; a click comes back into
 * _internalCallbackOnClick, which switches on that id. Dirty bits 0x1 (include changed), 0x2 (view
 * model) and 0x4 (full refresh) are set by the change callbacks, setViewModel and invalidateAll,
 * and consumed by executeBindings under a lock on this object.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvoiceHelpBindingImpl extends InvoiceHelpBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 10 slots. The root in slot 0 contains one include,
        // common_include_title, whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {5},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Views with an id but no binding expression take slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.ll_phone, 6);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_message, 7);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_background, 8);
        sViewsWithIds.put(com.torlatec.jycar.R.id.ll_refund, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public InvoiceHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InvoiceHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observable slots: slot 0 for the include and slot 1
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRefundDetail.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback65 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        // Each listener keeps this binding and a source id, and passes clicks to
        // _internalCallbackOnClick with that id.
        mCallback66 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit stays. That bit is inside
                // both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the title redraws along with this layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title binding also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel ViewModel) {
        // Observes the new view model in local slot 1 and drops the observation of the previous
        // one. Its property changes then arrive in onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include so both bindings follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the include and 1 is the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding include, int fieldId) {
        // field id 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel ViewModel, int fieldId) {
        // field id 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel viewModel = mViewModel;
        // 0x6 matches a view model change (0x2) or a full refresh (0x4). After a property change,
        // dirtyFlags is 0x2: the include is updated, and the click block is skipped because 0x2 &
        // 0x4 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listener ids by view: 1 is the root layout, 2 is the refund-detail text, 3 is the
            // image in slot 2, and 4 and 5 are the texts in slots 3 and 4.
            this.mboundView0.setOnClickListener(mCallback62);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView3.setOnClickListener(mCallback65);
            this.mboundView4.setOnClickListener(mCallback66);
            this.tvRefundDetail.setOnClickListener(mCallback63);
        }
        // Runs the include's pending bindings in the same pass, after this binding's own updates.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and skips the call if it is null, so a
        // click before setViewModel does nothing. Ids 3 and 4 both call callPhone, and unknown ids
        // fall to default and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refundOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refundDetailOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callPhone();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callPhone();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refundAgreementOnClick();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
