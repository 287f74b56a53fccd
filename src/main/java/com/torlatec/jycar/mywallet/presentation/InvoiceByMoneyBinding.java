/*
 * Declares the data binding for the mywallet_activity_invoice_by_money layout: it keeps that
 * layout's views, the included title binding and the bound InvoiceByMoneyViewModel. The static
 * inflate and bind overloads create an instance either from a LayoutInflater or from a view that
 * is already inflated. setViewModel is abstract, and InvoiceByMoneyBindingImpl supplies it
 * together with the view updates. The view fields are final and are set once in the constructor.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel;

public abstract class InvoiceByMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLineText;

  @NonNull
  public final Button commit;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Read by getViewModel; the subclass writes it in setViewModel and reads it when binding views.
   */
  @Bindable
  protected InvoiceByMoneyViewModel mViewModel;

  protected InvoiceByMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLineText, Button commit, LinearLayout emptyLayout,
      CommonIncludeTitleBinding includeTitle, RecyclerView recyclerView, TextView tipsText,
      TextView tvIssue, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLineText = addLineText;
    this.commit = commit;
    this.emptyLayout = emptyLayout;
    this.includeTitle = includeTitle;
    // Registers the included title binding as contained in this one, so the include is treated as
    // a child of this binding.
    setContainedBinding(this.includeTitle);
    this.recyclerView = recyclerView;
    this.tipsText = tipsText;
    this.tvIssue = tvIssue;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Implemented in InvoiceByMoneyBindingImpl, which stores the view model, observes it and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceByMoneyViewModel viewModel);

  @Nullable
  public InvoiceByMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvoiceByMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component; the layout id is always
    // mywallet_activity_invoice_by_money.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceByMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<InvoiceByMoneyBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_by_money, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceByMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceByMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and the caller adds it itself.
    return ViewDataBinding.<InvoiceByMoneyBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_by_money, null, false, component);
  }

  public static InvoiceByMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceByMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on a view that is already inflated and casts it to this
    // type.
    return (InvoiceByMoneyBinding)bind(component, view, R.layout.mywallet_activity_invoice_by_money);
  }
}
