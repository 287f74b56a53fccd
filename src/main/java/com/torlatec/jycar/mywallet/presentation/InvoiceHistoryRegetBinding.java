/*
 * Declares the views and the view-model slot of the invoice re-request layout, and offers static
 * inflate and bind entry points for it. The subclass implements setViewModel and the binding of
 * the email EditText and the click handler. This type holds the included title binding, the email
 * EditText and the last view model, returned by getViewModel.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryRegetViewModel;

public abstract class InvoiceHistoryRegetBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final EditText invoiceAcceptEmail;

  @Bindable
  protected InvoiceHistoryRegetViewModel mViewModel;

  /**
   * The include is linked as a contained binding so its rebinds go through this binding; the
   * EditText is a plain reference.
   */
  protected InvoiceHistoryRegetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding include, EditText invoiceAcceptEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.invoiceAcceptEmail = invoiceAcceptEmail;
  }

  public abstract void setViewModel(@Nullable InvoiceHistoryRegetViewModel viewModel);

  @Nullable
  public InvoiceHistoryRegetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default DataBindingComponent; the view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static InvoiceHistoryRegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with the re-request layout and casts the result, so
   * that layout must produce this binding type.
   */
  @NonNull
  @Deprecated
  public static InvoiceHistoryRegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (InvoiceHistoryRegetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_reget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container supplies layout params.
   */
  @NonNull
  public static InvoiceHistoryRegetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceHistoryRegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InvoiceHistoryRegetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_reget, null, false, component);
  }

  /**
   * Binds a view already inflated from the re-request layout, without inflating again.
   */
  public static InvoiceHistoryRegetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceHistoryRegetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InvoiceHistoryRegetBinding)bind(component, view, R.layout.mywallet_activity_invoice_history_reget);
  }
}
