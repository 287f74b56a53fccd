/*
 * Base type for the invoice-help screen binding. It holds the title include, the background image,
 * the phone and refund rows and two text views, and offers static inflate and bind factories for
 * R.layout.mywallet_activity_invoice_help. Assigning the view model through setViewModel is left
 * to a subclass, such as InvoiceHelpBindingImpl, while getViewModel reads the shared mViewModel
 * field.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel;

public abstract class InvoiceHelpBinding extends ViewDataBinding {
    @NonNull
    public final CommonIncludeTitleBinding include;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llRefund;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvRefundDetail;
    @Bindable
    protected InvoiceHelpViewModel mViewModel;
    protected InvoiceHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonIncludeTitleBinding include, ImageView ivBackground, LinearLayout llPhone,
        LinearLayout llRefund, TextView tvMessage, TextView tvRefundDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the included title binding to this one, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.include);
        this.ivBackground = ivBackground;
        this.llPhone = llPhone;
        this.llRefund = llRefund;
        this.tvMessage = tvMessage;
        this.tvRefundDetail = tvRefundDetail;
    }
    public abstract void setViewModel(@Nullable InvoiceHelpViewModel viewModel);
    @Nullable
    public InvoiceHelpViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static InvoiceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Variant that takes an explicit binding component and inflates the help layout with the
        // given parent.
        return ViewDataBinding.<InvoiceHelpBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_help, root, attachToRoot, component);
    }
    @NonNull
    public static InvoiceHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<InvoiceHelpBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_help, null, false, component);
    }
    @NonNull
    public static InvoiceHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the help layout, since the result is cast to
        // InvoiceHelpBinding.
        return (InvoiceHelpBinding)ViewDataBinding.bind(component, view, R.layout.mywallet_activity_invoice_help);
    }
}
