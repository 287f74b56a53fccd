/*
 * Declares the view references and the inflate and bind entry points for the invoice QR-code
 * layout, which holds an included title of the CommonIncludeTitle1 variant and a single ImageView.
 * Instances come from inflate or bind, which resolve
 * mywallet_activity_invoice_history_detail_qrcode. The concrete subclass implements setViewModel
 * and fills mViewModel, which getViewModel returns.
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

import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailQrcodeViewModel;

public abstract class InvoiceHistoryDetailQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final com.torlatec.jycar.databinding.CommonIncludeTitle1Binding include;
    @NonNull
    public final android.widget.ImageView qrcodeImage;
    @Bindable
    protected InvoiceHistoryDetailQrcodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; both views arrive
     * already cast from the mapped binding array.
     */
    protected InvoiceHistoryDetailQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torlatec.jycar.databinding.CommonIncludeTitle1Binding include
        , android.widget.ImageView qrcodeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the include to this binding as its container, so it is bound together with this
        // layout.
        setContainedBinding(this.include);
        this.qrcodeImage = qrcodeImage;
    }

    /**
     * The concrete binding stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable InvoiceHistoryDetailQrcodeViewModel ViewModel);

    @Nullable
    public InvoiceHistoryDetailQrcodeViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static InvoiceHistoryDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the QR-code layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<InvoiceHistoryDetailQrcodeBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static InvoiceHistoryDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached.
        return ViewDataBinding.<InvoiceHistoryDetailQrcodeBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail_qrcode, null, false, component);
    }

    public static InvoiceHistoryDetailQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InvoiceHistoryDetailQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, which is cast to this layout's type.
        return (InvoiceHistoryDetailQrcodeBinding)bind(component, view, com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail_qrcode);
    }
}
