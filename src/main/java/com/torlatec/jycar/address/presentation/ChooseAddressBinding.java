/*
 * Declares typed handles for the views of the address_activity_choose layout, together with the
 * bindable view model slot, plus static factories that either inflate that layout or bind a view
 * already inflated from it. A concrete subclass supplies the views through the protected
 * constructor and implements setViewModel, and callers read the model back through getViewModel.
 * Each overload without a component delegates to its deprecated twin using DataBindingUtil's
 * default component, so every path ends in inflateInternal or the base bind for the same layout
 * resource.
 */
package com.torlatec.jycar.address.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class ChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commonAdd;

  @NonNull
  public final RelativeLayout editAdd;

  @NonNull
  public final EditText etKeywordInput;

  /**
   * The title area is a nested binding rather than a plain view, and the constructor registers it
   * as contained.
   */
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView ivLineHorizontal;

  @NonNull
  public final ImageView ivLineHorizontal2;

  @NonNull
  public final ImageView ivLineVertical;

  @NonNull
  public final ImageView ivLineVertical2;

  @NonNull
  public final ImageView ivLineVertical3;

  @NonNull
  public final LinearLayout llIncludeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseCollection;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyCompany;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeHome;

  /**
   * Holds the view model returned by getViewModel. The base class has no code that writes it, so
   * assignments come from a subclass's setViewModel.
   */
  @Bindable
  protected ChooseAddressViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class; the remaining arguments are the views
   * found in the inflated layout, stored into the fields of the same names.
   */
  protected ChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commonAdd, RelativeLayout editAdd, EditText etKeywordInput,
      CommonIncludeTitleBinding includeTitle, ImageView ivCollection, ImageView ivCompany,
      ImageView ivDelete, ImageView ivHome, ImageView ivInput, ImageView ivLineHorizontal,
      ImageView ivLineHorizontal2, ImageView ivLineVertical, ImageView ivLineVertical2,
      ImageView ivLineVertical3, LinearLayout llIncludeTitle, RecyclerView recyclerView,
      TextView tvChooseCollection, TextView tvCity, TextView tvCollection, TextView tvCompany,
      TextView tvCompanyCompany, TextView tvHome, TextView tvHomeHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAdd = commonAdd;
    this.editAdd = editAdd;
    this.etKeywordInput = etKeywordInput;
    this.includeTitle = includeTitle;
    // Registers the included binding as a child of this one; this has to follow the assignment
    // because it reads the includeTitle field.
    setContainedBinding(this.includeTitle);
    this.ivCollection = ivCollection;
    this.ivCompany = ivCompany;
    this.ivDelete = ivDelete;
    this.ivHome = ivHome;
    this.ivInput = ivInput;
    this.ivLineHorizontal = ivLineHorizontal;
    this.ivLineHorizontal2 = ivLineHorizontal2;
    this.ivLineVertical = ivLineVertical;
    this.ivLineVertical2 = ivLineVertical2;
    this.ivLineVertical3 = ivLineVertical3;
    this.llIncludeTitle = llIncludeTitle;
    this.recyclerView = recyclerView;
    this.tvChooseCollection = tvChooseCollection;
    this.tvCity = tvCity;
    this.tvCollection = tvCollection;
    this.tvCompany = tvCompany;
    this.tvCompanyCompany = tvCompanyCompany;
    this.tvHome = tvHome;
    this.tvHomeHome = tvHomeHome;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a new view model marks its bindings for
   * refresh.
   */
  public abstract void setViewModel(@Nullable ChooseAddressViewModel viewModel);

  @Nullable
  public ChooseAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates address_activity_choose and returns its binding as this type; component may be
    // null.
    return ViewDataBinding.<ChooseAddressBinding>inflateInternal(inflater, R.layout.address_activity_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseAddressBinding>inflateInternal(inflater, R.layout.address_activity_choose, null, false, component);
  }

  public static ChooseAddressBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout's inflated hierarchy instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of address_activity_choose; the resource id is passed
    // so that the binding lookup matches that layout.
    return (ChooseAddressBinding)bind(component, view, R.layout.address_activity_choose);
  }
}
