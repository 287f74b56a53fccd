/*
 * Ties the view_progress layout's root RelativeLayout to a LoadingViewModel, showing it when
 * showLoading is true and making it GONE otherwise. Setting the view model, or a change reported
 * on it or its showLoading observable, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and applies the visibility.
 * Registration slot 1 follows the view model and slot 0 follows its showLoading observable. The
 * static inflate and bind factories create instances, and bind checks the root view's tag first.
 */
package com.jq.android.base.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jq.android.base.R;
import com.jq.android.base.presentation.viewmodel.LoadingViewModel;

public class ViewProgressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout rlProgress;

    private LoadingViewModel mViewModel;
    /**
     * Bit 1 marks a showLoading change, bit 2 a view-model change and bit 4 a full invalidation;
     * executeBindings recomputes visibility when any of them is set (mask 7).
     */
    private long mDirtyFlags = -1L;

    public ViewProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the showLoading observable and 1 for the view model itself.
        super(bindingComponent, root, 2);
        // Only one view is collected, the root RelativeLayout, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rlProgress = (RelativeLayout) bindings[0];
        this.rlProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because bit 4 alone already passes
            // every mask test in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LoadingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LoadingViewModel ViewModel) {
        // Registering in slot 1 routes later change notifications from this view model to
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public LoadingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so 0 is showLoading and 1
        // is the view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((LoadingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowLoading(ObservableBoolean ViewModelShowLoading, int fieldId) {
        // Only notifications with field id 0 mark the binding dirty; any other id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LoadingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits and is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowLoadingGet = false;
        ObservableBoolean viewModelShowLoading = null;
        LoadingViewModel viewModel = mViewModel;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;

        // Example: after setViewModel(null) the flags are 2, and 2 & 7 is non-zero, so showLoading
        // stays null, the value read stays false and the layout is set to GONE.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelShowLoading = viewModel.showLoading;
            }
            // Re-registering slot 0 on every pass moves the listener onto the current view model's
            // observable, or drops it when there is none.
            updateRegistration(0, viewModelShowLoading);


            if (viewModelShowLoading != null) {
                viewModelShowLoadingGet = viewModelShowLoading.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelShowLoadingGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

                viewModelShowLoadingViewVISIBLEViewGONE = viewModelShowLoadingGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7) != 0) {
            this.rlProgress.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewProgressBinding) DataBindingUtil.inflate(inflater, R.layout.view_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check and construction as bind.
        return bind(inflater.inflate(R.layout.view_progress, null, false), bindingComponent);
    }

    @NonNull
    public static ViewProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly the data-binding tag for this layout is accepted; any
        // other view gets a RuntimeException.
        if (!"layout/view_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewProgressBinding(bindingComponent, view);
    }
}
