/*
 * Wires the title bar's left icon, right text and right icon to handlers on a CommonViewModel. The
 * constructor finds the views, builds one click listener per view with its own source id, and
 * calls invalidateAll, whose pass through executeBindings attaches them. Clicks land in
 * _internalCallbackOnClick, which reads the current mViewModel and calls the handler chosen by
 * source id, so swapping models needs no new listeners. setViewModel and onChangeViewModel mark
 * bit 0x1, but executeBindings acts only on the 0x2 bit set by invalidateAll.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class CommonIncludeTitleBindingImpl extends CommonIncludeTitleBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title_center is looked up by id into slot 4; the remaining views are found by tag, so
        // only those four have tags cleared below.
        sViewsWithIds.put(R.id.tv_title_center, 4);
    }
    /**
     * Listeners for ivTitleLeft (source id 1), tvTitleRight (id 2) and ivTitleRight (id 3), built
     * once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public CommonIncludeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array returned by mapBindings holds the root RelativeLayout in slot 0 and the
        // four child views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonIncludeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears lookup tags, then setRootTag records this binding on the root so bind can find it
        // again.
        this.ivTitleLeft.setTag(null);
        this.ivTitleRight.setTag(null);
        this.rlTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the pass it schedules sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone already makes executeBindings do
                // everything it can.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before invalidateAll runs, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; for any other id the method returns false and binds nothing.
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
        // Moves observation in slot 0 to the new model and away from the old one; null leaves the
        // slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 1 as changed and schedules a pass; that pass only reattaches
        // listeners if 0x2 is also pending.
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
        // fieldId 0 stands for a change to all properties; other field ids are ignored and return
        // false, so no rebind follows.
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
            // Copying then clearing under the lock lets changes made during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;
        // Bit 0x2 comes only from invalidateAll, so a new view model alone never reattaches the
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivTitleLeft.setOnClickListener(mCallback17);
            this.ivTitleRight.setOnClickListener(mCallback19);
            this.tvTitleRight.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;



        // Id 3 runs rightBtnOnclick, 1 runs leftBtnOnclick and 2 runs rightTextOnclick; each reads
        // mViewModel once and skips the call when it is null.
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
