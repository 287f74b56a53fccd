/*
 * Declares the typed handles for the plane-number info list screen: the shared title header, a
 * RecyclerView and a text view named tvData, plus a slot for a PlaneNumInfoListViewModel. The
 * static inflate and bind methods all resolve through the airplane_activity_plane_num_info_list
 * layout and return this type. The subclass implements setViewModel and passes the model on to the
 * header. This class links the header's binding in as a child at construction and exposes the
 * stored model through getViewModel.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumInfoListViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class PlaneNumInfoListBinding extends ViewDataBinding {
    @NonNull
    public final CommonIncludeTitleBinding include;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvData;
    /**
     * Bindable, so property-change listeners on this binding can follow model swaps; it is stored
     * by the subclass's setViewModel.
     */
    @Bindable
    protected PlaneNumInfoListViewModel mViewModel;

    protected PlaneNumInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonIncludeTitleBinding include, RecyclerView recyclerView, TextView tvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Ties the header's binding to this one, so its rebinds run inside this binding's passes.
        setContainedBinding(this.include);
        this.recyclerView = recyclerView;
        this.tvData = tvData;
    }

    public static PlaneNumInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default binding component and delegates to the overload that names the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaneNumInfoListBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num_info_list, root, attachToRoot, component);
    }

    public static PlaneNumInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached for
        // the caller to add.
        return ViewDataBinding.<PlaneNumInfoListBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num_info_list, null, false, component);
    }

    public static PlaneNumInfoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumInfoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an existing view and narrows it to this type.
        return (PlaneNumInfoListBinding)bind(component, view, R.layout.airplane_activity_plane_num_info_list);
    }

    /**
     * The subclass implements this by registering the model for observation and forwarding it to
     * the header.
     */
    public abstract void setViewModel(@Nullable PlaneNumInfoListViewModel ViewModel);

    @Nullable
    public PlaneNumInfoListViewModel getViewModel() {
        return mViewModel;
    }
}
