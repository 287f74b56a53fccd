/*
 * Drives the visibility of the rlProgress RelativeLayout from the showLoading ObservableBoolean of
 * a LoadingViewModel. setViewModel registers the view model as local field 0's partner field 1 and
 * sets bit 0x2. A change in showLoading arrives through local field 0 and sets bit 0x1. Each of
 * these schedules a rebind, and executeBindings turns the flags into a single setVisibility call.
 * mDirtyFlags is only touched inside synchronized blocks on this instance.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewProgressBindingImpl extends ViewProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the only view collected is the RelativeLayout in slot 0.
        sViewsWithIds = null;
    }

    public ViewProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the RelativeLayout that becomes
        // rlProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tag on rlProgress is cleared once the view has been collected; the root is then
        // tagged with this binding before the first invalidation.
        this.rlProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to pass the 0x7 mask, so the next pass reapplies
                // visibility even when nothing else changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is still set, for example between construction and the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to setViewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.jq.android.base.presentation.viewmodel.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel) {
        // Local field 1 listens to the view model itself, so its change notifications with field
        // id 0 set bit 0x2 through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the showLoading flag, field 1 the view model; anything else is not tracked
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jq.android.base.presentation.viewmodel.LoadingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.databinding.ObservableBoolean ViewModelShowLoading, int fieldId) {
        // Field id 0 marks showLoading dirty with bit 0x1; other ids return false without touching
        // the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel, int fieldId) {
        // Field id 0 marks the view model dirty with bit 0x2; other ids return false.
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
        // The bits are snapshotted and cleared atomically, so a change raised during this pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowLoading = null;
        com.jq.android.base.presentation.viewmodel.LoadingViewModel viewModel = mViewModel;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelShowLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.showLoading;
                    }


                    // Moves local field 0 onto the current showLoading object, or off any object
                    // when the view model is null.
                    updateRegistration(0, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.get()
                        viewModelShowLoadingGet = viewModelShowLoading.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.showLoading.get() ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showLoading set to true raises bit 0x1, 0x1 & 0x7 is non-zero, and
            // rlProgress becomes VISIBLE; set back to false, it becomes GONE, which also removes
            // it from layout.
            this.rlProgress.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
