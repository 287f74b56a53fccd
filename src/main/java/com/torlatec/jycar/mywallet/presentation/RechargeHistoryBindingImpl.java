/*
 * Connects the recharge-history screen to its RechargeHistoryViewModel. The view model is handed
 * to the title include and to the empty, loading and retry includes, and its listAdapter field
 * supplies the recycler list's adapter. Three observed slots feed onFieldChange: 0 is the title
 * include, 1 the view model and 2 its listAdapter field, and each change ORs a bit into
 * mDirtyFlags for executeBindings to apply before it runs the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to all four includes, so the screen and its
 * parts refresh and report together.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonViewLoadingBinding;
import com.torlatec.jycar.databinding.CommonViewRetryBinding;
import com.torlatec.jycar.databinding.MywalletViewNoneRechargeHistoryBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel;

public class RechargeHistoryBindingImpl extends RechargeHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: 0 is the root LinearLayout, 1 the ConstraintLayout, 2 the recycler
        // list, 3 the title include inside slot 0, 4 to 6 the empty, loading and retry includes
        // inside slot 1, and 7 the refresh layout found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {3},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        sIncludes.setIncludes(1, 
            new String[] {"mywallet_view_none_recharge_history", "common_view_loading", "common_view_retry"},
            new int[] {4, 5, 6},
            new int[] {com.torlatec.jycar.R.layout.mywallet_view_none_recharge_history,
                com.torlatec.jycar.R.layout.common_view_loading,
                com.torlatec.jycar.R.layout.common_view_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final MywalletViewNoneRechargeHistoryBinding mboundView11;
    @NonNull
    private final CommonViewLoadingBinding mboundView12;
    @NonNull
    private final CommonViewRetryBinding mboundView13;
    
    public RechargeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RechargeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots handled in onFieldChange; the include, recycler list
        // and refresh layout come from slots 3, 2 and 7.
        super(bindingComponent, root, 3
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[3]
            , (com.jq.android.component.pulltorefresh.PullableRecyclerView) bindings[2]
            , (com.jq.android.component.pulltorefresh.PullToRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is registered as contained, so the base binding treats it as a child of
        // this one.
        this.mboundView11 = (MywalletViewNoneRechargeHistoryBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (CommonViewLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (CommonViewRetryBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.recycleList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies in both masks, 0xe and 0xa, so it triggers
                // the adapter step and the view-model handoff.
                mDirtyFlags = 0x8L;
        }
        // The includes get their own full refresh, so their views are rebound whenever this screen
        // is.
        include.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the includes has flags not yet applied.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1, the view model, is accepted; other ids return false.
            if (1 == variableId) {
                setViewModel((RechargeHistoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable RechargeHistoryViewModel ViewModel) {
        // Observing slot 1 moves the listener from any old view model to this one, so a change it
        // reports reaches onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read listAdapter and hand the view model to the
            // includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((RechargeHistoryViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelListAdapter((androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.view.adapter.RechargeHistoryAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1, which is in neither mask of executeBindings, so this
            // change leads only to the includes being executed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(RechargeHistoryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as setViewModel, repeating both the adapter read and
            // the handoff to the includes.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListAdapter(androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.view.adapter.RechargeHistoryAdapter> ViewModelListAdapter, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x4, which only the adapter step's mask 0xe contains.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set bits for a later rebind.
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.view.adapter.RechargeHistoryAdapter> viewModelListAdapter = null;
        com.torlatec.jycar.mywallet.presentation.view.adapter.RechargeHistoryAdapter viewModelListAdapterGet = null;

        // Mask 0xe covers the view model, listAdapter and full-refresh bits. For example, a
        // listAdapter change gives flags 0x4: 0x4 & 0xe is nonzero, so the adapter is read and
        // set, while 0x4 & 0xa is zero, so the includes keep their view model.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.listAdapter
                viewModelListAdapter = viewModel.listAdapter;
            }
            // Points slot 2 at the listAdapter field currently held, which is null when there is
            // no view model, so a later set on that field reaches onChangeViewModelListAdapter.
            updateRegistration(2, viewModelListAdapter);


            // With no view model or no field, the adapter stays null and the list is given a null
            // adapter.
            if (viewModelListAdapter != null) {
                // read viewModel.listAdapter.get()
                viewModelListAdapterGet = viewModelListAdapter.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.include.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recycleList.setAdapter(viewModelListAdapterGet);
        }
        // The included bindings run after this binding's own changes, so they see any view model
        // just passed to them.
        executeBindingsOn(include);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.listAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
