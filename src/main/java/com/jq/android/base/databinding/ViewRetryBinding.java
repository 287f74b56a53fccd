/*
 * Ties the view_retry layout to a LoadingViewModel. The root RelativeLayout is shown when
 * showRetry is true and made GONE otherwise, and the button's click listener comes from the view
 * model's onRetryClick. Setting the view model, or a change reported on it or its showRetry
 * observable, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views that the set bits affect. Static
 * inflate and bind factories create instances after checking the root view's tag.
 */
package com.jq.android.base.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jq.android.base.R;
import com.jq.android.base.presentation.viewmodel.LoadingViewModel;

public class ViewRetryBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final Button btRetry;
    @NonNull
    public final RelativeLayout rlRetry;
    
    private LoadingViewModel mViewModel;
    /**
     * Bit 1 marks a showRetry change, bit 2 a view-model change and bit 4 a full invalidation;
     * visibility uses mask 7, while the click listener uses mask 6.
     */
    private long mDirtyFlags = -1L;

    
    public ViewRetryBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 follows the showRetry observable and slot 1 the view model.
        super(bindingComponent, root, 2);
        // Two views are collected: the root RelativeLayout at index 0 and the retry button at
        // index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btRetry = (Button) bindings[1];
        this.btRetry.setTag(null);
        this.rlRetry = (RelativeLayout) bindings[0];
        this.rlRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the 7 and the 6 mask, so a full invalidation refreshes both
            // visibility and the click listener.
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
        // Registering in slot 1 sends later change notifications from this view model to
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
        // localFieldId matches the slot number given to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowRetry((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((LoadingViewModel) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelShowRetry(ObservableBoolean ViewModelShowRetry, int fieldId) {
        // Only field id 0 notifications set a dirty bit; any other id returns false.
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
            // Copying and clearing the flags together means a change that arrives during binding
            // leaves new bits behind for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowRetryGet = false;
        int viewModelShowRetryViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        ObservableBoolean viewModelShowRetry = null;
        LoadingViewModel viewModel = mViewModel;
        
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelShowRetry = viewModel.showRetry;
            }
            // Re-registering each pass keeps the listener on the current view model's showRetry
            // observable, or drops it when the view model is null.
            updateRegistration(0, viewModelShowRetry);
            
            
            if (viewModelShowRetry != null) {
                viewModelShowRetryGet = viewModelShowRetry.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelShowRetryGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            
            viewModelShowRetryViewVISIBLEViewGONE = viewModelShowRetryGet ? View.VISIBLE : View.GONE;
            
        }
        // Example: when only showRetry flips, the flags are 1, and 1 & 6 is 0, so onRetryClick is
        // not called again and the listener is left as it was, while 1 & 7 still updates
        // visibility.
        if ((dirtyFlags & 6) != 0) {
            
            
            if (viewModel != null) {
                // read ViewModel::onRetryClick()
                viewModelOnRetryClickAndroidViewViewOnClickListener = viewModel.onRetryClick();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            
            // With a null view model the listener stays null, which clears any earlier click
            // handler on the button.
            this.btRetry.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            
            this.rlRetry.setVisibility(viewModelShowRetryViewVISIBLEViewGONE);
        }
    }
    
    @NonNull
    public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRetryBinding) DataBindingUtil.inflate(inflater, R.layout.view_retry, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check and construction as bind.
        return bind(inflater.inflate(R.layout.view_retry, null, false), bindingComponent);
    }
    
    @NonNull
    public static ViewRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewRetryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's data-binding tag; any other view is rejected
        // with a RuntimeException.
        if (!"layout/view_retry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRetryBinding(bindingComponent, view);
    }
}
