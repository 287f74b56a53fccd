/*
 * Abstract binding for the refund_detail_finished_none_list layout. It holds the walletNone image
 * and a bindable RefundDetailViewModel. The static inflate and bind methods use the default
 * binding component when none is given. They create the binding through ViewDataBinding with
 * R.layout.refund_detail_finished_none_list. A subclass supplies setViewModel and any view
 * updates.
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
import com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel;

public abstract class RefundDetailFinishedNoneListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView walletNone;

  /**
   * Null until setViewModel runs; getViewModel returns the field unchanged.
   */
  @Bindable
  protected RefundDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected RefundDetailFinishedNoneListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView walletNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletNone = walletNone;
  }

  /**
   * Implementations are expected to register the model and request a rebind, not just store the
   * field.
   */
  public abstract void setViewModel(@Nullable RefundDetailViewModel viewModel);

  @Nullable
  public RefundDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static RefundDetailFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundDetailFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundDetailFinishedNoneListBinding>inflateInternal(inflater, R.layout.refund_detail_finished_none_list, root, attachToRoot, component);
  }

  @NonNull
  public static RefundDetailFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundDetailFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RefundDetailFinishedNoneListBinding>inflateInternal(inflater, R.layout.refund_detail_finished_none_list, null, false, component);
  }

  public static RefundDetailFinishedNoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundDetailFinishedNoneListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the existing view is bound as.
    return (RefundDetailFinishedNoneListBinding)bind(component, view, R.layout.refund_detail_finished_none_list);
  }
}
