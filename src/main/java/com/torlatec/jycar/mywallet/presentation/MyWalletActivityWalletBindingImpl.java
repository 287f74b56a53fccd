/*
 * Implements the wallet screen binding. It maps the inflated views into typed fields, listens to
 * the view model and three of its ObservableField<String> values, and copies their text into three
 * TextViews. Observable callbacks and setters only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots those bits, updates just the views whose bits are set, and then
 * runs the title and loading child bindings. Five click wrappers built in the constructor route
 * taps through _internalCallbackOnClick to methods on the current view model.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener interface lets the five click wrappers below hand taps back
 * to this object, each tagged with its own source id.
 */
public class MyWalletActivityWalletBindingImpl extends MyWalletActivityWalletBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 29 binding slots and records which layouts are
        // included and which slot each one fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The loading layout is included directly under the root view (slot 0), and its binding
        // goes to slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {11},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        // The title layout sits inside the LinearLayout at slot 1, and its binding goes to slot
        // 10, which the constructor passes on as include.
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {10},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // These views are found by resource id rather than by binding tag. They take slots 12 to
        // 28, after the ten tagged views in slots 0 to 9 and the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_wallet, 12);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_balance, 13);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_wallet_payment, 14);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_payment_method, 15);
        sViewsWithIds.put(com.torlatec.jycar.R.id.v_line, 16);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_balance_opened, 17);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_already_opened, 18);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_already_opened, 19);
        sViewsWithIds.put(com.torlatec.jycar.R.id.v_line1, 20);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_credit_card, 21);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_not_open, 22);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_control_invoices, 23);
        sViewsWithIds.put(com.torlatec.jycar.R.id.line, 24);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_refund, 25);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_coupons_back, 26);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_coupons_go, 27);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_heart, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child binding of the loading layout. Like include, it is invalidated, given the view model
     * and executed together with this binding.
     */
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * The click wrappers are created once in the constructor and attached only in a pass where the
     * invalidate-all bit 0x20 is set.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings walks root and fills a 29-entry array, indexed as set up by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public MyWalletActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MyWalletActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: 0 couponsNum, 1 include, 2 balance, 3
        // coefficientName and 4 the view model, matching the cases in onFieldChange. The casts
        // pick array entries by slot, so ivControlOverInvoices comes from slot 5 and
        // tvWalletBalance from slot 2.
        super(bindingComponent, root, 5
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        // The tagged views have already been located, so their binding tags are cleared.
        this.ivControlOverInvoices.setTag(null);
        this.ivCoupon.setTag(null);
        this.ivCoupons.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[11];
        // Registers the loading binding as a child, the same way the base constructor does for the
        // title binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCoefficient.setTag(null);
        this.tvWalletBalance.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root view finds this
        // binding.
        setRootTag(root);
        // listeners
        mCallback8 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 5 are the values _internalCallbackOnClick switches on. Through the
        // attachments in executeBindings, 1 is mboundView3, 2 is ivControlOverInvoices, 3 is
        // ivCoupon, 4 is ivCoupons and 5 is mboundView9.
        mCallback6 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field already assigned. It also replaces the
        // all-ones start value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because bit 0x20 alone passes every mask
                // tested in executeBindings, so no other bit is needed for a full pass.
                mDirtyFlags = 0x20L;
        }
        // Child bindings keep their own flags, so each is invalidated separately before the single
        // rebind request.
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set here or while either child still has work, so a
            // caller waiting on pending bindings waits for the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel ViewModel) {
        // Moves observable slot 4 to the new view model, so a notification from it with field id 0
        // sets bit 0x10. Passing null stops the listening.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the same id 1 that setVariable maps to the view model. The
        // pass it then schedules runs with bit 0x10, which re-reads all three fields and hands the
        // model to both children.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoefficientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponsNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponsNum, int fieldId) {
        // Only field id 0 from the couponsNum field counts. Any other id returns false and leaves
        // the text as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x2 on its own. The pass it causes
                    // updates the title only through executeBindingsOn(include) at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoefficientName(androidx.databinding.ObservableField<java.lang.String> ViewModelCoefficientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponsNum = null;
        java.lang.String viewModelCoefficientNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoefficientName = null;
        java.lang.String viewModelCouponsNumGet = null;
        java.lang.String viewModelBalanceGet = null;

        // 0x3d covers every bit except include (0x2), so the field reads below are skipped when
        // only the title changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is couponsNum, the view model or invalidate-all. For example, if only
            // couponsNum fires, dirtyFlags is 0x1: this block runs, the 0x34 and 0x38 blocks do
            // not, and only mboundView8 gets new text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponsNum
                        viewModelCouponsNum = viewModel.couponsNum;
                    }
                    // Re-registering on every pass moves the listener when the view model or its
                    // field object has been swapped. With a null view model the slot is cleared
                    // and the text read stays null.
                    updateRegistration(0, viewModelCouponsNum);


                    if (viewModelCouponsNum != null) {
                        // read viewModel.couponsNum.get()
                        viewModelCouponsNumGet = viewModelCouponsNum.get();
                    }
            }
            // 0x34 is balance, the view model or invalidate-all; the value read here feeds
            // tvWalletBalance.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateRegistration(2, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            // 0x38 is coefficientName, the view model or invalidate-all; the value read here feeds
            // tvCoefficient.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coefficientName
                        viewModelCoefficientName = viewModel.coefficientName;
                    }
                    updateRegistration(3, viewModelCoefficientName);


                    if (viewModelCoefficientName != null) {
                        // read viewModel.coefficientName.get()
                        viewModelCoefficientNameGet = viewModelCoefficientName.get();
                    }
            }
        }
        // Both children receive the current view model, even when it is null, whenever it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // The listeners depend on no data, so they are attached only on a full invalidation, as
        // happens from the constructor or a later invalidateAll call.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivControlOverInvoices.setOnClickListener(mCallback6);
            this.ivCoupon.setOnClickListener(mCallback7);
            this.ivCoupons.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing view model or field leaves the value null, and a TextView shows null text
            // as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCouponsNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoefficient, viewModelCoefficientNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletBalance, viewModelBalanceGet);
        }
        // The children run after this binding's own updates, so they see the view model set above
        // in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at tap time, not when the listener was attached, and does
        // nothing if it is null. The view argument is not used.
        switch(sourceId) {
            // Tap on ivCoupons, through mCallback8.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.innerCoupons();
                }
                break;
            }
            // Tap on ivControlOverInvoices, through mCallback6.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invoiceManagementOnclick();
                }
                break;
            }
            // Tap on mboundView9, through mCallback9.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.familyAccountOnClick();
                }
                break;
            }
            // Tap on ivCoupon, through mCallback7.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestRefundOnClick();
                }
                break;
            }
            // Tap on mboundView3, through mCallback5.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rechargeOnclick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): viewModel.couponsNum
//   flag 1 (0x2L): include
//   flag 2 (0x4L): viewModel.balance
//   flag 3 (0x8L): viewModel.coefficientName
//   flag 4 (0x10L): viewModel
//   flag 5 (0x20L): null
// flag mapping end
