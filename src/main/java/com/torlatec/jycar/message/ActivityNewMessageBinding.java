/*
 * Typed binding for the message-centre layout. It holds direct references to the list container,
 * the included title bar, the empty-state panel and the swipe list, plus a slot for the view
 * model. The subclass implements setViewModel and pushes the model into the views. Every inflate
 * and bind helper resolves to the activity_new_message layout, and the overloads without a
 * component use the library's default component.
 */
package com.torlatec.jycar.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.message.viewmodel.NewMessageViewModel;

public abstract class ActivityNewMessageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout clMessage;

  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llNoMessage;

  @NonNull
  public final RefreshSwipeMenuListView rlSwipe;

  /**
   * Stays null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected NewMessageViewModel mViewModel;

  protected ActivityNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clMessage, CommonIncludeTitleBinding includeTitle, LinearLayout llNoMessage,
      RefreshSwipeMenuListView rlSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.includeTitle = includeTitle;
    // Marks the included title binding as contained in this one, so the library treats it as a
    // child of this binding rather than as an independent root.
    setContainedBinding(this.includeTitle);
    this.llNoMessage = llNoMessage;
    this.rlSwipe = rlSwipe;
  }

  public abstract void setViewModel(@Nullable NewMessageViewModel viewModel);

  @Nullable
  public NewMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMessageBinding>inflateInternal(inflater, R.layout.activity_new_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivityNewMessageBinding>inflateInternal(inflater, R.layout.activity_new_message, null, false, component);
  }

  public static ActivityNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps to this view and layout, so a view inflated from a
    // different layout would not yield this type.
    return (ActivityNewMessageBinding) bind(component, view, R.layout.activity_new_message);
  }
}
