package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jq.android.base.presentation.viewmodel.LoadingViewModel;

/**
 * Binding for the view_retry layout.
 */
 public abstract class ViewRetryBinding extends ViewDataBinding {

    /** The bound view model. */
    @Bindable
    protected LoadingViewModel mViewModel;

    /** Variable Setter (if present). */
    public abstract void setViewModel(@Nullable LoadingViewModel ViewModel);

    /** Variable Getter (or null if not present). */
    public LoadingViewModel getViewModel() {
        // Returns null until setViewModel is called, or after it is called with null.
        return mViewModel;
    }

    /** Constructor */
    protected ViewRetryBinding(@Nullable Object _bindingComponent, View _root,
          int _localFieldCount
        , android.widget.Button btRetry
        , android.widget.RelativeLayout rlRetry
        ) {
        // _localFieldCount sizes the base class's table of watched observables. The implementation
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        // btRetry comes from bindings slot 1, and rlRetry is the root in slot 0.
        this.btRetry = btRetry;
        this.rlRetry = rlRetry;
    }

    /** The bt retry. */
    public final android.widget.Button btRetry;
    /** The rl retry. */
    public final android.widget.RelativeLayout rlRetry;


    //-------------------------------------------------------------------
    // Inflate and Bind methods
    //-------------------------------------------------------------------

    /**
     * Inflates a new instance of {@link ViewRetryBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     *
     * @return a new instance of {@link ViewRetryBinding}
     */
    @NonNull
    public static ViewRetryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
    * Inflates a new instance of {@link ViewRetryBinding} from a layout inflater.
    *
    * @param inflater the layout inflater
    * @param bindingComponent the binding component (or null)
    *
    * @return a new instance of {@link ViewRetryBinding}
    */
    @Deprecated
    @NonNull
    public static ViewRetryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached view without parent layout
        // params.
        return (ViewRetryBinding)androidx.databinding.ViewDataBinding
            .<ViewRetryBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.view_retry, null, false, bindingComponent);
    }


    /**
     * Inflates a new instance of {@link ViewRetryBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     * @param parent the view group to relate to
     *
     * @return a new instance of {@link ViewRetryBinding}
     */
    @NonNull
    public static ViewRetryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is attached only when attachToParent is true. Otherwise parent only supplies
        // layout params.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a new instance of {@link ViewRetryBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     * @param parent the view group to relate to
     * @param attachToParent should attach to parent
     * @param bindingComponent the binding component (or null)
     *
     * @return a new instance of {@link ViewRetryBinding}
     */
    @Deprecated
    @NonNull
    public static ViewRetryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout id decides which generated implementation is built.
        return (ViewRetryBinding)androidx.databinding.ViewDataBinding
            .<ViewRetryBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.view_retry, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a new instance of {@link ViewRetryBinding} to a root view.
     *
     * @param view the root view
     *
     * @return a new instance of {@link ViewRetryBinding}
     */
    @NonNull
    public static ViewRetryBinding bind(@NonNull android.view.View view) {
        // view must be the root of an inflated view_retry layout for this binding type to come
        // back.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds a new instance of {@link ViewRetryBinding} to a root view.
    *
    * @param view the root view
    * @param bindingComponent the binding component (or null)
    *
    * @return a new instance of {@link ViewRetryBinding}
    */
    @Deprecated
    @NonNull
    public static ViewRetryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id passed here belongs to this binding class.
        return (ViewRetryBinding)androidx.databinding.ViewDataBinding.<ViewRetryBinding>bind(bindingComponent, view, com.torlatec.jycar.R.layout.view_retry);
    }
}
