/*
 * Declares the data binding for the mywallet_activity_invoice_by_money_item layout, holding five
 * views and the bound InvoiceByMoneyItemModel. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component. setModel is
 * abstract, so a subclass supplies the model storage and the view updates; this class only keeps
 * the view references given to its constructor.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemModel;

public abstract class InvoiceByMoneyItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout invoiceCountDeCreaseText;

  @NonNull
  public final RelativeLayout invoiceCountInCreaseText;

  @NonNull
  public final TextView invoiceCountText;

  @NonNull
  public final EditText invoiceMoneyText;

  @NonNull
  public final TextView invoiceTipsText;

  /**
   * Returned by getModel; no method in this class writes it.
   */
  @Bindable
  protected InvoiceByMoneyItemModel mModel;

  protected InvoiceByMoneyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout invoiceCountDeCreaseText, RelativeLayout invoiceCountInCreaseText,
      TextView invoiceCountText, EditText invoiceMoneyText, TextView invoiceTipsText) {
    // This layout has no include, so nothing is registered as contained, unlike in the screen
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceCountDeCreaseText = invoiceCountDeCreaseText;
    this.invoiceCountInCreaseText = invoiceCountInCreaseText;
    this.invoiceCountText = invoiceCountText;
    this.invoiceMoneyText = invoiceMoneyText;
    this.invoiceTipsText = invoiceTipsText;
  }

  /**
   * Abstract: storing the model and refreshing the views is left to a subclass.
   */
  public abstract void setModel(@Nullable InvoiceByMoneyItemModel model);

  @Nullable
  public InvoiceByMoneyItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static InvoiceByMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form decides whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceByMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<InvoiceByMoneyItemBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_by_money_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceByMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceByMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the item view comes back detached.
    return ViewDataBinding.<InvoiceByMoneyItemBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_by_money_item, null, false, component);
  }

  public static InvoiceByMoneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceByMoneyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item layout on a view that is already inflated and casts it to
    // this type.
    return (InvoiceByMoneyItemBinding)bind(component, view, R.layout.mywallet_activity_invoice_by_money_item);
  }
}
