/*
 * Binds an InvoiceByMoneyItemModel to one item view: its num is shown as text in invoiceCountText,
 * and its money string is kept in two-way sync with the invoiceMoneyText EditText. setModel marks
 * bit 0x1 and asks for a rebind; executeBindings later snapshots and clears the dirty bits, reads
 * the model and writes both texts. The text watcher is attached only on a full invalidation (bit
 * 0x2), and its listener pushes each edit back into the model through setMoney. mDirtyFlags is the
 * state shared between the setters and the binding pass, and each method here reads or writes it
 * under the instance lock.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class InvoiceByMoneyItemBindingImpl extends InvoiceByMoneyItemBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots 3, 4 and 5 in the bindings
        // array; slots 0 to 2 hold the root and the two bound views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoiceTipsText, 3);
        sViewsWithIds.put(R.id.invoiceCountDeCreaseText, 4);
        sViewsWithIds.put(R.id.invoiceCountInCreaseText, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InvoiceByMoneyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5 as used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvoiceByMoneyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // returns false. Slot 3 holds the invoiceTipsText view, and slots 4 and 5 hold
        // invoiceCountDeCreaseText and invoiceCountInCreaseText.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.invoiceCountText.setTag(null);
        this.invoiceMoneyText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body;
        // invalidateAll replaces that with 0x2, so the first pass both reads the model and
        // attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; this binding has no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setModel notifies; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (2 == variableId) {
            setModel((com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is raised, so a new model refreshes both texts without attaching the
            // text watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving during this pass
            // raises fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNum = 0;
        java.lang.String modelMoney = null;
        com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemModel model = mModel;
        java.lang.String modelNumBeans = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, num stays 0 and money stays null, so the count shows "0";
                // with num 3 the count shows "3".
                if (model != null) {
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.num
                    modelNum = model.getNum();
                }


                // read String.valueOf(model.num)
                modelNumBeans = java.lang.String.valueOf(modelNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCountText, modelNumBeans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceMoneyText, modelMoney);
        }
        // Bit 0x2 is set only by invalidateAll, so the watcher is attached once per full
        // invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceMoneyText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceMoneyTextandroidTextAttrChanged);
        }
    }
    /**
     * Runs on each text change in the EditText. It reads the current text and stores it through
     * setMoney, reading mModel once into a local so the null check and the call use the same
     * object. If no model is set, the edit stays only in the view.
     */
    private InverseBindingListener invoiceMoneyTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.money
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceMoneyText);
            com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMoney(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Each bit marks one kind of pending work as mapped below; executeBindings tests them with
     * masks, e.g. 0x3 means a new model or a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
