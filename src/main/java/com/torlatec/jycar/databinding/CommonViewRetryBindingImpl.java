/*
 * Drives the retry panel from a LoadingViewModel: its visibility follows the showRetry
 * ObservableBoolean and its icon and text share the model's onRetryClick listener. Slot 1 observes
 * the model and is set in setViewModel; slot 0 observes showRetry and is re-registered on every
 * pass. Dirty bits are 0x1 for showRetry, 0x2 for the model and 0x4 for invalidateAll.
 * executeBindings refreshes visibility on any bit but fetches the listener only on 0x2 or 0x4.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonViewRetryBindingImpl extends CommonViewRetryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three, including the root, come from binding tags, so
        // the constructor clears every tag.
        sViewsWithIds = null;
    }

    public CommonViewRetryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root rlRetry, 1 for ivAlert and 2 for tvRetry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonViewRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 for showRetry and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAlert.setTag(null);
        this.rlRetry.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set by nothing else, so it forces both the listener fetch (mask 0x6)
                // and the visibility update (mask 0x7).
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
        if (1 == variableId) {
            setViewModel((com.jq.android.base.presentation.viewmodel.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel) {
        // The model takes slot 1; slot 0 moves to the new model's showRetry on the next
        // executeBindings pass.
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
        // Slot 0 notifications come from showRetry and slot 1 from the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRetry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jq.android.base.presentation.viewmodel.LoadingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRetry(androidx.databinding.ObservableBoolean ViewModelShowRetry, int fieldId) {
        // An ObservableBoolean change arrives as fieldId 0; it sets 0x1, which refreshes
        // visibility but not the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel, int fieldId) {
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
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        int viewModelShowRetryViewVISIBLEViewGONE = 0;
        boolean viewModelShowRetryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowRetry = null;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        com.jq.android.base.presentation.viewmodel.LoadingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showRetry
                    viewModelShowRetry = viewModel.showRetry;
                }
                // Re-registering each pass keeps slot 0 on the current model's flag; null stops
                // observing the previous one.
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
            // The listener depends only on the model, so it is fetched on bit 0x2 or 0x4 and not
            // when only showRetry (0x1) changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRetryClick()
                        viewModelOnRetryClick = viewModel.onRetryClick();
                    }
            }
        }
        // Icon and text get the same listener; with a null model both are given null, which clears
        // their click listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAlert.setOnClickListener(viewModelOnRetryClick);
            this.tvRetry.setOnClickListener(viewModelOnRetryClick);
        }
        // Example: showRetry true makes rlRetry View.VISIBLE; false, a null flag or a null model
        // makes it View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rlRetry.setVisibility(viewModelShowRetryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
