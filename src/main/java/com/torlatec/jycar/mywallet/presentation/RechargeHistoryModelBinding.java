/*
 * Declares the binding for one recharge-history list item: three TextViews plus the
 * RechargeHistoryModel kept in mModel. The static inflate overloads inflate
 * mywallet_item_recharge_history, and the bind overloads attach to a view already inflated from
 * it. The shorter forms pass the default binding component to the longer ones, and setModel is
 * abstract, so a subclass decides how the model fills the views.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel;

public abstract class RechargeHistoryModelBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvRechargeMsg;

    /**
     * getModel returns this field, so it is null until a model has been stored.
     */
    @Bindable
    protected RechargeHistoryModel mModel;

    protected RechargeHistoryModelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvCreateTime, TextView tvMobile, TextView tvRechargeMsg) {
        // This item has no included layout to register, so only the three views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateTime = tvCreateTime;
        this.tvMobile = tvMobile;
        this.tvRechargeMsg = tvRechargeMsg;
    }

    public abstract void setModel(@Nullable RechargeHistoryModel model);

    @Nullable
    public RechargeHistoryModel getModel() {
        return mModel;
    }

    @NonNull
    public static RechargeHistoryModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static RechargeHistoryModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent supplies only layout parameters and the item view
        // comes back unattached, as a list adapter usually needs.
        return ViewDataBinding.<RechargeHistoryModelBinding>inflateInternal(inflater, R.layout.mywallet_item_recharge_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RechargeHistoryModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static RechargeHistoryModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the item is inflated without parent layout
        // parameters.
        return ViewDataBinding.<RechargeHistoryModelBinding>inflateInternal(inflater, R.layout.mywallet_item_recharge_history, null, false, bindingComponent);
    }

    @NonNull
    public static RechargeHistoryModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RechargeHistoryModelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using the same layout id as inflate.
        return (RechargeHistoryModelBinding)bind(bindingComponent, view, R.layout.mywallet_item_recharge_history);
    }
}
