/*
 * Binds a screen for choosing a pay way to a SelectPayWayViewModel. Four option rows (vBalance,
 * vUnion, vWechat, vAlipay) each show a checked or unchecked icon, two text views show money
 * strings, and the header text switches between two string resources. Each observable the view
 * model exposes is registered under its own local slot, so a change reaches onFieldChange, which
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits and updates only the views whose mask matches, with bit 0x200 forcing every update.
 * Clicks go the other way: each listener carries a source id into _internalCallbackOnClick, which
 * calls selectPayWay with a code or calls confirm, while the two included layouts share the view
 * model and lifecycle owner and are rebound at the end of each pass.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import com.torlatec.jycar.R;

/**
 * Implementing Listener lets the five OnClickListener fields call back into
 * _internalCallbackOnClick with their own source ids, instead of each one holding a separate
 * handler.
 */
public class SelectPayWayBindingImpl extends SelectPayWayBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the 36 binding slots: slot 0, the root layout, includes
     * common_include_title at slot 17 and common_view_loading at slot 18, which is where the
     * constructor later reads the two child bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag fill slots 19 to 35; they carry no expressions
     * in this class and are only handed to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading"},
            new int[] {17, 18},
            new int[] {com.torlatec.jycar.R.layout.common_include_title, com.torlatec.jycar.R.layout.common_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_bg_first, 19);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_also_recharge, 20);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_yuan, 21);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_cur_money, 22);
        sViewsWithIds.put(com.torlatec.jycar.R.id.v_line, 23);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_balance, 24);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_balance, 25);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_balance_instruction, 26);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_union, 27);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_union, 28);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_union_instruction, 29);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_wechat, 30);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_wechat, 31);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_wechat_instruction, 32);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_alipay, 33);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_alipay, 34);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_alipay_instruction, 35);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Binding for the included loading layout from slot 18; unlike the title include at slot 17,
     * it is not passed to the superclass, so the constructor registers it as a contained binding
     * itself.
     */
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding loadingBinding;
    /**
     * The eight icons form four unchecked/checked pairs; executeBindings sets each pair from one
     * boolean with opposite visibilities, so one icon of a pair is VISIBLE and the other GONE.
     */
    private final android.widget.ImageView ivWechatUnchecked;
    private final android.widget.ImageView ivWechatChecked;
    private final android.widget.ImageView ivAlipayUnchecked;
    private final android.widget.ImageView ivAlipayChecked;
    private final android.widget.ImageView ivBalanceUnchecked;
    private final android.widget.ImageView ivBalanceChecked;
    private final android.widget.ImageView ivUnionUnchecked;
    private final android.widget.ImageView ivUnionChecked;
    // listeners
    private final android.view.View.OnClickListener alipayClickListener;
    /**
     * All five listeners are built once in the constructor and never replaced, which is why
     * executeBindings attaches them only on the full-invalidate bit 0x200.
     */
    private final android.view.View.OnClickListener balanceClickListener;
    private final android.view.View.OnClickListener unionClickListener;
    private final android.view.View.OnClickListener rechargeClickListener;
    private final android.view.View.OnClickListener wechatClickListener;
    /**
     * Pending-change bits: 0x1 title include, 0x2 selectUnion, 0x4 currentMoney, 0x8 selectWechat,
     * 0x10 selectBalance, 0x20 payOrRechargeMoney, 0x40 selectAlipay, 0x80 the view model itself,
     * 0x100 showBalance, 0x200 everything. After construction it is touched only inside
     * synchronized(this) blocks, and the starting -1 is replaced by 0x200 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public SelectPayWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root using the include and id tables and returns the 36-slot array
        // that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must agree with the two tables above: 0 is the root, 17 and 18 are the
     * includes, 19 to 35 are the id-only views, and the rest are the views this class writes to or
     * listens on.
     */
    private SelectPayWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching cases 0 to 8 of onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[16]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clearing the tag that mapBindings used to find the view leaves the tag free; the same is
        // done for every other mapped view below.
        this.btnRecharge.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[18];
        // Registers the loading binding as contained in this one, so its rebind requests are
        // forwarded to this binding.
        setContainedBinding(this.loadingBinding);
        this.ivWechatUnchecked = (android.widget.ImageView) bindings[11];
        this.ivWechatUnchecked.setTag(null);
        this.ivWechatChecked = (android.widget.ImageView) bindings[12];
        this.ivWechatChecked.setTag(null);
        this.ivAlipayUnchecked = (android.widget.ImageView) bindings[14];
        this.ivAlipayUnchecked.setTag(null);
        this.ivAlipayChecked = (android.widget.ImageView) bindings[15];
        this.ivAlipayChecked.setTag(null);
        this.ivBalanceUnchecked = (android.widget.ImageView) bindings[5];
        this.ivBalanceUnchecked.setTag(null);
        this.ivBalanceChecked = (android.widget.ImageView) bindings[6];
        this.ivBalanceChecked.setTag(null);
        this.ivUnionUnchecked = (android.widget.ImageView) bindings[8];
        this.ivUnionUnchecked.setTag(null);
        this.ivUnionChecked = (android.widget.ImageView) bindings[9];
        this.ivUnionChecked.setTag(null);
        this.selectRecharge.setTag(null);
        this.tvCurrentMoney.setTag(null);
        this.tvRechargeMoney.setTag(null);
        this.vAlipay.setTag(null);
        this.vBalance.setTag(null);
        this.vUnion.setTag(null);
        this.vWechat.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        wechatClickListener = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        alipayClickListener = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        balanceClickListener = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        rechargeClickListener = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        unionClickListener = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view and listener field is set before the first pass; it
        // replaces the initial -1 flags with 0x200, forcing a full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it, because every update mask in executeBindings includes
     * that bit, so any other pending bits would be redundant. It then invalidates both includes
     * and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeTitle.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or either included binding does; the
     * check of its own bits runs under the lock, and the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model, and returns false for any other id so the caller
     * can tell the variable does not belong to this layout; a value of another type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot 7 observer from the previous view model to this one, or
     * drops it on null, before the field is stored. Bit 0x80 then makes every block that depends
     * on the view model re-read its observables on the next pass.
     */
    @Override
    public void setViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its property 1, the view model variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so they observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by the local slot it was registered under; slots 1 to 8 are
     * registered by updateRegistration calls in this class. A true return signals that a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectUnion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectWechat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelectBalance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPayOrRechargeMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectAlipay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelShowBalance((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object notification that
     * ObservableBoolean and ObservableField send from set(). Any other field id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectUnion(androidx.databinding.ObservableBoolean ViewModelSelectUnion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: selectWechat.set(true) arrives as slot 3 with field 0 and ORs in 0x8, so the next
     * pass runs the 0x288 block and swaps the vWechat icons.
     */
    private boolean onChangeViewModelSelectWechat(androidx.databinding.ObservableBoolean ViewModelSelectWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectBalance(androidx.databinding.ObservableBoolean ViewModelSelectBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayOrRechargeMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelPayOrRechargeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAlipay(androidx.databinding.ObservableBoolean ViewModelSelectAlipay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the view model sets 0x80, the same bit setViewModel sets, so every
     * block that reads from the view model runs again.
     */
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the header text and the visibility of vBalance.
     */
    private boolean onChangeViewModelShowBalance(androidx.databinding.ObservableBoolean ViewModelShowBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before doing any work, so a change that
     * arrives while views are being updated sets fresh bits and schedules another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowBalanceInt0For = false;
        java.lang.String viewModelPayOrRechargeMoney1 = null;
        boolean viewModelSelectUnionInt = false;
        int viewModelSelectWechatViewGONEViewVISIBLE = 0;
        boolean viewModelSelectWechatInt0For = false;
        int viewModelSelectWechatViewVISIBLEViewGONE = 0;
        int viewModelSelectBalanceViewGONEViewVISIBLE = 0;
        int viewModelSelectBalanceViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSelectUnion = null;
        int viewModelSelectUnionViewGONEViewVISIBLE = 0;
        int viewModelSelectUnionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentMoney1 = null;
        // The view model is read once into a local, so the whole pass works against a single
        // instance even if setViewModel runs at the same time.
        com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelectWechat = null;
        boolean viewModelSelectBalanceInt0For = false;
        boolean viewModelSelectAlipayInt0For = false;
        androidx.databinding.ObservableBoolean viewModelSelectBalance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayOrRechargeMoney2 = null;
        androidx.databinding.ObservableBoolean viewModelShowBalance = null;
        androidx.databinding.ObservableBoolean viewModelSelectAlipay = null;
        int viewModelSelectAlipayViewGONEViewVISIBLE = 0;
        int viewModelSelectAlipayViewVISIBLEViewGONE = 0;
        int viewModelShowBalanceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentMoney2 = null;
        java.lang.String viewModelShowBalanceJavaLangStringViewSelectRechargeAndroidStringStrSelectPayWayViewSelectRechargeAndroidStringStrSelectRecharge1 = null;

        // 0x3fe is every bit except 0x1; a change that only touches the title include skips all
        // view model reads, and no view update below runs either.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Mask 0x282 means selectUnion, the view model or a full invalidate; each block below
            // follows the same pattern with its own bit and slot.
            if ((dirtyFlags & 0x282L) != 0) {

                    // With a null view model the observable stays null and the boolean keeps its
                    // default of false.
                    if (viewModel != null) {
                        // read viewModel.selectUnion
                        viewModelSelectUnion = viewModel.selectUnion;
                    }
                    // Registering again on every pass moves the slot 1 observer to whichever
                    // observable is current, so replacing the view model or its selectUnion object
                    // keeps callbacks coming from the new one.
                    updateRegistration(1, viewModelSelectUnion);


                    // Trace: selectUnion true gives the unchecked icon GONE and the checked icon
                    // VISIBLE; false, or a missing observable, shows the unchecked icon instead.
                    if (viewModelSelectUnion != null) {
                        // read viewModel.selectUnion.get()
                        viewModelSelectUnionInt = viewModelSelectUnion.get();
                    }
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelSelectUnionInt) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.selectUnion.get() ? View.GONE : View.VISIBLE
                    viewModelSelectUnionViewGONEViewVISIBLE = ((viewModelSelectUnionInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.selectUnion.get() ? View.VISIBLE : View.GONE
                    viewModelSelectUnionViewVISIBLEViewGONE = ((viewModelSelectUnionInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The currentMoney text stays null when the view model or its field is missing, and
            // the TextView then shows it as empty.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMoney
                        viewModelCurrentMoney1 = viewModel.currentMoney;
                    }
                    updateRegistration(2, viewModelCurrentMoney1);


                    if (viewModelCurrentMoney1 != null) {
                        // read viewModel.currentMoney.get()
                        viewModelCurrentMoney2 = viewModelCurrentMoney1.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectWechat
                        viewModelSelectWechat = viewModel.selectWechat;
                    }
                    updateRegistration(3, viewModelSelectWechat);


                    if (viewModelSelectWechat != null) {
                        // read viewModel.selectWechat.get()
                        viewModelSelectWechatInt0For = viewModelSelectWechat.get();
                    }
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelSelectWechatInt0For) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.selectWechat.get() ? View.GONE : View.VISIBLE
                    viewModelSelectWechatViewGONEViewVISIBLE = ((viewModelSelectWechatInt0For) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.selectWechat.get() ? View.VISIBLE : View.GONE
                    viewModelSelectWechatViewVISIBLEViewGONE = ((viewModelSelectWechatInt0For) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Balance uses the same checked/unchecked derivation with bit 0x10 and slot 4.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectBalance
                        viewModelSelectBalance = viewModel.selectBalance;
                    }
                    updateRegistration(4, viewModelSelectBalance);


                    if (viewModelSelectBalance != null) {
                        // read viewModel.selectBalance.get()
                        viewModelSelectBalanceInt0For = viewModelSelectBalance.get();
                    }
                if((dirtyFlags & 0x290L) != 0) {
                    if(viewModelSelectBalanceInt0For) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.selectBalance.get() ? View.GONE : View.VISIBLE
                    viewModelSelectBalanceViewGONEViewVISIBLE = ((viewModelSelectBalanceInt0For) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.selectBalance.get() ? View.VISIBLE : View.GONE
                    viewModelSelectBalanceViewVISIBLEViewGONE = ((viewModelSelectBalanceInt0For) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // payOrRechargeMoney feeds tvRechargeMoney through slot 5 and bit 0x20, null when it
            // is absent.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payOrRechargeMoney
                        viewModelPayOrRechargeMoney2 = viewModel.payOrRechargeMoney;
                    }
                    updateRegistration(5, viewModelPayOrRechargeMoney2);


                    if (viewModelPayOrRechargeMoney2 != null) {
                        // read viewModel.payOrRechargeMoney.get()
                        viewModelPayOrRechargeMoney1 = viewModelPayOrRechargeMoney2.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAlipay
                        viewModelSelectAlipay = viewModel.selectAlipay;
                    }
                    updateRegistration(6, viewModelSelectAlipay);


                    if (viewModelSelectAlipay != null) {
                        // read viewModel.selectAlipay.get()
                        viewModelSelectAlipayInt0For = viewModelSelectAlipay.get();
                    }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelSelectAlipayInt0For) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.selectAlipay.get() ? View.GONE : View.VISIBLE
                    viewModelSelectAlipayViewGONEViewVISIBLE = ((viewModelSelectAlipayInt0For) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.selectAlipay.get() ? View.VISIBLE : View.GONE
                    viewModelSelectAlipayViewVISIBLEViewGONE = ((viewModelSelectAlipayInt0For) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showBalance selects both the visibility of vBalance and the header string: true
            // gives VISIBLE with str_select_pay_way, false gives GONE with
            // str_select_recharge_way, looked up through the resources of selectRecharge.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBalance
                        viewModelShowBalance = viewModel.showBalance;
                    }
                    updateRegistration(8, viewModelShowBalance);


                    if (viewModelShowBalance != null) {
                        // read viewModel.showBalance.get()
                        viewModelShowBalanceInt0For = viewModelShowBalance.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelShowBalanceInt0For) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.showBalance.get() ? View.VISIBLE : View.GONE
                    viewModelShowBalanceViewVISIBLEViewGONE = ((viewModelShowBalanceInt0For) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showBalance.get() ? @string/str_select_pay_way : @string/str_select_recharge_way
                    viewModelShowBalanceJavaLangStringViewSelectRechargeAndroidStringStrSelectPayWayViewSelectRechargeAndroidStringStrSelectRecharge1 = ((viewModelShowBalanceInt0For) ? (selectRecharge.getResources().getString(R.string.str_select_pay_way)) : (selectRecharge.getResources().getString(R.string.str_select_recharge_way)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Reached only after invalidateAll sets bit 0x200, including the constructor's first
            // pass.
            this.btnRecharge.setOnClickListener(rechargeClickListener);
            this.vAlipay.setOnClickListener(alipayClickListener);
            this.vBalance.setOnClickListener(balanceClickListener);
            this.vUnion.setOnClickListener(unionClickListener);
            this.vWechat.setOnClickListener(wechatClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Both includes receive the same view model whenever it is replaced or on a full pass;
            // their own pending work runs at the end of this method.
            this.includeTitle.setViewModel(viewModel);
            this.loadingBinding.setViewModel(viewModel);
        }
        // Each update below runs under the same mask that computed its value, so a view never
        // receives a default from a block that was skipped.
        if ((dirtyFlags & 0x288L) != 0) {
            this.ivWechatUnchecked.setVisibility(viewModelSelectWechatViewGONEViewVISIBLE);
            this.ivWechatChecked.setVisibility(viewModelSelectWechatViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.ivAlipayUnchecked.setVisibility(viewModelSelectAlipayViewGONEViewVISIBLE);
            this.ivAlipayChecked.setVisibility(viewModelSelectAlipayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.ivBalanceUnchecked.setVisibility(viewModelSelectBalanceViewGONEViewVISIBLE);
            this.ivBalanceChecked.setVisibility(viewModelSelectBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.ivUnionUnchecked.setVisibility(viewModelSelectUnionViewGONEViewVISIBLE);
            this.ivUnionChecked.setVisibility(viewModelSelectUnionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectRecharge, viewModelShowBalanceJavaLangStringViewSelectRechargeAndroidStringStrSelectPayWayViewSelectRechargeAndroidStringStrSelectRecharge1);
            // vBalance's visibility comes from showBalance here, while its icons come from
            // selectBalance; with showBalance false the whole row is GONE whatever selectBalance
            // says.
            this.vBalance.setVisibility(viewModelShowBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMoney, viewModelCurrentMoney2);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeMoney, viewModelPayOrRechargeMoney1);
        }
        // Child bindings execute after their view model was set above, so their pass sees the
        // current instance.
        executeBindingsOn(includeTitle);
        executeBindingsOn(loadingBinding);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number each listener was built with. Pay-way codes differ from those
        // ids: 1 vBalance gives 0, 2 vUnion gives 3, 3 vWechat gives 1, 4 vAlipay gives 2, and 5
        // btnRecharge calls confirm().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set, or after it is set to null, is
                // dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // vBalance passes code 0 to selectPayWay.
                    viewModel.selectPayWay(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // vUnion passes code 3, not its source id 2.
                    viewModel.selectPayWay(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // vWechat passes code 1.
                    viewModel.selectPayWay(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // vAlipay passes code 2.
                    viewModel.selectPayWay(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnRecharge calls confirm instead of selecting a pay way.
                    viewModel.confirm();
                }
                break;
            }
        }
    }
}
