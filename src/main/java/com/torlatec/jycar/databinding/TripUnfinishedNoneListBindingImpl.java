/*
 * Shows or hides the root RelativeLayout of this layout according to the showUnfinishedNone
 * ObservableBoolean of a TripListViewModel. Setting the view model, or a change in that object or
 * in its flag, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits, follows viewModel.showUnfinishedNone and writes VISIBLE or GONE. Local
 * field 0 watches showUnfinishedNone (bit 0x1) and local field 1 watches the view model (bit 0x2).
 * The bits are the other way round from the finished-list binding. All access to mDirtyFlags is
 * guarded by the instance lock.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class TripUnfinishedNoneListBindingImpl extends TripUnfinishedNoneListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The wallet_none view is placed in slot 1 of the bindings array and passed to the parent
        // constructor as the walletNone ImageView.
        sViewsWithIds.put(R.id.wallet_none, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TripUnfinishedNoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array in one walk of the view tree; slot 0 becomes
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TripUnfinishedNoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last, after every view reference is set, makes the first pass
        // apply a visibility even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything"; it lies inside the 0x7 mask, so the pending pass
                // updates the root visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor leaves bit 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes; other ids are rejected with false and
        // nothing is changed.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel) {
        // Uses local field 1 and bit 0x2 for the view model; field 0 and bit 0x1 are reserved for
        // showUnfinishedNone.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showUnfinishedNone flag registered in executeBindings; local field
        // 1 is the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUnfinishedNone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUnfinishedNone(androidx.databinding.ObservableBoolean ViewModelShowUnfinishedNone, int fieldId) {
        // A change with field id 0 marks bit 0x1 and returns true; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty with bit 0x2; other ids are ignored.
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
        // Taking a snapshot and zeroing under the lock keeps a concurrent change from being
        // cleared without being applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowUnfinishedNone = null;
        int viewModelShowUnfinishedNoneViewVISIBLEViewGONE = 0;
        com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel viewModel = mViewModel;
        boolean viewModelShowUnfinishedNoneGet = false;

        // Any of bits 0x1, 0x2 or 0x4 triggers the recomputation below.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.showUnfinishedNone
                        viewModelShowUnfinishedNone = viewModel.showUnfinishedNone;
                    }


                    // Re-registers local field 0 to the current flag object, so after the view
                    // model is replaced only the new flag drives rebinds.
                    updateRegistration(0, viewModelShowUnfinishedNone);


                    if (viewModelShowUnfinishedNone != null) {
                        // read viewModel.showUnfinishedNone.get()
                        viewModelShowUnfinishedNoneGet = viewModelShowUnfinishedNone.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowUnfinishedNoneGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.showUnfinishedNone.get() ? View.VISIBLE : View.GONE
                    viewModelShowUnfinishedNoneViewVISIBLEViewGONE = ((viewModelShowUnfinishedNoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with dirtyFlags 0x2 and showUnfinishedNone.get() true, 0x2 & 0x7 is
            // non-zero, so the root gets VISIBLE; with a null view model the default false yields
            // GONE.
            this.mboundView0.setVisibility(viewModelShowUnfinishedNoneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showUnfinishedNone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showUnfinishedNone.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showUnfinishedNone.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
