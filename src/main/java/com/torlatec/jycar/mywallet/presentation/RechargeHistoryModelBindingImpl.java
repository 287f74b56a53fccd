/*
 * Keeps five TextViews of a recharge history row in step with a RechargeHistoryModel in both
 * directions. setModel stores the model and sets flag 0x1, and invalidateAll sets flag 0x2; each
 * then asks for a rebind. executeBindings later takes and clears those flags under the instance
 * lock and copies the model's five strings into the views. On a full invalidate it also attaches
 * text watchers, and each watcher fires an inverse listener that reads the view's current text and
 * writes it back through the matching model setter. mModel and mDirtyFlags are the only shared
 * state, and mModel may be null at any point.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RechargeHistoryModelBindingImpl extends RechargeHistoryModelBinding  {

    /**
     * Neither included layouts nor id-only views are declared, so both lookups passed to
     * mapBindings are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows model.mobile and sends edits back through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows model.money and sends edits back through mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into model.mobile
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView3);
            // The model is read into a local once, so the null check and the setter see the same
            // reference; with no model the view's text is simply dropped.
            com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel model = mModel;
            if (model != null) {
                model.setMobile(text);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into model.money
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView5);
            com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel model = mModel;
            if (model != null) {
                model.setMoney(text);
            }
        }
    };
    private InverseBindingListener tvCreateTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into model.timeShow
            java.lang.String text = TextViewBindingAdapter.getTextString(tvCreateTime);
            // Same pattern as the other listeners: if no model is set, nothing is written back.
            com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel model = mModel;
            if (model != null) {
                model.setTimeShow(text);
            }
        }
    };
    private InverseBindingListener tvMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into model.rechargeType
            java.lang.String text = TextViewBindingAdapter.getTextString(tvMobile);
            com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel model = mModel;
            if (model != null) {
                model.setRechargeType(text);
            }
        }
    };
    private InverseBindingListener tvRechargeMsgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into model.rechargeMsg
            java.lang.String text = TextViewBindingAdapter.getTextString(tvRechargeMsg);
            com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel model = mModel;
            if (model != null) {
                model.setRechargeMsg(text);
            }
        }
    };

    /**
     * Finds the six views of the layout, indices 0 to 5, under root and passes them to the private
     * constructor.
     */
    public RechargeHistoryModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 1, 2 and 4 go to the superclass as its named text view fields; indices 0, 3 and 5
     * are kept in this class.
     */
    private RechargeHistoryModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been found, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvMobile.setTag(null);
        this.tvRechargeMsg.setTag(null);
        setRootTag(root);
        // Starting from flag 0x2 makes the first executeBindings both fill the texts and install
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 on its own already selects every
                // branch of executeBindings. For example, a pending 0x1 becomes 0x2, and 0x2 & 0x3
                // is nonzero, so the texts are still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either flag is set, that is, after setModel or invalidateAll and
        // before executeBindings clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id that setModel announces. Any other id leaves
        // state alone and returns false. A value of another type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setModel((com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about id 2 first; the rebind request then runs
        // executeBindings later, not inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setModel that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMobile = null;
        java.lang.String modelMoney = null;
        java.lang.String modelRechargeType = null;
        java.lang.String modelRechargeMsg = null;
        java.lang.String modelTimeShow = null;
        com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel model = mModel;

        // Either flag triggers the reads. With a null model all five strings stay null, and every
        // view's text is set from null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.mobile
                    modelMobile = model.getMobile();
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.rechargeType
                    modelRechargeType = model.getRechargeType();
                    // read model.rechargeMsg
                    modelRechargeMsg = model.getRechargeMsg();
                    // read model.timeShow
                    modelTimeShow = model.getTimeShow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, modelRechargeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeMsg, modelRechargeMsg);
        }
        // Only a full invalidate (0x2) installs the watchers. For example, after setModel alone
        // the flags are 0x1 and 0x1 & 0x2 is 0, so the texts update but the listeners attached on
        // the first pass are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCreateTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCreateTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRechargeMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRechargeMsgandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
