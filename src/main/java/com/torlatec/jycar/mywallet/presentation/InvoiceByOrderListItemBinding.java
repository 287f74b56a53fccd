/*
 * Declares the view references and the model slot for one invoice list item built from the
 * mywallet_invoice_item layout. It also offers static helpers that inflate that layout or bind an
 * existing view of it. A subclass passes the ten resolved views to the constructor and implements
 * setModel to show an InvoiceListModel.InvoiceListInfoModel in them. Unlike the list screen's
 * binding, no nested binding is registered here.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class InvoiceByOrderListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEndAddress;
    @NonNull
    public final ImageView ivIssueAddress;
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final ImageView ivSelectorRight;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvIssueTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final ImageView tvTime2;

    /**
     * Holds the last model given to setModel; getModel returns it unchanged, null included.
     */
    @Bindable
    protected com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel mModel;

    /**
     * The ten views arrive in the same order as the fields. Swapping two arguments of the same
     * type would still compile but would bind the wrong view.
     */
    protected InvoiceByOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEndAddress
        , ImageView ivIssueAddress
        , ImageView ivName
        , ImageView ivSelectorRight
        , TextView tvEndAddress
        , TextView tvIssueTime
        , TextView tvName
        , TextView tvPhone
        , TextView tvStartAddress
        , ImageView tvTime2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEndAddress = ivEndAddress;
        this.ivIssueAddress = ivIssueAddress;
        this.ivName = ivName;
        this.ivSelectorRight = ivSelectorRight;
        this.tvEndAddress = tvEndAddress;
        this.tvIssueTime = tvIssueTime;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStartAddress = tvStartAddress;
        this.tvTime2 = tvTime2;
    }

    /**
     * Abstract so the subclass decides which model values reach which views and when they are
     * rewritten.
     */
    public abstract void setModel(@Nullable com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel Model);

    @Nullable
    public com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel getModel() {
        return mModel;
    }

    /**
     * Resolves through the default component from DataBindingUtil. root supplies the layout
     * params, and with attachToRoot true it also becomes the parent.
     */
    @NonNull
    public static InvoiceByOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the overloads without one pass the default here.
     */
    @NonNull
    @Deprecated
    public static InvoiceByOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InvoiceByOrderListItemBinding)ViewDataBinding.<InvoiceByOrderListItemBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_invoice_item, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the item's root gets no layout params from a container.
     */
    @NonNull
    public static InvoiceByOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceByOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (InvoiceByOrderListItemBinding)ViewDataBinding.<InvoiceByOrderListItemBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_invoice_item, null, false, bindingComponent);
    }
    /**
     * Expects the root view of a mywallet_invoice_item layout; the overload below passes that
     * layout id to the base bind.
     */
    @NonNull
    public static InvoiceByOrderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceByOrderListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InvoiceByOrderListItemBinding)bind(bindingComponent, view, com.torlatec.jycar.R.layout.mywallet_invoice_item);
    }
}
