/*
 * Declares the view fields and the inflate and bind entry points for the layout
 * mywallet_activity_select_pay_way. The constructor receives each view, and the included title
 * layout's binding, already located by the caller, and stores them in public final fields. A
 * concrete subclass supplies setViewModel and the binding logic. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that one layout id; the shorter overloads
 * fill in DataBindingUtil's default component. mViewModel holds the current view model for
 * getViewModel and the subclass.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel;

public abstract class SelectPayWayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  /**
   * This field holds the included title layout's binding rather than a plain view, and the
   * constructor registers it as a child binding.
   */
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBgFirst;

  @NonNull
  public final ImageView ivUnion;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivYuan;

  @NonNull
  public final TextView selectRecharge;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipayInstruction;

  @NonNull
  public final TextView tvAlsoRecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceInstruction;

  @NonNull
  public final TextView tvCurMoney;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvUnion;

  @NonNull
  public final TextView tvUnionInstruction;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatInstruction;

  @NonNull
  public final View vAlipay;

  /**
   * The balance row is typed as a RelativeLayout, while the other pay-way rows are plain View.
   */
  @NonNull
  public final RelativeLayout vBalance;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vUnion;

  @NonNull
  public final View vWechat;

  @Bindable
  protected SelectPayWayViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * are stored exactly as given, with no null checks.
   */
  protected SelectPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, CommonIncludeTitleBinding includeTitle, ImageView ivAlipay,
      ImageView ivBalance, ImageView ivBgFirst, ImageView ivUnion, ImageView ivWechat,
      ImageView ivYuan, TextView selectRecharge, TextView tvAlipay, TextView tvAlipayInstruction,
      TextView tvAlsoRecharge, TextView tvBalance, TextView tvBalanceInstruction,
      TextView tvCurMoney, TextView tvCurrentMoney, TextView tvRechargeMoney, TextView tvUnion,
      TextView tvUnionInstruction, TextView tvWechat, TextView tvWechatInstruction, View vAlipay,
      RelativeLayout vBalance, View vLine, View vUnion, View vWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.includeTitle = includeTitle;
    // Registers the title binding with this one so that it is handled as part of this binding
    // rather than on its own.
    setContainedBinding(this.includeTitle);
    this.ivAlipay = ivAlipay;
    this.ivBalance = ivBalance;
    this.ivBgFirst = ivBgFirst;
    this.ivUnion = ivUnion;
    this.ivWechat = ivWechat;
    this.ivYuan = ivYuan;
    this.selectRecharge = selectRecharge;
    this.tvAlipay = tvAlipay;
    this.tvAlipayInstruction = tvAlipayInstruction;
    this.tvAlsoRecharge = tvAlsoRecharge;
    this.tvBalance = tvBalance;
    this.tvBalanceInstruction = tvBalanceInstruction;
    this.tvCurMoney = tvCurMoney;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvUnion = tvUnion;
    this.tvUnionInstruction = tvUnionInstruction;
    this.tvWechat = tvWechat;
    this.tvWechatInstruction = tvWechatInstruction;
    this.vAlipay = vAlipay;
    this.vBalance = vBalance;
    this.vLine = vLine;
    this.vUnion = vUnion;
    this.vWechat = vWechat;
  }

  public abstract void setViewModel(@Nullable SelectPayWayViewModel viewModel);

  @Nullable
  public SelectPayWayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept any component object and pass it on unchanged together with
    // this class's layout id.
    return ViewDataBinding.<SelectPayWayBinding>inflateInternal(inflater, R.layout.mywallet_activity_select_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPayWayBinding>inflateInternal(inflater, R.layout.mywallet_activity_select_pay_way, null, false, component);
  }

  public static SelectPayWayBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the layout id tells it which binding to create
    // for the view.
    return (SelectPayWayBinding)bind(component, view, R.layout.mywallet_activity_select_pay_way);
  }
}
