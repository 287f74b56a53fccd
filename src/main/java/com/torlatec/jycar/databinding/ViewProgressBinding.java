package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jq.android.base.presentation.viewmodel.LoadingViewModel;

/**
 * Binding for the view_progress layout.
 */
 public abstract class ViewProgressBinding extends ViewDataBinding {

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
    protected ViewProgressBinding(@Nullable Object _bindingComponent, View _root,
          int _localFieldCount
        , android.widget.RelativeLayout rlProgress
        ) {
        // _localFieldCount sizes the base class's table of watched observables. The implementation
        // passes 2, one for the view model and one for showLoading.
        super(_bindingComponent, _root, _localFieldCount);
        // rlProgress is the root view of view_progress, so hiding it hides the whole layout.
        this.rlProgress = rlProgress;
    }

    /** The rl progress. */
    public final android.widget.RelativeLayout rlProgress;


    //-------------------------------------------------------------------
    // Inflate and Bind methods
    //-------------------------------------------------------------------

    /**
     * Inflates a new instance of {@link ViewProgressBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     *
     * @return a new instance of {@link ViewProgressBinding}
     */
    @NonNull
    public static ViewProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
    * Inflates a new instance of {@link ViewProgressBinding} from a layout inflater.
    *
    * @param inflater the layout inflater
    * @param bindingComponent the binding component (or null)
    *
    * @return a new instance of {@link ViewProgressBinding}
    */
    @Deprecated
    @NonNull
    public static ViewProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached view without parent layout
        // params.
        return (ViewProgressBinding)androidx.databinding.ViewDataBinding
            .<ViewProgressBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.view_progress, null, false, bindingComponent);
    }


    /**
     * Inflates a new instance of {@link ViewProgressBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     * @param parent the view group to relate to
     *
     * @return a new instance of {@link ViewProgressBinding}
     */
    @NonNull
    public static ViewProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is attached only when attachToParent is true. Otherwise parent only supplies
        // layout params.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a new instance of {@link ViewProgressBinding} from a layout inflater.
     *
     * @param inflater the layout inflater
     * @param parent the view group to relate to
     * @param attachToParent should attach to parent
     * @param bindingComponent the binding component (or null)
     *
     * @return a new instance of {@link ViewProgressBinding}
     */
    @Deprecated
    @NonNull
    public static ViewProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout id decides which generated implementation is built.
        return (ViewProgressBinding)androidx.databinding.ViewDataBinding
            .<ViewProgressBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.view_progress, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a new instance of {@link ViewProgressBinding} to a root view.
     *
     * @param view the root view
     *
     * @return a new instance of {@link ViewProgressBinding}
     */
    @NonNull
    public static ViewProgressBinding bind(@NonNull android.view.View view) {
        // view must be the root of an inflated view_progress layout for this binding type to come
        // back.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds a new instance of {@link ViewProgressBinding} to a root view.
    *
    * @param view the root view
    * @param bindingComponent the binding component (or null)
    *
    * @return a new instance of {@link ViewProgressBinding}
    */
    @Deprecated
    @NonNull
    public static ViewProgressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id passed here belongs to this binding class.
        return (ViewProgressBinding)androidx.databinding.ViewDataBinding.<ViewProgressBinding>bind(bindingComponent, view, com.torlatec.jycar.R.layout.view_progress);
    }
}
