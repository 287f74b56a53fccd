/*
 * Binds the common_include_title1 title bar to a CommonViewModel, so that taps on three of its
 * views forward to the model's left-button, right-text and right-button handlers. mapBindings
 * fills five slots: the bar in 0, the left icon in 1, the right text in 2, the right icon in 3 and
 * the centre text in 4. Three listener objects carry source ids 1, 2 and 3, and
 * _internalCallbackOnClick switches on those ids. The listeners are attached only on a full rebind
 * (dirty bit 0x2); setting or changing the model sets bit 0x1, which changes no views here. Each
 * click reads mViewModel at tap time and does nothing if it is null.
 */
package com.torlatec.jycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlatec.jycar.BR;
import com.torlatec.jycar.R;

public class CommonIncludeTitle1BindingImpl extends CommonIncludeTitle1Binding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only the centre text is listed here, mapped to slot
        // 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_center, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public CommonIncludeTitle1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonIncludeTitle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the parent constructor: left icon from slot 1, right icon 3, bar
        // 0, centre text 4, right text 2. The 1 counts the observed fields, which is the view
        // model at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags of the captured views; setRootTag then stores this binding on the root.
        this.ivTitleLeft.setTag(null);
        this.ivTitleRight.setTag(null);
        this.rlTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 causes the listeners to be attached in executeBindings.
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
        // Returns true only when the id was recognised.
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts and is routed to setViewModel; any other
        // id returns false.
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
        // Registers the new model at local field 0 so its change events reach onFieldChange; the
        // observer on the previous model is dropped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torlatec.jycar.commons.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes mark the model dirty; other field ids return false and request
     * nothing.
     */
    private boolean onChangeViewModel(com.torlatec.jycar.commons.viewmodel.CommonViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes during this pass land in the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;
        // Right after construction the flags are 0x2, so the listeners are attached. After only
        // setViewModel the flags are 0x1, so this block is skipped and the attached listeners
        // stay, still reading the new model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivTitleLeft.setOnClickListener(mCallback20);
            this.ivTitleRight.setOnClickListener(mCallback22);
            this.tvTitleRight.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The model is read when the click happens, so a model set after binding is still
                // used; if none is set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.leftBtnOnclick();
                }
                break;
            }
            case 2: {
                com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.rightTextOnclick();
                }
                break;
            }
            case 3: {
                com.torlatec.jycar.commons.viewmodel.CommonViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.rightBtnOnclick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
