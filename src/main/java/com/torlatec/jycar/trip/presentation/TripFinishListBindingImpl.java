/*
 * Binds the trip_fragment_finish layout to a TripListViewModel. The constructor maps four slots
 * and marks everything dirty. Two observed sources each own a bit in mDirtyFlags: the view model
 * and its mFinishListAdapter field. executeBindings reads the adapter out of the view model, sets
 * it on the recycler view, and hands the view model to the included trip_finished_none_list
 * binding, whose own bindings then run.
 */
package com.torlatec.jycar.trip.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class TripFinishListBindingImpl extends TripFinishListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 recycler view, 2 the included layout, 3 the refresh layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The single layout included in the root goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"trip_finished_none_list"},
            new int[] {2},
            new int[] {com.torlatec.jycar.R.layout.trip_finished_none_list});
        // The refresh layout has an id but no bound expression, so it is found by id into slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_finish_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.torlatec.jycar.databinding.TripFinishedNoneListBinding mboundView01;

    public TripFinishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TripFinishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the adapter field and 1 is the view model.
        super(bindingComponent, root, 2
            , (com.jq.android.component.pulltorefresh.PullableRecyclerView) bindings[1]
            , (com.jq.android.component.pulltorefresh.PullToRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.TripFinishedNoneListBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.recycleFinishList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes the next pass complete, since both masks in executeBindings
                // (0x7 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is accepted; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel) {
        // Registers the model as local field 1, stores it, sets bit 0x2, notifies property 1 and
        // schedules a rebind.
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 the adapter field, 1 the view model; anything else
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFinishListAdapter((androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFinishListAdapter(androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter> ViewModelMFinishListAdapter, int fieldId) {
        // Field id 0 marks a whole-object change, so a new adapter set on the field sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel, int fieldId) {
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
        // Takes and clears the flags under the lock, so changes arriving during the pass bring
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter> viewModelMFinishListAdapter = null;
        com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter viewModelMFinishListAdapterGet = null;

        // Any bit re-reads the adapter. Example: a new adapter sets only 0x1, which matches 0x7
        // but not 0x6, so the recycler view gets the adapter while the included binding keeps its
        // model.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel != null ? viewModel.mFinishListAdapter : null
                    viewModelMFinishListAdapter = ((viewModel != null) ? viewModel.mFinishListAdapter : (null));


                    // Registers the field as local field 0, so its later changes come back through
                    // onChangeViewModelMFinishListAdapter.
                    updateRegistration(0, viewModelMFinishListAdapter);


                    if (viewModelMFinishListAdapter != null) {


                        // read viewModel.mFinishListAdapter.get()
                        viewModelMFinishListAdapterGet = viewModelMFinishListAdapter.get();
                    }
        }
        // Only a new view model or a full pass re-hands the model to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel
                mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, or an empty field, the recycler view is given a null adapter.
            this.recycleFinishList.setAdapter(viewModelMFinishListAdapterGet);
        }
        // The included binding's pending work runs after the view model has been passed to it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFinishListAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
