/*
 * Declares the view fields and view-model slot for the verification-code input screen. It also
 * offers static inflate and bind entry points for the personal_activity_vertification_input
 * layout, each returning an instance of this type. setViewModel is left abstract for the subclass,
 * which maps the view model onto these views.
 */
package com.torlatec.jycar.personal.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final, marked non-null and assigned once in the constructor from views the
 * subclass locates.
 */
public abstract class VertificationInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView already;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView sCan;
    @NonNull
    public final android.widget.TextView sendCode;
    @NonNull
    public final android.widget.TextView tvInputVerification;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeStr;
    @NonNull
    public final com.torlatec.jycar.personal.presentation.view.widget.VerificationCodeView vcVerificationCodeView;
    /**
     * Holds the view model last passed to setViewModel; getViewModel returns it, and it is null
     * until set.
     */
    @Bindable
    protected com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register; the
     * view arguments are stored as given.
     */
    protected VertificationInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView already
        , android.widget.ImageView ivBack
        , android.widget.TextView phone
        , android.widget.TextView sCan
        , android.widget.TextView sendCode
        , android.widget.TextView tvInputVerification
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeStr
        , com.torlatec.jycar.personal.presentation.view.widget.VerificationCodeView vcVerificationCodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.already = already;
        this.ivBack = ivBack;
        this.phone = phone;
        this.sCan = sCan;
        this.sendCode = sendCode;
        this.tvInputVerification = tvInputVerification;
        this.tvTime = tvTime;
        this.tvTimeStr = tvTimeStr;
        this.vcVerificationCodeView = vcVerificationCodeView;
    }
    public abstract void setViewModel(@Nullable com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel viewModel);
    @Nullable
    public com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
     * deprecated overloads.
     */
    @NonNull
    public static VertificationInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VertificationInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, optionally attaching it to root, and returns its binding typed as
        // this class.
        return ViewDataBinding.<VertificationInputBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.personal_activity_vertification_input, root, attachToRoot, component);
    }
    @NonNull
    public static VertificationInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VertificationInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<VertificationInputBinding>inflateInternal(inflater, com.torlatec.jycar.R.layout.personal_activity_vertification_input, null, false, component);
    }
    @NonNull
    public static VertificationInputBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VertificationInputBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (VertificationInputBinding)bind(component, view, com.torlatec.jycar.R.layout.personal_activity_vertification_input);
    }
}
