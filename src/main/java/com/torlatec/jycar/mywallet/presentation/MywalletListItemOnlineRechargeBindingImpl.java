/*
 * Binds an online-recharge list item to a RechargeViewModel. It holds the item's views and uses
 * the view model's showPrompt flag to show either a prompt or a group of six amount views. It also
 * forwards ten click targets to view-model methods. Changes reach the views through one dirty-flag
 * word: setViewModel, onFieldChange and invalidateAll set bits in it under this object's lock,
 * requestRebind schedules executeBindings, and executeBindings takes and clears the bits before
 * touching any view. Clicks come back through _internalCallbackOnClick, keyed by the source id
 * each listener was built with, and are dropped while no view model is set.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

/**
 * The parent holds the view fields read here as this.add, this.money2 and so on, plus mViewModel;
 * this class adds the views that have no parent field, the click listeners and the update logic.
 */
public class MywalletListItemOnlineRechargeBindingImpl extends MywalletListItemOnlineRechargeBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Kept null, so mapBindings resolves no included layouts for this item.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and fill slots 18 to 34 of the bindings array; the
        // views this class updates or listens to sit in slots 0 to 17 and are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_account, 18);
        sViewsWithIds.put(R.id.iv_cur, 19);
        sViewsWithIds.put(R.id.tv_cur, 20);
        sViewsWithIds.put(R.id.iv_other, 21);
        sViewsWithIds.put(R.id.tv_other, 22);
        sViewsWithIds.put(R.id.tv_recharge_phone, 23);
        sViewsWithIds.put(R.id.et_recharge_phone, 24);
        sViewsWithIds.put(R.id.iv_line, 25);
        sViewsWithIds.put(R.id.v_coefficient, 26);
        sViewsWithIds.put(R.id.money1, 27);
        sViewsWithIds.put(R.id.tv_money1, 28);
        sViewsWithIds.put(R.id.coefficient_name, 29);
        sViewsWithIds.put(R.id.radio_group, 30);
        sViewsWithIds.put(R.id.tv_other_element, 31);
        sViewsWithIds.put(R.id.ll_recharge_money, 32);
        sViewsWithIds.put(R.id.tv_recharge_money, 33);
        sViewsWithIds.put(R.id.agree, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root and three views that this class only wires to click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener is created once in the constructor and stays attached across view-model
     * changes.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root view and fills a 35-entry array, indexes 0 to 34, which the
     * private constructor then casts into fields.
     */
    public MywalletListItemOnlineRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MywalletListItemOnlineRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for viewModel.showPrompt and slot 1 for
        // the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.torlatec.jycar.mywallet.presentation.view.widget.MyRadioGroup) bindings[30]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            );
        // Only the tag-found views have their tags cleared after lookup; the id-mapped views in
        // slots 18 to 34 are left alone.
        this.add.setTag(null);
        this.btnImmediateRecharge.setTag(null);
        this.equal.setTag(null);
        this.ivTxl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.money2.setTag(null);
        this.money3.setTag(null);
        this.prompt.setTag(null);
        this.tv1000Element.setTag(null);
        this.tv100Element.setTag(null);
        this.tv2000Element.setTag(null);
        this.tv300Element.setTag(null);
        this.tv500Element.setTag(null);
        this.tvMoney2.setTag(null);
        this.tvMoney3.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 7);
        // Each listener wraps this binding with a source id from 1 to 10, and
        // _internalCallbackOnClick switches on that id. The id, not the field name, decides which
        // view-model method a click reaches.
        mCallback35 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 10);
        mCallback36 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones starting value with 0x4. Because 0x4 also lies inside the 0x7
        // mask, the first executeBindings both attaches listeners and computes visibilities.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending bits. Nothing is lost, because 0x4 makes
     * executeBindings redo every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setViewModel. Any other id returns false
     * and changes nothing; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel ViewModel) {
        // Registers the new view model in observable slot 1, so its notifications arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass re-reads showPrompt and recomputes
            // visibilities but skips the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPrompt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other property id returns false. Bit 0x1 is enough
     * because every visibility depends only on this boolean.
     */
    private boolean onChangeViewModelShowPrompt(androidx.databinding.ObservableBoolean ViewModelShowPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, the same bit setViewModel uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel on a model whose showPrompt holds true, dirtyFlags is 0x2, so
     * the 0x7 block runs. The prompt becomes VISIBLE, and add, equal, money2, money3, tvMoney2 and
     * tvMoney3 become INVISIBLE while keeping their layout space. The 0x4 block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowPromptViewVISIBLEViewINVISIBLE = 0;
        int viewModelShowPromptViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPromptGet = false;
        com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowPrompt = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, or a null showPrompt, the flag stays false, so the six
                // amount views show and the prompt is hidden.
                if (viewModel != null) {
                    // read viewModel.showPrompt
                    viewModelShowPrompt = viewModel.showPrompt;
                }
                // Re-registers slot 0 on every pass so that the observed ObservableBoolean follows
                // whichever view model is current.
                updateRegistration(0, viewModelShowPrompt);


                if (viewModelShowPrompt != null) {
                    // read viewModel.showPrompt.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPromptGet = viewModelShowPrompt.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPromptGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showPrompt.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowPromptViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPromptGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.showPrompt.get() ? View.INVISIBLE : View.VISIBLE
                viewModelShowPromptViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPromptGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.add.setVisibility(viewModelShowPromptViewINVISIBLEViewVISIBLE);
            this.equal.setVisibility(viewModelShowPromptViewINVISIBLEViewVISIBLE);
            this.money2.setVisibility(viewModelShowPromptViewINVISIBLEViewVISIBLE);
            this.money3.setVisibility(viewModelShowPromptViewINVISIBLEViewVISIBLE);
            // The prompt always takes the opposite visibility to the other six views, so at any
            // time either the prompt or the amount group is visible, never both.
            this.prompt.setVisibility(viewModelShowPromptViewVISIBLEViewINVISIBLE);
            this.tvMoney2.setVisibility(viewModelShowPromptViewINVISIBLEViewVISIBLE);
            this.tvMoney3.setVisibility(viewModelShowPromptViewINVISIBLEViewVISIBLE);
        }
        // The listeners are final and read nothing from the view model, so they are attached only
        // on a full refresh, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnImmediateRecharge.setOnClickListener(mCallback41);
            this.ivTxl.setOnClickListener(mCallback35);
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView17.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback34);
            this.tv1000Element.setOnClickListener(mCallback39);
            this.tv100Element.setOnClickListener(mCallback36);
            this.tv2000Element.setOnClickListener(mCallback40);
            this.tv300Element.setOnClickListener(mCallback37);
            this.tv500Element.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so a concurrent setViewModel cannot
        // change it between the null check and the call. Id 1 calls account(1) and id 2 calls
        // account(2) on the two RelativeLayouts. Id 3 calls selectContact on ivTxl. Ids 4 to 8
        // call selectMoney with 100, 300, 500, 1000 and 2000. Id 9 calls onlineRechargeOnClick on
        // the recharge button, and id 10 calls rechargeProtocolClick on mboundView17.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tapping tv1000Element fires the listener built with id 7, which lands here
                    // and passes 1000.
                    viewModel.selectMoney(1000);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectContact();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rechargeProtocolClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectMoney(100);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectMoney(300);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView1 passes 1 and mboundView2 passes 2, so the view model learns
                    // which of the two account views was tapped.
                    viewModel.account(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectMoney(2000);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectMoney(500);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.account(2);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onlineRechargeOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
