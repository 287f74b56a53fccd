/*
 * Declares the binding type for the invoice-management screen. It exposes the included title
 * binding and four image views, and holds the bindable view model that a subclass stores through
 * setViewModel. The static inflate and bind methods produce instances for the
 * mywallet_activity_invoice_management layout, using either the default DataBindingComponent or
 * one the caller supplies.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel;

public abstract class MyWalletActivityInvoiceManagementBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivInvoiceHelp;

  @NonNull
  public final ImageView ivInvoiceHistory;

  @NonNull
  public final ImageView ivInvoiceRule;

  @Bindable
  protected InvoiceManagementViewModel mViewModel;

  protected MyWalletActivityInvoiceManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, ImageView ivInvoice,
      ImageView ivInvoiceHelp, ImageView ivInvoiceHistory, ImageView ivInvoiceRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the title binding to this one as its container.
    setContainedBinding(this.include);
    this.ivInvoice = ivInvoice;
    this.ivInvoiceHelp = ivInvoiceHelp;
    this.ivInvoiceHistory = ivInvoiceHistory;
    this.ivInvoiceRule = ivInvoiceRule;
  }

  public abstract void setViewModel(@Nullable InvoiceManagementViewModel viewModel);

  @Nullable
  public InvoiceManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyWalletActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWalletActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyWalletActivityInvoiceManagementBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_management, root, attachToRoot, component);
  }

  @NonNull
  public static MyWalletActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWalletActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view.
    return ViewDataBinding.<MyWalletActivityInvoiceManagementBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_management, null, false, component);
  }

  public static MyWalletActivityInvoiceManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyWalletActivityInvoiceManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view. The cast assumes the view comes from this layout.
    return (MyWalletActivityInvoiceManagementBinding)bind(component, view, R.layout.mywallet_activity_invoice_management);
  }
}
