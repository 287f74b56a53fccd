/*
 * Binds one invoice list row to an InvoiceListInfoModel in both directions. executeBindings copies
 * the model's name, phone, price, start and end place names and start time into six text views.
 * Five text listeners copy edited text from five of those views back into the model through its
 * setters. The long mDirtyFlags, shared by setModel, invalidateAll and executeBindings under a
 * lock on this object, records what must be redone: 0x1 means a new model was set, and 0x2 means a
 * full refresh that also reinstalls the text watchers. The constructor ends with invalidateAll, so
 * the first binding pass fills the text and installs the watchers.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvoiceByOrderListItemBindingImpl extends InvoiceByOrderListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, mapped to slots 7 to 11 of the
     * bindings array. Slots 0 to 6 are the views located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_time_2, 7);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_issue_address, 8);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_end_address, 9);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_selector_right, 10);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_name, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The price view is filled from getReal_price but gets no text listener, so edits to it are
     * never written back to the model.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvEndAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the end-address view's text changes, once executeBindings has registered it.
        // It reads the current text and stores it as real_end_name; with no model bound, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of model.real_end_name
            java.lang.String modelRealEndName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndAddress);
            // model
            com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // mModel is read into a local once, so the null check and the setter call act on the
            // same object even if setModel runs in between.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setReal_end_name(modelRealEndName);
            }
        }
    };
    /**
     * Same write-back for the issue-time view, storing the text as ord_start_time.
     */
    private androidx.databinding.InverseBindingListener tvIssueTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ord_start_time
            java.lang.String modelOrdStartTime = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIssueTime);
            // model
            com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setOrd_start_time(modelOrdStartTime);
            }
        }
    };
    /**
     * Same write-back for the name view, storing the text through setName.
     */
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            java.lang.String modelName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // model
            com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setName(modelName);
            }
        }
    };
    /**
     * Same write-back for the phone view, storing the text through setPhone.
     */
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            java.lang.String modelPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // model
            com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPhone(modelPhone);
            }
        }
    };
    /**
     * Same write-back for the start-address view, storing the text as real_start_name.
     */
    private androidx.databinding.InverseBindingListener tvStartAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.real_start_name
            java.lang.String modelRealStartName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartAddress);
            // model
            com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setReal_start_name(modelRealStartName);
            }
        }
    };

    public InvoiceByOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array. Tagged views go in
        // by their tag index, and the ids in sViewsWithIds go in by their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InvoiceByOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched. The slots passed here
        // must follow the parameter order of InvoiceByOrderListItemBinding's constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate each view; the same is done for
        // every tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvIssueTime.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStartAddress.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, replacing any pending bits. 0x2 lies in both
                // masks that executeBindings tests, so the next pass rewrites all text and all
                // watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. There are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: model
        if (2 == variableId) {
            setModel((com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel Model) {
        // The model is stored without being observed, so later changes made through its setters
        // are not redrawn until setModel or invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property id 2 changed. requestRebind then schedules
        // executeBindings to handle flag 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a bit set during the pass, such as by
        // setModel on another thread, is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel.InvoiceListInfoModel model = mModel;
        // model != null ? model.getName() : null
        java.lang.String modelName = null;
        // model != null ? model.getPhone() : null
        java.lang.String modelPhone = null;
        // model != null ? model.getReal_price() : null
        java.lang.String modelRealPrice = null;
        // model != null ? model.getReal_start_name() : null
        java.lang.String modelRealStartName = null;
        // model != null ? model.getOrd_start_time() : null
        java.lang.String modelOrdStartTime = null;
        // model != null ? model.getReal_end_name() : null
        java.lang.String modelRealEndName = null;

        // 0x3 matches a new model (0x1) or a full refresh (0x2). If the model is null, all six
        // strings stay null and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelPhone = model.getPhone();
                modelRealPrice = model.getReal_price();
                modelRealStartName = model.getReal_start_name();
                modelOrdStartTime = model.getOrd_start_time();
                modelRealEndName = model.getReal_end_name();
            }
        }
        // After setModel alone, dirtyFlags is 0x1, so 0x1 & 0x3 = 0x1 and the text is rewritten.
        // The watcher block below is skipped because 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, modelRealEndName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueTime, modelOrdStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, modelRealStartName);
        }
        // The watcher objects are fixed fields, so they only need installing on a full refresh.
        // setTextWatcher replaces whatever watcher it installed on that view before.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIssueTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIssueTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartAddressandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
