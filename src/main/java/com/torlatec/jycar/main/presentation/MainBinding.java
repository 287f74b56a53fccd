/*
 * Abstract binding for the main_activity_main layout. It holds direct references to the screen's
 * map view, drawer, order controls and two included layouts, plus the bindable MainViewModel. The
 * static inflate and bind methods resolve that layout with DataBindingUtil's default component
 * unless one is passed, then cast the result to this type. The constructor receives every view
 * already looked up, so the fields are final and set once. A concrete subclass supplies
 * setViewModel and the view updates.
 */
package com.torlatec.jycar.main.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.maps.MapView;
import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.databinding.MainIncludeMenuBinding;
import com.torlatec.jycar.main.presentation.viewmodel.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnfinishedOrder;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final DrawerLayout dlTitle;

  @NonNull
  public final FrameLayout flFootView;

  /**
   * The included menu layout is exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final MainIncludeMenuBinding includeMenu;

  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageButton ivBtnRelocation;

  @NonNull
  public final ImageView ivCenterPoint;

  /**
   * Exposed so the hosting screen can drive the map directly; nothing here forwards lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvShowMinute;

  @NonNull
  public final View vUnfinishedOrderBg;

  /**
   * Stored only by a subclass; getViewModel returns whatever was last stored, or null before any
   * model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnfinishedOrder, ConstraintLayout clMainView, DrawerLayout dlTitle,
      FrameLayout flFootView, MainIncludeMenuBinding includeMenu,
      CommonIncludeTitleBinding includeTitle, ImageButton ivBtnRelocation,
      ImageView ivCenterPoint, MapView mapView, TextView tvCancelOrder, TextView tvShowMinute,
      View vUnfinishedOrderBg) {
    // The local field count is passed to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnfinishedOrder = btnUnfinishedOrder;
    this.clMainView = clMainView;
    this.dlTitle = dlTitle;
    this.flFootView = flFootView;
    this.includeMenu = includeMenu;
    // Both includes are registered as contained bindings, so each routes its rebind requests
    // through this parent.
    setContainedBinding(this.includeMenu);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.ivBtnRelocation = ivBtnRelocation;
    this.ivCenterPoint = ivCenterPoint;
    this.mapView = mapView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvShowMinute = tvShowMinute;
    this.vUnfinishedOrderBg = vUnfinishedOrderBg;
  }

  /**
   * Abstract; a concrete subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  @NonNull
  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // main_activity_main.
    return (MainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
