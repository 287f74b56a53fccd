/*
 * Binds a LoadingViewModel to two views: the showRetry ObservableBoolean sets the visibility of
 * the rlRetry RelativeLayout, and onRetryClick supplies the click listener for btRetry. Changes in
 * the view model (bit 0x2, local field 1) or in showRetry (bit 0x1, local field 0) are recorded in
 * mDirtyFlags under the instance lock and applied in executeBindings. The listener is fetched only
 * for the view model and full-invalidate bits. The visibility is recomputed for any of the three
 * low bits.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRetryBindingImpl extends ViewRetryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewRetryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the RelativeLayout rlRetry and slot 1 is the Button
        // btRetry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Both collected views have their tags cleared before the root is tagged with this binding
        // and invalidated.
        this.btRetry.setTag(null);
        this.rlRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 visibility mask and the 0x6 listener mask, so a full
                // pass sets both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; other ids return false.
        if (1 == variableId) {
            setViewModel((com.jq.android.base.presentation.viewmodel.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel) {
        // Registering the view model under local field 1 routes its change notifications to
        // onChangeViewModel, which sets bit 0x2.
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
        // Local field 0 is the showRetry flag and local field 1 is the view model; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRetry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jq.android.base.presentation.viewmodel.LoadingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRetry(androidx.databinding.ObservableBoolean ViewModelShowRetry, int fieldId) {
        // A showRetry change with field id 0 sets bit 0x1, which affects visibility only and not
        // the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel, int fieldId) {
        // A view model change with field id 0 sets bit 0x2, which refreshes both the listener and
        // the visibility.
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
            // Taking and clearing the flags in one locked step lets changes during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowRetryViewVISIBLEViewGONE = 0;
        boolean viewModelShowRetryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowRetry = null;
        android.view.View.OnClickListener viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        com.jq.android.base.presentation.viewmodel.LoadingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.showRetry
                        viewModelShowRetry = viewModel.showRetry;
                    }


                    // Points local field 0 at the current showRetry object; a null view model
                    // leaves it with nothing to watch, and visibility defaults to GONE.
                    updateRegistration(0, viewModelShowRetry);


                    if (viewModelShowRetry != null) {
                        // read viewModel.showRetry.get()
                        viewModelShowRetryGet = viewModelShowRetry.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowRetryGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.showRetry.get() ? View.VISIBLE : View.GONE
                    viewModelShowRetryViewVISIBLEViewGONE = ((viewModelShowRetryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.onRetryClick()
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // Mask 0x6 takes only bit 0x2 or 0x4, so a bare showRetry flip (0x1)
                        // leaves the existing listener in place and does not call onRetryClick
                        // again.
                        viewModelOnRetryClickAndroidViewViewOnClickListener = viewModel.onRetryClick();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the listener stays null, and setOnClickListener(null) clears
            // any listener set before.
            this.btRetry.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with dirtyFlags 0x1 and showRetry true, 0x1 & 0x7 is non-zero, so rlRetry
            // becomes VISIBLE, while 0x1 & 0x6 is zero, so btRetry keeps its listener.
            this.rlRetry.setVisibility(viewModelShowRetryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRetry
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showRetry.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showRetry.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
