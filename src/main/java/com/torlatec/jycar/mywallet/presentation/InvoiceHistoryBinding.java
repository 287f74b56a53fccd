/*
 * Base type for the invoice history screen binding. It holds the empty-state layout, the included
 * title binding, a RecyclerView and the SmartRefreshLayout around it, and offers static inflate
 * and bind factories for R.layout.mywallet_activity_invoice_history. setViewModel is left to a
 * subclass, and getViewModel reads the shared mViewModel field.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class InvoiceHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final CommonIncludeTitleBinding include;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected InvoiceHistoryViewModel mViewModel;
    protected InvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout emptyLayout, CommonIncludeTitleBinding include, RecyclerView recycleView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.include = include;
        // Links the title include to this binding, so rebind requests from the include go through
        // this binding.
        setContainedBinding(this.include);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable InvoiceHistoryViewModel viewModel);
    @Nullable
    public InvoiceHistoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Variant that takes an explicit binding component and inflates the history layout with
        // the given parent.
        return ViewDataBinding.<InvoiceHistoryBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_history, root, attachToRoot, component);
    }
    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<InvoiceHistoryBinding>inflateInternal(inflater, R.layout.mywallet_activity_invoice_history, null, false, component);
    }
    @NonNull
    public static InvoiceHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the history layout, since the result is cast to
        // InvoiceHistoryBinding.
        return (InvoiceHistoryBinding) ViewDataBinding.bind(component, view, R.layout.mywallet_activity_invoice_history);
    }
}
