package com.torlatec.jycar.setting.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel;

/**
 * Binding for common_view_logout. It exposes msg and tvLogout and holds a SettingViewModel
 * variable.
 */
public abstract class LogoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; LogoutActivityBindingImpl
   * passes 1, the view model.
   */
  protected LogoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msg, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.tvLogout = tvLogout;
  }

  /**
   * Implementations also register for the view model's change notifications.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * It is deprecated and ignores the DataBindingComponent passed to it.
   * Use the other overload without a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.common_view_logout, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * It is deprecated and ignores the DataBindingComponent passed to it.
   * Use the other overload without a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout params apply, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.common_view_logout, null, false, component);
  }

  @NonNull
  public static LogoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * It is deprecated and ignores the DataBindingComponent passed to it.
   * Use the other overload without a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LogoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of common_view_logout.
    return (LogoutActivityBinding)bind(component, view, R.layout.common_view_logout);
  }
}
