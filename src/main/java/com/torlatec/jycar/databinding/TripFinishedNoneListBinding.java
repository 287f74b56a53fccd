/*
 * Holds the single ImageView of the trip_finished_none_list layout and a TripListViewModel slot,
 * and provides static factories that inflate the layout or bind a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind, using the default
 * DataBindingComponent unless one is passed. A subclass supplies the view through the constructor
 * and implements setViewModel.
 */
package com.torlatec.jycar.databinding;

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
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;

public abstract class TripFinishedNoneListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView walletNone;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected TripListViewModel mViewModel;

  /**
   * The subclass passes the view it found in the layout, and it is kept in walletNone.
   */
  protected TripFinishedNoneListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView walletNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletNone = walletNone;
  }

  public abstract void setViewModel(@Nullable TripListViewModel viewModel);

  @Nullable
  public TripListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object. Prefer
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static TripFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<TripFinishedNoneListBinding>inflateInternal(inflater, R.layout.trip_finished_none_list, root, attachToRoot, component);
  }

  @NonNull
  public static TripFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object. Prefer
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static TripFinishedNoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent-derived layout params; the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<TripFinishedNoneListBinding>inflateInternal(inflater, R.layout.trip_finished_none_list, null, false, component);
  }

  public static TripFinishedNoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object. Prefer
   * {@link #bind(View)}.
   */
  @Deprecated
  public static TripFinishedNoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against R.layout.trip_finished_none_list and casts
    // the result to this type.
    return (TripFinishedNoneListBinding)bind(component, view, R.layout.trip_finished_none_list);
  }
}
