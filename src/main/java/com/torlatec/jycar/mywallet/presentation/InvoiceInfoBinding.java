/*
 * Declares the views of the invoice information form layout: a Button, several EditTexts,
 * LinearLayouts and TextViews, a ScrollView, a plain View, and the included title binding, plus a
 * bindable view-model slot. The constructor only stores the references it receives and links the
 * include as a contained binding. Subclasses implement setViewModel, and static inflate and bind
 * methods create or wrap this one layout.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel;

public abstract class InvoiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button commit;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final EditText etInvoiceRise;

  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final EditText invoiceEmailText;

  @NonNull
  public final TextView invoiceMoney;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final ScrollView svInvoice;

  @NonNull
  public final LinearLayout taxNoLayout;

  @NonNull
  public final View taxNoLine;

  @NonNull
  public final EditText tvDutyNumberText;

  @NonNull
  public final TextView tvInvoiceDetails;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, so it is null until a model has
   * been given.
   */
  @Bindable
  protected InvoiceInfoViewModel mViewModel;

  /**
   * References arrive in the order the subclass passes them to this constructor. Only the include
   * is registered as a contained binding; the rest are plain view references.
   */
  protected InvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commit, LinearLayout companyLayout, EditText etInvoiceRise,
      CommonIncludeTitleBinding include, EditText invoiceEmailText, TextView invoiceMoney,
      LinearLayout personalLayout, ScrollView svInvoice, LinearLayout taxNoLayout,
      View taxNoLine, EditText tvDutyNumberText, TextView tvInvoiceDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.companyLayout = companyLayout;
    this.etInvoiceRise = etInvoiceRise;
    this.include = include;
    // Links the include to this binding so its rebinds are coordinated through the parent; it must
    // be set before this call.
    setContainedBinding(this.include);
    this.invoiceEmailText = invoiceEmailText;
    this.invoiceMoney = invoiceMoney;
    this.personalLayout = personalLayout;
    this.svInvoice = svInvoice;
    this.taxNoLayout = taxNoLayout;
    this.taxNoLine = taxNoLine;
    this.tvDutyNumberText = tvDutyNumberText;
    this.tvInvoiceDetails = tvInvoiceDetails;
  }

  public abstract void setViewModel(@Nullable InvoiceInfoViewModel viewModel);

  @Nullable
  public InvoiceInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; the view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with the invoice info layout and cast the result, so
   * that layout must map to this binding type.
   */
  @NonNull
  @Deprecated
  public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (InvoiceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_activity_invoice_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and no container supplies layout params.
   */
  @NonNull
  public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InvoiceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_activity_invoice_info, null, false, component);
  }

  /**
   * Binds a view already inflated from the invoice info layout rather than inflating a new one.
   */
  public static InvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through; the cast assumes the view comes from the invoice info
   * layout.
   */
  @Deprecated
  public static InvoiceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InvoiceInfoBinding)bind(component, view, R.layout.mywallet_activity_invoice_info);
  }
}
