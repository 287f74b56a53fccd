/*
 * Keeps the alarm screen in step with an AlarmViewModel through dirty bits. Setting the model, a
 * change to viewModel.curPosition, or a change in the title include each sets a bit under a lock.
 * executeBindings snapshots and clears the bits, then refreshes the TextView in slot 2 and hands
 * the model to the title include. Only on a full rebind does it also attach the text watcher and
 * the click listener. Text typed into that TextView flows back into curPosition, and clicks on the
 * layout in slot 3 call onClickCall on the model.
 */
package com.torlatec.jycar.main.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

public class AlarmBindingImpl extends AlarmBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: view slot 1, the LinearLayout, holds common_include_title, and
     * its binding lands in slot 4 of six.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {4},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The driver info TextView has an id but no binding expression, so it is found by id and
        // stored in slot 5.
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_drivier_info, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Two-way handler: when the TextView's text changes, it copies the text into
        // viewModel.curPosition, and does nothing if the model or the field is null. Writing the
        // field fires onChangeViewModelCurPosition, which schedules a rebind of the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.curPosition.get()
            //         is viewModel.curPosition.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.curPosition
            androidx.databinding.ObservableField<java.lang.String> viewModelCurPosition = null;
            // viewModel.curPosition != null
            boolean viewModelCurPositionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurPosition = viewModel.curPosition;

                viewModelCurPositionJavaLangObjectNull = (viewModelCurPosition) != (null);
                if (viewModelCurPositionJavaLangObjectNull) {

                    viewModelCurPosition.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Callback listeners
     */
    private final android.view.View.OnClickListener mCallback13;

    public AlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array using the include and id
        // tables above; the private constructor then takes each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching the ids handled in onFieldChange: curPosition
        // (0), the model (1) and the include (2).
        super(bindingComponent, root, 3
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // mCallback13 is created with this binding as listener and source id 1, and the flags
        // start at -1; invalidateAll replaces the flags with 0x8 so the first pass is a full
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x8 alone passes every mask
                // that executeBindings tests (0xb, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the include, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel ViewModel) {
        // Re-points local field 1 at the new model so its property changes reach
        // onChangeViewModel; passing null drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0xb and 0xa masks, so the next pass refreshes the text and
            // the include but leaves the watcher and the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel) object, fieldId);
            case 2 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelCurPosition, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings, so the rebind it triggers only does work
     * through executeBindingsOn for the include.
     */
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set while the bindings run start
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.curPosition
        androidx.databinding.ObservableField<java.lang.String> viewModelCurPosition = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.curPosition.get()
        java.lang.String viewModelCurPositionJavaLangObjectGet = null;
        // viewModel
        com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel viewModel = mViewModel;

        // Mask 0xb covers curPosition, the model and a full rebind. For example, after
        // setViewModel only 0x2 is set, and 0x2 & 0xb is 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
                // viewModel.curPosition
                viewModelCurPosition = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCurPosition = viewModel.curPosition;
                }
                // The registration follows the current field: if the model now holds a different
                // ObservableField, or none, the old listener is swapped out or dropped.
                updateRegistration(0, viewModelCurPosition);
                if (viewModelCurPosition != null) {
                    // read viewModel.curPosition.get()
                    viewModelCurPositionJavaLangObjectGet = viewModelCurPosition.get();
                }
        }
        // Mask 0xa covers a new model and a full rebind; a curPosition change alone (0x1) skips
        // it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurPositionJavaLangObjectGet);
        }
        // The watcher and the click listener are attached only on a full rebind. Both read
        // mViewModel when an event fires, so swapping the model later needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback13);
        }
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback13 is the only callback; a click before any
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickCall();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.curPosition
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): includeTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
