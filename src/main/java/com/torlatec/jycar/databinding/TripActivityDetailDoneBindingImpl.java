/*
 * Keeps the trip-detail screen in step with a TripDetailViewModel by recording what changed in the
 * bit set mDirtyFlags and then recomputing only the affected views in executeBindings.
 * setViewModel, invalidateAll and the onChange handlers set bits and request a rebind;
 * onFieldChange receives notifications from the view model (slot 2), its payOk flag (slot 0) and
 * its mTripDetailModel field (slot 1). executeBindings sets the visibility of btnPay and
 * tvTotalMoney from payOk and fills six text views from the TripDetailModel. On a full pass it
 * also attaches four click callbacks and five text watchers. Clicks return through
 * _internalCallbackOnClick, and watched text is copied back into the current TripDetailModel.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class TripActivityDetailDoneBindingImpl extends TripActivityDetailDoneBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 15 of the array filled by mapBindings. Slots 0 to 8 are the
        // views that mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vehicle_type, 9);
        sViewsWithIds.put(R.id.tv_trip_plate_number, 10);
        sViewsWithIds.put(R.id.iv_head_image, 11);
        sViewsWithIds.put(R.id.iv_stars, 12);
        sViewsWithIds.put(R.id.tv_stars_score, 13);
        sViewsWithIds.put(R.id.tv_yuan, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each callback field is built in the constructor with this binding and a source id, which
     * _internalCallbackOnClick switches on: 114 is id 1 (root layout), 115 is 2 (btnPay), 116 is 3
     * (ivTripDriverPhone) and 117 is 4 (tvTripMoney).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCarNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvCarNo's current text into carNo of the TripDetailModel held in
        // mViewModel.mTripDetailModel. executeBindings attaches it on a full pass, and it runs on
        // every text change. That includes the setText calls that push model values into the view,
        // so a value set from the model is written back into the same model.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mTripDetailModel.carNo
            //         is mViewModel.mTripDetailModel.setCarNo((java.lang.String) newValue)
            java.lang.String tvCarNoandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCarNo);
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.mTripDetailModel
            androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> mViewModelMTripDetailModel = null;
            // mViewModel
            com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel mViewModel = TripActivityDetailDoneBindingImpl.this.mViewModel;
            // mViewModel.mTripDetailModel != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull = false;
            // mViewModel.mTripDetailModel.get() != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull1 = false;
            // mViewModel.mTripDetailModel.get()
            com.torlatec.jycar.trip.presentation.model.TripDetailModel mViewModelMTripDetailModelGet = null;



            // Each link is checked before the next one is read. A missing view model, a null
            // mTripDetailModel field or an ObservableField holding null ends the handler with no
            // write and no exception.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMTripDetailModel = mViewModel.mTripDetailModel;

                mViewModelMTripDetailModelJavaLangObjectNull = (mViewModelMTripDetailModel) != (null);
                if (mViewModelMTripDetailModelJavaLangObjectNull) {




                    mViewModelMTripDetailModelGet = mViewModelMTripDetailModel.get();

                    mViewModelMTripDetailModelJavaLangObjectNull1 = (mViewModelMTripDetailModelGet) != (null);
                    if (mViewModelMTripDetailModelJavaLangObjectNull1) {




                        // Writes straight into the held model object; mTripDetailModel.set is not
                        // called here.
                        mViewModelMTripDetailModelGet.setCarNo(((java.lang.String) (tvCarNoandroidTextInt)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded copy as the carNo watcher, but writes tvTotalMoney's text into
     * totalPriceShow. tvTripMoney, which can show arrearsPriceShow instead, has no watcher.
     */
    private androidx.databinding.InverseBindingListener tvTotalMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mTripDetailModel.totalPriceShow
            //         is mViewModel.mTripDetailModel.setTotalPriceShow((java.lang.String) newValue)
            java.lang.String tvTotalMoneyandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTotalMoney);
            // mViewModel.mTripDetailModel
            androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> mViewModelMTripDetailModel = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel mViewModel = TripActivityDetailDoneBindingImpl.this.mViewModel;
            // mViewModel.mTripDetailModel.get() != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull = false;
            // mViewModel.mTripDetailModel.get()
            com.torlatec.jycar.trip.presentation.model.TripDetailModel mViewModelMTripDetailModelGet = null;
            // mViewModel.mTripDetailModel != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull1 = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMTripDetailModel = mViewModel.mTripDetailModel;

                mViewModelMTripDetailModelJavaLangObjectNull1 = (mViewModelMTripDetailModel) != (null);
                if (mViewModelMTripDetailModelJavaLangObjectNull1) {




                    mViewModelMTripDetailModelGet = mViewModelMTripDetailModel.get();

                    mViewModelMTripDetailModelJavaLangObjectNull = (mViewModelMTripDetailModelGet) != (null);
                    if (mViewModelMTripDetailModelJavaLangObjectNull) {




                        // Reached only when the view model, its mTripDetailModel field and that
                        // field's value are all non-null.
                        mViewModelMTripDetailModelGet.setTotalPriceShow(((java.lang.String) (tvTotalMoneyandroidTextInt)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded copy, writing tvTripDriverCarType's text into carInfo.
     */
    private androidx.databinding.InverseBindingListener tvTripDriverCarTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mTripDetailModel.carInfo
            //         is mViewModel.mTripDetailModel.setCarInfo((java.lang.String) newValue)
            java.lang.String tvTripDriverCarTypeandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTripDriverCarType);
            // mViewModel.mTripDetailModel.get() != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull1 = false;
            // mViewModel.mTripDetailModel
            androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> mViewModelMTripDetailModel = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.mTripDetailModel.get()
            com.torlatec.jycar.trip.presentation.model.TripDetailModel mViewModelMTripDetailModelGet = null;
            // mViewModel
            com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel mViewModel = TripActivityDetailDoneBindingImpl.this.mViewModel;
            // mViewModel.mTripDetailModel != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMTripDetailModel = mViewModel.mTripDetailModel;

                mViewModelMTripDetailModelJavaLangObjectNull = (mViewModelMTripDetailModel) != (null);
                if (mViewModelMTripDetailModelJavaLangObjectNull) {




                    mViewModelMTripDetailModelGet = mViewModelMTripDetailModel.get();

                    mViewModelMTripDetailModelJavaLangObjectNull1 = (mViewModelMTripDetailModelGet) != (null);
                    if (mViewModelMTripDetailModelJavaLangObjectNull1) {




                        mViewModelMTripDetailModelGet.setCarInfo(((java.lang.String) (tvTripDriverCarTypeandroidTextInt)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded copy, writing tvTripDriverName's text into name.
     */
    private androidx.databinding.InverseBindingListener tvTripDriverNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mTripDetailModel.name
            //         is mViewModel.mTripDetailModel.setName((java.lang.String) newValue)
            java.lang.String tvTripDriverNameandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTripDriverName);
            // mViewModel.mTripDetailModel
            androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> mViewModelMTripDetailModel = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel mViewModel = TripActivityDetailDoneBindingImpl.this.mViewModel;
            // mViewModel.mTripDetailModel.get() != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull = false;
            // mViewModel.mTripDetailModel != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull1 = false;
            // mViewModel.mTripDetailModel.get()
            com.torlatec.jycar.trip.presentation.model.TripDetailModel mViewModelMTripDetailModelGet = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMTripDetailModel = mViewModel.mTripDetailModel;

                mViewModelMTripDetailModelJavaLangObjectNull1 = (mViewModelMTripDetailModel) != (null);
                if (mViewModelMTripDetailModelJavaLangObjectNull1) {




                    mViewModelMTripDetailModelGet = mViewModelMTripDetailModel.get();

                    mViewModelMTripDetailModelJavaLangObjectNull = (mViewModelMTripDetailModelGet) != (null);
                    if (mViewModelMTripDetailModelJavaLangObjectNull) {




                        mViewModelMTripDetailModelGet.setName(((java.lang.String) (tvTripDriverNameandroidTextInt)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded copy, writing tvVehicleType's text into carGroupShow.
     */
    private androidx.databinding.InverseBindingListener tvVehicleTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mTripDetailModel.carGroupShow
            //         is mViewModel.mTripDetailModel.setCarGroupShow((java.lang.String) newValue)
            java.lang.String tvVehicleTypeandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVehicleType);
            // mViewModel.mTripDetailModel
            androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> mViewModelMTripDetailModel = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel mViewModel = TripActivityDetailDoneBindingImpl.this.mViewModel;
            // mViewModel.mTripDetailModel != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull = false;
            // mViewModel.mTripDetailModel.get()
            com.torlatec.jycar.trip.presentation.model.TripDetailModel mViewModelMTripDetailModelGet = null;
            // mViewModel.mTripDetailModel.get() != null
            boolean mViewModelMTripDetailModelJavaLangObjectNull1 = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMTripDetailModel = mViewModel.mTripDetailModel;

                mViewModelMTripDetailModelJavaLangObjectNull = (mViewModelMTripDetailModel) != (null);
                if (mViewModelMTripDetailModelJavaLangObjectNull) {




                    mViewModelMTripDetailModelGet = mViewModelMTripDetailModel.get();

                    mViewModelMTripDetailModelJavaLangObjectNull1 = (mViewModelMTripDetailModelGet) != (null);
                    if (mViewModelMTripDetailModelJavaLangObjectNull1) {




                        mViewModelMTripDetailModelGet.setCarGroupShow(((java.lang.String) (tvVehicleTypeandroidTextInt)));
                    }
                }
            }
        }
    };

    /**
     * Bit 0x1 means payOk changed, 0x2 means mTripDetailModel changed, 0x4 means the view model
     * was replaced or changed, and 0x8 requests a full rebind. Starting at -1L (all bits set)
     * makes hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x8. The field is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TripActivityDetailDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array: tagged views go into slots 0 to 8, and
        // the ids listed in sViewsWithIds go into slots 9 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TripActivityDetailDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches observable slots 0 (payOk), 1 (mTripDetailModel) and
        // 2 (the view model) used by updateRegistration and onFieldChange. Array slots map to the
        // base constructor's parameters; for example, slot 0 is the root ConstraintLayout, slot 1
        // is btnPay and slot 2 is ivTripDriverPhone.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find the views in slots 0 to 8, once
        // they are no longer needed.
        this.btnPay.setTag(null);
        this.clConstraintLayoutDone.setTag(null);
        this.ivTripDriverPhone.setTag(null);
        this.tvCarNo.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvTripDriverCarType.setTag(null);
        this.tvTripDriverName.setTag(null);
        this.tvTripMoney.setTag(null);
        this.tvVehicleType.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback117 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback114 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Queues a full pass, so the first executeBindings attaches all listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 is part of every mask executeBindings tests
                // (0xd, 0xe and 0x8), this bit alone recomputes visibility, text and listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings; it is not run synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the 0x8 from invalidateAll, is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Variable id 1 is the only one handled. The cast throws ClassCastException for an
            // object of another type, while null passes through to setViewModel.
            setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel) variable);
        }
        else {
            // For any other id nothing is stored, and false tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel ViewModel) {
        // Moves the slot-2 listener from the previous view model to the new one, or drops it for
        // null. Later notifyChange calls on the new model then reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so replacing the view model recomputes visibility and
            // all text. It does not reattach click listeners or watchers, which read mViewModel at
            // event time anyway.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable with id 1, the same id setVariable
        // uses for viewModel, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration: 0 and 1 from executeBindings, 2
        // from setViewModel. A true result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayOk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMTripDetailModel((androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayOk(androidx.databinding.ObservableBoolean ViewModelPayOk, int fieldId) {
        // fieldId 0 is the all-properties id sent by notifyChange, which ObservableBoolean.set
        // raises; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTripDetailModel(androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> ViewModelMTripDetailModel, int fieldId) {
        // Like payOk, only a whole-field change counts, for example mTripDetailModel.set with a
        // new TripDetailModel. Changes made inside the held model object do not reach this method.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel ViewModel, int fieldId) {
        // Only notifyChange on the view model (fieldId 0) counts. notifyPropertyChanged for a
        // single property returns false and leaves the views as they are until another bit is set.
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
        // Takes and clears the flags in one locked step, so changes that arrive while views are
        // being set add bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTripDetailModelTotalPriceShow = null;
        int viewModelPayOkGetViewGONEViewVISIBLE = 0;
        int viewModelMTripDetailModelOrderStatus = 0;
        java.lang.String viewModelMTripDetailModelCarNo = null;
        boolean viewModelMTripDetailModelOrderStatusInt99 = false;
        java.lang.String viewModelMTripDetailModelName = null;
        java.lang.String viewModelMTripDetailModelCarInfo = null;
        java.lang.String viewModelMTripDetailModelCarGroupShow = null;
        java.lang.String viewModelMTripDetailModelGetArrearsPriceShowViewModelMTripDetailModelGetTotalPriceShow = null;
        androidx.databinding.ObservableBoolean viewModelPayOk = null;
        boolean viewModelPayOkGet = false;
        com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> viewModelMTripDetailModel = null;
        com.torlatec.jycar.trip.presentation.model.TripDetailModel viewModelMTripDetailModelGet = null;

        // 0xf covers all four source bits. Bits 0x10 to 0x80 are only added to the local copy
        // below, so they cannot start a pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: a full pass, a view model change or a payOk change
            // recomputes visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.payOk
                    viewModelPayOk = null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModel != null) {
                        viewModelPayOk = viewModel.payOk;
                    }
                    // Re-registers slot 0 on the payOk field of the current view model, or clears
                    // the slot when it is null. A later payOk.set therefore marks 0x1.
                    updateRegistration(0, viewModelPayOk);


                    if (viewModelPayOk != null) {
                        // read viewModel.payOk.get()
                        viewModelPayOkGet = viewModelPayOk.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        // Records the branch taken in the local copy only (0x20 for true, 0x10 for
                        // false); mDirtyFlags is not touched.
                        dirtyFlags |= ((viewModelPayOkGet) ? (0x20L) : (0x10L));
                    }
                    // read viewModel.payOk.get() ? View.GONE : View.VISIBLE
                    viewModelPayOkGetViewGONEViewVISIBLE = ((viewModelPayOkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // 0xe is 0x8, 0x4 and 0x2: a full pass, a view model change or a new TripDetailModel
            // recomputes every text.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.mTripDetailModel
                    viewModelMTripDetailModel = null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModel != null) {
                        viewModelMTripDetailModel = viewModel.mTripDetailModel;
                    }
                    // Re-registers slot 1 on the current mTripDetailModel field, so its set calls
                    // mark 0x2.
                    updateRegistration(1, viewModelMTripDetailModel);


                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelMTripDetailModel != null) {
                            // read viewModel.mTripDetailModel.get()
                            viewModelMTripDetailModelGet = viewModelMTripDetailModel.get();
                        }


                        // With no model, every read is skipped: the strings stay null and
                        // orderStatus stays 0. tvTripMoney then takes the null totalPriceShow.
                        if (viewModelMTripDetailModelGet != null) {
                            // read viewModel.mTripDetailModel.get().totalPriceShow
                            viewModelMTripDetailModelTotalPriceShow = viewModelMTripDetailModelGet.getTotalPriceShow();
                            // read viewModel.mTripDetailModel.get().carNo
                            viewModelMTripDetailModelCarNo = viewModelMTripDetailModelGet.getCarNo();
                            // read viewModel.mTripDetailModel.get().orderStatus
                            viewModelMTripDetailModelOrderStatus = viewModelMTripDetailModelGet.getOrderStatus();
                            // read viewModel.mTripDetailModel.get().name
                            viewModelMTripDetailModelName = viewModelMTripDetailModelGet.getName();
                            // read viewModel.mTripDetailModel.get().carInfo
                            viewModelMTripDetailModelCarInfo = viewModelMTripDetailModelGet.getCarInfo();
                            // read viewModel.mTripDetailModel.get().carGroupShow
                            viewModelMTripDetailModelCarGroupShow = viewModelMTripDetailModelGet.getCarGroupShow();
                        }
                        // read viewModel.mTripDetailModel.get().orderStatus == 99
                        viewModelMTripDetailModelOrderStatusInt99 = ((viewModelMTripDetailModelOrderStatus) == (99))
                            ? true
                            : false;
                        if((dirtyFlags & 0xeL) != 0) {
                            // Sets 0x80 when orderStatus is 99 and 0x40 otherwise. Only 0x80 is
                            // tested, to decide whether arrearsPriceShow is read.
                            dirtyFlags |= ((viewModelMTripDetailModelOrderStatusInt99) ? (0x80L) : (0x40L));
                        }
                    }
                }

                // getArrearsPriceShow is called only when 0x80 was just set. For example,
                // orderStatus 99 with arrearsPriceShow "12.00" and totalPriceShow "30.00" puts
                // "12.00" into tvTripMoney; status 3 with the same values puts "30.00".
                if ((dirtyFlags & 0x80L) != 0) {
                        // read viewModel.mTripDetailModel.get().arrearsPriceShow
                        viewModelMTripDetailModelGetArrearsPriceShowViewModelMTripDetailModelGetTotalPriceShow = ((viewModelMTripDetailModelGet != null) ? (viewModelMTripDetailModelGet.getArrearsPriceShow()) : (null));
                }

                    // read orderStatus == 99 ? arrearsPriceShow : totalPriceShow
                    viewModelMTripDetailModelGetArrearsPriceShowViewModelMTripDetailModelGetTotalPriceShow = ((viewModelMTripDetailModelOrderStatusInt99) ? (viewModelMTripDetailModelGetArrearsPriceShowViewModelMTripDetailModelGetTotalPriceShow) : (viewModelMTripDetailModelTotalPriceShow));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // payOk true gives View.GONE and hides both the pay button and tvTotalMoney; false, or
            // no payOk at all, gives View.VISIBLE. For example, payOk.set(true) alone marks 0x1,
            // so only this block runs, because 0x1 and 0xe share no bits.
            this.btnPay.setVisibility(viewModelPayOkGetViewGONEViewVISIBLE);
            this.tvTotalMoney.setVisibility(viewModelPayOkGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, from invalidateAll in the constructor or a later call.
            // Listeners stay attached across other passes.
            this.btnPay.setOnClickListener(mCallback115);
            this.clConstraintLayoutDone.setOnClickListener(mCallback114);
            this.ivTripDriverPhone.setOnClickListener(mCallback116);
            // Only the attribute-changed listener is given, so the watcher does nothing but call
            // tvCarNoandroidTextAttrChanged.onChange on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCarNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCarNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTotalMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTotalMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTripDriverCarType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTripDriverCarTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTripDriverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTripDriverNameandroidTextAttrChanged);
            // tvTripMoney is clickable through source id 4, which calls priceDetail.
            this.tvTripMoney.setOnClickListener(mCallback117);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVehicleType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVehicleTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on 0x2, 0x4 or 0x8. Whenever the text actually changes, each setText fires the
            // matching watcher from the 0x8 block, which writes the same string back into the
            // current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, viewModelMTripDetailModelCarNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelMTripDetailModelTotalPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripDriverCarType, viewModelMTripDetailModelCarInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripDriverName, viewModelMTripDetailModelName);
            // Shows arrearsPriceShow or totalPriceShow depending on whether orderStatus equals 99.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripMoney, viewModelMTripDetailModelGetArrearsPriceShowViewModelMTripDetailModelGetTotalPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleType, viewModelMTripDetailModelCarGroupShow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match the callbacks built in the constructor: 3 (driver phone icon) calls
        // tripPhoneOnClick, while 1, 2 and 4 (root layout, btnPay, tvTripMoney) all call
        // priceDetail. mViewModel is read at click time, so a click before setViewModel, or after
        // setting null, does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Skipped when no view model is set.
                    viewModel.tripPhoneOnClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.priceDetail();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Clicking anywhere on the root layout leads to the same priceDetail call as
                    // btnPay and tvTripMoney.
                    viewModel.priceDetail();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.priceDetail();
                }
                break;
            }
        }
    }

}
