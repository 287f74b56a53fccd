/*
 * Declares the views and the view-model slot of the invoice history order layout, and offers
 * static entry points that inflate or bind it. The concrete subclass supplies setViewModel and the
 * rebind logic. This type only keeps the included title binding, the RecyclerView and the current
 * view model, which getViewModel returns (null until one is set).
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryOrderViewModel;

public abstract class InvoiceHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected InvoiceHistoryOrderViewModel mViewModel;

  /**
   * Registers the include as a contained binding, so its rebinds are tied to this parent binding;
   * the include is expected to be non-null here.
   */
  protected InvoiceHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding include, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.recycleView = recycleView;
  }

  public abstract void setViewModel(@Nullable InvoiceHistoryOrderViewModel viewModel);

  @Nullable
  public InvoiceHistoryOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static InvoiceHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate variant ends in inflateInternal with the order layout, and the result is cast, so
   * that layout must map to this binding type.
   */
  @NonNull
  @Deprecated
  public static InvoiceHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (InvoiceHistoryOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_order, root, attachToRoot, component);
  }

  /**
   * With no parent, no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static InvoiceHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InvoiceHistoryOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from the order layout instead of inflating a new one.
   */
  public static InvoiceHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InvoiceHistoryOrderBinding)bind(component, view, R.layout.mywallet_activity_invoice_history_order);
  }
}
