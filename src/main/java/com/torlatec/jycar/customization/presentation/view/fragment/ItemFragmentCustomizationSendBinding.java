/*
 * Declares the typed binding for the item_fragment_customization_send layout: final references to
 * its views with ids, the bindable view model field, and static ways to create an instance. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads attach to an already inflated view. Subclasses supply setViewModel, which stores the
 * view model and schedules the layout update.
 */
package com.torlatec.jycar.customization.presentation.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel;

/**
 * The constructor takes the views in a fixed order, so a subclass must pass them in exactly the
 * parameter order below.
 */
public abstract class ItemFragmentCustomizationSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAirplaneTime;

  @NonNull
  public final LinearLayout selectTakePeople;

  @NonNull
  public final TextView tvAirplaneEndAddress;

  @NonNull
  public final TextView tvAirplaneOval;

  @NonNull
  public final TextView tvAirplaneStartAddress;

  @NonNull
  public final TextView tvAirplaneTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPeopleName;

  /**
   * Written by subclasses in setViewModel and read by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected CustomizationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass will watch, passed through
   * to ViewDataBinding.
   */
  protected ItemFragmentCustomizationSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivAirplaneTime, LinearLayout selectTakePeople,
      TextView tvAirplaneEndAddress, TextView tvAirplaneOval, TextView tvAirplaneStartAddress,
      TextView tvAirplaneTime, TextView tvEndAddress, TextView tvPeopleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirplaneTime = ivAirplaneTime;
    this.selectTakePeople = selectTakePeople;
    this.tvAirplaneEndAddress = tvAirplaneEndAddress;
    this.tvAirplaneOval = tvAirplaneOval;
    this.tvAirplaneStartAddress = tvAirplaneStartAddress;
    this.tvAirplaneTime = tvAirplaneTime;
    this.tvEndAddress = tvEndAddress;
    this.tvPeopleName = tvPeopleName;
  }

  /**
   * Implementations must store the view model and schedule a rebind so the layout picks up its
   * values.
   */
  public abstract void setViewModel(@Nullable CustomizationViewModel viewModel);

  @Nullable
  public CustomizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentCustomizationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCustomizationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ItemFragmentCustomizationSendBinding>inflateInternal(inflater, R.layout.item_fragment_customization_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentCustomizationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCustomizationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemFragmentCustomizationSendBinding>inflateInternal(inflater, R.layout.item_fragment_customization_send, null, false, component);
  }

  public static ItemFragmentCustomizationSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentCustomizationSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; bind looks up the binding class by
    // the layout id.
    return (ItemFragmentCustomizationSendBinding)bind(component, view, R.layout.item_fragment_customization_send);
  }
}
