/*
 * Binds the invoice detail screen: texts for the invoice's email, content, creation time, head,
 * money, tax number, status name and order count, plus two visibility toggles and two click
 * handlers. Three observed slots feed mDirtyFlags: the ObservableField holding the
 * InvoiceHistoryModel (0x1), the included title (0x2) and the view model (0x4), with 0x8 as the
 * full-rebind bit. executeBindings snapshots these flags, reads the model through
 * viewModel.invoiceHistoryModel.get(), derives visibilities and strings, and writes only the views
 * whose inputs changed. Clicks pass through two listeners with ids 1 and 2 into
 * _internalCallbackOnClick, which calls the matching view model method.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets both click listeners forward to _internalCallbackOnClick together
 * with their source id.
 */
public class InvoiceHistoryDetailBindingImpl extends InvoiceHistoryDetailBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Fifteen slots: 0 is the root, 1 to 11 are views set by expressions, 12 is the include, and
     * 13 and 14 are views reached only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title include is placed in bindings[12].
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {12},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Views with ids but no expressions; slots 13 and 14 must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.invoiceStateLayout, 13);
        sViewsWithIds.put(com.torlatec.jycar.R.id.invoiceTypeText, 14);
    }
    /**
     * 0x1 marks the model field, 0x2 the include, 0x4 the view model and 0x8 a full rebind. Bits
     * 0x10 to 0x80 are set only on the local copy inside executeBindings, to record branch
     * choices. The initial -1 sets every bit until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the number of order ids (bindings[10]).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Container that is visible only when the invoice type is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Listener with source id 2, attached to regetInvoiceText; mCallback79 carries id 1 and is
     * attached to the order layout.
     */
    private final android.view.View.OnClickListener mCallback80;

    public InvoiceHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InvoiceHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is the model ObservableField, 1 is the include and 2 is the
        // view model. The cast order must follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag of every view that an expression binds, once mapping is done.
        this.invoiceAcceptEmail.setTag(null);
        this.invoiceContent.setTag(null);
        this.invoiceData.setTag(null);
        this.invoiceHead.setTag(null);
        this.invoiceHistoryOrderLayout.setTag(null);
        this.invoiceMoney.setTag(null);
        this.invoiceTypeTextState.setTag(null);
        this.invoicetax.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.regetInvoiceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // The ints given here are the sourceId values that _internalCallbackOnClick switches on;
        // both listeners are created once and reused on every rebind.
        mCallback80 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every section of executeBindings, because the masks 0xd, 0xc
                // and 0x8 all include it.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the include counts as pending here, because it is bound in the same
        // pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel) variable);
        }
        else {
            // Any other variable id is not handled by this layout, and false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel ViewModel) {
        // Observes the view model in slot 2; its invoiceHistoryModel field is registered
        // separately in executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that the property with id 1 (viewModel) changed.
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
        // Each case is a registration slot. Slot 0 is registered during executeBindings rather
        // than in setViewModel, so a new field is observed only after the next bind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceHistoryModel((androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceHistoryModel(androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel> ViewModelInvoiceHistoryModel, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField sends on set, so
        // replacing the model marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel ViewModel, int fieldId) {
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
        // Reading and clearing the flags under the lock means a change arriving during the bind
        // sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> viewModelInvoiceHistoryModelOrderIdList = null;
        java.lang.String viewModelInvoiceHistoryModelMoney = null;
        java.lang.String viewModelInvoiceHistoryModelCreateTime = null;
        java.lang.String viewModelInvoiceHistoryModelEmail = null;
        int viewModelInvoiceHistoryModelTypeOneVisibility = 0;
        java.lang.String viewModelInvoiceHistoryModelTaxNo = null;
        // A local copy keeps one view model reference for the whole pass.
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel viewModel = mViewModel;
        boolean viewModelInvoiceHistoryModelTypeOne = false;
        int viewModelInvoiceHistoryModelStatus = 0;
        java.lang.String viewModelInvoiceHistoryModelHead = null;
        boolean viewModelInvoiceHistoryModelStatusTwo = false;
        int orderIdListSize = 0;
        java.lang.String viewModelInvoiceHistoryModelContent = null;
        com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel viewModelInvoiceHistoryModel = null;
        int viewModelInvoiceHistoryModelType = 0;
        java.lang.String name = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel> viewModelInvoiceHistoryModel1 = null;
        int viewModelInvoiceHistoryModelStatusTwoVisibility = 0;
        java.lang.String viewModelInvoiceHistoryModelOrderIdListSize = null;

        // 0xd covers a model field change (0x1), a view model change (0x4) or a full rebind (0x8);
        // an include-only change (0x2) skips all recomputation.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null view model the field stays null, so the registration below clears
                // slot 0 and every derived value keeps its default.
                if (viewModel != null) {
                    // read viewModel.invoiceHistoryModel
                    viewModelInvoiceHistoryModel1 = viewModel.invoiceHistoryModel;
                }
                // Re-registering on each pass moves the observation to the current view model's
                // field, so later set calls on it reach onChangeViewModelInvoiceHistoryModel.
                updateRegistration(0, viewModelInvoiceHistoryModel1);


                if (viewModelInvoiceHistoryModel1 != null) {
                    // read viewModel.invoiceHistoryModel.get()
                    viewModelInvoiceHistoryModel = viewModelInvoiceHistoryModel1.get();
                }


                // When the model is null, the strings and list stay null and type and status stay
                // 0, which gives type one false and status two false below.
                if (viewModelInvoiceHistoryModel != null) {
                    // read viewModel.invoiceHistoryModel.get().money
                    viewModelInvoiceHistoryModelMoney = viewModelInvoiceHistoryModel.getMoney();
                    // read viewModel.invoiceHistoryModel.get().createTime
                    viewModelInvoiceHistoryModelCreateTime = viewModelInvoiceHistoryModel.getCreateTime();
                    // read viewModel.invoiceHistoryModel.get().email
                    viewModelInvoiceHistoryModelEmail = viewModelInvoiceHistoryModel.getEmail();
                    // read viewModel.invoiceHistoryModel.get().type
                    viewModelInvoiceHistoryModelType = viewModelInvoiceHistoryModel.getType();
                    // read viewModel.invoiceHistoryModel.get().taxNo
                    viewModelInvoiceHistoryModelTaxNo = viewModelInvoiceHistoryModel.getTaxNo();
                    // read viewModel.invoiceHistoryModel.get().status
                    viewModelInvoiceHistoryModelStatus = viewModelInvoiceHistoryModel.getStatus();
                    // read viewModel.invoiceHistoryModel.get().head
                    viewModelInvoiceHistoryModelHead = viewModelInvoiceHistoryModel.getHead();
                    // read viewModel.invoiceHistoryModel.get().content
                    viewModelInvoiceHistoryModelContent = viewModelInvoiceHistoryModel.getContent();
                    // read viewModel.invoiceHistoryModel.get().orderIdList
                    viewModelInvoiceHistoryModelOrderIdList = viewModelInvoiceHistoryModel.getOrderIdList();
                }


                // read viewModel.invoiceHistoryModel.get().type == 1
                viewModelInvoiceHistoryModelTypeOne = (viewModelInvoiceHistoryModelType) == (1);
                // read viewModel.invoiceHistoryModel.get().status == 2
                viewModelInvoiceHistoryModelStatusTwo = (viewModelInvoiceHistoryModelStatus) == (2);
                // read com.torlatec.jycar.commons.enummodel.InvoiceTypeEnum.getName(viewModelInvoiceHistoryModelStatus)
                name = com.torlatec.jycar.commons.enummodel.InvoiceTypeEnum.getName(viewModelInvoiceHistoryModelStatus);
        // type == 1 records branch bit 0x80 in the local flags, otherwise 0x40.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelInvoiceHistoryModelTypeOne) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // status == 2 records branch bit 0x20 in the local flags, otherwise 0x10.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelInvoiceHistoryModelStatusTwo) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read viewModel.invoiceHistoryModel.get().orderIdList.size()
                orderIdListSize = (viewModelInvoiceHistoryModelOrderIdList != null) ? viewModelInvoiceHistoryModelOrderIdList.size() : 0;
            // read ((viewModel.invoiceHistoryModel.get().type == 1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            viewModelInvoiceHistoryModelTypeOneVisibility = ((viewModelInvoiceHistoryModelTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ((viewModel.invoiceHistoryModel.get().status == 2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            viewModelInvoiceHistoryModelStatusTwoVisibility = ((viewModelInvoiceHistoryModelStatusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read String.valueOf(orderIdListSize)
            viewModelInvoiceHistoryModelOrderIdListSize = java.lang.String.valueOf(orderIdListSize);
        }
        // 0xc covers a view model change or a full rebind; a change only in the model field does
        // not resend the view model to the include.
        if ((dirtyFlags & 0xcL) != 0) {

            include.setViewModel(viewModel);
        }
        // Example: type 1, status 2 and three order ids make mboundView5 and regetInvoiceText
        // VISIBLE and set mboundView10 to "3". With status 0, regetInvoiceText is GONE, and a null
        // list shows "0".
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceAcceptEmail, viewModelInvoiceHistoryModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceContent, viewModelInvoiceHistoryModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceData, viewModelInvoiceHistoryModelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceHead, viewModelInvoiceHistoryModelHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceMoney, viewModelInvoiceHistoryModelMoney);
            // The status text comes from InvoiceTypeEnum.getName applied to the status value, not
            // the type, and the status is 0 when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTypeTextState, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicetax, viewModelInvoiceHistoryModelTaxNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInvoiceHistoryModelOrderIdListSize);
            this.mboundView5.setVisibility(viewModelInvoiceHistoryModelTypeOneVisibility);
            this.regetInvoiceText.setVisibility(viewModelInvoiceHistoryModelStatusTwoVisibility);
        }
        // Listeners are attached only on a full rebind. They read mViewModel when a click happens,
        // so replacing the view model later needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.invoiceHistoryOrderLayout.setOnClickListener(mCallback79);
            this.regetInvoiceText.setOnClickListener(mCallback80);
        }
        // Runs on every pass, so the include's own changes are flushed even when only 0x2 was set.
        executeBindingsOn(include);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, not when the listener was attached.
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 comes from the order layout and 2 from the re-get text. A null view model or
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invoiceHistoryOrderOnClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invoiceRegetOnClick();
                }
                break;
            }
        }
    }
}
