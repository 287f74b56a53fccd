/*
 * Holds typed references to the five text views of the invoice history order item layout and the
 * InvoiceHistoryOrderInfoModel bound to them. Static factories either inflate
 * R.layout.mywallet_activity_invoice_history_order_item or bind to a root view already inflated
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and then call
 * the deprecated overload that takes one. The concrete subclass implements setModel and reads
 * mModel whenever it runs its bindings.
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
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel;

public abstract class InvoiceHistoryOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView invoiceMoney;
    @NonNull
    public final TextView invoiceStartAddress;
    @NonNull
    public final TextView invoiceTargetAddress;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvVehicleType;
    /**
     * Holds the nested InvoiceHistoryOrderInfoModel of InvoiceHistoryOrderModel, not the outer
     * type. It is null until setModel is called.
     */
    @Bindable
    protected InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel mModel;

    /**
     * Arguments arrive in the order money, start address, target address, status and vehicle type.
     * The subclass passes them from differently ordered slots, so any change to this parameter
     * order must be matched there.
     */
    protected InvoiceHistoryOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView invoiceMoney, TextView invoiceStartAddress, TextView invoiceTargetAddress, TextView tvStatus, TextView tvVehicleType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceMoney = invoiceMoney;
        this.invoiceStartAddress = invoiceStartAddress;
        this.invoiceTargetAddress = invoiceTargetAddress;
        this.tvStatus = tvStatus;
        this.tvVehicleType = tvVehicleType;
    }

    public abstract void setModel(@Nullable InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model);

    @Nullable
    public InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel getModel() {
        return mModel;
    }

    @NonNull
    public static InvoiceHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvoiceHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InvoiceHistoryOrderItemBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_order_item, root, attachToRoot, component);
    }

    @NonNull
    public static InvoiceHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvoiceHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<InvoiceHistoryOrderItemBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_history_order_item, null, false, component);
    }

    public static InvoiceHistoryOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceHistoryOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of mywallet_activity_invoice_history_item layout's order
        // counterpart, mywallet_activity_invoice_history_order_item, for the result to be of this
        // type.
        return (InvoiceHistoryOrderItemBinding)bind(component, view, R.layout.mywallet_activity_invoice_history_order_item);
    }
}
