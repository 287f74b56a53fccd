/*
 * Abstract data-binding class for the choose-city screen layout. It holds the bound view
 * references and the bindable ChooseCityViewModel. The static inflate and bind factories create
 * the concrete binding for R.layout.address_activity_choose_city through ViewDataBinding. The
 * subclass supplies setViewModel and the binding logic.
 */
package com.torlatec.jycar.address.presentation;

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
import com.torlatec.jycar.address.presentation.viewmodel.ChooseCityViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class AddressActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocationCity;

  @Bindable
  protected ChooseCityViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected AddressActivityChooseCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding includeTitle,
      IndexableLayout indexableLayout, ImageView ivChoose, TextView tvCity,
      TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registering the included title binding as a child ties it to this binding's lifecycle and
    // rebinding.
    setContainedBinding(this.includeTitle);
    this.indexableLayout = indexableLayout;
    this.ivChoose = ivChoose;
    this.tvCity = tvCity;
    this.tvLocationCity = tvLocationCity;
  }

  /**
   * Implemented by the subclass, which stores mViewModel, listens for its changes and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChooseCityViewModel viewModel);

  @Nullable
  public ChooseCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AddressActivityChooseCityBinding>inflateInternal(inflater, R.layout.address_activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static AddressActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<AddressActivityChooseCityBinding>inflateInternal(inflater, R.layout.address_activity_choose_city, null, false, component);
  }

  public static AddressActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityChooseCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of address_activity_choose_city, because the result is cast to
    // this binding type.
    return (AddressActivityChooseCityBinding)bind(component, view, R.layout.address_activity_choose_city);
  }
}
