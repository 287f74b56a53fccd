/*
 * Concrete binding for the activity layout, which includes two other layouts: a title bar and a
 * loading view, each with its own nested binding. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed on to both nested bindings. The view model goes to both when its
 * dirty bits are set. The binding's own executeBindings only passes the model down and then runs
 * the nested bindings, so the screen rebinds as one unit.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class AirplaneActivityPickSendMachineBindingImpl extends AirplaneActivityPickSendMachineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array of 6 matches the slot count. View 0 includes the title layout at slot 2, and
        // view 1, the ConstraintLayout, includes the loading layout at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {2},
            new int[] {R.layout.common_include_title});
        sIncludes.setIncludes(1, 
            new String[] {"common_view_loading"},
            new int[] {3},
            new int[] {R.layout.common_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // tabLayout and viewPager have ids but no bound expressions, so they only need slots 4 and
        // 5.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView11;

    public AirplaneActivityPickSendMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AirplaneActivityPickSendMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable slots: slot 0 is the title binding and slot 1 is
        // the view model.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[2]
            , (com.androidkun.xtablayout.XTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[3];
        // The loading binding stays private, but it is linked as a contained binding just like the
        // title binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies in the 0x6 mask, so the model is passed down
                // again.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own dirty flags, so they must be invalidated separately.
        include.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this binding too.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel ViewModel) {
        // Slot 1 receives the model's whole-object notifications through onChangeViewModel.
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
        // Nested bindings get the same owner, so LiveData they observe follows this screen's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change in the title binding sets 0x1. That bit lies outside the 0x6 mask, so
     * the pass it triggers only re-runs the nested bindings and does not set the model again.
     */
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel ViewModel, int fieldId) {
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
        com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel viewModel = mViewModel;

        // 0x6 covers the view model bit and the full-rebind bit. Both nested bindings receive the
        // same model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        // The nested bindings run after the model has been set, so in the same pass they see the
        // current model.
        executeBindingsOn(include);
        executeBindingsOn(mboundView11);
    }
    // dirty flag bits: 0x1 include, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
