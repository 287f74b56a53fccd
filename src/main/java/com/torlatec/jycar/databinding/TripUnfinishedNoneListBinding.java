package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;

/**
 * Binding for the trip_unfinished_none_list layout.
 */
 public abstract class TripUnfinishedNoneListBinding extends ViewDataBinding {

    /** The bound view model. */
    @Bindable
    protected TripListViewModel mViewModel;

    /** Variable Setter (if present). */
    public abstract void setViewModel(@Nullable TripListViewModel ViewModel);

    /** Variable Getter (or null if not present). */
    public TripListViewModel getViewModel() {
        // Returns null until setViewModel is called, or after it is called with null.
        return mViewModel;
    }

    /** Constructor */
    protected TripUnfinishedNoneListBinding(@Nullable Object _bindingComponent, View _root,
          int _localFieldCount
        , android.widget.ImageView walletNone
        ) {
        // _localFieldCount sizes the base class's table of watched observables. The implementation
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        // This is the view with id wallet_none, taken from slot 1 of the mapped bindings.
        this.walletNone = walletNone;
    }

    /** The wallet none. */
    public final android.widget.ImageView walletNone;


    //-------------------------------------------------------------------
    // Inflate and Bind methods
    //-------------------------------------------------------------------

    /**
     * Inflates a new instance of {@link TripUnfinishedNoneListBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     *
     * @return a new instance of {@link TripUnfinishedNoneListBinding}
     */
    @NonNull
    public static TripUnfinishedNoneListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
    * Inflates a new instance of {@link TripUnfinishedNoneListBinding} from a layout inflater.
    *
    * @param inflater the layout inflater
    * @param bindingComponent the binding component (or null)
    *
    * @return a new instance of {@link TripUnfinishedNoneListBinding}
    */
    @Deprecated
    @NonNull
    public static TripUnfinishedNoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached view. No parent layout params
        // are applied to its root.
        return (TripUnfinishedNoneListBinding)androidx.databinding.ViewDataBinding
            .<TripUnfinishedNoneListBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.trip_unfinished_none_list, null, false, bindingComponent);
    }


    /**
     * Inflates a new instance of {@link TripUnfinishedNoneListBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     * @param parent the view group to relate to
     *
     * @return a new instance of {@link TripUnfinishedNoneListBinding}
     */
    @NonNull
    public static TripUnfinishedNoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The result is attached to parent only when attachToParent is true. Otherwise parent only
        // supplies layout params.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a new instance of {@link TripUnfinishedNoneListBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     * @param parent the view group to relate to
     * @param attachToParent should attach to parent
     * @param bindingComponent the binding component (or null)
     *
     * @return a new instance of {@link TripUnfinishedNoneListBinding}
     */
    @Deprecated
    @NonNull
    public static TripUnfinishedNoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout id chooses the generated implementation that is built for this inflation.
        return (TripUnfinishedNoneListBinding)androidx.databinding.ViewDataBinding
            .<TripUnfinishedNoneListBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.trip_unfinished_none_list, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a new instance of {@link TripUnfinishedNoneListBinding} to a root view.
     *
     * @param view the root view
     *
     * @return a new instance of {@link TripUnfinishedNoneListBinding}
     */
    @NonNull
    public static TripUnfinishedNoneListBinding bind(@NonNull android.view.View view) {
        // view must be the root of an inflated trip_unfinished_none_list layout for this binding
        // type to come back.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds a new instance of {@link TripUnfinishedNoneListBinding} to a root view.
    *
    * @param view the root view
    * @param bindingComponent the binding component (or null)
    *
    * @return a new instance of {@link TripUnfinishedNoneListBinding}
    */
    @Deprecated
    @NonNull
    public static TripUnfinishedNoneListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id passed here belongs to this binding class.
        return (TripUnfinishedNoneListBinding)androidx.databinding.ViewDataBinding.<TripUnfinishedNoneListBinding>bind(bindingComponent, view, com.torlatec.jycar.R.layout.trip_unfinished_none_list);
    }
}
