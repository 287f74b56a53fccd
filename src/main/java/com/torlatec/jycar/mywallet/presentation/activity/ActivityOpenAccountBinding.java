/*
 * Defines the binding type for the activity_open_account layout. It holds the views that have ids
 * (three EditTexts, two LinearLayouts, a TextView and the included title bar binding) along with
 * the OpenAccountViewModel variable. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_open_account. The concrete
 * subclass supplies setViewModel.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel;

/**
 * @Description 为Ta开通界面
 */
public abstract class ActivityOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edTaName;

  @NonNull
  public final EditText etMyName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llTex;

  @NonNull
  public final TextView tv;

  /**
   * Holds the view model last passed to setViewModel. It is null until that call, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected OpenAccountViewModel mViewModel;

  protected ActivityOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edTaName, EditText etMyName, EditText etPhone, CommonIncludeTitleBinding include,
      LinearLayout llBag, LinearLayout llTex, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edTaName = edTaName;
    this.etMyName = etMyName;
    this.etPhone = etPhone;
    this.include = include;
    // Marking the title include as contained routes its rebind requests through this binding.
    setContainedBinding(this.include);
    this.llBag = llBag;
    this.llTex = llTex;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable OpenAccountViewModel viewModel);

  @Nullable
  public OpenAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time; root and attachToRoot
    // behave as they do for a LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenAccountBinding>inflateInternal(inflater, R.layout.activity_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false returns a detached view tree whose size the
    // caller places.
    return ViewDataBinding.<ActivityOpenAccountBinding>inflateInternal(inflater, R.layout.activity_open_account, null, false, component);
  }

  public static ActivityOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given layout id, and the cast assumes the view came from
    // activity_open_account.
    return (ActivityOpenAccountBinding)bind(component, view, R.layout.activity_open_account);
  }
}
