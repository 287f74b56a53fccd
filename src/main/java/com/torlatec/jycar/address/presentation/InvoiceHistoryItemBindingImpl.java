/*
 * Fills the invoice history item views from an InvoiceHistoryModel and writes edits in the date
 * view back to that model. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock, reads the model, and
 * pushes text into the views. The text of the fourth view depends on the model's flag: a flag of 1
 * gives a sentence built around the number of order ids, and any other flag gives a fixed string
 * resource. The date view's text watcher is attached only on a full invalidation, and its listener
 * copies the text back through setCreateTime.
 */
package com.torlatec.jycar.address.presentation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.enummodel.InvoiceTypeEnum;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel;

import java.util.ArrayList;

public class InvoiceHistoryItemBindingImpl extends InvoiceHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the invoiceType view id to slot 5 so mapBindings can find it by id. It is exposed
        // only as a field and is never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoiceType, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 3 view with no public field; it shows the order count sentence or the money tip text
     * built in executeBindings.
     */
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener invoiceDateandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the date view's current text and stores it through setCreateTime. It does nothing
        // when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.getCreateTime()
            //         is model.setCreateTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(invoiceDate);
            // localize variables for thread safety
            InvoiceHistoryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCreateTime(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation. Bits 0x4 and 0x8 are only set on
     * the local copy inside executeBindings. Starting at -1 means bindings are pending until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public InvoiceHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots mapBindings fills, slots 0 to 5 of this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 is the date view, 4 the money view, 2 the state view and 5 the type view. Slots 0 and
     * 3 are kept in the private fields below.
     */
    private InvoiceHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.invoiceDate.setTag(null);
        this.invoiceMoney.setTag(null);
        this.invoiceState.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only 0x2, which lies inside the 0x3 mask. As a result, the first executeBindings
        // writes every text and attaches the date watcher even before a model is set.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 already triggers
                // everything 0x1 would refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((InvoiceHistoryModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable InvoiceHistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field inside
            // that lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that property id 2, the model, changed before
        // the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing means a setModel that arrives during the rest of this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monyTips = null;
        java.lang.String enumModel = null;
        java.lang.String modelTran_money = null;
        int stateInt = 0;
        boolean state = false;
        int stateInt1 = 0;
        java.lang.String stringValueOfModelGetOrderIdListSize = null;
        java.lang.String moneyTips = null;
        java.lang.String stringTips = null;
        java.lang.String modelCreateTime = null;
        ArrayList<String> modelOrderIdList = null;
        com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel model = mModel;
        int modelOrderIdListSize = 0;

        // With a null model, the strings stay null and the ints stay 0. The state text then comes
        // from InvoiceTypeEnum.getName(0), and the flag test below is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getCreateTime()
                    modelCreateTime = model.getCreateTime();
                    // read model.getStatus()
                    stateInt = model.getStatus();
                    // read model.getFlag()
                    stateInt1 = model.getFlag();
                    // read model.getMoney()
                    modelTran_money = model.getMoney();
                }
            // read InvoiceTypeEnum.getName(stateInt)
            enumModel = InvoiceTypeEnum.getName(stateInt);
            // read model.getFlag() == 1
            state = (stateInt1) == (1);
            // Records which branch to take. A flag of 1 sets 0x8 so the order count text is built;
            // any other flag sets 0x4. For example, a flag of 0 sets 0x4 and later selects
            // str_history_monty_tips.
            if((dirtyFlags & 0x3L) != 0) {
                if(state) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Bit 0x8 is never stored in mDirtyFlags; it can only come from the flag test earlier in
        // this same call.
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    // read model.getOrderIdList()
                    modelOrderIdList = model.getOrderIdList();
                }

                // read (modelOrderIdList != null) ? ((modelOrderIdList).size()) : (0)
                modelOrderIdListSize = ((modelOrderIdList != null) ? ((modelOrderIdList).size()) : (0));
            // read String.valueOf(modelOrderIdListSize)
            stringValueOfModelGetOrderIdListSize = java.lang.String.valueOf(modelOrderIdListSize);
            // read Str_history_order_contain
            stringTips = mboundView3.getResources().getString(R.string.str_history_order_contain);
            // read {Str_history_order_contain} + {stringValueOfModelGetOrderIdListSize}
            monyTips = stringTips + stringValueOfModelGetOrderIdListSize;
            // read {Str_history_order_contain} + {stringValueOfModelGetOrderIdListSize} + {Str_history_order_contain_tre}
            monyTips = monyTips + mboundView3.getResources().getString(R.string.str_history_order_contain_tre);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // state stays false when the model is null, so the money tip resource is used.
            if(state) {
                    // read {Str_history_order_contain} + {stringValueOfModelGetOrderIdListSize} + {Str_history_order_contain_tre}
                    moneyTips = monyTips;
            }
            else {
                // read Str_history_monty_tips
                moneyTips = mboundView3.getResources().getString(R.string.str_history_monty_tips);
            }
        }
        // On the first pass these texts are written before the watcher below is attached, so the
        // first date write does not call back into the model. On later passes the watcher is
        // already in place.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDate, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceMoney, modelTran_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceState, enumModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moneyTips);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, so the watcher is added once rather than on each
            // model change. The final listener argument makes each later change to the date view's
            // text call invoiceDateandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceDateandroidTextAttrChanged);
        }
    }
}
