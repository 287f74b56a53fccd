/*
 * Gives typed access to the views of the common_include_title layout and to the CommonViewModel
 * bound to it, plus static factories that create or attach the binding. Each factory without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload. That overload calls inflateInternal or bind with R.layout.common_include_title and
 * casts the result. Model storage and rebinding come from a subclass implementing setViewModel.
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

public abstract class CommonIncludeTitleBinding extends ViewDataBinding {
  /**
   * Final, non-null view references filled in once by the constructor; subclasses attach click
   * listeners to them directly.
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
   * Bound model, null until a subclass's setViewModel stores it; getViewModel and the click
   * dispatch in the subclass read this field.
   */
  @Bindable
  protected com.torlatec.jycar.commons.viewmodel.CommonViewModel mViewModel;
  /**
   * The view arguments come from the subclass's lookup of the inflated tree; _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected CommonIncludeTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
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
   * Must accept null, store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.torlatec.jycar.commons.viewmodel.CommonViewModel ViewModel);
  /**
   * attachToRoot true adds the inflated tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static CommonIncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonIncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonIncludeTitleBinding)inflateInternal(inflater, R.layout.common_include_title, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates detached, with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static CommonIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonIncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (CommonIncludeTitleBinding)inflateInternal(inflater, R.layout.common_include_title, null, false, bindingComponent);
  }
  /**
   * Reuses a view whose tree was already inflated from this layout rather than inflating again.
   */
  public static CommonIncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonIncludeTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommonIncludeTitleBinding)bind(bindingComponent, view, R.layout.common_include_title);
  }

}
