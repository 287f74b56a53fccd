/*
 * Shows one refund-detail row and lets it edit the model: the RefundDetailModel's auditFlag and
 * startTime go into tvRefundState and tvTravelTime, and text typed into those views goes back
 * through two inverse listeners. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, pushes the text,
 * and attaches the text watchers only on a full refresh. No observable fields are registered, so a
 * change inside the model reaches the views only after setModel or invalidateAll.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class MywalletListItemRefundDetailBindingImpl extends MywalletListItemRefundDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take binding slots 3 to 5, and slots 0 to 2 are the root and the two
        // bound TextViews, which makes the 6 slots passed in the constructor.
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.tv_balance_refund, 4);
        sViewsWithIds.put(R.id.tv_refund_money, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener tvRefundStateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvRefundState's text changes once its watcher is attached; it copies the text
        // into the current model's auditFlag, and the edit is dropped when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.auditFlag
            //         is model.setAuditFlag((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRefundState);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAuditFlag(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener tvTravelTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for tvTravelTime: its text is written to the model's startTime, or ignored
        // while the model is null.
        @Override
        public void onChange() {
            // Inverse of model.startTime
            //         is model.setStartTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTravelTime);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setStartTime(((java.lang.String) callbackArg_0));
            }
        }
    };
    
    public MywalletListItemRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 6 slots using sIncludes, which is null, and sViewsWithIds,
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MywalletListItemRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed; the image and the two
        // id views come from slots 3 to 5, and the bound TextViews from slots 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefundState.setTag(null);
        this.tvTravelTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: it selects both the text step and the watcher step
                // in executeBindings, and it replaces any pending bits, including the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Only variable id 2, the model, is accepted; any other id returns false so the caller
            // knows this binding has no such variable.
            if (2 == variableId) {
                setModel((com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(@Nullable com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 re-runs the text step but not the watcher step, because the listeners stay
            // attached across model changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this callback never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setModel during this
            // pass sets fresh bits for the next rebind, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAuditFlag = null;
        com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel model = mModel;
        java.lang.String modelStartTime = null;

        // Either bit (mask 0x3) re-reads the model. For example, after setModel the flags are 0x1:
        // 0x1 & 0x3 is nonzero, so the text is set. 0x1 & 0x2 is zero, so the watchers are not
        // attached again. With a null model, both TextViews receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.auditFlag
                    modelAuditFlag = model.getAuditFlag();
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundState, modelAuditFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelTime, modelStartTime);
        }
        // Watchers are attached only on the full-refresh bit, so each TextView keeps the one
        // inverse listener from its first full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRefundState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRefundStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTravelTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTravelTimeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
