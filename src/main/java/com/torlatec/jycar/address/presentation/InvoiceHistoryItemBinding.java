/*
 * Holds typed references to the four text views of the invoice history item layout and the
 * InvoiceHistoryModel bound to them. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind path ends in a
 * ViewDataBinding helper given R.layout.mywallet_activity_invoice_history_item. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. A subclass supplies setModel, which stores the model that getModel returns.
 */
package com.torlatec.jycar.address.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel;

public abstract class InvoiceHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView invoiceDate;
    @NonNull
    public final TextView invoiceMoney;
    @NonNull
    public final TextView invoiceState;
    @NonNull
    public final TextView invoiceType;
    /**
     * Last model passed to setModel. It is null until one is set, and the subclass reads it each
     * time its bindings run.
     */
    @Bindable
    protected InvoiceHistoryModel mModel;

    /**
     * The subclass picks these view arguments out of its mapped layout slots. _localFieldCount is
     * the number of observed fields the base class tracks.
     */
    protected InvoiceHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView invoiceDate, TextView invoiceMoney, TextView invoiceState, TextView invoiceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceDate = invoiceDate;
        this.invoiceMoney = invoiceMoney;
        this.invoiceState = invoiceState;
        this.invoiceType = invoiceType;
    }

    public abstract void setModel(@Nullable InvoiceHistoryModel model);

    @Nullable
    public InvoiceHistoryModel getModel() {
        return mModel;
    }

    @NonNull
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters, but the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InvoiceHistoryItemBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<InvoiceHistoryItemBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_item, null, false, component);
    }

    public static InvoiceHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of mywallet_activity_invoice_history_item for the returned
        // binding to be of this type.
        return (InvoiceHistoryItemBinding)bind(component, view, R.layout.mywallet_activity_invoice_history_item);
    }
}
