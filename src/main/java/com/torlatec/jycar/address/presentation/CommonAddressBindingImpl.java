/*
 * Binds the common-address layout. The only value it pushes is the view model, which it hands to
 * the included title and loading layouts. Three dirty bits drive it: 0x1 view model replaced or
 * changed as a whole, 0x2 title include changed, 0x4 full rebind. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings clears them, forwards the view
 * model when needed and runs the includes' bindings.
 */
package com.torlatec.jycar.address.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.databinding.CommonViewLoadingBinding;

public class CommonAddressBindingImpl extends CommonAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root at 0 hosts the title include at 1 and the loading include at 2, and
        // id-mapped views fill 3–7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading"},
            new int[] {1, 2},
            new int[] {com.torlatec.jycar.R.layout.common_include_title,
                com.torlatec.jycar.R.layout.common_view_loading});
        // These five views are found by resource id and passed to the base class with no further
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.ll_address_bg, 3);
        sViewsWithIds.put(com.torlatec.jycar.R.id.lv_slide_delete, 4);
        sViewsWithIds.put(com.torlatec.jycar.R.id.rl_swipe_address, 5);
        sViewsWithIds.put(com.torlatec.jycar.R.id.ll_my_collection, 6);
        sViewsWithIds.put(com.torlatec.jycar.R.id.lv_common_address, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final CommonViewLoadingBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CommonAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 8 slots in one walk of the view tree before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched fields: 0 the view model and 1 the title include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torlatec.jycar.address.presentation.view.listview.LeftSlideRemoveListView) bindings[7]
            , (android.widget.ListView) bindings[4]
            , (com.torlatec.jycar.message.view.RefreshSwipeMenuListView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonViewLoadingBinding) bindings[2];
        // Makes this binding the container of the loading include, as the base constructor does
        // for the title.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Schedules a full rebind so the includes get the view model on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full rebind always resends the view model to
                // both includes.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding reported as pending.
        if (includeTitle.hasPendingBindings()) {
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
        // Variable id 1 is the view model. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.address.presentation.viewmodel.CommonAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.address.presentation.viewmodel.CommonAddressViewModel ViewModel) {
        // Local field 0 here watches the view model. Replacing it moves the listener, and null
        // removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torlatec.jycar.address.presentation.viewmodel.CommonAddressViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.address.presentation.viewmodel.CommonAddressViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed. Other properties return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside the 0x5 mask. It only makes the rebind run, so
                    // executeBindingsOn can refresh the title include.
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.address.presentation.viewmodel.CommonAddressViewModel viewModel = mViewModel;
        // Example: a title-only change leaves 0x2, and 0x2 & 0x5 is 0, so the view model is not
        // resent and only the includes' own bindings run.
        if ((dirtyFlags & 0x5L) != 0) {

            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // Both includes run their pending bindings on every pass, whichever bit caused it.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
}
