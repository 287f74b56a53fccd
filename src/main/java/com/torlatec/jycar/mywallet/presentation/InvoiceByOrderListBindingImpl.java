/*
 * Drives the invoice-by-order list screen from an InvoiceByOrderListViewModel. Three observable
 * strings fill the travel count, travel money and total money texts, and the view model is handed
 * down to the included title bar and loading view. The commit button calls the view model's
 * invoiceListCommitOnClick. Setters and change callbacks only raise bits in mDirtyFlags and
 * request a rebind; executeBindings then snapshots those bits and, per mask, re-reads and
 * re-subscribes only the affected fields before updating their views. Invalidation, pending
 * checks, the lifecycle owner and binding passes are forwarded to both included bindings so they
 * stay in step with this one.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class InvoiceByOrderListBindingImpl extends InvoiceByOrderListBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the loading layout into slot 7, and slot 1 (the LinearLayout)
        // includes the title layout into slot 6; 13 is the total number of slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {7},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {6},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Views that have ids but no expressions, placed in slots 8 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 8);
        sViewsWithIds.put(R.id.tv_issue, 9);
        sViewsWithIds.put(R.id.refresh_list, 10);
        sViewsWithIds.put(R.id.sticky_layout, 11);
        sViewsWithIds.put(R.id.recycleView_list, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Built once in the constructor with source id 1, and routed back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public InvoiceByOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InvoiceByOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable sources are tracked by index, matching the cases in onFieldChange: 0
        // includeTitle, 1 totalMoney, 2 the view model, 3 travelMoney, 4 travelNumber. Slot 5 is
        // the commit button and slot 2 the total money text.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.torlatec.jycar.commons.recyclerpinnedheader.widget.StickyHeaderLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.commit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks full invalidation. Every mask in executeBindings contains it, so
                // the next pass rewrites all views and reattaches the click listener.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so each one is invalidated separately.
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
        // Pending work in either include also counts, even when this binding's own bits are clear.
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
        // Variable id 1 is the one setViewModel notifies; other ids are rejected with false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel ViewModel) {
        // Observing the new view model as source 2 makes its own change notifications raise bit
        // 0x4 through onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 by itself selects every field read in executeBindings, because each of the
            // masks 0x26, 0x2c, 0x34 and 0x24 contains it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the includes follow the same lifecycle as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the index that was given to updateRegistration. Returning true tells the
        // caller a rebind is needed; false means the change was ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTravelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTravelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 is acted on; any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        // The same rule applies in each handler below: field id 0 raises that source's own bit
        // (0x2 here, 0x4, 0x8 and 0x10 below), and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTravelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTravelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass raise new bits
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String travelNumberJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTravelNumber = null;
        java.lang.String travelMoneyJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTravelMoney = null;
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalMoneyJavaLangStringGet = null;

        // 0x3e covers every source except includeTitle (0x1); when only that bit is set, no view
        // model field is read and only the includes are executed.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Each field is re-read when its own bit, the view model bit or the full-invalidation
            // bit is set. For example, if only travelMoney changed, dirty is 0x8, so only the 0x2c
            // branch runs and only mboundView4 is rewritten.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMoney
                        viewModelTotalMoney = viewModel.totalMoney;
                    }
                    // Re-subscribing to the field currently held means that, after a view model
                    // swap, the new view model's field reports as source 1 instead of the old one.
                    // With a null view model the string stays null.
                    updateRegistration(1, viewModelTotalMoney);


                    if (viewModelTotalMoney != null) {
                        // read viewModel.totalMoney.get()
                        viewModelTotalMoneyJavaLangStringGet = viewModelTotalMoney.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelMoney
                        viewModelTravelMoney = viewModel.travelMoney;
                    }
                    updateRegistration(3, viewModelTravelMoney);


                    if (viewModelTravelMoney != null) {
                        // read viewModel.travelMoney.get()
                        travelMoneyJavaLangStringGet = viewModelTravelMoney.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelNumber
                        viewModelTravelNumber = viewModel.travelNumber;
                    }
                    updateRegistration(4, viewModelTravelNumber);


                    if (viewModelTravelNumber != null) {
                        // read viewModel.travelNumber.get()
                        travelNumberJavaLangStringGet = viewModelTravelNumber.get();
                    }
            }
        }
        // Runs only on full invalidation; a new view model does not need the listener reattached,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.commit.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The includes receive the view model here, before their own passes at the end of this
            // method.
            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, travelNumberJavaLangStringGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, travelMoneyJavaLangStringGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelTotalMoneyJavaLangStringGet);
        }
        // Runs last so the includes bind with the view model handed to them earlier in this pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    /**
     * sourceId is not checked because this binding creates only one callback. A click before any
     * view model is set, or after it is set to null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.invoiceListCommitOnClick();
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x20 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.totalMoney
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.travelMoney
        flag 4 (0x10L): viewModel.travelNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
