package com.torlatec.jycar.setting.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.setting.presentation.viewmodel.AccountSecurityViewModel;

/**
 * Binding for setting_activity_account_security. It holds the included title bar binding, include,
 * and an AccountSecurityViewModel.
 */
public abstract class SettingActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivCancelAccountNumber;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivRealNameRegister;

  @NonNull
  public final ImageView ivUpdatePassword;

  @NonNull
  public final ImageView ivUpdatePhone;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected AccountSecurityViewModel mViewModel;

  /**
   * Views arrive in this fixed order, which the subclass matches with its bindings-array indices.
   */
  protected SettingActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, ImageView ivArrow,
      ImageView ivArrow1, ImageView ivCancelAccountNumber, ImageView ivLine, ImageView ivLine1,
      ImageView ivRealNameRegister, ImageView ivUpdatePassword, ImageView ivUpdatePhone,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers include as a child binding, so that rebinding and lifecycle handling reach the
    // title bar.
    setContainedBinding(this.include);
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivCancelAccountNumber = ivCancelAccountNumber;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivRealNameRegister = ivRealNameRegister;
    this.ivUpdatePassword = ivUpdatePassword;
    this.ivUpdatePhone = ivUpdatePhone;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static SettingActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SettingActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.setting_activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SettingActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<SettingActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.setting_activity_account_security, null, false, component);
  }

  @NonNull
  public static SettingActivityAccountSecurityBinding bind(@NonNull View view) {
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
  public static SettingActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of setting_activity_account_security.
    return (SettingActivityAccountSecurityBinding)bind(component, view, R.layout.setting_activity_account_security);
  }
}
