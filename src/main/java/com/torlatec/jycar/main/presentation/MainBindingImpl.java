/*
 * Binds the main drawer screen's views to a MainViewModel and forwards clicks on the relocation
 * button and the cancel-order text to that model. Static tables of included layouts and id-only
 * views let mapBindings fill a 12-slot array, and the constructor casts that array into the
 * parent's fields. Each change is recorded as a bit in mDirtyFlags and only applied later, in
 * executeBindings. That pass pushes the view model into both includes, attaches the click
 * listeners on the setup pass, then runs the includes' own pending bindings.
 */
package com.torlatec.jycar.main.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainBindingImpl extends MainBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 is the size of the bindings array given to mapBindings. Slot 0 (the drawer root)
        // hosts the menu include at slot 5, and slot 1 (the constraint layout) hosts the title
        // include at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"main_include_menu"},
            new int[] {5},
            new int[] {com.torlatec.jycar.R.layout.main_include_menu});
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {4},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Views that have an id but no expression get the fixed slots 6 to 11, so the constructor
        // can pass them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.map_view, 6);
        sViewsWithIds.put(com.torlatec.jycar.R.id.v_unfinished_order_bg, 7);
        sViewsWithIds.put(com.torlatec.jycar.R.id.btn_unfinished_order, 8);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_center_point, 9);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_show_minute, 10);
        sViewsWithIds.put(com.torlatec.jycar.R.id.fl_foot_view, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Both listeners are built once in the constructor and route into _internalCallbackOnClick,
     * mCallback126 with source id 1 and mCallback127 with source id 2.
     */
    private final android.view.View.OnClickListener mCallback127;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields (title include, view model, menu include),
        // matching the three cases in onFieldChange. Each cast takes the view at the slot fixed by
        // the static tables.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (com.torlatec.jycar.databinding.MainIncludeMenuBinding) bindings[5]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.amap.api.maps.MapView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // mapBindings has already found these views, so their tags are cleared, and setRootTag
        // then attaches this binding to the root view.
        this.clMainView.setTag(null);
        this.dlTitle.setTag(null);
        this.ivBtnRelocation.setTag(null);
        this.tvCancelOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Marks the setup bit so the first executeBindings attaches the click listeners; without
        // this pass they are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so after this call only 0x8 is set here, while each
                // include invalidates its own state.
                mDirtyFlags = 8L;
        }
        includeTitle.invalidateAll();
        includeMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.main.presentation.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.main.presentation.viewmodel.MainViewModel ViewModel) {
        // Registers the model as local field 1 so its changes reach onChangeViewModel, and sets
        // bit 0x2 so the next pass hands it to both includes.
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
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. Returning true tells the base class a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.main.presentation.viewmodel.MainViewModel) object, fieldId);
            case 2 :
                return onChangeIncludeMenu((com.torlatec.jycar.databinding.MainIncludeMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.main.presentation.viewmodel.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMenu(com.torlatec.jycar.databinding.MainIncludeMenuBinding IncludeMenu, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass stays set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.main.presentation.viewmodel.MainViewModel viewModel = mViewModel;
        // The mask 0xa is 0x2 | 0x8, so the includes get the model after setViewModel or on setup.
        // For example, after the constructor the flags are 0x8, and 0x8 & 0xa is nonzero, so the
        // model (still null) is pushed and the listeners are attached.
        if ((dirtyFlags & 0xaL) != 0) {

            includeMenu.setViewModel(viewModel);
            includeTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBtnRelocation.setOnClickListener(mCallback126);
            this.tvCancelOrder.setOnClickListener(mCallback127);
        }
        // Runs after the includes received the model, so they render it in this same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeMenu);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torlatec.jycar.main.presentation.viewmodel.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source ids are the ones given to the listeners in the constructor. The model is read
        // once into a local, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reLocation();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelOrderOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): includeMenu
        flag 3 (0x8L): null
    flag mapping end*/
}
