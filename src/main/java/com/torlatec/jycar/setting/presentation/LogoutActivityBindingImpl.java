/*
 * Binds the logout layout to a SettingViewModel; the only work done at bind time is wiring the
 * logout TextView's click to a callback that calls logout() on whatever view model is set when the
 * click happens. Bits in mDirtyFlags, read and written only while locked on this, record what
 * needs rebinding. Setters and invalidateAll set bits and request a rebind, and executeBindings
 * takes a snapshot of the bits and clears them before it touches any view.
 */
package com.torlatec.jycar.setting.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class LogoutActivityBindingImpl extends LogoutActivityBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The msg view is looked up by id and stored at slot 2 of the three-slot bindings array;
        // slot 0 is the root FrameLayout and slot 1 holds tvLogout, which has no entry here.
        sViewsWithIds.put(R.id.msg, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public LogoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the view model, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // All bits are set so nothing counts as clean until invalidateAll below narrows the flags
        // to 0x2.
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending viewModel bit is dropped;
                // executeBindings never reads that bit.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel ViewModel) {
        // Registers the new model as local field 0 so its change events reach onFieldChange, in
        // place of any earlier registration.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids return false and schedule no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Because the flags are cleared under the lock, bits set while views are being updated
            // remain for the next pass.
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel viewModel = mViewModel;
        // Only the invalidate bit triggers work, so the listener is attached once; replacing the
        // view model needs no rebind because the click reads mViewModel again each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLogout.setOnClickListener(mCallback27);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.logout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.logout()
    flag mapping end*/
}
