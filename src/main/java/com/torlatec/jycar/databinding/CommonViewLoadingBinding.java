/*
 * Exposes the progress bar and its RelativeLayout container from the common_view_loading layout
 * together with a LoadingViewModel slot. Static inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated variants. Those call inflateInternal or
 * bind with this layout id and cast the result. A subclass supplies setViewModel and turns the
 * model's state into view changes.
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

public abstract class CommonViewLoadingBinding extends ViewDataBinding {
  /**
   * pb4 and rlProgress are set once by the constructor from views located by the subclass and
   * never change.
   */
  @NonNull
  public final android.widget.ProgressBar pb4;
  @NonNull
  public final android.widget.RelativeLayout rlProgress;

  /**
   * Model read by getViewModel; only the subclass's setViewModel writes it, and it is null until
   * then.
   */
  @Bindable
  protected com.jq.android.base.presentation.viewmodel.LoadingViewModel mViewModel;
  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2.
   */
  protected CommonViewLoadingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull android.widget.ProgressBar pb4
    , @NonNull android.widget.RelativeLayout rlProgress
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb4 = pb4;
    this.rlProgress = rlProgress;
  }
  @Nullable
  public com.jq.android.base.presentation.viewmodel.LoadingViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Implementations take null, store it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.jq.android.base.presentation.viewmodel.LoadingViewModel ViewModel);
  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static CommonViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonViewLoadingBinding)inflateInternal(inflater, R.layout.common_view_loading, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, leaving the caller to add the returned root to a view group.
   */
  @NonNull
  public static CommonViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (CommonViewLoadingBinding)inflateInternal(inflater, R.layout.common_view_loading, null, false, bindingComponent);
  }
  /**
   * Binds to an already inflated tree of this layout instead of creating one.
   */
  public static CommonViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonViewLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommonViewLoadingBinding)bind(bindingComponent, view, R.layout.common_view_loading);
  }

}
