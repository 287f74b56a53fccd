/*
 * Holds typed references to the views of the order_activity_charge_rules layout, the nested title
 * binding and a bindable EstimatePriceRuleViewModel. Callers reach the rows, labels and dividers
 * of the price rules screen through its public final fields instead of looking views up by id. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated; the forms without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, and
 * getViewModel only returns what was stored.
 */
package com.torlatec.jycar.order.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel;

public abstract class EstimatePriceRuleBinding extends ViewDataBinding {
  /**
   * The only nested binding here; the constructor registers it as contained, so its rebinds go
   * through this binding.
   */
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  /**
   * Like the view fields below, this is assigned once in the constructor and never reassigned, so
   * it stays valid for the life of the binding.
   */
  @NonNull
  public final ImageView ivBlackCar;

  @NonNull
  public final LinearLayout llEstimatePayment;

  /**
   * Holds a RelativeLayout row, as do the other two ll fields that follow.
   */
  @NonNull
  public final RelativeLayout llRulesMilestonesMoney;

  @NonNull
  public final RelativeLayout llStartingMoney;

  @NonNull
  public final RelativeLayout llTimeMoney;

  @NonNull
  public final RelativeLayout rlRulesDistanceMoney;

  @NonNull
  public final RelativeLayout rlRulesNightMoney;

  @NonNull
  public final RelativeLayout rlRulesOutCityMoney;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final TextView tvChargeComfort;

  @NonNull
  public final TextView tvRulesDistanceMoney;

  @NonNull
  public final TextView tvRulesDistanceMoneyLeft;

  @NonNull
  public final TextView tvRulesEstimate;

  @NonNull
  public final TextView tvRulesEstimatePayment;

  @NonNull
  public final TextView tvRulesEstimatePaymentPrice;

  @NonNull
  public final TextView tvRulesMilestonesMoney;

  @NonNull
  public final TextView tvRulesMilestonesMoneyLeft;

  @NonNull
  public final TextView tvRulesNightMoney;

  @NonNull
  public final TextView tvRulesOutCityMoney;

  @NonNull
  public final TextView tvRulesStartingMoney;

  @NonNull
  public final TextView tvTimeMoney;

  @NonNull
  public final TextView tvTimeMoneyLeft;

  /**
   * Divider views are typed as plain View, so only generic View methods are available on them.
   */
  @NonNull
  public final View viewRulesLine;

  @NonNull
  public final View viewRulesLine1;

  /**
   * Stays null until a subclass stores a view model through setViewModel.
   */
  @Bindable
  protected EstimatePriceRuleViewModel mViewModel;

  /**
   * The parameters are positional and follow the field names in alphabetical order; swapping two
   * of the same type, such as two TextViews, would still compile but assign the wrong views.
   */
  protected EstimatePriceRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding includeTitle, ImageView ivBlackCar, LinearLayout llEstimatePayment,
      RelativeLayout llRulesMilestonesMoney, RelativeLayout llStartingMoney,
      RelativeLayout llTimeMoney, RelativeLayout rlRulesDistanceMoney,
      RelativeLayout rlRulesNightMoney, RelativeLayout rlRulesOutCityMoney, ScrollView svPayment,
      TextView tvChargeComfort, TextView tvRulesDistanceMoney, TextView tvRulesDistanceMoneyLeft,
      TextView tvRulesEstimate, TextView tvRulesEstimatePayment,
      TextView tvRulesEstimatePaymentPrice, TextView tvRulesMilestonesMoney,
      TextView tvRulesMilestonesMoneyLeft, TextView tvRulesNightMoney,
      TextView tvRulesOutCityMoney, TextView tvRulesStartingMoney, TextView tvTimeMoney,
      TextView tvTimeMoneyLeft, View viewRulesLine, View viewRulesLine1) {
    // Passes the component, root and number of observed local fields to ViewDataBinding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Must follow the assignment above, since it registers the stored title binding as contained
    // by this binding.
    setContainedBinding(this.includeTitle);
    this.ivBlackCar = ivBlackCar;
    this.llEstimatePayment = llEstimatePayment;
    this.llRulesMilestonesMoney = llRulesMilestonesMoney;
    this.llStartingMoney = llStartingMoney;
    this.llTimeMoney = llTimeMoney;
    this.rlRulesDistanceMoney = rlRulesDistanceMoney;
    this.rlRulesNightMoney = rlRulesNightMoney;
    this.rlRulesOutCityMoney = rlRulesOutCityMoney;
    this.svPayment = svPayment;
    this.tvChargeComfort = tvChargeComfort;
    this.tvRulesDistanceMoney = tvRulesDistanceMoney;
    this.tvRulesDistanceMoneyLeft = tvRulesDistanceMoneyLeft;
    this.tvRulesEstimate = tvRulesEstimate;
    this.tvRulesEstimatePayment = tvRulesEstimatePayment;
    this.tvRulesEstimatePaymentPrice = tvRulesEstimatePaymentPrice;
    this.tvRulesMilestonesMoney = tvRulesMilestonesMoney;
    this.tvRulesMilestonesMoneyLeft = tvRulesMilestonesMoneyLeft;
    this.tvRulesNightMoney = tvRulesNightMoney;
    this.tvRulesOutCityMoney = tvRulesOutCityMoney;
    this.tvRulesStartingMoney = tvRulesStartingMoney;
    this.tvTimeMoney = tvTimeMoney;
    this.tvTimeMoneyLeft = tvTimeMoneyLeft;
    this.viewRulesLine = viewRulesLine;
    this.viewRulesLine1 = viewRulesLine1;
  }

  @Nullable
  public EstimatePriceRuleViewModel getViewModel() {
    // Returns whatever the subclass last stored, possibly null.
    return mViewModel;
  }

  /**
   * An implementation must write mViewModel so that getViewModel returns the new value.
   */
  public abstract void setViewModel(@Nullable EstimatePriceRuleViewModel viewModel);

  @NonNull
  public static EstimatePriceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_activity_charge_rules, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EstimatePriceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return ViewDataBinding.<EstimatePriceRuleBinding>inflateInternal(inflater, R.layout.order_activity_charge_rules, root, attachToRoot, component);
  }

  @NonNull
  public static EstimatePriceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_activity_charge_rules, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EstimatePriceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the view detached, and no parent layout parameters are applied.
    return ViewDataBinding.<EstimatePriceRuleBinding>inflateInternal(inflater, R.layout.order_activity_charge_rules, null, false, component);
  }

  public static EstimatePriceRuleBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EstimatePriceRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from order_activity_charge_rules.
    return (EstimatePriceRuleBinding)bind(component, view, R.layout.order_activity_charge_rules);
  }
}
