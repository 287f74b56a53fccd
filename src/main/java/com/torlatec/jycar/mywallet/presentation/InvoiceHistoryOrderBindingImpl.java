/*
 * Binds a layout whose root LinearLayout holds an included title layout and a RecyclerView, and
 * passes one view model down to the included title binding. State lives in mDirtyFlags:
 * setViewModel and the change callbacks add bits under the lock and request a rebind.
 * executeBindings later swaps the mask to zero, hands the model to the include when the view-model
 * or full-refresh bit is set, then runs the include's own bindings. The RecyclerView gets no bound
 * value here; callers reach it through the public field.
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
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryOrderViewModel;

public class InvoiceHistoryOrderBindingImpl extends InvoiceHistoryOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include binding at 1, and the RecyclerView, found by id,
        // at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {1},
            new int[] {R.layout.common_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InvoiceHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the include and field 1 the view model; onFieldChange routes by these
        // ids.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; this narrows it to the single full-refresh bit
        // 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed, so leftover partial bits fold into one full pass. The include
                // holds separate flags and is invalidated alongside.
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
        // The include's pending work is reported here too, since this binding's pass executes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; others return false.
        if (1 == variableId) {
            setViewModel((InvoiceHistoryOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InvoiceHistoryOrderViewModel ViewModel) {
        // Local field 1 now observes this view model, so its notifications arrive in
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((InvoiceHistoryOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Field id 0 is the only one that marks a change; any other returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InvoiceHistoryOrderViewModel ViewModel, int fieldId) {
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
        InvoiceHistoryOrderViewModel viewModel = mViewModel;
        // Mask 0x6 is view model (0x2) plus full refresh (0x4). Example: after construction the
        // mask is 0x4, 0x4 & 0x6 = 0x4, so the include receives the model. An include-only change
        // (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            include.setViewModel(viewModel);
        }
        // Always called, so changes inside the include are applied even when this pass had nothing
        // to push.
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
