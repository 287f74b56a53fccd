/*
 * Binds the account-security layout to an AccountSecurityViewModel, whose only use here is to be
 * handed down to the included title bar binding. It observes two local fields, the included title
 * binding (0) and the view model (1), and keeps three dirty bits: 0x1 for the include, 0x2 for the
 * view model and 0x4 for a full invalidate. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding so parent and child stay in step, and
 * executeBindings always ends by running the child's pending bindings.
 */
package com.torlatec.jycar.setting.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class SettingActivityAccountSecurityBindingImpl extends SettingActivityAccountSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root LinearLayout, contains the common_include_title layout, whose binding
        // goes into slot 1 of the eleven-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {1},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 2 to 10, and the constructor casts each slot to its field, so
        // the argument order follows the superclass parameters rather than the order of this
        // listing.
        sViewsWithIds.put(R.id.iv_update_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.iv_real_name_register, 5);
        sViewsWithIds.put(R.id.iv_arrow1, 6);
        sViewsWithIds.put(R.id.iv_update_password, 7);
        sViewsWithIds.put(R.id.iv_line1, 8);
        sViewsWithIds.put(R.id.iv_cancel_account_number, 9);
        sViewsWithIds.put(R.id.iv_line, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending include or view model bit, and 0x4 alone is enough
                // because the mask in executeBindings also covers it.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well; otherwise its views would keep stale values
        // after a full refresh.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.setting.presentation.viewmodel.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.setting.presentation.viewmodel.AccountSecurityViewModel ViewModel) {
        // Registers the model as local field 1, because field 0 belongs to the include.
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.setting.presentation.viewmodel.AccountSecurityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // An include change sets 0x1, which executeBindings does not test; the unconditional
        // executeBindingsOn call still refreshes the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.setting.presentation.viewmodel.AccountSecurityViewModel ViewModel, int fieldId) {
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
        com.torlatec.jycar.setting.presentation.viewmodel.AccountSecurityViewModel viewModel = mViewModel;
        // Mask 0x6 covers the view model and invalidate bits. After setViewModel the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the model is passed on. With only 0x1 set, 0x1 & 0x6 = 0,
        // so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // This runs outside the mask check so the child binding applies its own pending changes on
        // every pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
