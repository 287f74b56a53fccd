/*
 * Abstract binding for the main_activity_alarm layout. It exposes the included title binding and
 * the driver info TextView, holds the bindable AlarmViewModel, and offers static inflate and bind
 * factories. Each factory without a component argument forwards to its twin using
 * DataBindingUtil's default component, which inflates or binds that layout and casts the result to
 * this type. The concrete subclass implements setViewModel and the view updates.
 */
package com.torlatec.jycar.main.presentation;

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
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel;

public abstract class AlarmBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvDrivierInfo;

  @Bindable
  protected AlarmViewModel mViewModel;

  protected AlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding includeTitle, TextView tvDrivierInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Marks the include as contained by this binding, so its rebind requests go through the
    // parent.
    setContainedBinding(this.includeTitle);
    this.tvDrivierInfo = tvDrivierInfo;
  }

  /**
   * Implemented by AlarmBindingImpl, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout params.
   */
  @NonNull
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmBinding>inflateInternal(inflater, R.layout.main_activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlarmBinding>inflateInternal(inflater, R.layout.main_activity_alarm, null, false, component);
  }

  @NonNull
  public static AlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmBinding)bind(component, view, R.layout.main_activity_alarm);
  }
}
