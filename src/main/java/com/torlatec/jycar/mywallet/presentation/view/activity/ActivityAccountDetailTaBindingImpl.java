/*
 * Concrete binding for the account detail layout variant with a single clickable text view: the
 * constructor maps seven slots, creates one click callback and calls invalidateAll. setViewModel
 * and changes of the observed title binding or view model set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes the bits, hands the view model to the included title and
 * loading bindings, attaches the listener on a full pass, and runs the children. Any click
 * reaching _internalCallbackOnClick calls relieveRelationTaOnClick, whatever the source id.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 账户详情，显示解除关联
public class ActivityAccountDetailTaBindingImpl extends ActivityAccountDetailTaBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the title and loading layouts included in root slot 0 occupy slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading"},
            new int[] {2, 3},
            new int[] {com.torlatec.jycar.R.layout.common_include_title,
                com.torlatec.jycar.R.layout.common_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only IDs take slots 4 to 6, which the constructor casts for tv_name,
        // rl_swipe and wallet_none.
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_name, 4);
        sViewsWithIds.put(com.torlatec.jycar.R.id.rl_swipe, 5);
        sViewsWithIds.put(com.torlatec.jycar.R.id.wallet_none, 6);
    }
    /**
     * Bits: 0x1 means the title binding changed, 0x2 the view model was set or changed, and 0x4 a
     * full rebind; -1 keeps all bits set until invalidateAll in the constructor replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityAccountDetailTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: 0 is the title binding and 1 is the view
        // model.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[2]
            , (com.torlatec.jycar.message.view.RefreshSwipeMenuListView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both blocks of executeBindings, because the view-model mask
                // 0x6 includes it.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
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
        if (include.hasPendingBindings()) {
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
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel ViewModel) {
        // Observing the view model as local field 1 routes its change events to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Only fieldId 0 is handled; other property ids return false and set no flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel ViewModel, int fieldId) {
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
            // Copy and clear under the lock, so a change made during binding is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel viewModel = mViewModel;

        // Example: a title-only change leaves 0x1, so 0x1 & 0x6 and 0x1 & 0x4 are both zero and
        // only the children's bindings run below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind; it forwards to the callback created
            // with id 1.
            this.mboundView1.setOnClickListener(mCallback119);
        }
        // The children are always executed, so their own pending bindings are applied with this
        // pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel viewModel = mViewModel;



        // Reads mViewModel once; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.relieveRelationTaOnClick();
        }
    }
}
