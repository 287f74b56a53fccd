/*
 * Abstract data-binding class for the address choice list item. It holds the item's two text
 * views, its divider image and a bindable AddressModel. The static inflate and bind factories
 * produce the concrete binding for R.layout.address_list_item_choose through ViewDataBinding. The
 * subclass implements setModel.
 */
package com.torlatec.jycar.address.presentation;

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
import com.torlatec.jycar.address.presentation.model.AddressModel;

public abstract class AddressItemChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLineHorizontal2;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Read back through getModel; the value changes only through the subclass's setModel.
   */
  @Bindable
  protected AddressModel mModel;

  /**
   * The subclass passes in views it has already located, along with the number of observable
   * fields it tracks.
   */
  protected AddressItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLineHorizontal2, TextView tvAddressDetail, TextView tvAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLineHorizontal2 = ivLineHorizontal2;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
  }

  /**
   * Implemented by the generated subclass, which stores mModel and schedules a rebind.
   */
  public abstract void setModel(@Nullable AddressModel model);

  @Nullable
  public AddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static AddressItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates address_list_item_choose under root, attaching it only when attachToRoot is true,
    // as a list adapter would for a row.
    return ViewDataBinding.<AddressItemChooseBinding>inflateInternal(inflater, R.layout.address_list_item_choose, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<AddressItemChooseBinding>inflateInternal(inflater, R.layout.address_list_item_choose, null, false, component);
  }

  public static AddressItemChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of address_list_item_choose, because the result is cast to this
    // type.
    return (AddressItemChooseBinding)bind(component, view, R.layout.address_list_item_choose);
  }
}
