/*
 * Holds typed references to the views of the common_include_title_bg layout and the
 * CommonViewModel bound to it, and offers static factories that inflate that layout or attach to
 * an existing one. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result. Storing the
 * model and scheduling a rebind are left to a subclass through the abstract setViewModel.
 */
package com.torlatec.jycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public abstract class CommonIncludeTitleBgBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from views a subclass has already located,
   * and stays fixed for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView ivTitleLeft;
  @NonNull
  public final android.widget.ImageView ivTitleRight;
  @NonNull
  public final android.widget.RelativeLayout rlTitle;
  @NonNull
  public final android.widget.TextView tvTitleCenter;
  @NonNull
  public final android.widget.TextView tvTitleRight;

  /**
   * Current view model, null until set; read by getViewModel and by subclass click handling, and
   * written through the subclass's setViewModel so that observation and rebinding stay in step
   * with it.
   */
  @Bindable
  protected com.torlatec.jycar.commons.viewmodel.CommonViewModel mViewModel;
  /**
   * _localFieldCount tells the base class how many observed objects the subclass will register;
   * the view arguments come from the subclass's lookup of the inflated tree.
   */
  protected CommonIncludeTitleBgBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull android.widget.ImageView ivTitleLeft
    , @NonNull android.widget.ImageView ivTitleRight
    , @NonNull android.widget.RelativeLayout rlTitle
    , @NonNull android.widget.TextView tvTitleCenter
    , @NonNull android.widget.TextView tvTitleRight
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.rlTitle = rlTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleRight = tvTitleRight;
  }
  @Nullable
  public com.torlatec.jycar.commons.viewmodel.CommonViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Implementations accept null and must both store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.torlatec.jycar.commons.viewmodel.CommonViewModel ViewModel);
  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater; with
   * true, the inflated tree is added to root.
   */
  @NonNull
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonIncludeTitleBgBinding)inflateInternal(inflater, R.layout.common_include_title_bg, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the returned tree is detached and has no parent layout parameters.
   */
  @NonNull
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonIncludeTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (CommonIncludeTitleBgBinding)inflateInternal(inflater, R.layout.common_include_title_bg, null, false, bindingComponent);
  }
  /**
   * Wraps a view that already holds this layout's tree instead of inflating a new one.
   */
  public static CommonIncludeTitleBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonIncludeTitleBgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommonIncludeTitleBgBinding)bind(bindingComponent, view, R.layout.common_include_title_bg);
  }

}
