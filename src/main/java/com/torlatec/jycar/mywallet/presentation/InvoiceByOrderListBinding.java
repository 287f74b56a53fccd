/*
 * Declares the view references and the view-model slot for the invoice-by-order list screen, along
 * with the static ways to obtain one. A binding can come from inflating the
 * mywallet_activity_invoice_by_order_list layout or from binding an existing view of that layout.
 * Subclasses receive the resolved views through the constructor and implement setViewModel to push
 * the view model's values into them. The title bar is held as a nested binding rather than a plain
 * view.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.commons.recyclerpinnedheader.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

abstract public class InvoiceByOrderListBinding extends ViewDataBinding {
    @NonNull
    public final Button commit;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final com.torlatec.jycar.databinding.CommonIncludeTitleBinding includeTitle;
    @NonNull
    public final RecyclerView recycleViewList;
    @NonNull
    public final SmartRefreshLayout refreshList;
    @NonNull
    public final StickyHeaderLayout stickyLayout;
    @NonNull
    public final TextView tvIssue;
    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Written only through a subclass's setViewModel; getViewModel returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks by
     * index.
     */
    protected InvoiceByOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button commit
        , RelativeLayout emptyLayout
        , com.torlatec.jycar.databinding.CommonIncludeTitleBinding includeTitle
        , RecyclerView recycleViewList
        , SmartRefreshLayout refreshList
        , StickyHeaderLayout stickyLayout
        , TextView tvIssue
        , TextView tvTotalMoney
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.emptyLayout = emptyLayout;
        this.includeTitle = includeTitle;
        // Marks the included title binding as a child of this binding rather than a separate root.
        setContainedBinding(this.includeTitle);
        this.recycleViewList = recycleViewList;
        this.refreshList = refreshList;
        this.stickyLayout = stickyLayout;
        this.tvIssue = tvIssue;
        this.tvTotalMoney = tvTotalMoney;
    }

    /**
     * In the shown implementation this stores the view model, subscribes to it and schedules a
     * rebind; the views themselves change later in the binding pass.
     */
    public abstract void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel ViewModel);

    @Nullable
    public com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. root may be null, and attachToRoot decides
     * whether the inflated view is also added to it.
     */
    @NonNull
    public static InvoiceByOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation, but with an explicit binding component; the overload above passes the
     * default one here.
     */
    @NonNull
    @Deprecated
    public static InvoiceByOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InvoiceByOrderListBinding)ViewDataBinding.<InvoiceByOrderListBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_order_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere and gets no
     * layout params from a container.
     */
    @NonNull
    public static InvoiceByOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceByOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (InvoiceByOrderListBinding)ViewDataBinding.<InvoiceByOrderListBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_order_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; the overload below passes this screen's layout id to
     * the base bind, so the view must come from that layout.
     */
    @NonNull
    public static InvoiceByOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceByOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InvoiceByOrderListBinding)bind(bindingComponent, view, com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_order_list);
    }
}
