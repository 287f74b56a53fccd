/*
 * Maps the inflated message-centre views into six slots and feeds one view model into two included
 * layouts, the title bar and a loading view. setViewModel and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, hands the
 * model to both children when needed and then runs their own pending bindings. Lifecycle-owner and
 * pending-binding checks are forwarded to the same two children.
 */
package com.torlatec.jycar.message;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.databinding.CommonViewLoadingBinding;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.message.viewmodel.NewMessageViewModel;

public class ActivityNewMessageBindingImpl extends ActivityNewMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 and 2 are the included title and loading layouts,
        // and 3 to 5 are the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading"},
            new int[] {1, 2},
            new int[] {R.layout.common_include_title,
                R.layout.common_view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_message, 3);
        sViewsWithIds.put(R.id.rl_swipe, 4);
        sViewsWithIds.put(R.id.ll_no_message, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CommonViewLoadingBinding mboundView01;

    public ActivityNewMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means field 0 watches the view model and field 1 watches the
        // included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[3]
            , (CommonIncludeTitleBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (RefreshSwipeMenuListView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonViewLoadingBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces a first full pass, so both included layouts receive the current model, which is
        // null until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1 or 0x2 bits, but 0x4 still passes the 0x5
                // check in executeBindings, so the model is pushed again.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised, the same id that setViewModel announces; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((NewMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewMessageViewModel ViewModel) {
        // Moves the change listener for local field 0 onto the new model, so its later
        // notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewMessageViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((CommonIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewMessageViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so a title change only leads to that
                    // binding's own executeBindingsOn call, with no new setViewModel.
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
            // Snapshot and clear under the lock, so changes that arrive while the views update set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewMessageViewModel viewModel = mViewModel;
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x5 is nonzero, so both
        // children get the model; flags of 0x2 alone give 0 and skip this step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
