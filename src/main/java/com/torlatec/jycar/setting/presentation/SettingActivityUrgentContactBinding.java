/*
 * Declares the typed holder for the urgent contact screen layout. It exposes public fields for the
 * title include, the contact image, the pull-to-refresh list and a label, plus a bindable
 * UrgentContactViewModel whose setter a subclass must supply. Every inflate and bind helper
 * resolves to the setting_activity_urgent_contact layout. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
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
import com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel;
import com.jq.android.component.pulltorefresh.PullableRecyclerView;

public abstract class SettingActivityUrgentContactBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final ImageView ivUrgentContact;

  @NonNull
  public final PullableRecyclerView recycleList;

  @NonNull
  public final TextView tvUrgentContact;

  /**
   * Holds the model last handed to setViewModel. getViewModel returns it and gives null before any
   * model is set.
   */
  @Bindable
  protected UrgentContactViewModel mViewModel;

  protected SettingActivityUrgentContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, ImageView ivUrgentContact,
      PullableRecyclerView recycleList, TextView tvUrgentContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title binding as contained in this one, so its rebind requests are handled
    // through this binding.
    setContainedBinding(this.include);
    this.ivUrgentContact = ivUrgentContact;
    this.recycleList = recycleList;
    this.tvUrgentContact = tvUrgentContact;
  }

  public abstract void setViewModel(@Nullable UrgentContactViewModel viewModel);

  @Nullable
  public UrgentContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its usual LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SettingActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate helpers end here or in the parentless variant below, and both pass the same
    // layout resource.
    return ViewDataBinding.<SettingActivityUrgentContactBinding>inflateInternal(inflater, R.layout.setting_activity_urgent_contact, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SettingActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<SettingActivityUrgentContactBinding>inflateInternal(inflater, R.layout.setting_activity_urgent_contact, null, false, component);
  }

  @NonNull
  public static SettingActivityUrgentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SettingActivityUrgentContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (SettingActivityUrgentContactBinding)bind(component, view, R.layout.setting_activity_urgent_contact);
  }
}
