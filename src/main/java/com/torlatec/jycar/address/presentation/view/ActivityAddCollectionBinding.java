/*
 * Abstract binding for the activity_add_collection layout: it holds typed references to that
 * layout's views plus the AddCollectionViewModel variable, and offers static inflate and bind
 * factories. Each factory hands the layout id to ViewDataBinding, which returns a concrete
 * subclass. setViewModel is left to that subclass, which must store the model in mViewModel and
 * schedule a rebind.
 */
package com.torlatec.jycar.address.presentation.view;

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
import com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class ActivityAddCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout editAdd;

  @NonNull
  public final EditText etKeywordInput;

  /**
   * This is the binding of the included title layout, not a plain view, which is why the
   * constructor registers it as a child.
   */
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView ivLineHorizontal;

  @NonNull
  public final ImageView ivLineHorizontal2;

  @NonNull
  public final ImageView ivLineVertical;

  @NonNull
  public final LinearLayout llIncludeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @Bindable
  protected AddCollectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch
   * through updateRegistration.
   */
  protected ActivityAddCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout editAdd, EditText etKeywordInput, CommonIncludeTitleBinding includeTitle,
      ImageView ivDelete, ImageView ivInput, ImageView ivLineHorizontal, ImageView ivLineHorizontal2,
      ImageView ivLineVertical, LinearLayout llIncludeTitle, RecyclerView recyclerView,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAdd = editAdd;
    this.etKeywordInput = etKeywordInput;
    this.includeTitle = includeTitle;
    // Makes this binding the parent of the included one, so a rebind requested by the title
    // binding goes through this binding.
    setContainedBinding(this.includeTitle);
    this.ivDelete = ivDelete;
    this.ivInput = ivInput;
    this.ivLineHorizontal = ivLineHorizontal;
    this.ivLineHorizontal2 = ivLineHorizontal2;
    this.ivLineVertical = ivLineVertical;
    this.llIncludeTitle = llIncludeTitle;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
  }

  /**
   * Implementations must store the model, observe it for changes and request a rebind; null is
   * allowed and clears the bound values.
   */
  public abstract void setViewModel(@Nullable AddCollectionViewModel viewModel);

  @Nullable
  public AddCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_collection and lets ViewDataBinding pick the binding class for it;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddCollectionBinding>inflateInternal(inflater, R.layout.activity_add_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent, so the root is neither attached nor given
    // layout params from a container.
    return ViewDataBinding.<ActivityAddCollectionBinding>inflateInternal(inflater, R.layout.activity_add_collection, null, false, component);
  }

  public static ActivityAddCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_add_collection, since the result is cast to
    // this binding type.
    return (ActivityAddCollectionBinding)bind(component, view, R.layout.activity_add_collection);
  }
}
