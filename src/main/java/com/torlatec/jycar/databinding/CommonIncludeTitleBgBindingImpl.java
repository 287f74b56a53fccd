/*
 * Connects the three clickable views of the title bar to a CommonViewModel. The constructor
 * locates the views, builds three click listeners that each carry a distinct source id, and calls
 * invalidateAll; that sets dirty bit 0x2 and schedules executeBindings, which attaches the
 * listeners. A click reaches _internalCallbackOnClick with its source id, reads mViewModel at that
 * moment and calls the matching handler. A later setViewModel therefore changes which object
 * handles clicks without reattaching anything; it and onChangeViewModel only set bit 0x1, which
 * executeBindings ignores.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class CommonIncludeTitleBgBindingImpl extends CommonIncludeTitleBgBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title_center is located by its id, into slot 4; the other four views are found
        // by binding tags, which is why the constructor clears the tags of those four and not of
        // tvTitleCenter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_center, 4);
    }
    /**
     * Listeners for ivTitleRight (source id 3), ivTitleLeft (id 1) and tvTitleRight (id 2); each
     * is created once and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public CommonIncludeTitleBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, with slot 0 holding the root RelativeLayout; the
        // next constructor casts each slot to the type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonIncludeTitleBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is kept for observing the view model, matching
        // updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Lookup tags are cleared once the views are found, and setRootTag marks the root so later
        // bind calls on that view can return this binding.
        this.ivTitleLeft.setTag(null);
        this.ivTitleRight.setTag(null);
        this.rlTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are assigned, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 is dropped, which loses nothing
                // because 0x2 alone makes executeBindings redo all its work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value that the constructor
            // replaces with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.commons.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.commons.viewmodel.CommonViewModel ViewModel) {
        // Slot 0 now observes the new model, dropping the observer on the previous one; a null
        // model just empties the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 1 as changed and schedules a pass, though that pass sets no views
        // unless bit 0x2 is also pending.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torlatec.jycar.commons.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.commons.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // fieldId 0 covers an all-properties change; only then is bit 0x1 set and true returned so
        // a rebind follows.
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
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after each
        // invalidateAll, never on a view-model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivTitleLeft.setOnClickListener(mCallback14);
            this.ivTitleRight.setOnClickListener(mCallback16);
            this.tvTitleRight.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;



        // Source id 3 calls rightBtnOnclick, 1 calls leftBtnOnclick and 2 calls rightTextOnclick;
        // with a null mViewModel, as before any setViewModel, the click is ignored, and any other
        // id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.rightBtnOnclick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.leftBtnOnclick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.rightTextOnclick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
