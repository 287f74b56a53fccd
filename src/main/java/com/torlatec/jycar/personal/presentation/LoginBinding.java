/*
 * Data-binding holder for the personal_activity_login layout: it keeps direct references to the
 * layout's views and to the bound LoginViewModel. Callers get an instance from an inflate
 * overload, or from bind on an existing view. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with the layout id. setViewModel is left to a concrete subclass, and
 * getViewModel returns whatever has been stored in mViewModel.
 */
package com.torlatec.jycar.personal.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView agree2;

  @NonNull
  public final Button btnGetVerification;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final ImageView ivLineVertical;

  @NonNull
  public final ImageView ivTelephone;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVerificationLogin;

  @NonNull
  public final TextView tvZg;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The concrete binding passes in views it has already looked up, and each is assigned once to a
   * final field. _localFieldCount goes to the superclass unchanged.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView agree2, Button btnGetVerification, EditText editPhone,
      CheckBox isCheck, ImageView ivLineVertical, ImageView ivTelephone, View line,
      TextView tvSure, TextView tvVerificationLogin, TextView tvZg, TextView value1,
      TextView value2, TextView value3, TextView value4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agree2 = agree2;
    this.btnGetVerification = btnGetVerification;
    this.editPhone = editPhone;
    this.isCheck = isCheck;
    this.ivLineVertical = ivLineVertical;
    this.ivTelephone = ivTelephone;
    this.line = line;
    this.tvSure = tvSure;
    this.tvVerificationLogin = tvVerificationLogin;
    this.tvZg = tvZg;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to personal_activity_login, and attachToRoot only has an
    // effect when root is non-null.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.personal_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached, with a null root and attachToRoot false, so
    // no container layout params are applied.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.personal_activity_login, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from personal_activity_login, since bind resolves the
    // binding by that layout id.
    return (LoginBinding)bind(component, view, R.layout.personal_activity_login);
  }
}
