/*
 * Declares the binding for one row of the info list. The row is bound to a StopsBean nested in
 * PlaneNumSearchModel's DataBean and ResultBean types, and the bean is held in mModel. Callers
 * create the binding through the static inflate or bind methods, all tied to
 * airplane_activity_plane_num_info_list_item, and supply the row's data with setModel, which a
 * subclass implements. It declares no view fields, only the model slot and its getter.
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
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;

public abstract class PlaneNumInfoListItemBinding extends ViewDataBinding {
    /**
     * Bindable model field. getModel returns it as it was last set, which may be null.
     */
    @Bindable
    protected PlaneNumSearchModel.DataBean.ResultBean.StopsBean mModel;

    protected PlaneNumInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PlaneNumInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default binding component and delegates to the overload that names the
        // row layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaneNumInfoListItemBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num_info_list_item, root, attachToRoot, component);
    }

    public static PlaneNumInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row view is returned detached for the caller,
        // such as a list adapter, to place.
        return ViewDataBinding.<PlaneNumInfoListItemBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num_info_list_item, null, false, component);
    }

    public static PlaneNumInfoListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumInfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an existing row view and casts it to this
        // type.
        return (PlaneNumInfoListItemBinding)bind(component, view, R.layout.airplane_activity_plane_num_info_list_item);
    }

    /**
     * Abstract; the concrete row binding decides how the bean's values reach the views.
     */
    public abstract void setModel(@Nullable PlaneNumSearchModel.DataBean.ResultBean.StopsBean Model);

    @Nullable
    public PlaneNumSearchModel.DataBean.ResultBean.StopsBean getModel() {
        return mModel;
    }
}
