/*
 * Declares the binding type for the trip_fragment_finish layout: it exposes the pull-to-refresh
 * layout and its recycler view, holds a bindable TripListViewModel, and offers static inflate and
 * bind factories that resolve to that layout.
 */
package com.torlatec.jycar.trip.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;
import com.jq.android.component.pulltorefresh.PullToRefreshLayout;
import com.jq.android.component.pulltorefresh.PullableRecyclerView;

public abstract class TripFinishListBinding extends ViewDataBinding {
    @NonNull
    public final PullableRecyclerView recycleFinishList;
    @NonNull
    public final PullToRefreshLayout refreshFinishList;


    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected TripListViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable sources the subclass will
     * register.
     */
    protected TripFinishListBinding(Object _bindingComponent, View _root, int _localFieldCount, PullableRecyclerView recycleFinishList, PullToRefreshLayout refreshFinishList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleFinishList = recycleFinishList;
        this.refreshFinishList = refreshFinishList;
    }

    /**
     * Implemented by the subclass, which also marks the bindings dirty.
     */
    public abstract void setViewModel(@Nullable TripListViewModel viewModel);

    @Nullable
    public TripListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TripFinishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripFinishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates trip_fragment_finish and returns its binding; root and attachToRoot behave as
        // in LayoutInflater.
        return ViewDataBinding.<TripFinishListBinding>inflateInternal(inflater, R.layout.trip_fragment_finish, root, attachToRoot, component);
    }
    @NonNull
    public static TripFinishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripFinishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<TripFinishListBinding>inflateInternal(inflater, R.layout.trip_fragment_finish, null, false, component);
    }
    public static TripFinishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TripFinishListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast relies on the view coming from
        // trip_fragment_finish.
        return (TripFinishListBinding)bind(component, view, R.layout.trip_fragment_finish);
    }
}
