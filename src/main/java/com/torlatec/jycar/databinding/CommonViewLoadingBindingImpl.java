/*
 * Shows or hides the loading overlay from a LoadingViewModel's showLoading flag. Slot 1 observes
 * the view model itself and is set in setViewModel; slot 0 observes its showLoading
 * ObservableBoolean and is re-registered on every executeBindings pass. Changes set dirty bits 0x1
 * (showLoading), 0x2 (view model) or 0x4 (invalidateAll). Any of them makes executeBindings set
 * rlProgress to VISIBLE when the flag reads true and GONE otherwise, including when the model or
 * flag is null.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class CommonViewLoadingBindingImpl extends CommonViewLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pb4 is found by id into slot 1; the root rlProgress is found by its tag, so only its tag
        // is cleared in the constructor.
        sViewsWithIds.put(R.id.pb4, 1);
    }

    public CommonViewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root RelativeLayout and 1 for pb4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonViewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 for showLoading and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rlProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observer sets 0x4, so it marks a full refresh; the 0x7 test in
                // executeBindings then recomputes visibility.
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
        // The model goes in slot 1; slot 0 stays on the old model's flag until the next pass moves
        // it to the new model's showLoading.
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
        // Slot 0 notifications come from the showLoading flag and slot 1 from the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jq.android.base.presentation.viewmodel.LoadingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.databinding.ObservableBoolean ViewModelShowLoading, int fieldId) {
        // An ObservableBoolean change arrives as fieldId 0, which marks bit 0x1 and returns true
        // to request a pass.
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
            // Clearing the flags under the lock lets changes during the pass set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowLoading = null;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelShowLoadingGet = false;
        com.jq.android.base.presentation.viewmodel.LoadingViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three input bits, so any of them reruns the read of
        // viewModel.showLoading.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.showLoading;
                }
                // Registering on each pass keeps slot 0 on the current flag; passing null when
                // there is no model or flag stops observing the old one.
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
        // Example: showLoading true gives View.VISIBLE; a null model leaves the read value false
        // and so hides the overlay with View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rlProgress.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
