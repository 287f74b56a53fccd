/*
 * Typed handle for the trip_list_item_trip_detail row layout. It exposes five image views and
 * three text views by id and holds the TripModel whose strings fill the row. Each inflate and bind
 * variant hands that layout id to ViewDataBinding, which builds the concrete subclass, and
 * setModel on that subclass refreshes the row.
 */
package com.torlatec.jycar.trip.presentation;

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
import com.torlatec.jycar.trip.presentation.model.TripModel;

public abstract class JourneyListItemTravelManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivEndBag;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvTravelStartAddress;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvTravelType;

  /**
   * Read by the subclass's text bindings and its inverse listeners. It is null until setModel is
   * called, and while it is null the bound text views are cleared.
   */
  @Bindable
  protected TripModel mModel;

  protected JourneyListItemTravelManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivBackground, ImageView ivEndBag,
      ImageView ivRightArrow, ImageView ivTime, TextView tvTravelStartAddress,
      TextView tvTravelTime, TextView tvTravelType) {
    // The subclass passes view references it has already looked up in the inflated layout. They
    // are stored as final fields, so they cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBackground = ivBackground;
    this.ivEndBag = ivEndBag;
    this.ivRightArrow = ivRightArrow;
    this.ivTime = ivTime;
    this.tvTravelStartAddress = tvTravelStartAddress;
    this.tvTravelTime = tvTravelTime;
    this.tvTravelType = tvTravelType;
  }

  public abstract void setModel(@Nullable TripModel model);

  @Nullable
  public TripModel getModel() {
    return mModel;
  }

  @NonNull
  public static JourneyListItemTravelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the row root is
    // added to root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyListItemTravelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that lets a caller supply its own binding component in place of the
    // default.
    return ViewDataBinding.<JourneyListItemTravelManagementBinding>inflateInternal(inflater, R.layout.trip_list_item_trip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyListItemTravelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyListItemTravelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the row unattached, with its layout_ attributes
    // not resolved against any parent.
    return ViewDataBinding.<JourneyListItemTravelManagementBinding>inflateInternal(inflater, R.layout.trip_list_item_trip_detail, null, false, component);
  }

  public static JourneyListItemTravelManagementBinding bind(@NonNull View view) {
    // Binds a view already inflated from the row layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyListItemTravelManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to build for this view.
    return (JourneyListItemTravelManagementBinding)bind(component, view, R.layout.trip_list_item_trip_detail);
  }
}
