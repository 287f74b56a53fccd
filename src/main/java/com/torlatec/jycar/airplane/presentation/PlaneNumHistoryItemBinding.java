/*
 * Declares the binding for one history row of the plane-number screen; its only variable is a
 * String held in mViewModel. Instances come from the static inflate or bind methods, all tied to
 * airplane_activity_plane_num_history_item, and the subclass implements setViewModel to show the
 * string. Because the value is a plain String, nothing observable is watched, and the row changes
 * only when setViewModel is called.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public abstract class PlaneNumHistoryItemBinding extends ViewDataBinding {
    /**
     * A plain String rather than an observable, so the row shows a new value only when
     * setViewModel is called again.
     */
    @Bindable
    protected String mViewModel;

    protected PlaneNumHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PlaneNumHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The short overloads supply the default binding component and fall through to the
        // versions that name the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaneNumHistoryItemBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num_history_item, root, attachToRoot, component);
    }

    public static PlaneNumHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated row is returned detached for the
        // caller to add.
        return ViewDataBinding.<PlaneNumHistoryItemBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num_history_item, null, false, component);
    }

    public static PlaneNumHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id on an existing view and narrows it to this type.
        return (PlaneNumHistoryItemBinding)bind(component, view, R.layout.airplane_activity_plane_num_history_item);
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable String ViewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }
}
