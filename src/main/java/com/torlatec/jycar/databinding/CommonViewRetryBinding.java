/*
 * Gives typed access to the alert icon, retry text and their RelativeLayout container in the
 * common_view_retry layout, plus a LoadingViewModel slot. Static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated variants. Those
 * call inflateInternal or bind with R.layout.common_view_retry and cast the result. The subclass
 * implementing setViewModel turns the model into visibility and click handling.
 */
package com.torlatec.jycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public abstract class CommonViewRetryBinding extends ViewDataBinding {
  /**
   * Final, non-null view references set once by the constructor from views the subclass has
   * located.
   */
  @NonNull
  public final android.widget.ImageView ivAlert;
  @NonNull
  public final android.widget.RelativeLayout rlRetry;
  @NonNull
  public final android.widget.TextView tvRetry;

  /**
   * Bound model, null until the subclass's setViewModel stores it; getViewModel returns this
   * field.
   */
  @Bindable
  protected com.jq.android.base.presentation.viewmodel.LoadingViewModel mViewModel;
  /**
   * The subclass passes 2 for _localFieldCount, sizing the base class's table of observed objects.
   */
  protected CommonViewRetryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull android.widget.ImageView ivAlert
    , @NonNull android.widget.RelativeLayout rlRetry
    , @NonNull android.widget.TextView tvRetry
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlert = ivAlert;
    this.rlRetry = rlRetry;
    this.tvRetry = tvRetry;
  }
  @Nullable
  public com.jq.android.base.presentation.viewmodel.LoadingViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Implementations must accept null, store it in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel);
  /**
   * attachToRoot true adds the inflated tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static CommonViewRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonViewRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonViewRetryBinding)inflateInternal(inflater, R.layout.common_view_retry, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static CommonViewRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonViewRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (CommonViewRetryBinding)inflateInternal(inflater, R.layout.common_view_retry, null, false, bindingComponent);
  }
  /**
   * Binds to a view already inflated from this layout instead of creating a new tree.
   */
  public static CommonViewRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonViewRetryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommonViewRetryBinding)bind(bindingComponent, view, R.layout.common_view_retry);
  }

}
