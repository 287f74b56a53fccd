/*
 * Declares the binding type for the refund-detail list item: public fields for five views, a
 * bindable RefundDetailModel, and static factories for R.layout.mywallet_list_item_refund_detail.
 * Every factory funnels into ViewDataBinding.inflateInternal or bind and casts the result to this
 * type. The forms without a component argument supply DataBindingUtil.getDefaultComponent(). A
 * subclass implements setModel, and getModel returns whatever that subclass stored.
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
import com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel;

public abstract class MywalletListItemRefundDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.TextView tvBalanceRefund;
    @NonNull
    public final android.widget.TextView tvRefundMoney;
    @NonNull
    public final android.widget.TextView tvRefundState;
    @NonNull
    public final android.widget.TextView tvTravelTime;
  /**
   * Stays null until a subclass's setModel assigns it.
   */
  @Bindable
  protected RefundDetailModel mModel;

  /**
   * Stores views that a subclass has already looked up; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected MywalletListItemRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivBackground,
      android.widget.TextView tvBalanceRefund, android.widget.TextView tvRefundMoney,
      android.widget.TextView tvRefundState, android.widget.TextView tvTravelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.tvBalanceRefund = tvBalanceRefund;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundState = tvRefundState;
    this.tvTravelTime = tvTravelTime;
  }

    public abstract void setModel(@Nullable RefundDetailModel model);

    @Nullable
    public RefundDetailModel getModel() {
        return mModel;
    }

  @NonNull
  public static MywalletListItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletListItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the refund-detail layout; when attachToRoot is true, the result is added to root.
    return (MywalletListItemRefundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_list_item_refund_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MywalletListItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletListItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and false creates the view detached, with no layout params from a
    // parent.
    return (MywalletListItemRefundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_list_item_refund_detail, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static MywalletListItemRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MywalletListItemRefundDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MywalletListItemRefundDetailBinding)bind(bindingComponent, view, R.layout.mywallet_list_item_refund_detail);
  }
}
