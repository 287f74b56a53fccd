/*
 * Declares the typed handle for the mywallet_activity_wallet layout. It holds one final field for
 * each view or nested title binding in that layout, plus the bindable MyWalletViewModel. A
 * subclass supplies the views through the protected constructor and implements setViewModel.
 * Callers get an instance only through the static inflate and bind methods, which pass the layout
 * id to ViewDataBinding and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel;

public abstract class MyWalletActivityWalletBinding extends ViewDataBinding {

    /**
     * This is the binding of the included title layout, not a plain view. The constructor
     * registers it as a contained binding so it takes part in this binding's passes.
     */
    @NonNull
    public final CommonIncludeTitleBinding include;

    @NonNull
    public final ImageView ivAlreadyOpened;

    @NonNull
    public final ImageView ivControlInvoices;

    @NonNull
    public final ImageView ivControlOverInvoices;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivCoupons;

    @NonNull
    public final ImageView ivCouponsBack;

    @NonNull
    public final ImageView ivCouponsGo;

    @NonNull
    public final ImageView ivHeart;

    @NonNull
    public final ImageView ivRefund;

    @NonNull
    public final ImageView ivWallet;

    @NonNull
    public final ImageView ivWalletPayment;

    @NonNull
    public final ImageView line;

    @NonNull
    public final TextView tvAlreadyOpened;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceOpened;

    @NonNull
    public final TextView tvCoefficient;

    @NonNull
    public final TextView tvCreditCard;

    @NonNull
    public final TextView tvNotOpen;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvWalletBalance;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine1;

    /**
     * The subclass reads this field when it rebinds and when it handles clicks. It stays null
     * until setViewModel is called, and the shown subclass writes it only in that method.
     */
    @Bindable
    protected MyWalletViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass, in the fixed order of the parameters.
     * _localFieldCount is handed to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected MyWalletActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonIncludeTitleBinding include, ImageView ivAlreadyOpened, ImageView ivControlInvoices, ImageView ivControlOverInvoices, ImageView ivCoupon, ImageView ivCoupons, ImageView ivCouponsBack, ImageView ivCouponsGo, ImageView ivHeart, ImageView ivRefund, ImageView ivWallet, ImageView ivWalletPayment, ImageView line, TextView tvAlreadyOpened, TextView tvBalance, TextView tvBalanceOpened, TextView tvCoefficient, TextView tvCreditCard, TextView tvNotOpen, TextView tvPaymentMethod, TextView tvWalletBalance, View vLine, View vLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Linking the title binding as contained makes this binding its container, so a rebind
        // that the title requests is routed through this binding instead of running as a separate
        // root.
        setContainedBinding(this.include);
        this.ivAlreadyOpened = ivAlreadyOpened;
        this.ivControlInvoices = ivControlInvoices;
        this.ivControlOverInvoices = ivControlOverInvoices;
        this.ivCoupon = ivCoupon;
        this.ivCoupons = ivCoupons;
        this.ivCouponsBack = ivCouponsBack;
        this.ivCouponsGo = ivCouponsGo;
        this.ivHeart = ivHeart;
        this.ivRefund = ivRefund;
        this.ivWallet = ivWallet;
        this.ivWalletPayment = ivWalletPayment;
        this.line = line;
        this.tvAlreadyOpened = tvAlreadyOpened;
        this.tvBalance = tvBalance;
        this.tvBalanceOpened = tvBalanceOpened;
        this.tvCoefficient = tvCoefficient;
        this.tvCreditCard = tvCreditCard;
        this.tvNotOpen = tvNotOpen;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvWalletBalance = tvWalletBalance;
        this.vLine = vLine;
        this.vLine1 = vLine1;
    }



    /**
     * Returns whatever was last passed to setViewModel, which may be null.
     */
    public MyWalletViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);


    /**
     * When attachToRoot is false, root only supplies layout params, and the caller must add
     * getRoot() to a parent itself.
     */
    public static MyWalletActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyWalletActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding creates; the cast relies on that
        // binding extending this class.
        return ViewDataBinding.<MyWalletActivityWalletBinding>inflateInternal(inflater, R.layout.mywallet_activity_wallet, root, attachToRoot, component);
    }



    public static MyWalletActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyWalletActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the inflated view has no parent and no container
        // layout params.
        return ViewDataBinding.<MyWalletActivityWalletBinding>inflateInternal(inflater, R.layout.mywallet_activity_wallet, null, false, component);
    }



    /**
     * Binds an existing view tree instead of inflating a new one, using the default component.
     */
    public static MyWalletActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyWalletActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the lookup pick the binding class for this layout before the
        // cast.
        return (MyWalletActivityWalletBinding)bind(component, view, R.layout.mywallet_activity_wallet);
    }
}
