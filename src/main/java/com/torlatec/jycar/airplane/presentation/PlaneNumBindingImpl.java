/*
 * Maps the views of the plane-number screen into a binding and keeps two of them in step with the
 * view model's history list: the swipe-menu list shows when the list has entries, and a separate
 * text view shows when it is empty. State is tracked as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the field-change callbacks set bits, and executeBindings takes and clears them
 * under the object lock before it pushes values to the views. The view model is also handed to the
 * two included layouts, the title header and the loading view, whose bindings are invalidated,
 * checked and executed together with this one.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class PlaneNumBindingImpl extends PlaneNumBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine view slots: index 0 is the root, 1 the inner LinearLayout, 2 and 3 tagged views, 4
        // and 5 the two included layouts, and 6 to 8 views found by id. The view at index 0 holds
        // the loading include in slot 5, and the view at index 1 holds the title include in slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_view_loading"}, new int[]{5}, new int[]{R.layout.common_view_loading});
        sIncludes.setIncludes(1, new String[]{"common_include_title"}, new int[]{4}, new int[]{R.layout.common_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.airNumText, 6);
        sViewsWithIds.put(R.id.airTimeLayout, 7);
        sViewsWithIds.put(R.id.airTimeText, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The loading layout's binding is private here, but it is invalidated, executed and given the
     * view model alongside the public title include.
     */
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Visible only when the history list is null or empty; see executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PlaneNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-entry array, using the include
        // table and the id map above to decide which slot each view or included binding lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlaneNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the title include, 1 the view model's history list and 2 the
        // view model itself. onFieldChange switches on these slot numbers.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[4]
                , (com.baoyz.swipemenulistview.SwipeMenuListView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the layout used for lookup; setting the root tag afterwards lets this
        // binding be found again from its root view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeMenuListView.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass applies the bound state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It overwrites rather than ORs, because a full
                // refresh covers every finer bit.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work also counts when only an included binding is dirty, so the answer
            // covers the whole tree.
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
        // Variable id 1 is the only one this layout accepts. Any other id leaves the state
        // untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumViewModel ViewModel) {
        // Moves observation slot 2 to the new model, so the old model is no longer watched; a null
        // model just clears the slot.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a model change. executeBindings then re-reads the history list and
            // passes the model to both includes again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so anything lifecycle-aware they observe follows the
        // same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice from an observed slot to that slot's handler. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryListModel((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Only a change with field id 0 counts. It sets bit 0x1 and returns true, which schedules
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryListModel(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelHistoryListModel, int fieldId) {
        // Fires when the ObservableField's value is replaced. Bit 0x2 makes executeBindings
        // recompute both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumViewModel ViewModel, int fieldId) {
        // A field-id-0 change on the model is treated like setting a new model (bit 0x4).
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
            // Copying and clearing the bits under the lock means that changes arriving while the
            // views are being updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelHistoryListModelGet0 = null;
        int viewModelHistoryListModelGetResultsVisibility1 = 0;
        com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumViewModel viewModel = mViewModel;
        int viewModelHistoryListModelGetResultsVisibility2 = 0;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelHistoryListModel = null;
        boolean viewModelHistoryListModelGetResultsIsEmpty0 = false;

        // Mask 0xe covers a list change (0x2), a model change (0x4) and a full refresh (0x8); any
        // of them forces the list to be read again.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.historyListModel
                    viewModelHistoryListModel = viewModel.historyListModel;
                }
                // Re-registers slot 1 on each such pass, so when the model is swapped the old list
                // is dropped and the new one is watched; a null list unregisters the slot.
                updateRegistration(1, viewModelHistoryListModel);


                if (viewModelHistoryListModel != null) {
                    // read viewModel.historyListModel.get()
                    viewModelHistoryListModelGet0 = viewModelHistoryListModel.get();
                }

                // A null list counts as size 0, so it is treated as empty. Example: a list of 3
                // strings gives false, while null or an empty list gives true.
                viewModelHistoryListModelGetResultsIsEmpty0 = (((viewModelHistoryListModelGet0) != null) ? viewModelHistoryListModelGet0.size() : 0)==0;
            // Bits 0x10 to 0x80 only record, in the local copy, which branch was taken.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHistoryListModelGetResultsIsEmpty0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.historyListModel.get().isEmpty() ? 8 : 0
                viewModelHistoryListModelGetResultsVisibility1 = ((viewModelHistoryListModelGetResultsIsEmpty0) ? (8) : (0));
                // read !viewModel.historyListModel.get().isEmpty()
                viewModelHistoryListModelGetResultsIsEmpty0 = !viewModelHistoryListModelGetResultsIsEmpty0;
            // From here on the flag means non-empty, so the second visibility is the opposite of
            // the first.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHistoryListModelGetResultsIsEmpty0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !viewModel.historyListModel.get().isEmpty() ? 8 : 0
                viewModelHistoryListModelGetResultsVisibility2 = ((viewModelHistoryListModelGetResultsIsEmpty0) ? (8) : (0));
        }
        // Mask 0xc means a model change or a full refresh. A list-only change (0x2) does not pass
        // the model to the includes again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 8 is View.GONE and 0 is View.VISIBLE. With an empty list the text view gets 0 and
            // the swipe list 8; with 3 entries it is the reverse.
            this.mboundView3.setVisibility(viewModelHistoryListModelGetResultsVisibility2);
            this.swipeMenuListView.setVisibility(viewModelHistoryListModelGetResultsVisibility1);
        }
        // Runs after the includes have received the view model, so their own bindings see the new
        // value in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
}
