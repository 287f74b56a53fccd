/*
 * Typed handle for the trip_activity_trip_detail screen. It exposes a map view, two linear
 * containers, two text views and three included bindings (title, cancel section and done section),
 * and it holds the TripDetailViewModel that a concrete subclass passes into the layout. Each
 * inflate and bind variant hands that layout id to ViewDataBinding, which builds the concrete
 * class. The constructor registers the three included bindings as children, so rebinds of this
 * screen reach them.
 */
package com.torlatec.jycar.trip.presentation;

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

import com.amap.api.maps.MapView;
import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.databinding.TripActivityDetailCancelBinding;
import com.torlatec.jycar.databinding.TripActivityDetailDoneBinding;
import com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel;

public abstract class TripActivityTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flFootView;

  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final TripActivityDetailCancelBinding includeTripDetailCancel;

  @NonNull
  public final TripActivityDetailDoneBinding includeTripDetailDone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvValuationRules;

  /**
   * Backing field for getViewModel. It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected TripDetailViewModel mViewModel;

  protected TripActivityTripDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flFootView, CommonIncludeTitleBinding includeTitle,
      TripActivityDetailCancelBinding includeTripDetailCancel,
      TripActivityDetailDoneBinding includeTripDetailDone, LinearLayout llAddress, MapView mapView,
      TextView tvCustomerService, TextView tvValuationRules) {
    // The local field count comes from the concrete subclass and sizes the table of observed
    // fields in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFootView = flFootView;
    this.includeTitle = includeTitle;
    // Each included binding is registered as a child right after it is assigned, so its rebind
    // requests route through this screen's binding.
    setContainedBinding(this.includeTitle);
    this.includeTripDetailCancel = includeTripDetailCancel;
    setContainedBinding(this.includeTripDetailCancel);
    this.includeTripDetailDone = includeTripDetailDone;
    setContainedBinding(this.includeTripDetailDone);
    this.llAddress = llAddress;
    this.mapView = mapView;
    this.tvCustomerService = tvCustomerService;
    this.tvValuationRules = tvValuationRules;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TripDetailViewModel viewModel);

  @Nullable
  public TripDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that accepts a caller-supplied binding component.
    return ViewDataBinding.<TripActivityTripDetailBinding>inflateInternal(inflater, R.layout.trip_activity_trip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TripActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root whose layout_ attributes are
    // not resolved against any parent.
    return ViewDataBinding.<TripActivityTripDetailBinding>inflateInternal(inflater, R.layout.trip_activity_trip_detail, null, false, component);
  }

  public static TripActivityTripDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripActivityTripDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to build for a view inflated from
    // trip_activity_trip_detail.
    return (TripActivityTripDetailBinding)bind(component, view, R.layout.trip_activity_trip_detail);
  }
}
