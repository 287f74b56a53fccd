/*
 * Typed holder for the common_include_title_bg title bar, with the same view fields as
 * CommonIncludeTitle1Binding: two icons, the centre and right texts and the enclosing bar. It
 * carries one bindable CommonViewModel, read by getViewModel and set through the abstract
 * setViewModel of a concrete subclass. Each static factory ends in the data binding library with
 * the common_include_title_bg layout, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;

public abstract class CommonIncludeTitleBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleRight;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Stores views that are already looked up; each field is final and set only here.
   */
  protected CommonIncludeTitleBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, ImageView ivTitleRight, RelativeLayout rlTitle,
      TextView tvTitleCenter, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.rlTitle = rlTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Left abstract; the concrete binding decides how a new model is registered and when views
   * rebind.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated bar is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_include_title_bg and returns the binding typed as this class.
    return ViewDataBinding.<CommonIncludeTitleBgBinding>inflateInternal(inflater, R.layout.common_include_title_bg, root, attachToRoot, component);
  }

  @NonNull
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonIncludeTitleBgBinding>inflateInternal(inflater, R.layout.common_include_title_bg, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout using the default component.
   */
  public static CommonIncludeTitleBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonIncludeTitleBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonIncludeTitleBgBinding)bind(component, view, R.layout.common_include_title_bg);
  }
}
