/*
 * Typed handle for the trip_activity_trip_list layout. It exposes the included title binding, the
 * tab strip and the sliding view pager as final fields, and it holds the TripListViewModel that a
 * concrete subclass pushes into the views. Each static inflate and bind entry point passes the
 * layout id to ViewDataBinding, which creates the concrete subclass for that layout. Callers then
 * set the view model and leave the refresh to the framework.
 */
package com.torlatec.jycar.trip.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.trip.presentation.view.adapter.ViewPagerSlide;
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;

public abstract class JourneyActivityTravelManagerBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPagerSlide viewPager;

  @Bindable
  protected TripListViewModel mViewModel;

  protected JourneyActivityTravelManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, XTabLayout tabLayout,
      ViewPagerSlide viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the included title binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TripListViewModel viewModel);

  @Nullable
  public TripListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JourneyActivityTravelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated root is
    // added to root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyActivityTravelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyActivityTravelManagerBinding>inflateInternal(inflater, R.layout.trip_activity_trip_list, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyActivityTravelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyActivityTravelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached, and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<JourneyActivityTravelManagerBinding>inflateInternal(inflater, R.layout.trip_activity_trip_list, null, false, component);
  }

  public static JourneyActivityTravelManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyActivityTravelManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to build for a view inflated from
    // trip_activity_trip_list.
    return (JourneyActivityTravelManagerBinding)bind(component, view, R.layout.trip_activity_trip_list);
  }
}
