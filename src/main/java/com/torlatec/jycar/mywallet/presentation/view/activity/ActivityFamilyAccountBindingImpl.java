/*
 * Connects the family-account layout to a FamilyAccountViewModel and sends two clicks back to it.
 * The constructor maps the inflated views into a seven-slot array, takes the title and loading
 * includes, creates two click callbacks and marks the binding dirty. Setting the view model, or a
 * change observed on it or on the title include, sets bits in mDirtyFlags. executeBindings then
 * snapshots and clears those bits, pushes the view model into both includes, and attaches the
 * click listeners only on a full rebind. Clicks come back through _internalCallbackOnClick, which
 * calls the view model only when one is set.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel;

public class ActivityFamilyAccountBindingImpl extends ActivityFamilyAccountBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 holds two included layouts, which take binding slots 3 and 4; the count of 7
     * matches the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions; they sit in slots 5 and 6 and are handed to
     * the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback129;
    /**
     * Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: mboundView1
     * gets 1 and mboundView2 gets 2.
     */
    private final android.view.View.OnClickListener mCallback130;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"common_include_title", "common_view_loading"}
                , new int[]{3, 4}
                , new int[]{com.torlatec.jycar.R.layout.common_include_title,
                        com.torlatec.jycar.R.layout.common_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.rl_swipe_account, 5);
        sViewsWithIds.put(com.torlatec.jycar.R.id.ll_no_relation, 6);
    }

    public ActivityFamilyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the title include and 1 for the view
        // model, which are the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (com.torlatec.jycar.message.view.RefreshSwipeMenuListView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first pass already has both callbacks created and finds the bit that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet it passes both tests in executeBindings: 0x4 & 0x6 pushes the
            // view model into the includes, and 0x4 & 0x4 attaches the click listeners.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model; any other id returns false so the caller knows it was not
        // applied.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyAccountViewModel ViewModel) {
        // Observes the new view model as local field 1, so its change notifications reach
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x2, so the next pass rebinds the includes and leaves the click listeners
            // as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Only field id 0, the whole-object change, marks the include dirty; a change to a single
        // property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel ViewModel, int fieldId) {
        // The same rule applies to the view model: only field id 0 sets 0x2, so the includes get
        // it again on the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            include.setViewModel(viewModel);
            mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback129);
            this.mboundView2.setOnClickListener(mCallback130);
        }
        // Both child bindings run on every pass, whatever bits were set here.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel viewModel = mViewModel;

        switch (sourceId) {
            // Source 1 comes from mboundView1 and source 2 from mboundView2; a click before any
            // view model is set does nothing.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.accountExplainOnClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openingOnClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
