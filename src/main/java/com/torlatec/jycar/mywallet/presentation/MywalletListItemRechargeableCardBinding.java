/*
 * Declares the binding type for the rechargeable-card layout: public fields for seven views, a
 * bindable RechargeViewModel, and static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mywallet_list_item_rechargeable_card and
 * casts the result to this type. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel, and getViewModel
 * returns what it stored.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel;

public abstract class MywalletListItemRechargeableCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView agree;
    @NonNull
    public final android.widget.Button btnImmediateRecharge;
    @NonNull
    public final android.widget.LinearLayout llCarNo;
    @NonNull
    public final android.widget.LinearLayout llRechargeMoney;
    @NonNull
    public final android.widget.EditText tvOtherElementCard;
    @NonNull
    public final android.widget.EditText tvOtherElementPass;
    @NonNull
    public final android.widget.TextView tvRechargeMoney;
  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * Stores the views a subclass has already looked up; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected MywalletListItemRechargeableCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView agree, android.widget.Button btnImmediateRecharge,
      android.widget.LinearLayout llCarNo, android.widget.LinearLayout llRechargeMoney,
      android.widget.EditText tvOtherElementCard, android.widget.EditText tvOtherElementPass,
      android.widget.TextView tvRechargeMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.btnImmediateRecharge = btnImmediateRecharge;
    this.llCarNo = llCarNo;
    this.llRechargeMoney = llRechargeMoney;
    this.tvOtherElementCard = tvOtherElementCard;
    this.tvOtherElementPass = tvOtherElementPass;
    this.tvRechargeMoney = tvRechargeMoney;
  }

    public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

    @Nullable
    public RechargeViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static MywalletListItemRechargeableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletListItemRechargeableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MywalletListItemRechargeableCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_list_item_rechargeable_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MywalletListItemRechargeableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletListItemRechargeableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and false creates the view detached, with no layout params from a
    // parent.
    return (MywalletListItemRechargeableCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_list_item_rechargeable_card, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static MywalletListItemRechargeableCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MywalletListItemRechargeableCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MywalletListItemRechargeableCardBinding)bind(bindingComponent, view, R.layout.mywallet_list_item_rechargeable_card);
  }
}
