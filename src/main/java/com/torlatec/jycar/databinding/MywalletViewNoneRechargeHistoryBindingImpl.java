/*
 * Concrete binding that shows or hides the root RelativeLayout according to
 * RechargeHistoryViewModel.showNone. setViewModel and onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and reads
 * viewModel.showNone.get() with null checks. It makes the root VISIBLE when the value is true and
 * GONE otherwise. The model is watched under local id 1 and its showNone field under local id 0.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class MywalletViewNoneRechargeHistoryBindingImpl extends MywalletViewNoneRechargeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only walletNone is found by id, into slot 1; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.wallet_none, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MywalletViewNoneRechargeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: slot 0 for the root and slot 1 for walletNone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MywalletViewNoneRechargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the count of watched observables, local ids 0 and 1, not the array size.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings redoes its work when any bit in
                // 0x7 is set.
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
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel ViewModel) {
        // The model takes local id 1 and bit 0x2, while showNone takes id 0 and bit 0x1, and
        // onFieldChange relies on that pairing.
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
        // Local id 0 is the showNone ObservableBoolean and local id 1 is the model. Only a fieldId
        // of 0 from either one marks it dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNone(androidx.databinding.ObservableBoolean ViewModelShowNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowNone = null;
        com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel viewModel = mViewModel;
        boolean viewModelShowNoneGet = false;
        int viewModelShowNoneViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showNone
                    viewModelShowNone = viewModel.showNone;
                }
                // Registering null when the model or field is missing drops the watch on any
                // earlier showNone field.
                updateRegistration(0, viewModelShowNone);


                // With no model or field, the value stays false, so the root is hidden.
                if (viewModelShowNone != null) {
                    // read viewModel.showNone.get()
                    viewModelShowNoneGet = viewModelShowNone.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowNoneGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (viewModel.showNone.get()) ? (View.VISIBLE) : (View.GONE)
                viewModelShowNoneViewVISIBLEViewGONE = ((viewModelShowNoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, showNone.set(true) fires onChangeViewModelShowNone and sets 0x1. The
            // next pass reads true and makes the root VISIBLE, and set(false) makes it GONE.
            this.mboundView0.setVisibility(viewModelShowNoneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showNone.get() is false
        flag 4 (0x10L): viewModel.showNone.get() is true
    flag mapping end*/
}
