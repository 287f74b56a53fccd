/*
 * Binds a trip-list view model to a layout with a pull-to-refresh list and an included layout for
 * the empty case, using a bit mask of dirty flags to decide what to refresh. Setters and
 * observable callbacks only set bits and request a rebind. The later `executeBindings` pass takes
 * a snapshot of the mask, clears it, and then pushes values into views. Bit 0 marks the view
 * model's adapter observable as changed, bit 1 marks the view model itself, and bit 2 is a full
 * invalidation. Every access to `mDirtyFlags` happens under the instance lock.
 */
package com.torlatec.jycar.trip.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class TripUnFinishedListBindingImpl extends TripUnFinishedListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the number of slots `mapBindings` fills. Slot 0 is the root, 1 is the
        // recycler, 2 is the included binding and 3 is the refresh layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) contains the included layout, whose generated binding object is stored
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"trip_unfinished_none_list"},
            new int[] {2},
            new int[] {R.layout.trip_unfinished_none_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has no binding expression, so it is located by its id and placed in
        // slot 3.
        sViewsWithIds.put(R.id.refresh_unfinished_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.torlatec.jycar.databinding.TripUnfinishedNoneListBinding mboundView01;

    public TripUnFinishedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 4-element array that the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TripUnFinishedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class that two observables can be tracked: local field 0 is the
        // adapter field and local field 1 is the view model.
        super(bindingComponent, root, 2
            , (com.jq.android.component.pulltorefresh.PullableRecyclerView) bindings[1]
            , (com.jq.android.component.pulltorefresh.PullToRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.TripUnfinishedNoneListBinding) bindings[2];
        // Registering the included binding lets its pending work run as part of this binding's
        // pass.
        setContainedBinding(this.mboundView01);
        this.recycleUnfinishedList.setTag(null);
        setRootTag(root);
        // Forces a first full bind, overwriting the all-ones initial mask with the
        // full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 2 alone makes every check in
                // `executeBindings` pass.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included binding has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel) {
        // Starts observing the new view model in slot 1 and stops observing the previous one, so
        // changes to it route through `onFieldChange`.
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
        // Routes an observable change to the handler for its local slot; an unknown slot returns
        // false so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUnFinishedListAdapter((androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUnFinishedListAdapter(androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter> ViewModelMUnFinishedListAdapter, int fieldId) {
        // Only field id 0 marks the adapter dirty; changes reported with any other field id are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel, int fieldId) {
        // As with the adapter slot, only field id 0 on the view model sets its bit.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel viewModel = mViewModel;
        com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter viewModelMUnFinishedListAdapterGet = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter> viewModelMUnFinishedListAdapter = null;

        // 0x7 covers all three bits, so the adapter is re-read whenever anything changed. For
        // example, a mask of 0x1 still passes this check.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mUnFinishedListAdapter
                    viewModelMUnFinishedListAdapter = viewModel.mUnFinishedListAdapter;
                }
                // Re-registers slot 0 on the current adapter field, or clears it when the view
                // model is null, so a replaced field stops reporting changes.
                updateRegistration(0, viewModelMUnFinishedListAdapter);


                if (viewModelMUnFinishedListAdapter != null) {
                    // read viewModel.mUnFinishedListAdapter.get()
                    viewModelMUnFinishedListAdapterGet = viewModelMUnFinishedListAdapter.get();
                }
        }
        // 0x6 skips the adapter-only bit. With a mask of 0x1 the included layout keeps its view
        // model and only the list adapter is reset.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model or an empty field sets a null adapter on the list.
                this.recycleUnfinishedList.setAdapter(viewModelMUnFinishedListAdapterGet);
        }
        // Runs the included binding's own pending bindings after this binding's values are pushed.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mUnFinishedListAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
