/*
 * Data binding implementation for a layout whose root RelativeLayout is shown or hidden from the
 * view model's showRefundNone boolean. Setting the view model, or a change reported by the
 * boolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags
 * under the lock, re-registers the boolean, reads it and sets VISIBLE or GONE on the root. The
 * wallet_none image view is handed to the base class and gets no bound expression here.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class RefundDetailFinishedNoneListBindingImpl extends RefundDetailFinishedNoneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the wallet_none view to index 1 of the bindings array; the root sits at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_none, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RefundDetailFinishedNoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 entries, the root and wallet_none, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefundDetailFinishedNoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives two observer slots: 0 for showRefundNone and 1 for the
        // view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model: flag 0x4 enters the 0x7 branch, the boolean
        // reads as false, and the root starts out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits; 0x4 lies inside the 0x7
                // mask, so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (com.torlatec.jycar.BR.viewModel == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel ViewModel) {
        // Slot 1 now watches this view model in place of whatever was registered there before, so
        // its whole-object changes reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torlatec.jycar.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the slot that fired: 0 is the boolean, 1 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRefundNone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRefundNone(androidx.databinding.ObservableBoolean ViewModelShowRefundNone, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id returns false and
        // requests no rebind.
        if (fieldId == com.torlatec.jycar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel ViewModel, int fieldId) {
        if (fieldId == com.torlatec.jycar.BR._all) {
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
            // The flags are swapped out under the lock, so changes that arrive during this pass
            // stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowRefundNone = null;
        com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel viewModel = mViewModel;
        boolean viewModelShowRefundNoneGet = false;
        int viewModelShowRefundNoneViewVISIBLEViewGONE = 0;

        // 0x7 covers the boolean, the view model and full invalidation; any one of them recomputes
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showRefundNone
                    viewModelShowRefundNone = viewModel.showRefundNone;
                }
                // Re-registering each pass moves the slot-0 listener to the current view model's
                // field, and a null field clears it.
                updateRegistration(0, viewModelShowRefundNone);


                if (viewModelShowRefundNone != null) {
                    // read viewModel.showRefundNone.get()
                    viewModelShowRefundNoneGet = viewModelShowRefundNone.get();
                }
            // Bits 0x10 and 0x8 record which branch of the conditional was taken, matching flags 4
            // and 3 in the mapping at the end.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowRefundNoneGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.showRefundNone.get() ? View.VISIBLE : View.GONE
                viewModelShowRefundNoneViewVISIBLEViewGONE = ((viewModelShowRefundNoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(viewModelShowRefundNoneViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRefundNone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showRefundNone.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showRefundNone.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
