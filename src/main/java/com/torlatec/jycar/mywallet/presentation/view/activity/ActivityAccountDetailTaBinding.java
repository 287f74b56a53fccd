/*
 * Abstract data-binding base for the activity_account_detail_ta layout: it holds the nested title
 * binding, the swipe list, the name text and the empty-wallet image, plus the
 * AccountDetailTaViewModel variable. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and a generated subclass implements
 * setViewModel and the binding work.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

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
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel;

public abstract class ActivityAccountDetailTaBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final RefreshSwipeMenuListView rlSwipe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView walletNone;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged, and
   * the subclass reads it when binding and on clicks.
   */
  @Bindable
  protected AccountDetailTaViewModel mViewModel;

  protected ActivityAccountDetailTaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, RefreshSwipeMenuListView rlSwipe,
      TextView tvName, ImageView walletNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title binding as contained by this binding, rather than leaving it as a
    // standalone binding.
    setContainedBinding(this.include);
    this.rlSwipe = rlSwipe;
    this.tvName = tvName;
    this.walletNone = walletNone;
  }

  public abstract void setViewModel(@Nullable AccountDetailTaViewModel viewModel);

  @Nullable
  public AccountDetailTaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountDetailTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument and one-argument overloads fill in the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailTaBinding>inflateInternal(inflater, R.layout.activity_account_detail_ta, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDetailTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root view is left for the caller to place.
    return ViewDataBinding.<ActivityAccountDetailTaBinding>inflateInternal(inflater, R.layout.activity_account_detail_ta, null, false, component);
  }

  public static ActivityAccountDetailTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailTaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_account_detail_ta layout; the base result is cast
    // to this type.
    return (ActivityAccountDetailTaBinding)bind(component, view, R.layout.activity_account_detail_ta);
  }
}
