/*
 * Declares the typed view references and the view-model field for the address_activity_common
 * layout, plus static factories that inflate or bind that layout through ViewDataBinding. Its
 * subclass CommonAddressBindingImpl supplies setViewModel and the binding logic and fills these
 * fields in its constructor.
 */
package com.torlatec.jycar.address.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.view.listview.LeftSlideRemoveListView;
import com.torlatec.jycar.address.presentation.viewmodel.CommonAddressViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;

public abstract class CommonAddressBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llAddressBg;

  @NonNull
  public final LinearLayout llMyCollection;

  @NonNull
  public final LeftSlideRemoveListView lvCommonAddress;

  @NonNull
  public final ListView lvSlideDelete;

  @NonNull
  public final RefreshSwipeMenuListView rlSwipeAddress;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected CommonAddressViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of watched observables. setContainedBinding
   * makes this binding the title include's container.
   */
  protected CommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding includeTitle, LinearLayout llAddressBg,
      LinearLayout llMyCollection, LeftSlideRemoveListView lvCommonAddress, ListView lvSlideDelete,
      RefreshSwipeMenuListView rlSwipeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.llAddressBg = llAddressBg;
    this.llMyCollection = llMyCollection;
    this.lvCommonAddress = lvCommonAddress;
    this.lvSlideDelete = lvSlideDelete;
    this.rlSwipeAddress = rlSwipeAddress;
  }

  public abstract void setViewModel(@Nullable CommonAddressViewModel viewModel);

  @Nullable
  public CommonAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, the same component every
    // non-deprecated factory here passes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<CommonAddressBinding>inflateInternal(inflater, R.layout.address_activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonAddressBinding>inflateInternal(inflater, R.layout.address_activity_common, null, false, component);
  }

  public static CommonAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from address_activity_common.
    return (CommonAddressBinding)bind(component, view, R.layout.address_activity_common);
  }
}
