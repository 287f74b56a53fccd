/*
 * Shows one order's price, start and end names, start time and vehicle type name in the order item
 * views, and copies edits in four of those views back into the InvoiceHistoryOrderInfoModel.
 * setModel and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * the bits under a lock, reads the model once, and sets all five texts whenever bit 0x1 or 0x2 is
 * set. There are four inverse listeners, one per editable view, and each calls the matching model
 * setter. They are attached as text watchers only on a full invalidation, after the texts of that
 * pass are written.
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

import com.torlatec.jycar.commons.enummodel.OrderTypeEnum;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel;

public class InvoiceHistoryOrderItemBindingImpl extends InvoiceHistoryOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, every slot must be found through the binding tags on the layout's views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener invoiceMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the money view's text into the model through setReal_price. It does nothing while
        // no model is set.
        @Override
        public void onChange() {
            // Inverse of model.getReal_price()
            //         is model.setReal_price((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(invoiceMoney);
            // localize variables for thread safety
            InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setReal_price(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener invoiceStartAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the start address view's text into the model through setReal_start_name. It does
        // nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.getReal_start_name()
            //         is model.setReal_start_name((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(invoiceStartAddress);
            // localize variables for thread safety
            InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setReal_start_name(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener invoiceTargetAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the target address view's text into the model through setReal_end_name. It does
        // nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.getReal_end_name()
            //         is model.setReal_end_name((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(invoiceTargetAddress);
            // localize variables for thread safety
            InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setReal_end_name(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvStatusandroidTextAttrChanged = new InverseBindingListener() {
        // tvStatus is filled from getOrd_start_time in executeBindings, so its edits go back
        // through setOrd_start_time. It does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.getOrd_start_time()
            //         is model.setOrd_start_time((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStatus);
            // localize variables for thread safety
            InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setOrd_start_time(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation. The starting value of -1 reports
     * pending bindings until the constructor's invalidateAll sets the field to 0x2.
     */
    private long mDirtyFlags = -1;

    public InvoiceHistoryOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InvoiceHistoryOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is money, 3 the start address, 4 the target address, 2 status, 1 vehicle type and
        // 0 the root. The vehicle type view is the only one given no inverse listener.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the view tags free
        // once mapping is done.
        this.invoiceMoney.setTag(null);
        this.invoiceStartAddress.setTag(null);
        this.invoiceTargetAddress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvVehicleType.setTag(null);
        setRootTag(root);
        // Sets only 0x2, which lies inside the 0x3 mask. With no model yet, the first pass writes
        // null texts, shows OrderTypeEnum.getName(0) as the vehicle type, and attaches the four
        // watchers.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 already refreshes
                // everything 0x1 would.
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
            setModel((com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel) variable);
        }
        else {
            // Any other variable id is reported as not belonging to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field inside
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Property id 2 is the model. requestRebind schedules executeBindings instead of running
        // it here, so several setModel calls before the next pass lead to one rebind.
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
            // Copy and clear in one locked step. A setModel arriving later in this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrdStartTime = null;
        java.lang.String modelTran_money = null;
        java.lang.String modelStart_name = null;
        java.lang.String enumModelGetName = null;
        int modelFlag = 0;
        java.lang.String modelEnd_name = null;
        com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model = mModel;

        // A null model leaves every string null and modelFlag at 0, so the vehicle type text comes
        // from OrderTypeEnum.getName(0).
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getOrd_start_time()
                    modelOrdStartTime = model.getOrd_start_time();
                    // read model.getReal_price()
                    modelTran_money = model.getReal_price();
                    // read model.getReal_start_name()
                    modelStart_name = model.getReal_start_name();
                    // read model.getService_id()
                    modelFlag = model.getService_id();
                    // read model.getReal_end_name()
                    modelEnd_name = model.getReal_end_name();
                }
            // read OrderTypeEnum.getName(modelFlag)
            enumModelGetName = OrderTypeEnum.getName(modelFlag);
        }
        // Uses the same 0x3 test as the read block above, so values are only written after they
        // have been read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass these writes happen before the watchers are attached below, so
            // they do not call the model setters. On later passes each changed text also reaches
            // the matching setter through its watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceMoney, modelTran_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceStartAddress, modelStart_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTargetAddress, modelEnd_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelOrdStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleType, enumModelGetName);
        }
        // Runs only on a full invalidation, so each watcher is added once rather than on every
        // model change. After this, typing into the start address view, for example, calls
        // setReal_start_name with the new text.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceStartAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceStartAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceTargetAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceTargetAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStatusandroidTextAttrChanged);
        }
    }
}
