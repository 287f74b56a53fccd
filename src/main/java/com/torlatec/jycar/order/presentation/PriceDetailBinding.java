/*
 * Holds typed references to the views of the order_activity_detail_pay layout, a price-detail and
 * payment screen, together with the PriceDetailViewModel bound to it, on top of the data binding
 * library's ViewDataBinding. Callers get an instance through one of the static inflate or bind
 * factories. Each factory resolves a DataBindingComponent and ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. A concrete subclass supplies setViewModel. The
 * nested title binding is registered with this binding so that both update together.
 */
package com.torlatec.jycar.order.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel;

/**
 * Abstract because setViewModel has no body here. The factories return instances typed as this
 * class, so callers reach views through the public final fields rather than by looking them up by
 * id.
 */
public abstract class PriceDetailBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirmPrice;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * A binding for an included layout rather than a View, so the title's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBlackCar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llNeedPay;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlLongDistancePrice;

  @NonNull
  public final RelativeLayout rlMilestonesPrice;

  @NonNull
  public final RelativeLayout rlNightPrice;

  @NonNull
  public final RelativeLayout rlOutCityMoney;

  @NonNull
  public final RelativeLayout rlPayStartingPrice;

  @NonNull
  public final RelativeLayout rlSurcharge;

  @NonNull
  public final RelativeLayout rlTimePrice;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLongDistancePrice;

  @NonNull
  public final TextView tvMilestonesPrice;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvNeedPayYuan;

  @NonNull
  public final TextView tvNightPrice;

  @NonNull
  public final TextView tvOutCityMoney;

  @NonNull
  public final TextView tvPayComfort;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayStartingPrice;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSurcharge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePrice;

  @NonNull
  public final View vLine;

  @Bindable
  protected PriceDetailViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields, and each field is assigned once,
   * here. Because the fields are final, a binding never points at a different view for the rest of
   * its life.
   */
  protected PriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmPrice, Button btnEvaluate, ConstraintLayout clDetail,
      CommonIncludeTitleBinding includeTitle, ImageView ivBlackCar, ImageView ivLine,
      LinearLayout llAdd, LinearLayout llNeedPay, RelativeLayout rlCoupon,
      RelativeLayout rlLongDistancePrice, RelativeLayout rlMilestonesPrice,
      RelativeLayout rlNightPrice, RelativeLayout rlOutCityMoney,
      RelativeLayout rlPayStartingPrice, RelativeLayout rlSurcharge, RelativeLayout rlTimePrice,
      ScrollView svPayment, TextView tvCoupon, TextView tvDistance, TextView tvEndAddress,
      TextView tvEndTime, TextView tvLongDistancePrice, TextView tvMilestonesPrice,
      TextView tvNeedPay, TextView tvNeedPayYuan, TextView tvNightPrice, TextView tvOutCityMoney,
      TextView tvPayComfort, TextView tvPayMoney, TextView tvPayStartingPrice, TextView tvShowDetail,
      TextView tvStartAddress, TextView tvStartTime, TextView tvSurcharge, TextView tvTime,
      TextView tvTimePrice, View vLine) {
    // The base constructor receives the binding component, the root view and the count of locally
    // observed fields before any child view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPrice = btnConfirmPrice;
    this.btnEvaluate = btnEvaluate;
    this.clDetail = clDetail;
    this.includeTitle = includeTitle;
    // Registers the included title binding as contained in this one, so its pending bindings run
    // together with this binding's.
    setContainedBinding(this.includeTitle);
    this.ivBlackCar = ivBlackCar;
    this.ivLine = ivLine;
    this.llAdd = llAdd;
    this.llNeedPay = llNeedPay;
    this.rlCoupon = rlCoupon;
    this.rlLongDistancePrice = rlLongDistancePrice;
    this.rlMilestonesPrice = rlMilestonesPrice;
    this.rlNightPrice = rlNightPrice;
    this.rlOutCityMoney = rlOutCityMoney;
    this.rlPayStartingPrice = rlPayStartingPrice;
    this.rlSurcharge = rlSurcharge;
    this.rlTimePrice = rlTimePrice;
    this.svPayment = svPayment;
    this.tvCoupon = tvCoupon;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvLongDistancePrice = tvLongDistancePrice;
    this.tvMilestonesPrice = tvMilestonesPrice;
    this.tvNeedPay = tvNeedPay;
    this.tvNeedPayYuan = tvNeedPayYuan;
    this.tvNightPrice = tvNightPrice;
    this.tvOutCityMoney = tvOutCityMoney;
    this.tvPayComfort = tvPayComfort;
    this.tvPayMoney = tvPayMoney;
    this.tvPayStartingPrice = tvPayStartingPrice;
    this.tvShowDetail = tvShowDetail;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvSurcharge = tvSurcharge;
    this.tvTime = tvTime;
    this.tvTimePrice = tvTimePrice;
    this.vLine = vLine;
  }

  /**
   * A null argument is allowed, which leaves the layout with no model to read from.
   */
  public abstract void setViewModel(@Nullable PriceDetailViewModel viewModel);

  @Nullable
  public PriceDetailViewModel getViewModel() {
    // Returns the last model stored in mViewModel, or null if none has been stored.
    return mViewModel;
  }

  @NonNull
  public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever default component DataBindingUtil currently holds, so the result depends
    // on any earlier global setup of that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go unchanged to the library's inflation. For example, with
    // attachToRoot true and a non-null root, the inflated layout is added to that root.
    return ViewDataBinding.<PriceDetailBinding>inflateInternal(inflater, R.layout.order_activity_detail_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form with no parent, so layout parameters that depend on a parent are not
    // applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<PriceDetailBinding>inflateInternal(inflater, R.layout.order_activity_detail_pay, null, false, component);
  }

  @NonNull
  public static PriceDetailBinding bind(@NonNull View view) {
    // Binds views that already exist, such as a layout set as content elsewhere, instead of
    // inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding tied to this layout id, and the cast
    // narrows it to this type for callers.
    return (PriceDetailBinding)bind(component, view, R.layout.order_activity_detail_pay);
  }
}
