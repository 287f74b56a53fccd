/*
 * Binds the online-recharge list item layout to a RechargeViewModel. It exposes every identified
 * view of that layout as a final field, including text views, buttons, two edit texts, several
 * image views and a MyRadioGroup. The radio buttons, tv100Element through tv2000Element, are
 * distinct from tvOtherElement, which is an EditText. The static inflate and bind factories all
 * resolve to mywallet_list_item_online_recharge. A concrete subclass decides how views are located
 * and how model values reach them.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.view.widget.MyRadioGroup;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel;

/**
 * Callers read the public view fields directly, for example to attach listeners, since all of them
 * are set once in the constructor and never reassigned.
 */
public abstract class MywalletListItemOnlineRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView agree;

  @NonNull
  public final Button btnImmediateRecharge;

  @NonNull
  public final TextView coefficientName;

  @NonNull
  public final TextView equal;

  @NonNull
  public final EditText etRechargePhone;

  @NonNull
  public final ImageView ivCur;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivTxl;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llRechargeMoney;

  @NonNull
  public final TextView money1;

  @NonNull
  public final TextView money2;

  @NonNull
  public final TextView money3;

  @NonNull
  public final TextView prompt;

  /**
   * Typed as the project's MyRadioGroup rather than the platform RadioGroup, so code using it must
   * go through that type's API.
   */
  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final RadioButton tv1000Element;

  @NonNull
  public final RadioButton tv100Element;

  @NonNull
  public final RadioButton tv2000Element;

  @NonNull
  public final RadioButton tv300Element;

  @NonNull
  public final RadioButton tv500Element;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvOther;

  /**
   * Unlike the five RadioButton fields, tvOtherElement is editable text input, so its value is
   * typed by the user rather than selected.
   */
  @NonNull
  public final EditText tvOtherElement;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargePhone;

  @NonNull
  public final View vCoefficient;

  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order. A subclass must pass views in exactly this
   * order, since several share a type and a swap would not be caught by the compiler.
   */
  protected MywalletListItemOnlineRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, TextView agree, Button btnImmediateRecharge,
      TextView coefficientName, TextView equal, EditText etRechargePhone, ImageView ivCur,
      View ivLine, ImageView ivOther, ImageView ivTxl, LinearLayout llAccount,
      LinearLayout llRechargeMoney, TextView money1, TextView money2, TextView money3,
      TextView prompt, MyRadioGroup radioGroup, RadioButton tv1000Element, RadioButton tv100Element,
      RadioButton tv2000Element, RadioButton tv300Element, RadioButton tv500Element, TextView tvCur,
      TextView tvMoney1, TextView tvMoney2, TextView tvMoney3, TextView tvOther,
      EditText tvOtherElement, TextView tvRechargeMoney, TextView tvRechargePhone,
      View vCoefficient) {
    // The base class sizes its observer slots from _localFieldCount; this class registers no
    // observers itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.agree = agree;
    this.btnImmediateRecharge = btnImmediateRecharge;
    this.coefficientName = coefficientName;
    this.equal = equal;
    this.etRechargePhone = etRechargePhone;
    this.ivCur = ivCur;
    this.ivLine = ivLine;
    this.ivOther = ivOther;
    this.ivTxl = ivTxl;
    this.llAccount = llAccount;
    this.llRechargeMoney = llRechargeMoney;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.prompt = prompt;
    this.radioGroup = radioGroup;
    this.tv1000Element = tv1000Element;
    this.tv100Element = tv100Element;
    this.tv2000Element = tv2000Element;
    this.tv300Element = tv300Element;
    this.tv500Element = tv500Element;
    this.tvCur = tvCur;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvOther = tvOther;
    this.tvOtherElement = tvOtherElement;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargePhone = tvRechargePhone;
    this.vCoefficient = vCoefficient;
  }

  /**
   * The subclass stores the model and schedules a rebind; getViewModel returns only what was
   * stored.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MywalletListItemOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then delegates to the deprecated overload that
    // performs inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletListItemOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated views are
    // not added to it.
    return ViewDataBinding.<MywalletListItemOnlineRechargeBinding>inflateInternal(inflater, R.layout.mywallet_list_item_online_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static MywalletListItemOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the item root receives no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletListItemOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MywalletListItemOnlineRechargeBinding>inflateInternal(inflater, R.layout.mywallet_list_item_online_recharge, null, false, component);
  }

  public static MywalletListItemOnlineRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MywalletListItemOnlineRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id selects this binding type, which is
    // why the cast holds.
    return (MywalletListItemOnlineRechargeBinding)bind(component, view, R.layout.mywallet_list_item_online_recharge);
  }
}
