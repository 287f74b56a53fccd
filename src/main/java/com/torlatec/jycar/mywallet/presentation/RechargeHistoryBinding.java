/*
 * Declares the binding for the recharge-history screen layout, holding the included title binding,
 * the pullable recycler list and the pull-to-refresh container, plus the RechargeHistoryViewModel
 * that setViewModel stores. Every static inflate and bind overload resolves to
 * mywallet_activity_recharge_history. The shorter forms pass the default binding component on to
 * the longer ones, and the concrete subclass decides how the view model reaches the views.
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

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel;
import com.jq.android.component.pulltorefresh.PullToRefreshLayout;
import com.jq.android.component.pulltorefresh.PullableRecyclerView;

public abstract class RechargeHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CommonIncludeTitleBinding include;

    @NonNull
    public final PullableRecyclerView recycleList;

    @NonNull
    public final PullToRefreshLayout refreshList;

    /**
     * getViewModel returns this field as it is, so it is null until a view model has been stored.
     */
    @Bindable
    protected RechargeHistoryViewModel mViewModel;

    protected RechargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonIncludeTitleBinding include, PullableRecyclerView recycleList,
        PullToRefreshLayout refreshList) {
        // The local field count tells the base class how many observed values this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the title include as a contained child of this binding, which the subclass
        // relies on when it forwards invalidation and execution.
        setContainedBinding(this.include);
        this.recycleList = recycleList;
        this.refreshList = refreshList;
    }

    public abstract void setViewModel(@Nullable RechargeHistoryViewModel viewModel);

    @Nullable
    public RechargeHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static RechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the root supplies only layout parameters and the inflated view
        // comes back unattached.
        return ViewDataBinding.<RechargeHistoryBinding>inflateInternal(inflater, R.layout.mywallet_activity_recharge_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static RechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated without parent layout
        // parameters.
        return ViewDataBinding.<RechargeHistoryBinding>inflateInternal(inflater, R.layout.mywallet_activity_recharge_history, null, false, bindingComponent);
    }

    @NonNull
    public static RechargeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RechargeHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using the same layout id as inflate.
        return (RechargeHistoryBinding)bind(bindingComponent, view, R.layout.mywallet_activity_recharge_history);
    }
}
