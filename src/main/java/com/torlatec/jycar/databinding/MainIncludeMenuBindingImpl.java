/*
 * Concrete binding for main_include_menu that wires ten clickable views to LeftViewModel actions
 * and shows the passenger's name. The constructor maps 23 views and creates one click callback for
 * each source id from 1 to 10. It then calls invalidateAll so the first executeBindings attaches
 * the listeners. setViewModel and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads
 * viewModel.passenger.get().getName() and writes it to userPhotoName. Clicks go to
 * _internalCallbackOnClick, which reads mViewModel once and calls the matching method only when
 * the model is non-null.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class MainIncludeMenuBindingImpl extends MainIncludeMenuBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views that are found by id into slots 10 to 22 of the bindings array. Slots 0 to 9
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_user_photo_bg, 10);
        sViewsWithIds.put(R.id.iv_journey, 11);
        sViewsWithIds.put(R.id.tv_journey, 12);
        sViewsWithIds.put(R.id.iv_wallet, 13);
        sViewsWithIds.put(R.id.tv_wallet, 14);
        sViewsWithIds.put(R.id.iv_service, 15);
        sViewsWithIds.put(R.id.tv_service, 16);
        sViewsWithIds.put(R.id.iv_help, 17);
        sViewsWithIds.put(R.id.tv_help, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
        sViewsWithIds.put(R.id.iv_setting, 21);
        sViewsWithIds.put(R.id.tv_setting, 22);
    }

    public MainIncludeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 through 22, which matches the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainIncludeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables: local id 0 is the view model and local id 1 is
        // its passenger field. The casts follow the parent constructor's parameter order, not slot
        // order; for example, slot 17 is ivHelp and slot 3 is userPhotoName.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to place these views in slots 0 to 9.
        this.includeMenu.setTag(null);
        this.ivMessage.setTag(null);
        this.ivMyHelp.setTag(null);
        this.ivMyService.setTag(null);
        this.ivMySetting.setTag(null);
        this.ivMyShare.setTag(null);
        this.ivMywallet.setTag(null);
        this.ivTrip.setTag(null);
        this.userPhoto.setTag(null);
        this.userPhotoName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback102 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 10);
        mCallback100 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 8);
        mCallback99 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 7);
        mCallback96 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback94 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 6);
        mCallback101 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 9);
        mCallback97 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        mCallback95 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit, so the first executeBindings attaches every click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 drives listener setup, and executeBindings
                // treats any bit in 0x7 as a reason to re-read the name, so this one bit redoes
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a rebind request until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is routed to setViewModel. Any other id returns false so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel ViewModel) {
        // Watches the new model under local id 0 and moves the watch off any previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1 changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id identifies which watched observable fired: 0 is the view model and 1 is its
        // passenger ObservableField. Returning true asks for a rebind, and false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPassenger((androidx.databinding.ObservableField<com.torlatec.jycar.personal.presentation.model.Passenger>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the model dirty. Notifications for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassenger(androidx.databinding.ObservableField<com.torlatec.jycar.personal.presentation.model.Passenger> ViewModelPassenger, int fieldId) {
        // ObservableField.set reports fieldId 0, so each new passenger sets bit 0x2 and leads to a
        // fresh read of the name.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassengerName = null;
        com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torlatec.jycar.personal.presentation.model.Passenger> viewModelPassenger = null;
        com.torlatec.jycar.personal.presentation.model.Passenger viewModelPassengerGet = null;

        // Any of the three bits leads to re-reading the name, because a new model, a new passenger
        // or the first bind can each change it.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each link of the chain is null-checked, so a null model, field or passenger
                // leaves the name null.
                if (viewModel != null) {
                    // read viewModel.passenger
                    viewModelPassenger = viewModel.passenger;
                }
                // Called even with null, so a watch on a previous model's passenger field is
                // dropped. A non-null field is watched under local id 1.
                updateRegistration(1, viewModelPassenger);


                if (viewModelPassenger != null) {
                    // read viewModel.passenger.get()
                    viewModelPassengerGet = viewModelPassenger.get();
                }


                if (viewModelPassengerGet != null) {
                    // read viewModel.passenger.get().name
                    viewModelPassengerName = viewModelPassengerGet.getName();
                }
        }
        // Listeners are attached only when bit 0x4 is set, which happens in invalidateAll. The
        // callbacks read mViewModel at click time, so a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeMenu.setOnClickListener(mCallback93);
            this.ivMessage.setOnClickListener(mCallback94);
            this.ivMyHelp.setOnClickListener(mCallback100);
            this.ivMyService.setOnClickListener(mCallback99);
            this.ivMySetting.setOnClickListener(mCallback102);
            this.ivMyShare.setOnClickListener(mCallback101);
            this.ivMywallet.setOnClickListener(mCallback98);
            this.ivTrip.setOnClickListener(mCallback97);
            this.userPhoto.setOnClickListener(mCallback95);
            this.userPhotoName.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the name read above, which is null whenever any link of the chain was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhotoName, viewModelPassengerName);
        }
    }
    /**
     * Runs on every click of the ten wired views, and sourceId picks the model method. Ids 3 and
     * 4, from userPhoto and userPhotoName, both call personalCenterOnClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case acts only if the model read at entry is non-null, so a click with no model
        // does nothing; an id outside 1 to 10 also does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.globalOnclick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.globalOnclick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.newMessageOnClick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.newMessageOnClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.personalCenterOnClick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.personalCenterOnClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.personalCenterOnClick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.personalCenterOnClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.journeyOnclick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.journeyOnclick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.myWalletOnclick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.myWalletOnclick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.customerServiceOnClick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.customerServiceOnClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.helpOnClick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.helpOnClick();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.shareOnClick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.shareOnClick();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.settingOnClick()
                if(viewModelJavaLangObjectNull) {

                    viewModel.settingOnClick();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Each listener is created once in the constructor and is never replaced.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModelPassenger
        flag 2 (0x4L): null
    flag mapping end*/
}
