/*
 * Binds a price-detail layout to a PriceDetailViewModel and forwards its button clicks back to
 * that view model. The constructor pulls every tagged and id-carrying view out of the inflated
 * layout into one indexed array, links three included layouts (title, loading, retry), creates
 * three click callbacks and then marks everything dirty. A change in the view model or its detail,
 * showContent or showDetail observables sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * and pushes texts, visibilities and listeners into the views before letting each include bind.
 * Clicks come back through _internalCallbackOnClick, which dispatches by source id to whatever
 * view model is current at click time.
 */
package com.torlatec.jycar.order.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PriceDetailBindingImpl extends PriceDetailBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included from the root; it is sized 44 to match the bindings array
     * length passed to mapBindings, so every slot index below must stay under 44.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots for views that carry an id but no bound expression; they
     * are captured so the base class can expose them, but executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 34 hold tagged views and the three includes, and slots 35 to 43 hold the
        // id-only views registered below, which together fill all 44 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The three includes hang off the root (slot 0) and land in slots 32, 33 and 34, in the
        // same order as their layout names and resources: slot 32 becomes includeTitle, 33 becomes
        // mboundView01 (loading) and 34 becomes mboundView02 (retry).
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading", "common_view_retry"},
            new int[] {32, 33, 34},
            new int[] {com.torlatec.jycar.R.layout.common_include_title, com.torlatec.jycar.R.layout.common_view_loading, com.torlatec.jycar.R.layout.common_view_retry});
        // Each put pairs a view id with its slot, e.g. iv_line goes to slot 35, which the
        // constructor hands to the base class as an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line, 35);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_black_car, 36);
        sViewsWithIds.put(com.torlatec.jycar.R.id.ll_need_pay, 37);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_need_pay, 38);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_need_pay_yuan, 39);
        sViewsWithIds.put(com.torlatec.jycar.R.id.ll_add, 40);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_distance, 41);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_time, 42);
        sViewsWithIds.put(com.torlatec.jycar.R.id.cl_detail, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Loading and retry include bindings; they receive the same view model and lifecycle owner as
     * this binding and are bound after this binding's own views on each pass.
     */
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewRetryBinding mboundView02;
    /**
     * These four text views (slots 11, 14, 17 and 20) have no id, so they are kept here only to
     * receive the start price name, package distance, package time and long-distance texts.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Source ids 1, 2 and 3 belong to mCallback24, mCallback25 and mCallback26, which
     * executeBindings attaches to tvShowDetail, btnConfirmPrice and btnEvaluate respectively.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the already-inflated root and fills a 44-slot array from the layout tags
     * and the two static tables; the private constructor then casts each slot to its view type.
     */
    public PriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private PriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange; the views follow in the base class's field order, e.g. slot 30 is
        // btnConfirmPrice and slot 31 is btnEvaluate.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            );
        // Tagged views have their layout tags cleared once captured; the id-only views and the
        // includes were not found by tag, so they are skipped here.
        this.btnConfirmPrice.setTag(null);
        this.btnEvaluate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[33];
        // Links the include to this binding as its container, so rebind requests from the include
        // are routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.torlatec.jycar.databinding.CommonViewRetryBinding) bindings[34];
        setContainedBinding(this.mboundView02);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.rlCoupon.setTag(null);
        this.rlLongDistancePrice.setTag(null);
        this.rlMilestonesPrice.setTag(null);
        this.rlNightPrice.setTag(null);
        this.rlOutCityMoney.setTag(null);
        this.rlPayStartingPrice.setTag(null);
        this.rlSurcharge.setTag(null);
        this.rlTimePrice.setTag(null);
        this.svPayment.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvLongDistancePrice.setTag(null);
        this.tvMilestonesPrice.setTag(null);
        this.tvNightPrice.setTag(null);
        this.tvOutCityMoney.setTag(null);
        this.tvPayComfort.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvPayStartingPrice.setTag(null);
        this.tvShowDetail.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvSurcharge.setTag(null);
        this.tvTimePrice.setTag(null);
        this.vLine.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback24 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        // This must run after the callbacks exist, because the first executeBindings attaches them
        // under bit 0x20, which invalidateAll sets.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 instead of OR-ing bits in, because 0x20 is contained in every
     * mask that executeBindings tests: 0x3e, 0x32, 0x34, 0x38 and 0x30 each AND with 0x20 to a
     * non-zero value, so this single bit re-runs every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so each one is invalidated too;
        // executeBindingsOn then refreshes them at the end of the next pass.
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are set or if any of the three includes
     * still has pending work; only the own-flag check happens under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only variable id 1 (viewModel) is accepted, and any other id returns false so the caller
     * knows nothing was bound; a non-null object of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(4, ...) moves the change listener from the previous view model to the new
     * one, and setting 0x10 dirties every view-model-derived block (0x32, 0x34, 0x38 and 0x30 all
     * contain 0x10). A null view model is allowed: every read is skipped, so texts become null and
     * both visibilities become GONE.
     */
    public void setViewModel(@Nullable com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 1 (viewModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to each include so all four bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Invoked when a registered observable fires; localFieldId says which one, and returning true
     * asks the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.PriceDetail>) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties id, marks the title dirty. Bit 0x1 lies outside every
     * mask in executeBindings, so a title change alone just leads to
     * executeBindingsOn(includeTitle).
     */
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls within mask 0x32, so a replaced detail value causes all detail texts and the
     * pay amount to be re-read and rewritten.
     */
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.PriceDetail> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls within mask 0x34, which recomputes the svPayment visibility.
     */
    private boolean onChangeViewModelShowContent(androidx.databinding.ObservableBoolean ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls within mask 0x38, which recomputes the visibility of the fee rows and the
     * divider.
     */
    private boolean onChangeViewModelShowDetail(androidx.databinding.ObservableBoolean ViewModelShowDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x10, which, like setViewModel, re-runs every
     * view-model-derived block.
     */
    private boolean onChangeViewModel(com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while binding sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, false, 0) are what get bound whenever a link in the chain is
        // missing, such as a null view model, a null detail field or a null detail value.
        java.lang.String viewModelDetailPackageDistanceShow = null;
        com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailCarName = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.PriceDetail> viewModelDetail = null;
        boolean viewModelDetailOrderStatusInt99 = false;
        int viewModelDetailOrderStatus = 0;
        java.lang.String viewModelDetailStartPriceName = null;
        java.lang.String viewModelDetailArrearsPriceShow = null;
        java.lang.String viewModelDetailStartPriceShow = null;
        java.lang.String viewModelDetailLongDistancePriceShow = null;
        java.lang.String viewModelDetailCouponMoneyShow = null;
        boolean viewModelShowContentGetValue = false;
        int viewModelShowDetailVISIBLEViewGONE = 0;
        java.lang.String viewModelDetailRealPriceShow = null;
        com.torlatec.jycar.order.presentation.model.PriceDetail viewModelDetailGetValue = null;
        java.lang.String viewModelDetailPriceOutCityShow = null;
        java.lang.String viewModelDetailPackageTimeShow = null;
        java.lang.String viewModelDetailStartAddress = null;
        androidx.databinding.ObservableBoolean viewModelShowDetail = null;
        java.lang.String viewModelDetailServerEndTimeShow = null;
        java.lang.String viewModelDetailLongDistanceShow = null;
        int viewModelShowContentVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowContent = null;
        java.lang.String viewModelDetailEndAddress = null;
        java.lang.String viewModelDetailAdditionalFeeShow = null;
        java.lang.String viewModelDetailServerStartTimeShow = null;
        java.lang.String viewModelDetailExtraChargeShow = null;
        java.lang.String viewModelDetailPriceMinuteShow = null;
        boolean viewModelShowDetailGetValue = false;
        java.lang.String viewModelDetailPriceMileShow = null;
        java.lang.String viewModelDetailPayMoney = null;

        // 0x3e covers bits 1 to 5, i.e. any change except the title alone.
        if ((dirtyFlags & 0x3eL) != 0) {


            // updateRegistration(1, ...) re-points the detail listener at the current view model's
            // field, and passing null drops the old registration.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    updateRegistration(1, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGetValue = viewModelDetail.get();
                    }


                    if (viewModelDetailGetValue != null) {
                        // read viewModel.detail.getCouponMoneyShow()
                        viewModelDetailCouponMoneyShow = viewModelDetailGetValue.getCouponMoneyShow();
                        // read viewModel.detail.getLongDistancePriceShow()
                        viewModelDetailLongDistancePriceShow = viewModelDetailGetValue.getLongDistancePriceShow();
                        // read viewModel.detail.getPackageTimeShow()
                        viewModelDetailPackageTimeShow = viewModelDetailGetValue.getPackageTimeShow();
                        // read viewModel.detail.getPackageDistanceShow()
                        viewModelDetailPackageDistanceShow = viewModelDetailGetValue.getPackageDistanceShow();
                        // read viewModel.detail.getExtraChargeShow()
                        viewModelDetailExtraChargeShow = viewModelDetailGetValue.getExtraChargeShow();
                        // read viewModel.detail.getAdditionalFeeShow()
                        viewModelDetailAdditionalFeeShow = viewModelDetailGetValue.getAdditionalFeeShow();
                        // read viewModel.detail.getPriceOutCityShow()
                        viewModelDetailPriceOutCityShow = viewModelDetailGetValue.getPriceOutCityShow();
                        // read viewModel.detail.getServerEndTimeShow()
                        viewModelDetailServerEndTimeShow = viewModelDetailGetValue.getServerEndTimeShow();
                        // read viewModel.detail.getPriceMinuteShow()
                        viewModelDetailPriceMinuteShow = viewModelDetailGetValue.getPriceMinuteShow();
                        // read viewModel.detail.getStartAddress()
                        viewModelDetailStartAddress = viewModelDetailGetValue.getStartAddress();
                        // read viewModel.detail.getCarName()
                        viewModelDetailCarName = viewModelDetailGetValue.getCarName();
                        // read viewModel.detail.getStartPriceShow()
                        viewModelDetailStartPriceShow = viewModelDetailGetValue.getStartPriceShow();
                        // read viewModel.detail.getOrderStatus()
                        viewModelDetailOrderStatus = viewModelDetailGetValue.getOrderStatus();
                        // read viewModel.detail.getPriceMileShow()
                        viewModelDetailPriceMileShow = viewModelDetailGetValue.getPriceMileShow();
                        // read viewModel.detail.getEndAddress()
                        viewModelDetailEndAddress = viewModelDetailGetValue.getEndAddress();
                        // read viewModel.detail.getStartPriceName()
                        viewModelDetailStartPriceName = viewModelDetailGetValue.getStartPriceName();
                        // read viewModel.detail.getServerStartTimeShow()
                        viewModelDetailServerStartTimeShow = viewModelDetailGetValue.getServerStartTimeShow();
                        // read viewModel.detail.getLongDistanceShow()
                        viewModelDetailLongDistanceShow = viewModelDetailGetValue.getLongDistanceShow();
                    }


                    // Status 99 selects the arrears price and any other status selects the real
                    // price. With a null detail value the status stays 0, so the real-price branch
                    // is chosen and the text stays null.
                    viewModelDetailOrderStatusInt99 = (viewModelDetailOrderStatus) == (99);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelDetailOrderStatusInt99) {
                            // Bits 10 and 11 are set only in this local copy and are never written
                            // back, so they only steer the rest of this pass.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Re-registers on showContent and reads it; a missing view model or field leaves the
            // value false, so the scroll view is hidden.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.showContent;
                    }
                    updateRegistration(2, viewModelShowContent);


                    if (viewModelShowContent != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContentGetValue = viewModelShowContent.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowContentGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelShowContentGetValue ? View.VISIBLE : View.GONE
                    viewModelShowContentVISIBLEViewGONE = ((viewModelShowContentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-registers on showDetail; the same false default applies, so the fee rows are
            // hidden when the value cannot be read.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDetail
                        viewModelShowDetail = viewModel.showDetail;
                    }
                    updateRegistration(3, viewModelShowDetail);


                    if (viewModelShowDetail != null) {
                        // read viewModel.showDetail.get()
                        viewModelShowDetailGetValue = viewModelShowDetail.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowDetailGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelShowDetailGetValue ? View.VISIBLE : View.GONE
                    viewModelShowDetailVISIBLEViewGONE = ((viewModelShowDetailGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only one of the two price getters runs per pass: for example, status 5 sets 0x400 and
        // reads only getRealPriceShow.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModelDetail.get().realPriceShow
                if (viewModelDetailGetValue != null) {
                    viewModelDetailRealPriceShow = viewModelDetailGetValue.getRealPriceShow();
                }
        }
        // Reached only when the status was 99, so only getArrearsPriceShow is called.
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModelDetail.get().arrearsPriceShow
                if (viewModelDetailGetValue != null) {
                    viewModelDetailArrearsPriceShow = viewModelDetailGetValue.getArrearsPriceShow();
                }
        }
        // The chosen price string becomes the tvPayMoney text further down.
        if ((dirtyFlags & 0x32L) != 0) {

            if(viewModelDetailOrderStatusInt99) {
                    viewModelDetailPayMoney = viewModelDetailArrearsPriceShow;
            }
            else {
                    viewModelDetailPayMoney = viewModelDetailRealPriceShow;
            }
        }
        // Bit 0x20 is set only by invalidateAll, so the listeners are attached after construction
        // or a full invalidate, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirmPrice.setOnClickListener(mCallback25);
            this.btnEvaluate.setOnClickListener(mCallback26);
            this.tvShowDetail.setOnClickListener(mCallback24);
        }
        // Bits 0x10 and 0x20 both reach this block, so the includes always receive the same view
        // model instance that this binding holds.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        // Every detail-derived text is rewritten together whenever the view model or detail
        // changes; when the detail value is null, each view gets null text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDetailStartPriceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDetailPackageDistanceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelDetailPackageTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelDetailLongDistanceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, viewModelDetailCouponMoneyShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, viewModelDetailEndAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelDetailServerEndTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongDistancePrice, viewModelDetailLongDistancePriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMilestonesPrice, viewModelDetailPriceMileShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNightPrice, viewModelDetailExtraChargeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutCityMoney, viewModelDetailPriceOutCityShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayComfort, viewModelDetailCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, viewModelDetailPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStartingPrice, viewModelDetailStartPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, viewModelDetailStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelDetailServerStartTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurcharge, viewModelDetailAdditionalFeeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePrice, viewModelDetailPriceMinuteShow);
        }
        // One flag drives eight fee rows and the divider together; tvShowDetail itself stays
        // visible so it can toggle them.
        if ((dirtyFlags & 0x38L) != 0) {

            this.rlCoupon.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.rlLongDistancePrice.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.rlMilestonesPrice.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.rlNightPrice.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.rlOutCityMoney.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.rlPayStartingPrice.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.rlSurcharge.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.rlTimePrice.setVisibility(viewModelShowDetailVISIBLEViewGONE);
            this.vLine.setVisibility(viewModelShowDetailVISIBLEViewGONE);
        }
        // showContent toggles the whole scroll view holding the payment content.
        if ((dirtyFlags & 0x34L) != 0) {

            this.svPayment.setVisibility(viewModelShowContentVISIBLEViewGONE);
        }
        // The includes bind after this binding's own views, each doing work only if its own flags
        // are pending.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a click uses the view model current at that moment,
        // and with no view model set the click does nothing.
        switch(sourceId) {
            // Source 1 comes from tvShowDetail and calls showPriceDetail.
            case 1: {
                // localize variables
                // viewModel
                com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showPriceDetail();
                }
                break;
            }
            // Source 2 comes from btnConfirmPrice and calls surePay.
            case 2: {
                // localize variables
                // viewModel
                com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.surePay();
                }
                break;
            }
            // Source 3 comes from btnEvaluate and calls evaluateDriver.
            case 3: {
                // localize variables
                // viewModel
                com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.evaluateDriver();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): viewModel.showContent
        flag 3 (0x8L): viewModel.showDetail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showContent.get() is false
        flag 7 (0x80L): viewModel.showContent.get() is true
        flag 8 (0x100L): viewModel.showDetail.get() is false
        flag 9 (0x200L): viewModel.showDetail.get() is true
        flag 10 (0x400L): viewModelDetail.get().realPriceShow
        flag 11 (0x800L): viewModelDetail.get().arrearsPriceShow
    flag mapping end*/
}
