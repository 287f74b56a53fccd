/*
 * Binds the verification-code input screen to a VertificationInputViewModel. The phone text
 * follows viewModel.mobile, the countdown text follows viewModel.timeCount, and
 * viewModel.showTimeCount shows or hides the sCan and tvTime views. Each observable is registered
 * under its own local field id, and a change sets one dirty bit that executeBindings maps onto
 * just the views depending on it. Two click listeners forward the back icon and the resend text to
 * the view model, and the loading include receives the same view model.
 */
package com.torlatec.jycar.personal.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class VertificationInputBindingImpl extends VertificationInputBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    static {
        // 11 slots: 0–6 are tagged and 7–10 are found by id. The loading include fills slot 6
        // inside the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {6},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_verification, 7);
        sViewsWithIds.put(R.id.already, 8);
        sViewsWithIds.put(R.id.send_code, 9);
        sViewsWithIds.put(R.id.vc_verification_code_view, 10);
    }

    public VertificationInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VertificationInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: mobile 0, showTimeCount 1, view model 2, timeCount 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.torlatec.jycar.personal.presentation.view.widget.VerificationCodeView) bindings[10]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[6];
        // Registers the loading include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.phone.setTag(null);
        this.sCan.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeStr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Sets 0x10, so the first executeBindings also attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1f, 0x15, 0x16, 0x1c, 0x14,
                // 0x10), so assigning it forces a full rebind.
                mDirtyFlags = 0x10L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel ViewModel) {
        // The view model is local field 2. notifyPropertyChanged uses the variable id 1 instead of
        // that local id.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id to the handler that sets that field's dirty bit; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTimeCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTimeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // A change reported for a specific property id returns false without setting 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTimeCount(androidx.databinding.ObservableBoolean ViewModelShowTimeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeCount, int fieldId) {
        // For example, timeCount ticking to a new string sets 0x8. In executeBindings only the
        // 0x1c checks pass, so only tvTime's text is rewritten while phone and visibility stay
        // put.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes arriving during this pass stay
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowTimeCount = null;
        int viewModelShowTimeCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeCount = null;
        boolean viewModelShowTimeCountGet = false;
        java.lang.String viewModelTimeCountGet = null;

        // 0x1f is any of the five source bits, 0x1 through 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers mobile, view model and full rebind.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Re-registers local field 0 on each pass, so observation follows the current
                    // view model's mobile field.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // 0x16 covers showTimeCount, view model and full rebind.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeCount
                        viewModelShowTimeCount = viewModel.showTimeCount;
                    }
                    updateRegistration(1, viewModelShowTimeCount);


                    if (viewModelShowTimeCount != null) {
                        // read viewModel.showTimeCount.get()
                        viewModelShowTimeCountGet = viewModelShowTimeCount.get();
                    }
                // The 0x40/0x20 bits go into the local copy only and mark which visibility branch
                // applies. With no view model or field, the boolean stays false, so sCan and
                // tvTime become GONE.
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelShowTimeCountGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.showTimeCount.get() ? View.VISIBLE : View.GONE
                    viewModelShowTimeCountViewVISIBLEViewGONE = ((viewModelShowTimeCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c covers timeCount, view model and full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeCount
                        viewModelTimeCount = viewModel.timeCount;
                    }
                    updateRegistration(3, viewModelTimeCount);


                    if (viewModelTimeCount != null) {
                        // read viewModel.timeCount.get()
                        viewModelTimeCountGet = viewModelTimeCount.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind, the one invalidateAll starts from the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback81);
            this.tvTimeStr.setOnClickListener(mCallback82);
        }
        // 0x14 covers view model and full rebind; the loading include gets the same view model.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setViewModel((com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel) viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelMobileGet);
        }
        // Both views share one visibility: true gives View.VISIBLE, false gives View.GONE.
        if ((dirtyFlags & 0x16L) != 0) {

            this.sCan.setVisibility(viewModelShowTimeCountViewVISIBLEViewGONE);
            this.tvTime.setVisibility(viewModelShowTimeCountViewVISIBLEViewGONE);
        }
        // tvTime takes its text from timeCount here and its visibility from showTimeCount above,
        // under separate masks.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeCountGet);
        }
        // Runs the include's pending bindings after this pass, so it sees any view model set
        // above.
        executeBindingsOn(mboundView01);
    }
    /**
     * Source id 1 is the back icon, calling leftBtnOnclick; source id 2 is tvTimeStr, calling
     * reGetCode. mViewModel is read once into a local, and clicks made while it is null do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.leftBtnOnclick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reGetCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.showTimeCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.timeCount
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showTimeCount.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showTimeCount.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
