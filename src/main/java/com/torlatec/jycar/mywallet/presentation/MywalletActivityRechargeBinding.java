/*
 * Declares the typed handle for the mywallet_activity_recharge layout. It holds the nested title
 * binding, an XTabLayout, a ViewPager and the bindable RechargeViewModel. The subclass supplies
 * the views through the protected constructor and implements setViewModel. The static inflate and
 * bind methods pass the layout id to ViewDataBinding and cast the result, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitle1Binding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel;

public abstract class MywalletActivityRechargeBinding extends ViewDataBinding {

    /**
     * The title include is held as its own binding and registered as a contained child in the
     * constructor, so its rebinds go through this binding.
     */
    @NonNull
    public final CommonIncludeTitle1Binding include;

    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stays null until setViewModel runs; the subclass then passes it on to the title binding.
     */
    @Bindable
    protected RechargeViewModel mViewModel;

    protected MywalletActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonIncludeTitle1Binding include, com.androidkun.xtablayout.XTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }



    public RechargeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RechargeViewModel viewModel);


    public static MywalletActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MywalletActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag; the layout id picks which binding is
        // created, and the cast relies on it extending this class.
        return ViewDataBinding.<MywalletActivityRechargeBinding>inflateInternal(inflater, R.layout.mywallet_activity_recharge, root, attachToRoot, component);
    }



    public static MywalletActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MywalletActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<MywalletActivityRechargeBinding>inflateInternal(inflater, R.layout.mywallet_activity_recharge, null, false, component);
    }



    /**
     * Binds an already inflated view tree instead of inflating a new one, using the default
     * component.
     */
    public static MywalletActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MywalletActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MywalletActivityRechargeBinding)bind(component, view, R.layout.mywallet_activity_recharge);
    }
}
