/*
 * Binds the invoice-management screen to an InvoiceManagementViewModel. Four image views forward
 * clicks through callback ids 1 to 4 to four view-model methods, and the included title binding
 * receives the same view model. Dirty bits are 0x1 for the include, 0x2 for the view model and 0x4
 * for setup. executeBindings attaches the listeners only on setup passes and re-passes the view
 * model when bit 0x2 or 0x4 is set.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyWalletActivityInvoiceManagementBindingImpl extends MyWalletActivityInvoiceManagementBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the title layout is included from root slot 0 into slot 5. Because
        // every view here is found through tags, sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {5},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MyWalletActivityInvoiceManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyWalletActivityInvoiceManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match ids 0 (include) and 1 (view model) in onFieldChange. The slots
        // do not follow argument order: help is slot 4, history slot 2 and rule slot 3.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivInvoice.setTag(null);
        this.ivInvoiceHelp.setTag(null);
        this.ivInvoiceHistory.setTag(null);
        this.ivInvoiceRule.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Runs after the four callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both tested masks (0x4 and 0x6), so this bit alone runs listener
                // setup and the include update.
                mDirtyFlags = 0x4L;
        }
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel ViewModel) {
        // Registers the view model as local field 1 so its whole-object changes reach
        // onChangeViewModel.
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside both masks 0x4 and 0x6, so an include change only triggers
                    // a pass that executes the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel ViewModel, int fieldId) {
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
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel viewModel = mViewModel;

        // Setup only: the pairings are ivInvoice with id 1, ivInvoiceHistory with 2, ivInvoiceRule
        // with 3 and ivInvoiceHelp with 4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivInvoice.setOnClickListener(mCallback1);
            this.ivInvoiceHelp.setOnClickListener(mCallback4);
            this.ivInvoiceHistory.setOnClickListener(mCallback2);
            this.ivInvoiceRule.setOnClickListener(mCallback3);
        }
        // 0x6 is the view model (0x2) plus setup (0x4), so a new view model reaches the title
        // include on the next pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        executeBindingsOn(include);
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is fixed when each callback is built. Each case reads mViewModel at click
        // time and does nothing if it is null, and an id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.issueInvoiceOnClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invoiceHistoryOnClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invoiceRuleOnClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invoiceHelpOnClick();
                }
                break;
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
