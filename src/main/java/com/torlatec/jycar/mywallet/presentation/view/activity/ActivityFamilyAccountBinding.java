/*
 * Abstract data-binding base for the activity_family_account layout: it keeps the nested title
 * binding, the no-relation container and the swipe account list, plus the FamilyAccountViewModel
 * variable. Its static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind for that layout, and a generated subclass provides setViewModel and the binding logic.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel;

public abstract class ActivityFamilyAccountBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final LinearLayout llNoRelation;

  @NonNull
  public final RefreshSwipeMenuListView rlSwipeAccount;

  /**
   * Left null until the subclass's setViewModel sets it; getViewModel only returns this field.
   */
  @Bindable
  protected FamilyAccountViewModel mViewModel;

  protected ActivityFamilyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding include, LinearLayout llNoRelation,
      RefreshSwipeMenuListView rlSwipeAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title binding as a child of this one, so it is not handled as a separate
    // top-level binding.
    setContainedBinding(this.include);
    this.llNoRelation = llNoRelation;
    this.rlSwipeAccount = rlSwipeAccount;
  }

  public abstract void setViewModel(@Nullable FamilyAccountViewModel viewModel);

  @Nullable
  public FamilyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot false returns the view without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyAccountBinding>inflateInternal(inflater, R.layout.activity_family_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<ActivityFamilyAccountBinding>inflateInternal(inflater, R.layout.activity_family_account, null, false, component);
  }

  public static ActivityFamilyAccountBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_family_account layout and casts the base bind result to
    // this type.
    return (ActivityFamilyAccountBinding)bind(component, view, R.layout.activity_family_account);
  }
}
