/*
 * Concrete binding that maps the inflated views to fields and pushes the view model into the two
 * included layouts. The constructor maps six slots through sIncludes and sViewsWithIds, stores the
 * views, then marks everything dirty. mDirtyFlags records what changed: 0x1 for the title include,
 * 0x2 for the view model and 0x4 for a full refresh. Setters and change callbacks set bits under
 * the lock, and executeBindings takes and clears them before applying. The included bindings are
 * invalidated, checked, rebound and given the lifecycle owner together with this one.
 */
package com.torlatec.jycar.customization.presentation.view.activity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class CustomizationActivityCustomizationBindingImpl extends CustomizationActivityCustomizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: 0 is the root, 1 the inner ConstraintLayout, 2 the title include
        // placed in slot 0, 3 the loading include placed in slot 1, and 4 and 5 the tab strip and
        // pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_include_title"}, new int[]{2}, new int[]{R.layout.common_include_title});
        sIncludes.setIncludes(1, new String[]{"common_view_loading"}, new int[]{3}, new int[]{R.layout.common_view_loading});
        sViewsWithIds = new SparseIntArray();
        // Views with ids get their slot indexes here, so mapBindings fills bindings[4] and
        // bindings[5] from them.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView11;
    // variables
    private long mDirtyFlags = -1L;

    public CustomizationActivityCustomizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomizationActivityCustomizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the title include and slot 1 the
        // view model, matching onFieldChange.
        super(bindingComponent, root, 2
                , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[2]
                , (com.androidkun.xtablayout.XTabLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags set during inflation are cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings applies the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x4 rather than OR-ing it in, which replaces any pending bits; 0x4
            // alone still passes the 0x6 test in executeBindings.
            mDirtyFlags = 4L;
        }
        include.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if it or either include has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled, by setViewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel ViewModel) {
        // Observes the new view model in slot 1 and drops the old registration, so the new
        // object's property changes reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model dirty; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the title include and 1 for the view model;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Only fieldId 0, the notification for all properties, counts here; it sets 0x1, and the
        // view-model pass in executeBindings tests only 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel ViewModel, int fieldId) {
        // A notification for all properties sets 0x2, so both includes receive the view model
        // again on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes made while bindings run
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel viewModel = mViewModel;
        // 0x6 covers the view-model bit 0x2 and the full-refresh bit 0x4; for example, after
        // setViewModel the flags are 0x2, 0x2 & 0x6 = 2, so both includes get the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        // Runs the includes' pending bindings now rather than leaving them for a later frame.
        executeBindingsOn(include);
        executeBindingsOn(mboundView11);
    }
}
