/*
 * Declares the typed holder for one urgent contact list row. It exposes the row's line image and a
 * bindable UrgentContact model whose setter a subclass must supply. The static inflate and bind
 * helpers all resolve to the setting_urgent_contact_list_item layout, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.torlatec.jycar.setting.presentation;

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
import com.torlatec.jycar.setting.presentation.model.UrgentContact;

public abstract class UrgentContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line;

  /**
   * Holds the contact last handed to setModel, and getModel returns null until one is set.
   */
  @Bindable
  protected UrgentContact mModel;

  protected UrgentContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  /**
   * A concrete subclass must store the model here and schedule the row's views to update.
   */
  public abstract void setModel(@Nullable UrgentContact model);

  @Nullable
  public UrgentContact getModel() {
    return mModel;
  }

  @NonNull
  public static UrgentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UrgentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrgentContactItemBinding>inflateInternal(inflater, R.layout.setting_urgent_contact_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UrgentContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UrgentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the row itself.
    return ViewDataBinding.<UrgentContactItemBinding>inflateInternal(inflater, R.layout.setting_urgent_contact_list_item, null, false, component);
  }

  @NonNull
  public static UrgentContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UrgentContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row inflated from this layout, because the result is cast to
    // this binding type.
    return (UrgentContactItemBinding)bind(component, view, R.layout.setting_urgent_contact_list_item);
  }
}
