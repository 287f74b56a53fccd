package com.torlatec.jycar.setting.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel;

/**
 * Binding for setting_activity_setting. It holds the included title bar and a SettingViewModel,
 * the same model type used by LogoutActivityBinding.
 */
public abstract class SettingActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final ImageView ivAboutJiqiTravel;

  @NonNull
  public final ImageView ivAboutJiqiTravel2;

  @NonNull
  public final ImageView ivAccountSecurity;

  @NonNull
  public final ImageView ivCommonAddress;

  @NonNull
  public final ImageView ivLegalFrame;

  /**
   * ivLine, ivLine1, ivLine4 and line6 are typed View, not ImageView, so code using them gets only
   * View methods. The layout element behind each must be castable to the declared type.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final View ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final View ivLine4;

  @NonNull
  public final ImageView ivOpenSound;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivUrgentContact;

  @NonNull
  public final View line6;

  @NonNull
  public final RelativeLayout rlUpdateVersion;

  @NonNull
  public final TextView tvUpdateVersion;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Views arrive in this fixed order; a subclass must pass its bindings-array entries in the same
   * sequence.
   */
  protected SettingActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, ImageView ivAboutJiqiTravel,
      ImageView ivAboutJiqiTravel2, ImageView ivAccountSecurity, ImageView ivCommonAddress,
      ImageView ivLegalFrame, View ivLine, View ivLine1, ImageView ivLine2, View ivLine4,
      ImageView ivOpenSound, ImageView ivRight, ImageView ivSound, ImageView ivUrgentContact,
      View line6, RelativeLayout rlUpdateVersion, TextView tvUpdateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers include as a child binding, so that rebinding and lifecycle handling reach the
    // title bar.
    setContainedBinding(this.include);
    this.ivAboutJiqiTravel = ivAboutJiqiTravel;
    this.ivAboutJiqiTravel2 = ivAboutJiqiTravel2;
    this.ivAccountSecurity = ivAccountSecurity;
    this.ivCommonAddress = ivCommonAddress;
    this.ivLegalFrame = ivLegalFrame;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine4 = ivLine4;
    this.ivOpenSound = ivOpenSound;
    this.ivRight = ivRight;
    this.ivSound = ivSound;
    this.ivUrgentContact = ivUrgentContact;
    this.line6 = line6;
    this.rlUpdateVersion = rlUpdateVersion;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static SettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingActivitySettingBinding>inflateInternal(inflater, R.layout.setting_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<SettingActivitySettingBinding>inflateInternal(inflater, R.layout.setting_activity_setting, null, false, component);
  }

  @NonNull
  public static SettingActivitySettingBinding bind(@NonNull View view) {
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
  public static SettingActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of setting_activity_setting.
    return (SettingActivitySettingBinding)bind(component, view, R.layout.setting_activity_setting);
  }
}
