/*
 * Connects a CancelReasonViewModel to the cancel reason screen: it passes the view model to three
 * included layouts and routes submit button clicks to the view model. Pending work is kept as bits
 * in mDirtyFlags: 0x1 for the view model, 0x2 for the title binding and 0x4 for a full bind that
 * invalidateAll requests. setViewModel and the change callbacks set bits and ask for a rebind.
 * executeBindings then reads and clears the bits, updates the affected views and runs the included
 * bindings. A click reaches the view model through the shared callback and
 * _internalCallbackOnClick.
 */
package com.torlatec.jycar.order.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the listener interface lets the single callback object created in the constructor
 * call back into _internalCallbackOnClick.
 */
public class CancelReasonBindingImpl extends CancelReasonBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the slots that mapBindings fills; the included layouts sit inside
        // slot 0 and take slots 2, 3 and 4, in the same order as their names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading", "common_view_retry"},
            new int[] {2, 3, 4},
            new int[] {com.torlatec.jycar.R.layout.common_include_title, com.torlatec.jycar.R.layout.common_view_loading, com.torlatec.jycar.R.layout.common_view_retry});
        // These views are found by id and placed in slots 5 to 8, which the constructor passes to
        // the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.sv_radio_group, 5);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_title, 6);
        sViewsWithIds.put(com.torlatec.jycar.R.id.rg_items, 7);
        sViewsWithIds.put(com.torlatec.jycar.R.id.et_cancel_other, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewRetryBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 9-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots handled in onFieldChange: 0
        // for the view model and 1 for the title binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the button; the root tag is cleared the
        // same way below.
        this.btnCancelSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.torlatec.jycar.databinding.CommonViewRetryBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback128 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listener and pushes the current
        // view model to the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only 0x4 pending; that bit alone makes
                // executeBindings both attach the listener and pass the view model, since 0x4
                // falls inside the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three included bindings still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id this binding uses for the view model, also passed to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel ViewModel) {
        // Observes the new view model in slot 0 and drops the observation of the one it replaces,
        // so changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe lifecycle-aware data with the
        // same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel ViewModel, int fieldId) {
        // Only a field id of 0, a change of the whole object, marks the view model dirty; other
        // property ids return false and trigger no rebind here.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x4, so the listener is attached once per full invalidation, not
        // on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancelSubmit.setOnClickListener(mCallback128);
        }
        // 0x5 is 0x1 plus 0x4: a new view model (0x1) or a full bind (0x4) passes it on, while a
        // title-only change (0x2) skips this block but still runs the included bindings below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        // Runs the included bindings' pending work in this same pass, so they reflect the view
        // model just set.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read when the click happens, so a view model set later receives it; with no
        // view model set the click is ignored.
        com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.commitOnClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
