/*
 * Fills in the info list binding: four view slots are mapped from the layout, and the only data
 * flow is the view model going to the title header. setViewModel watches the new model and sets
 * bit 0x2, invalidateAll sets bit 0x4, and a change reported by the header sets bit 0x1.
 * executeBindings clears the bits under the lock, passes the model to the header again when 0x2 or
 * 0x4 is set, and then runs the header's own bindings. The RecyclerView and tvData are only
 * exposed as handles; nothing here sets their content.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class PlaneNumInfoListBindingImpl extends PlaneNumInfoListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the title include inside it, and 2 and 3 are
        // tvData and recyclerView, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_include_title"}, new int[]{1}, new int[]{R.layout.common_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvData, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PlaneNumInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlaneNumInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the header and 1 the view model; onFieldChange switches on
        // these numbers.
        super(bindingComponent, root, 2
                , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag before the root tag is set, so the binding can later be retrieved
        // from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It overwrites any other pending bits, since a full refresh
                // covers them.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it is invalidated on its own.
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
        // Pending work in the header counts as pending for this binding too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumInfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumInfoListViewModel ViewModel) {
        // Slot 1 now watches the new model; the previous model is released, and null leaves
        // nothing watched in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 1, so anything observing this binding sees the swap.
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
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumInfoListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // A header change sets bit 0x1, which only triggers a rebind, because executeBindings
        // tests only 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumInfoListViewModel ViewModel, int fieldId) {
        // A field-id-0 change on the model is handled like a new model (bit 0x2).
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
            // Copy and clear under the lock, so bits set during the pass survive for the next
            // rebind.
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumInfoListViewModel viewModel = mViewModel;

        // Mask 0x6 means a model change or a full refresh. A header-only change leaves the
        // header's model as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Runs the header's pending bindings after it has received the model, in the same pass.
        executeBindingsOn(include);
    }
}
