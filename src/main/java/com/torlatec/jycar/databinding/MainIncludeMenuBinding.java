/*
 * Abstract binding for the main_include_menu layout. It holds final references to the menu's image
 * and text views and a bindable LeftViewModel, and it offers static inflate and bind entry points.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overload
 * that takes one. That overload creates the binding through ViewDataBinding with
 * R.layout.main_include_menu. The class is abstract and its constructor is protected, so instances
 * come from these factories. A subclass supplies setViewModel and the rebinding logic.
 */
package com.torlatec.jycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel;

public abstract class MainIncludeMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout includeMenu;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivJourney;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMyHelp;

  @NonNull
  public final ImageView ivMyService;

  @NonNull
  public final ImageView ivMySetting;

  @NonNull
  public final ImageView ivMyShare;

  @NonNull
  public final ImageView ivMywallet;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTrip;

  @NonNull
  public final RelativeLayout ivUserPhotoBg;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userPhotoName;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel, so it stays null
   * until a model is supplied.
   */
  @Bindable
  protected LeftViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each in its public final field.
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass will watch.
   */
  protected MainIncludeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout includeMenu, ImageView ivHelp, ImageView ivJourney, ImageView ivMessage,
      ImageView ivMyHelp, ImageView ivMyService, ImageView ivMySetting, ImageView ivMyShare,
      ImageView ivMywallet, ImageView ivService, ImageView ivSetting, ImageView ivShare,
      ImageView ivTrip, RelativeLayout ivUserPhotoBg, ImageView ivWallet, TextView tvHelp,
      TextView tvJourney, TextView tvService, TextView tvSetting, TextView tvShare,
      TextView tvWallet, ImageView userPhoto, TextView userPhotoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMenu = includeMenu;
    this.ivHelp = ivHelp;
    this.ivJourney = ivJourney;
    this.ivMessage = ivMessage;
    this.ivMyHelp = ivMyHelp;
    this.ivMyService = ivMyService;
    this.ivMySetting = ivMySetting;
    this.ivMyShare = ivMyShare;
    this.ivMywallet = ivMywallet;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivTrip = ivTrip;
    this.ivUserPhotoBg = ivUserPhotoBg;
    this.ivWallet = ivWallet;
    this.tvHelp = tvHelp;
    this.tvJourney = tvJourney;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvWallet = tvWallet;
    this.userPhoto = userPhoto;
    this.userPhotoName = userPhotoName;
  }

  /**
   * The subclass implementation also registers the model for change callbacks and schedules a
   * rebind, so assigning mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable LeftViewModel viewModel);

  @Nullable
  public LeftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MainIncludeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIncludeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_include_menu under the given parent and returns the binding
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<MainIncludeMenuBinding>inflateInternal(inflater, R.layout.main_include_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static MainIncludeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIncludeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainIncludeMenuBinding>inflateInternal(inflater, R.layout.main_include_menu, null, false, component);
  }

  /**
   * For a view already inflated from main_include_menu, this binds with the default component
   * instead of inflating again.
   */
  public static MainIncludeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainIncludeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for the view.
    return (MainIncludeMenuBinding)bind(component, view, R.layout.main_include_menu);
  }
}
