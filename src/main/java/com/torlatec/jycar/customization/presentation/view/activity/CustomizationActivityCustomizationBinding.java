/*
 * Abstract data-binding class for the customization layout. It exposes the included title binding,
 * the tab strip and the pager as final fields and holds the bound view model. Every inflate and
 * bind factory resolves to the same layout resource, and the overloads without a component pass
 * the default binding component. setViewModel is left to subclasses; the Impl subclass stores the
 * value in mViewModel and schedules a rebind.
 */
package com.torlatec.jycar.customization.presentation.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torlatec.jycar.R;
import com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class CustomizationActivityCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CustomizationViewModel mViewModel;

  protected CustomizationActivityCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, XTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as a contained binding ties its rebinds to this binding.
    setContainedBinding(this.include);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CustomizationViewModel viewModel);

  @Nullable
  public CustomizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomizationActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizationActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; when attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<CustomizationActivityCustomizationBinding>inflateInternal(inflater, R.layout.customization_activity_customization, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizationActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizationActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view is inflated on its own.
    return ViewDataBinding.<CustomizationActivityCustomizationBinding>inflateInternal(inflater, R.layout.customization_activity_customization, null, false, component);
  }

  public static CustomizationActivityCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizationActivityCustomizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates a binding for an already inflated view of this layout and casts it to this type.
    return (CustomizationActivityCustomizationBinding)bind(component, view, R.layout.customization_activity_customization);
  }
}
