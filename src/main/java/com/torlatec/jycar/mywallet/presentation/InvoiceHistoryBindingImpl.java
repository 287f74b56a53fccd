/*
 * Binds the invoice history screen, whose root LinearLayout holds an included title layout, an
 * empty-state RelativeLayout, a SmartRefreshLayout and a RecyclerView. The constructor maps the
 * inflated view tree into a five-slot array, hands the typed views to the base class, then marks
 * everything dirty. Setting the view model, or a change notification from the view model or the
 * include, ORs a bit into mDirtyFlags. executeBindings then snapshots and clears those bits,
 * passes the view model to the include when needed, and runs the include's own pending bindings.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InvoiceHistoryBindingImpl extends InvoiceHistoryBinding {

    /**
     * Five binding slots: index 0 is the root, 1 is the included title, and 2 to 4 are the views
     * registered by id below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title layout included under the root (slot 0) is placed in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {1},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Maps view ids to slots so mapBindings can place them; these indexes must match the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.emptyLayout, 2);
        sViewsWithIds.put(com.torlatec.jycar.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.torlatec.jycar.R.id.recycleView, 4);
    }
    /**
     * Bit 0x1 marks an include change, 0x2 a view model change and 0x4 a full rebind; the initial
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InvoiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the include and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the include receives the view model even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so a flag set during a bind is not
        // lost.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the include counts too, because its bindings run as part of this
        // binding's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryViewModel) variable);
        }
        else {
            // Any other id is not handled by this layout; returning false tells the caller the
            // variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryViewModel ViewModel) {
        // Observes the new view model in slot 1 so its notifications reach onFieldChange;
        // replacing it moves the registration to the new object.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the property with id 1 (viewModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so its observers follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot (0 for the include, 1 for the view model); an
        // unknown slot reports no change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a dirty bit; notifications for other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryViewModel ViewModel, int fieldId) {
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
        // Taking and clearing the flags under the lock means any change that arrives while binding
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryViewModel viewModel = mViewModel;
        // 0x6 covers a view model change (0x2) or a full rebind (0x4). After construction the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the include gets the view model; an include-only
        // change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            include.setViewModel(viewModel);
        }
        // Runs on every pass, so the include's own dirty bits are flushed even when nothing here
        // changed.
        executeBindingsOn(include);
    }
}
