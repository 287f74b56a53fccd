/*
 * Binds one UrgentContact to a list row, showing its contact name and mobile in two TextViews and
 * writing text edits back into the model. Pending work is kept in mDirtyFlags: bit 0x1 means a new
 * model was set, and bit 0x2 means the whole row was invalidated. executeBindings reads the flags
 * and clears them under the lock. It then pushes the model's text when either bit is set, and
 * installs the edit watchers only on full invalidation. Each watcher reads the current TextView
 * text and passes it to the matching model setter, but only while a model is set.
 */
package com.torlatec.jycar.setting.presentation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlatec.jycar.R;
import com.torlatec.jycar.setting.presentation.model.UrgentContact;

public class UrgentContactItemBindingImpl extends UrgentContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the view with id line as slot 3 of the four mapped views; that slot is the
        // ImageView handed to the superclass constructor.
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Runs when the name view's text changes and copies it into the model. With no model set, the
     * edit is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contactName.get()
            //         is model.contactName.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            UrgentContact model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setContactName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Same as the name watcher, but writes the mobile view's text into contactMobile.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contactMobile.get()
            //         is model.contactMobile.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            UrgentContact model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setContactMobile(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Starts with every bit set, so the row counts as pending from construction on; the
     * constructor's invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UrgentContactItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four view slots: indices 0 to 2 are the root and the two TextViews, and 3 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UrgentContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both texts and attach both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. This loses nothing,
                // because 0x2 also satisfies the 0x3 text check.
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
        // Only variable id 2 (the model) is accepted; any other id leaves the binding untouched
        // and returns false.
        if (2 == variableId) {
            setModel((com.torlatec.jycar.setting.presentation.model.UrgentContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torlatec.jycar.setting.presentation.model.UrgentContact Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only a model change, so the next pass refreshes the text without adding the
            // watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets 0), so changes inside the model
        // never trigger a rebind here. Only setModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means any change made during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentRowDataContactName = null;
        com.torlatec.jycar.setting.presentation.model.UrgentContact model = mModel;
        java.lang.String currentRowDataContactMobile = null;

        // Example: setModel after the first bind leaves flags at 0x1. Then 0x1 & 0x3 is non-zero,
        // so the texts update, while 0x1 & 0x2 is 0, so the watchers are skipped. A null model
        // sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    currentRowDataContactName = model.getContactName();
                    currentRowDataContactMobile = model.getContactMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, currentRowDataContactName);
            TextViewBindingAdapter.setText(this.mboundView2, currentRowDataContactMobile);
        }
        // Watchers are attached only on invalidation, so repeated model changes never add extra
        // watchers.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
}
