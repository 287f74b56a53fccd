/*
 * Keeps an estimate-price rule screen in step with an EstimatePriceRuleViewModel in both
 * directions. The constructor fills a 29-slot view array once from the root. After that,
 * setViewModel and the observer callbacks OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later uses those bits to copy estimatePriceModel strings into text views, show
 * or hide the long-distance row by serviceId, and pass the view model to the included title
 * binding. Eight text watchers push edited text back into the same model through its setters, and
 * the button click calls checkChargeRule. After construction, every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.torlatec.jycar.order.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torlatec.jycar.R;

// Data binding implementation for the estimate price rule layout.
public class EstimatePriceRuleBindingImpl extends EstimatePriceRuleBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. The root in slot 0 contains the title include, whose
     * binding object lands in slot 16 of the 29-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 17 to 28 so mapBindings can place these views. Their objects are
     * then handed to the base class in the private constructor; none of them is written to by
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 here must equal the slot count passed to mapBindings in the public constructor. A
        // layout change that adds or removes a bound view has to move both numbers and every slot
        // index below together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Index 0 is the root layout holding the include. The include named common_include_title
        // is inflated from R.layout.common_include_title and stored at slot 16, which the private
        // constructor casts to CommonIncludeTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {16},
            new int[] {R.layout.common_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_payment, 17);
        sViewsWithIds.put(R.id.iv_black_car, 18);
        sViewsWithIds.put(R.id.view_rules_line, 19);
        sViewsWithIds.put(R.id.ll_starting_money, 20);
        sViewsWithIds.put(R.id.ll_rules_milestones_money, 21);
        sViewsWithIds.put(R.id.ll_time_money, 22);
        sViewsWithIds.put(R.id.rl_rules_out_city_money, 23);
        sViewsWithIds.put(R.id.rl_rules_night_money, 24);
        sViewsWithIds.put(R.id.view_rules_line1, 25);
        sViewsWithIds.put(R.id.ll_estimate_payment, 26);
        sViewsWithIds.put(R.id.tv_rules_estimate_payment, 27);
        sViewsWithIds.put(R.id.tv_rules_estimate, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10 shows longDistanceShow and shares the serviceId visibility value with the three
     * distance views, so it disappears together with that row.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 15 is the button whose clicks go through mCallback to _internalCallbackOnClick and then
     * to checkChargeRule.
     */
    @NonNull
    private final android.widget.Button mboundView15;
    /**
     * Slot 2 shows startPriceName and is also watched by mboundView2androidTextAttrChanged, so
     * edits to it are written back into the model.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the TextView's current text, then walks from mViewModel to its estimatePriceModel
        // field and to the model that field holds. If any step is null, the edit is dropped
        // without error; otherwise setStartPriceName stores the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.startPriceName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEstimatePriceModel = viewModel.estimatePriceModel;

                viewModelJavaLangObjectNull1 = (viewModelEstimatePriceModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        // Only the model object is mutated. The ObservableField is not set again,
                        // so this write does not by itself raise the field-change callback that
                        // marks bit 0x2.
                        viewModelEstimatePriceModelGet.setStartPriceName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the startPriceName listener, fed by tvRulesDistanceMoney and ending in
     * setPriceLongDistanceShow. The watcher stays attached even while serviceId 2 hides that view,
     * because hiding never detaches it.
     */
    private InverseBindingListener tvRulesDistanceMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.priceLongDistanceShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRulesDistanceMoney);
            // localize variables for thread safety
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModelEstimatePriceModel = viewModel.estimatePriceModel;

                viewModelJavaLangObjectNull = (viewModelEstimatePriceModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // get() is called on every edit, so the text goes into whichever model the
                    // field holds at that moment, which can differ from the model shown at the
                    // last rebind.
                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        viewModelEstimatePriceModelGet.setPriceLongDistanceShow(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes tvRulesEstimatePaymentPrice's text into estimatePriceShow, with the same null guards
     * at each of the three steps; a missing view model, field or model silently discards the text.
     */
    private InverseBindingListener tvRulesEstimatePaymentPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.estimatePriceShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRulesEstimatePaymentPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEstimatePriceModel = viewModel.estimatePriceModel;

                viewModelJavaLangObjectNull1 = (viewModelEstimatePriceModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        viewModelEstimatePriceModelGet.setEstimatePriceShow(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes tvRulesMilestonesMoney's text into priceMileShow. The neighbouring
     * tvRulesMilestonesMoneyLeft, which shows distanceShow, has no watcher, so only the right-hand
     * value flows back.
     */
    private InverseBindingListener tvRulesMilestonesMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.priceMileShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRulesMilestonesMoney);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEstimatePriceModel = viewModel.estimatePriceModel;

                viewModelJavaLangObjectNull1 = (viewModelEstimatePriceModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        viewModelEstimatePriceModelGet.setPriceMileShow(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes tvRulesNightMoney's text into extraChargeShow, following the same viewModel, field,
     * model walk as the other inverse listeners.
     */
    private InverseBindingListener tvRulesNightMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.extraChargeShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRulesNightMoney);
            // localize variables for thread safety
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEstimatePriceModel = viewModel.estimatePriceModel;

                viewModelJavaLangObjectNull1 = (viewModelEstimatePriceModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        viewModelEstimatePriceModelGet.setExtraChargeShow(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes tvRulesOutCityMoney's text into priceOutCityShow; nothing is written when any link in
     * the chain is null.
     */
    private InverseBindingListener tvRulesOutCityMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.priceOutCityShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRulesOutCityMoney);
            // localize variables for thread safety
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModelEstimatePriceModel = viewModel.estimatePriceModel;

                viewModelJavaLangObjectNull = (viewModelEstimatePriceModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        viewModelEstimatePriceModelGet.setPriceOutCityShow(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes tvRulesStartingMoney's text into startPriceShow. This is separate from the
     * startPriceName listener on mboundView2, so the two labels of the starting-price row update
     * two different model properties.
     */
    private InverseBindingListener tvRulesStartingMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.startPriceShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRulesStartingMoney);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEstimatePriceModel = viewModel.estimatePriceModel;


                viewModelJavaLangObjectNull1 = (viewModelEstimatePriceModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        viewModelEstimatePriceModelGet.setStartPriceShow(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes tvTimeMoney's text into priceMinuteShow. tvTimeMoneyLeft, which shows durationShow,
     * has no watcher and is never written back.
     */
    private InverseBindingListener tvTimeMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatePriceModel.priceMinuteShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTimeMoney);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;
            // viewModel.estimatePriceModel.get() != null
            boolean viewModelEstimatePriceModelJavaLangObjectNull = false;
            // viewModel.estimatePriceModel.get()
            com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet1 = null;
            // viewModel.estimatePriceModel
            androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEstimatePriceModel1 = viewModel.estimatePriceModel;


                viewModelJavaLangObjectNull1 = (viewModelEstimatePriceModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelEstimatePriceModelGet1 = viewModelEstimatePriceModel1.get();

                    viewModelEstimatePriceModelJavaLangObjectNull = (viewModelEstimatePriceModelGet1) != (null);
                    if (viewModelEstimatePriceModelJavaLangObjectNull) {




                        viewModelEstimatePriceModelGet1.setPriceMinuteShow(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 for the include title, 0x2 for the estimatePriceModel field,
     * 0x4 for the view model and 0x8 for full first-time setup. It starts as all ones, but the
     * constructor's invalidateAll replaces it with exactly 0x8 before any pass can run.
     */
    private long mDirtyFlags = -1L;
    /**
     * Has mapBindings fill a 29-slot array from root. sIncludes and sViewsWithIds decide which
     * view or include binding goes into which slot, and the array is then passed to the private
     * constructor.
     */
    public EstimatePriceRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 given to the base class is the number of observed slots, matching registration ids 0,
     * 1 and 2 handled in onFieldChange. Slot 16 arrives as an already-built include binding.
     */
    private EstimatePriceRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            );
        // Views that have no base-class field are kept in these four fields. Each bound view's tag
        // is reset to null once the view has been taken out of the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlRulesDistanceMoney.setTag(null);
        this.tvChargeComfort.setTag(null);
        this.tvRulesDistanceMoney.setTag(null);
        this.tvRulesDistanceMoneyLeft.setTag(null);
        this.tvRulesEstimatePaymentPrice.setTag(null);
        this.tvRulesMilestonesMoney.setTag(null);
        this.tvRulesMilestonesMoneyLeft.setTag(null);
        this.tvRulesNightMoney.setTag(null);
        this.tvRulesOutCityMoney.setTag(null);
        this.tvRulesStartingMoney.setTag(null);
        this.tvTimeMoney.setTag(null);
        this.tvTimeMoneyLeft.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback is created, because the pass it schedules attaches mCallback to
        // the button. It also sets the 0x8 bit that attaches all eight text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any narrower pending bits are discarded because 0x8
                // alone already passes all three checks in executeBindings (0xe, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The include title is invalidated as well, so its own bindings rerun during the next
        // executeBindingsOn call.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or the include still has work. It only
        // inspects state and never runs a pass.
        synchronized(this) {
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
        // Only variable id 1 is accepted, and it is cast to the view model type, so an object of
        // another type throws ClassCastException. Any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel) {
        // Slot 2 now observes the new view model in place of the previous one, so its whole-object
        // change reports reach onChangeViewModel. Passing null is allowed and leaves every text
        // empty on the next pass.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read every model field and hand the new
            // view model to the include title. It does not reattach the watchers, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Announces property id 1 to observers of this binding before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding follows the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the include title, 1 the estimatePriceModel field
        // and 2 the view model. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEstimatePriceModel((androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0, the library's id for all properties, sets a dirty bit. A change to one
        // named property returns false and schedules nothing from here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimatePriceModel(androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> ViewModelEstimatePriceModel, int fieldId) {
        // Setting a new value on the ObservableField arrives here as field id 0 and marks 0x2. On
        // the next pass, every model string is then re-read from the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel ViewModel, int fieldId) {
        // Any field id other than 0 returns false, so changes reported for one specific view model
        // property do not start a pass through this method.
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
        // Flags are copied and cleared in one locked step. Bits that callbacks set during the rest
        // of the pass stay in mDirtyFlags and trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every output starts as null or 0. With no view model, no field or no model, each text is
        // cleared, and serviceId 0 leaves the distance views visible.
        java.lang.String viewModelEstimatePriceModelDistanceShow = null;
        java.lang.String viewModelEstimatePriceModelPriceOutCityShow = null;
        java.lang.String viewModelEstimatePriceModelExtraChargeShow = null;
        java.lang.String viewModelEstimatePriceModelPriceMileShow = null;
        java.lang.String viewModelEstimatePriceModelDurationShow = null;
        java.lang.String viewModelEstimatePriceModelStartPriceShow = null;
        com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;
        java.lang.String viewModelEstimatePriceModelPriceMinuteShow = null;
        int viewModelEstimatePriceModelServiceId = 0;
        java.lang.String viewModelEstimatePriceModelStartPriceName = null;
        // viewModel.estimatePriceModel
        androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.EstimatePriceModel> viewModelEstimatePriceModel = null;
        // viewModel.estimatePriceModel.get()
        com.torlatec.jycar.order.presentation.model.EstimatePriceModel viewModelEstimatePriceModelGet = null;
        boolean viewModelEstimatePriceModelServiceIdJavaLangInteger2Int0 = false;
        java.lang.String viewModelEstimatePriceModelLongDistanceShow = null;
        java.lang.String viewModelEstimatePriceModelCarName = null;
        java.lang.String viewModelEstimatePriceModelPriceLongDistanceShow = null;
        java.lang.String viewModelEstimatePriceModelEstimatePriceShow = null;
        int viewModelEstimatePriceModelServiceIdJavaLangInteger2Int01 = 0;

        // 0xe is 0x2 | 0x4 | 0x8, so a new field value, a new view model or the first pass all
        // require reading the model. Example: after setViewModel the snapshot is 0x4, 0x4 & 0xe is
        // 4, and this block runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.estimatePriceModel
                    viewModelEstimatePriceModel = viewModel.estimatePriceModel;
                }
                // Runs even when the field reference is null, so slot 1 always tracks the field
                // the current view model holds, and a field swapped out of the view model is no
                // longer observed here.
                updateRegistration(1, viewModelEstimatePriceModel);


                // get() is read on every pass, so the views show whatever model the field holds
                // now rather than one cached earlier.
                if (viewModelEstimatePriceModel != null) {
                    // read viewModel.estimatePriceModel.get()
                    viewModelEstimatePriceModelGet = viewModelEstimatePriceModel.get();
                }


                // Worked example: serviceId 2 yields 0x00000008, which is View.GONE, hiding the
                // four long-distance views. serviceId 1, any other value, or 0 from a missing
                // model yields 0, which is View.VISIBLE.
                if ((dirtyFlags & 0xeL) != 0) {

                        // All getters read from the same model object within one pass, so the
                        // views never mix values from two different models.
                        if (viewModelEstimatePriceModelGet != null) {
                            // read viewModel.estimatePriceModel.carName
                            viewModelEstimatePriceModelCarName = viewModelEstimatePriceModelGet.getCarName();
                            // read viewModel.estimatePriceModel.distanceShow
                            viewModelEstimatePriceModelDistanceShow = viewModelEstimatePriceModelGet.getDistanceShow();
                            // read viewModel.estimatePriceModel.serviceId
                            viewModelEstimatePriceModelServiceId = viewModelEstimatePriceModelGet.getServiceId();
                            // read viewModel.estimatePriceModel.longDistanceShow
                            viewModelEstimatePriceModelLongDistanceShow = viewModelEstimatePriceModelGet.getLongDistanceShow();
                            // read viewModel.estimatePriceModel.startPriceShow
                            viewModelEstimatePriceModelStartPriceShow = viewModelEstimatePriceModelGet.getStartPriceShow();
                            // read viewModel.estimatePriceModel.priceMileShow
                            viewModelEstimatePriceModelPriceMileShow = viewModelEstimatePriceModelGet.getPriceMileShow();
                            // read viewModel.estimatePriceModel.priceLongDistanceShow
                            viewModelEstimatePriceModelPriceLongDistanceShow = viewModelEstimatePriceModelGet.getPriceLongDistanceShow();
                            // read viewModel.estimatePriceModel.priceMinuteShow
                            viewModelEstimatePriceModelPriceMinuteShow = viewModelEstimatePriceModelGet.getPriceMinuteShow();
                            // read viewModel.estimatePriceModel.priceOutCityShow
                            viewModelEstimatePriceModelPriceOutCityShow = viewModelEstimatePriceModelGet.getPriceOutCityShow();
                            // read viewModel.estimatePriceModel.startPriceName
                            viewModelEstimatePriceModelStartPriceName = viewModelEstimatePriceModelGet.getStartPriceName();
                            // read viewModel.estimatePriceModel.extraChargeShow
                            viewModelEstimatePriceModelExtraChargeShow = viewModelEstimatePriceModelGet.getExtraChargeShow();
                            // read viewModel.estimatePriceModel.estimatePriceShow
                            viewModelEstimatePriceModelEstimatePriceShow = viewModelEstimatePriceModelGet.getEstimatePriceShow();
                            // read viewModel.estimatePriceModel.durationShow
                            viewModelEstimatePriceModelDurationShow = viewModelEstimatePriceModelGet.getDurationShow();
                        }


                        // read viewModel.estimatePriceModel.serviceId == 2
                        viewModelEstimatePriceModelServiceIdJavaLangInteger2Int0 = (viewModelEstimatePriceModelServiceId) == (2);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelEstimatePriceModelServiceIdJavaLangInteger2Int0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.estimatePriceModel.serviceId == 2 ? 0x00000008 : 0x00000000
                        viewModelEstimatePriceModelServiceIdJavaLangInteger2Int01 = ((viewModelEstimatePriceModelServiceIdJavaLangInteger2Int0) ? (0x00000008) : (0x00000000));
                }
        }
        // 0xc is 0x4 | 0x8. The include title gets the view model on the first pass and whenever
        // the view model is replaced, but not when only estimatePriceModel changes, since the view
        // model itself is unchanged then.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeTitle.setViewModel(viewModel);
        }
        // Text and visibility are applied together. One visibility value is shared by
        // mboundView10, rlRulesDistanceMoney, tvRulesDistanceMoney and tvRulesDistanceMoneyLeft,
        // so they always appear or vanish as a group.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView10.setVisibility(viewModelEstimatePriceModelServiceIdJavaLangInteger2Int01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEstimatePriceModelLongDistanceShow);
            // mboundView2 and seven other views set here also carry inverse watchers. On later
            // passes, text set here can fire those watchers, which write the same string back
            // through the model's setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEstimatePriceModelStartPriceName);
            this.rlRulesDistanceMoney.setVisibility(viewModelEstimatePriceModelServiceIdJavaLangInteger2Int01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeComfort, viewModelEstimatePriceModelCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulesDistanceMoney, viewModelEstimatePriceModelPriceLongDistanceShow);
            this.tvRulesDistanceMoney.setVisibility(viewModelEstimatePriceModelServiceIdJavaLangInteger2Int01);
            this.tvRulesDistanceMoneyLeft.setVisibility(viewModelEstimatePriceModelServiceIdJavaLangInteger2Int01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulesEstimatePaymentPrice, viewModelEstimatePriceModelEstimatePriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulesMilestonesMoney, viewModelEstimatePriceModelPriceMileShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulesMilestonesMoneyLeft, viewModelEstimatePriceModelDistanceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulesNightMoney, viewModelEstimatePriceModelExtraChargeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulesOutCityMoney, viewModelEstimatePriceModelPriceOutCityShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulesStartingMoney, viewModelEstimatePriceModelStartPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMoney, viewModelEstimatePriceModelPriceMinuteShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMoneyLeft, viewModelEstimatePriceModelDurationShow);
        }
        // Runs only on the first pass or after invalidateAll, so listeners are attached once
        // rather than on every change. Because this block follows the text block, the first pass
        // fills the views before any watcher exists, and the initial values are not echoed back
        // into the model.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback forwards clicks to _internalCallbackOnClick with source id 1.
            this.mboundView15.setOnClickListener(mCallback);
            // No before, on or after callbacks are supplied, so only the inverse listener hears
            // text changes on each of these eight views.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRulesDistanceMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRulesDistanceMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRulesEstimatePaymentPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRulesEstimatePaymentPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRulesMilestonesMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRulesMilestonesMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRulesNightMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRulesNightMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRulesOutCityMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRulesOutCityMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRulesStartingMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRulesStartingMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTimeMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeMoneyandroidTextAttrChanged);
        }
        // Runs the include title's pending bindings in the same pass regardless of which bits were
        // set here, including a pass triggered only by the 0x1 bit.
        executeBindingsOn(includeTitle);
    }
    /**
     * Both sourceId and the clicked view are ignored; mCallback, created with id 1, is the only
     * click source in this class. With no view model the click does nothing; otherwise
     * checkChargeRule runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkChargeRule();
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.estimatePriceModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.estimatePriceModel.serviceId == 2 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.estimatePriceModel.serviceId == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
