/*
 * Keeps the root RelativeLayout of this layout visible or gone to match the showFinishedNone
 * ObservableBoolean of a TripListViewModel. setViewModel and the two change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the flag through the view model and applies VISIBLE or GONE. Local field 0 watches the
 * view model itself and local field 1 watches its showFinishedNone, and each binding pass
 * re-registers field 1. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class TripFinishedNoneListBindingImpl extends TripFinishedNoneListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id wallet_none is collected into slot 1 of the bindings array, and the
        // constructor hands that slot to the parent as the ImageView.
        sViewsWithIds.put(R.id.wallet_none, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TripFinishedNoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 2 slots, one for each view
        // this binding keeps a reference to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TripFinishedNoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here sets bit 0x4, so the first pass applies a visibility even before any
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x4 on its own still falls inside the 0x7 mask
                // that executeBindings checks, so a full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, including the constructor's 0x4, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller can tell the
        // variable does not belong here.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel) {
        // Local field 0 is registered on the view model so its own change notifications reach
        // onFieldChange; bit 0x1 then marks it dirty before the rebind is requested.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id under which the source was registered: 0 for the view
        // model, 1 for its showFinishedNone flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowFinishedNone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFinishedNone(androidx.databinding.ObservableBoolean ViewModelShowFinishedNone, int fieldId) {
        // Same rule as onChangeViewModel, but it sets bit 0x2, so a flip of the flag alone still
        // lands inside the 0x7 mask.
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
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowFinishedNoneGet = false;
        int viewModelShowFinishedNoneViewVISIBLEViewGONE = 0;
        com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowFinishedNone = null;

        // Mask 0x7 covers bits 0x1, 0x2 and 0x4, so a new view model, a flip of showFinishedNone
        // or invalidateAll each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.showFinishedNone
                        viewModelShowFinishedNone = viewModel.showFinishedNone;
                    }


                    // Re-registering moves the listener to whichever observable the current view
                    // model holds; with a null view model the observable is null, get is skipped
                    // and the value stays false.
                    updateRegistration(1, viewModelShowFinishedNone);


                    if (viewModelShowFinishedNone != null) {
                        // read viewModel.showFinishedNone.get()
                        viewModelShowFinishedNoneGet = viewModelShowFinishedNone.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowFinishedNoneGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.showFinishedNone.get() ? View.VISIBLE : View.GONE
                    viewModelShowFinishedNoneViewVISIBLEViewGONE = ((viewModelShowFinishedNoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setViewModel with a view model whose flag is false leaves dirtyFlags at 0x1,
        // 0x1 & 0x7 is non-zero, and the root becomes GONE; when the flag turns true, bit 0x2 is
        // set and the next pass makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelShowFinishedNoneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showFinishedNone
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showFinishedNone.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showFinishedNone.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
