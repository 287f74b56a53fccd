/*
 * Declares the binding type for the trip_fragment_unfinished layout: it exposes the
 * pull-to-refresh layout and its recycler view, holds a bindable TripListViewModel, and offers
 * static inflate and bind factories that resolve to that layout.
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

public abstract class TripUnFinishedListBinding extends ViewDataBinding {
    @NonNull
    public final PullableRecyclerView recycleUnfinishedList;
    @NonNull
    public final PullToRefreshLayout refreshUnfinishedList;


    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected TripListViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable sources the subclass
     * registers.
     */
    protected TripUnFinishedListBinding(Object _bindingComponent, View _root, int _localFieldCount, PullableRecyclerView recycleUnfinishedList, PullToRefreshLayout refreshUnfinishedList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleUnfinishedList = recycleUnfinishedList;
        this.refreshUnfinishedList = refreshUnfinishedList;
    }

    /**
     * The subclass implements this and marks the affected bindings dirty.
     */
    public abstract void setViewModel(@Nullable TripListViewModel viewModel);

    @Nullable
    public TripListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TripUnFinishedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripUnFinishedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates trip_fragment_unfinished into the given parent, attaching only if attachToRoot
        // is true.
        return ViewDataBinding.<TripUnFinishedListBinding>inflateInternal(inflater, R.layout.trip_fragment_unfinished, root, attachToRoot, component);
    }
    @NonNull
    public static TripUnFinishedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripUnFinishedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<TripUnFinishedListBinding>inflateInternal(inflater, R.layout.trip_fragment_unfinished, null, false, component);
    }
    public static TripUnFinishedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TripUnFinishedListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast holds only for a view inflated from
        // trip_fragment_unfinished.
        return (TripUnFinishedListBinding)bind(component, view, R.layout.trip_fragment_unfinished);
    }
}
