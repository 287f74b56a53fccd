/*
 * Abstract binding for the mywallet_view_none_recharge_history layout. It holds the walletNone
 * image and a bindable RechargeHistoryViewModel. The static inflate and bind methods use the
 * default binding component when none is given. They create the binding through ViewDataBinding
 * with R.layout.mywallet_view_none_recharge_history. A subclass supplies setViewModel and updates
 * the views.
 */
package com.torlatec.jycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel;

public abstract class MywalletViewNoneRechargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView walletNone;

  /**
   * Null until setViewModel runs; getViewModel returns the field unchanged.
   */
  @Bindable
  protected RechargeHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, and it is passed straight
   * to ViewDataBinding.
   */
  protected MywalletViewNoneRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView walletNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletNone = walletNone;
  }

  /**
   * Implementations are expected to register the model and request a rebind, not just store the
   * field.
   */
  public abstract void setViewModel(@Nullable RechargeHistoryViewModel viewModel);

  @Nullable
  public RechargeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static MywalletViewNoneRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletViewNoneRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MywalletViewNoneRechargeHistoryBinding>inflateInternal(inflater, R.layout.mywallet_view_none_recharge_history, root, attachToRoot, component);
  }

  @NonNull
  public static MywalletViewNoneRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletViewNoneRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<MywalletViewNoneRechargeHistoryBinding>inflateInternal(inflater, R.layout.mywallet_view_none_recharge_history, null, false, component);
  }

  public static MywalletViewNoneRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MywalletViewNoneRechargeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the existing view is bound as.
    return (MywalletViewNoneRechargeHistoryBinding)bind(component, view, R.layout.mywallet_view_none_recharge_history);
  }
}
