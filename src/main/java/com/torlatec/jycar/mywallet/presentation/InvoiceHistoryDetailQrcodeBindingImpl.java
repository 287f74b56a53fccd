/*
 * Binds a layout whose root LinearLayout holds an included title layout and an ImageView, and
 * forwards one view model into the included title binding. setViewModel and the change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock. When the view-model bit or the full-refresh bit is set, it hands the view
 * model to the include, then lets the include run its own pending bindings. The ImageView is
 * exposed to callers but gets no bound value here.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailQrcodeViewModel;

public class InvoiceHistoryDetailQrcodeBindingImpl extends InvoiceHistoryDetailQrcodeBinding  {

    /**
     * The root (slot 0) contains the include, whose binding lands at index 1 of the three-slot
     * bindings array. The ImageView is found by its id and lands at index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title1"},
            new int[] {1},
            new int[] {R.layout.common_include_title1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrcodeImage, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceHistoryDetailQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills three slots: 0 for the root
        // LinearLayout, 1 for the include binding, 2 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InvoiceHistoryDetailQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the include and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitle1Binding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first executeBindings does a full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits collapse into one full-refresh bit.
                // The include keeps its own flags, so it is invalidated separately.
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
        // Work pending in the include counts as pending here, because executeBindings also drives
        // the include.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, so the caller knows the
        // value was not taken.
        if (1 == variableId) {
            setViewModel((InvoiceHistoryDetailQrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InvoiceHistoryDetailQrcodeViewModel ViewModel) {
        // Watches the new view model as local field 1, so its change notifications reach
        // onFieldChange through case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitle1Binding) object, fieldId);
            case 1 :
                return onChangeViewModel((InvoiceHistoryDetailQrcodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitle1Binding Include, int fieldId) {
        // Only field id 0 is treated as a change. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InvoiceHistoryDetailQrcodeViewModel ViewModel, int fieldId) {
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
        InvoiceHistoryDetailQrcodeViewModel viewModel = mViewModel;
        // 0x6 is the view-model bit plus the full-refresh bit. Example: a later setViewModel
        // leaves 0x2, and 0x2 & 0x6 is non-zero, so the include gets the model. A change reported
        // only by the include leaves 0x1, which skips this branch.
        if ((dirtyFlags & 0x6L) != 0) {

            include.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so the include still applies the work it has
        // pending.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
