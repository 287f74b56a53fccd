/*
 * Connects the urgent contact screen to an UrgentContactViewModel. It fills the list with the
 * adapter held in the view model's recycleListAdapter field, attaches the single click listener to
 * the contact image, and hands the view model to two included layouts, the title and a loading
 * view. Each change sets a bit in mDirtyFlags: 0x1 for the title include, 0x2 for the adapter
 * field, 0x4 for the view model and 0x8 for a full rebind. executeBindings takes and clears these
 * bits and updates only what they cover. A click on ivUrgentContact ends in the view model's
 * selectContact.
 */
package com.torlatec.jycar.setting.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingActivityUrgentContactBindingImpl extends SettingActivityUrgentContactBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to seven slots. The root in slot 0 includes the loading view at slot 5,
        // and the LinearLayout in slot 1 includes the title at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {5},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {4},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The label is the only view with an id but no binding, and it goes to slot 6.
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_urgent_contact, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The loading view's binding has no public field, so only this class passes it the view model,
     * the lifecycle owner and invalidations.
     */
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingActivityUrgentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root using the include and id tables
        // above, and the private constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingActivityUrgentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: the include (0), the adapter field (1) and the
        // view model (2).
        super(bindingComponent, root, 3
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.jq.android.component.pulltorefresh.PullableRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.ivUrgentContact.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[5];
        // Marks the loading binding as contained, so its rebind requests are handled through this
        // binding like the title's.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycleList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // The first pass sets the listener, the adapter and both includes' view models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers the listener setup. It also lies inside masks 0xe and 0xc, so
                // the adapter and both includes refresh as well.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        // The loading binding is invalidated together with the title.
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
        // The loading binding is checked too, since it can have work of its own.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Other ids return false and are not applied.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel ViewModel) {
        // Replaces the observer in slot 2 with the new view model, so its changes reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                // The cast relies on slot 1 holding only the recycleListAdapter field that
                // executeBindings registers there.
                return onChangeViewModelRecycleListAdapter((androidx.databinding.ObservableField<com.torlatec.jycar.setting.presentation.view.adapter.UrgentContactItemAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecycleListAdapter(androidx.databinding.ObservableField<com.torlatec.jycar.setting.presentation.view.adapter.UrgentContactItemAdapter> ViewModelRecycleListAdapter, int fieldId) {
        // Only field id 0 counts, and setting 0x2 makes the next pass read the adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing in one locked step means changes made during this pass schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.setting.presentation.view.adapter.UrgentContactItemAdapter viewModelRecycleListAdapterGet = null;
        com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torlatec.jycar.setting.presentation.view.adapter.UrgentContactItemAdapter> viewModelRecycleListAdapter = null;

        // Re-reads the adapter when the field (0x2), the view model (0x4) or everything (0x8)
        // changed. A null view model or an empty field leaves the adapter null, which empties the
        // list.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recycleListAdapter
                    viewModelRecycleListAdapter = viewModel.recycleListAdapter;
                }
                // Moves slot 1's observation to the current adapter field, so replacing the
                // adapter inside the field triggers a rebind.
                updateRegistration(1, viewModelRecycleListAdapter);


                if (viewModelRecycleListAdapter != null) {
                    // read viewModel.recycleListAdapter.get()
                    viewModelRecycleListAdapterGet = viewModelRecycleListAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both includes receive the same view model, but only when it was replaced or on a
            // full rebind.
            include.setViewModel(viewModel);
            mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The single listener carries source id 1. It is attached only on a full rebind
            // because it never changes.
            this.ivUrgentContact.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recycleList.setAdapter(viewModelRecycleListAdapterGet);
        }
        // The includes run their pending bindings after receiving their view model, in this fixed
        // order.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel viewModel = mViewModel;



        // sourceId is not checked because there is only one listener. A click before a view model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectContact();
        }
    }
}
