/*
 * Abstract binding base for the trip-detail cancel layout that exposes the root LinearLayout and a
 * bindable TripDetailViewModel and offers static inflate and bind factories. The overloads without
 * a component argument pass DataBindingUtil's default component. The deprecated overloads take a
 * component and call inflateInternal or bind with the trip_activity_detail_cancel layout id.
 */
package com.torlatec.jycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel;

public abstract class TripActivityDetailCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancel;

  @Bindable
  protected TripDetailViewModel mViewModel;

  protected TripActivityDetailCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
  }

  public abstract void setViewModel(@Nullable TripDetailViewModel viewModel);

  @Nullable
  public TripDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripActivityDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripActivityDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripActivityDetailCancelBinding>inflateInternal(inflater, R.layout.trip_activity_detail_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static TripActivityDetailCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripActivityDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<TripActivityDetailCancelBinding>inflateInternal(inflater, R.layout.trip_activity_detail_cancel, null, false, component);
  }

  public static TripActivityDetailCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripActivityDetailCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a trip_activity_detail_cancel layout.
    return (TripActivityDetailCancelBinding)bind(component, view, R.layout.trip_activity_detail_cancel);
  }
}
