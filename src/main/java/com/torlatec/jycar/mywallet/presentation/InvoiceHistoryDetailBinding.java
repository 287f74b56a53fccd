/*
 * Declares the typed view references and the inflate and bind entry points for the invoice detail
 * layout. Callers get an instance through inflate or bind, which resolve
 * mywallet_activity_invoice_history_detail and return the concrete binding for it. The view
 * references are set once in the constructor. The view model sits in the protected mViewModel
 * field, which the subclass's setViewModel writes and getViewModel reads. The included title
 * binding is linked as a contained binding so it is bound together with this one.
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

import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel;

public abstract class InvoiceHistoryDetailBinding extends ViewDataBinding {
    /**
     * Binding of the shared title layout included on this screen; the subclass passes it the view
     * model.
     */
    @NonNull
    public final com.torlatec.jycar.databinding.CommonIncludeTitleBinding include;
    @NonNull
    public final android.widget.TextView invoiceAcceptEmail;
    @NonNull
    public final android.widget.TextView invoiceContent;
    @NonNull
    public final android.widget.TextView invoiceData;
    @NonNull
    public final android.widget.TextView invoiceHead;
    @NonNull
    public final android.widget.LinearLayout invoiceHistoryOrderLayout;
    @NonNull
    public final android.widget.TextView invoiceMoney;
    @NonNull
    public final android.widget.LinearLayout invoiceStateLayout;
    @NonNull
    public final android.widget.TextView invoiceTypeText;
    @NonNull
    public final android.widget.TextView invoiceTypeTextState;
    @NonNull
    public final android.widget.TextView invoicetax;
    @NonNull
    public final android.widget.TextView regetInvoiceText;
    @Bindable
    protected InvoiceHistoryDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; every view arrives
     * already cast from the mapped binding array.
     */
    protected InvoiceHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torlatec.jycar.databinding.CommonIncludeTitleBinding include
        , android.widget.TextView invoiceAcceptEmail
        , android.widget.TextView invoiceContent
        , android.widget.TextView invoiceData
        , android.widget.TextView invoiceHead
        , android.widget.LinearLayout invoiceHistoryOrderLayout
        , android.widget.TextView invoiceMoney
        , android.widget.LinearLayout invoiceStateLayout
        , android.widget.TextView invoiceTypeText
        , android.widget.TextView invoiceTypeTextState
        , android.widget.TextView invoicetax
        , android.widget.TextView regetInvoiceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the include to this binding as its container, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.include);
        this.invoiceAcceptEmail = invoiceAcceptEmail;
        this.invoiceContent = invoiceContent;
        this.invoiceData = invoiceData;
        this.invoiceHead = invoiceHead;
        this.invoiceHistoryOrderLayout = invoiceHistoryOrderLayout;
        this.invoiceMoney = invoiceMoney;
        this.invoiceStateLayout = invoiceStateLayout;
        this.invoiceTypeText = invoiceTypeText;
        this.invoiceTypeTextState = invoiceTypeTextState;
        this.invoicetax = invoicetax;
        this.regetInvoiceText = regetInvoiceText;
    }

    /**
     * The concrete binding stores the model, registers it for change notifications and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable InvoiceHistoryDetailViewModel ViewModel);

    @Nullable
    public InvoiceHistoryDetailViewModel getViewModel() {
        // Null until setViewModel has been called, and null again if null was set.
        return mViewModel;
    }

    @NonNull
    public static InvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<InvoiceHistoryDetailBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail, root, attachToRoot, component);
    }

    @NonNull
    public static InvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and uses default layout parameters.
        return ViewDataBinding.<InvoiceHistoryDetailBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static InvoiceHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InvoiceHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, which is cast to this layout's type.
        return (InvoiceHistoryDetailBinding)bind(component, view, com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail);
    }
}
