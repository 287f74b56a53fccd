/*
 * Declares the typed view handles and the view-model slot for the airplane_activity_plane_num
 * layout: a number input, a time row and its text, the shared title header and a swipe-menu list.
 * Callers get an instance from one of the static inflate or bind methods, each of which ends in a
 * ViewDataBinding helper keyed by that same layout resource, and then hand it a PlaneNumViewModel
 * through setViewModel. The concrete subclass implements setViewModel and decides which views
 * react to the model. This class only holds the model in mViewModel for getViewModel.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class PlaneNumBinding extends ViewDataBinding {
    @NonNull
    public final EditText airNumText;
    @NonNull
    public final LinearLayout airTimeLayout;
    @NonNull
    public final TextView airTimeText;
    @NonNull
    public final CommonIncludeTitleBinding include;
    @NonNull
    public final SwipeMenuListView swipeMenuListView;
    /**
     * Marked bindable so that a swap of the model can be announced to observers of this binding;
     * it is written by the subclass's setViewModel.
     */
    @Bindable
    protected PlaneNumViewModel mViewModel;

    protected PlaneNumBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText airNumText,
            LinearLayout airTimeLayout, TextView airTimeText, CommonIncludeTitleBinding include,
            SwipeMenuListView swipeMenuListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airNumText = airNumText;
        this.airTimeLayout = airTimeLayout;
        this.airTimeText = airTimeText;
        this.include = include;
        // Links the header's binding to this one, so the header's pending work runs as part of
        // this binding's rebind instead of separately.
        setContainedBinding(this.include);
        this.swipeMenuListView = swipeMenuListView;
    }

    public static PlaneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The short overloads pass the process-wide default binding component to their longer
        // form, so callers who have not installed one still get a working binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<PlaneNumBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num, root,
                attachToRoot, component);
    }

    public static PlaneNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlaneNumBinding>inflateInternal(inflater, R.layout.airplane_activity_plane_num, null,
                false, component);
    }

    public static PlaneNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneNumBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id on an existing view and narrows the
        // result to this type.
        return (PlaneNumBinding)bind(component, view, R.layout.airplane_activity_plane_num);
    }

    public abstract void setViewModel(@Nullable PlaneNumViewModel ViewModel);

    @Nullable
    public PlaneNumViewModel getViewModel() {
        return mViewModel;
    }
}
