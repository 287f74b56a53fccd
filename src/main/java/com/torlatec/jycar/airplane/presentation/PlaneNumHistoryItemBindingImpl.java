/*
 * Binds a single TextView row to a String in both directions. setViewModel stores the string, sets
 * dirty bit 0x1 and asks for a rebind, and executeBindings then writes the string into the view.
 * In the other direction, the inverse listener that a full refresh attaches reads the view's text
 * on each edit and feeds it back through setViewModel, so the field follows what is in the view.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaneNumHistoryItemBindingImpl extends PlaneNumHistoryItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes; 
    private static final android.util.SparseIntArray sViewsWithIds; 

    static {
        // No includes and no id-mapped views: the root TextView is the only bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView0androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the view's text changes. The current text becomes the new value, which
            // also sets bit 0x1 and schedules a rebind.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView0);
            // localize variables for thread safety
            java.lang.String ViewModel = mViewModel;

            PlaneNumHistoryItemBindingImpl.this.setViewModel(callbackArg_0);
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public PlaneNumHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view slot, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlaneNumHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and it is the only state that attaches the text
                // watcher.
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
        if (1 == variableId) {
            // Only variable id 1 is accepted. The value is cast to String, so a non-null object of
            // another type throws ClassCastException.
            setViewModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModel = mViewModel;

        // Mask 0x3 means a new string (0x1) or a full refresh (0x2); either rewrites the text, and
        // a null string is passed straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh, so ordinary value changes do not add the watcher
            // again. The three null callbacks leave only the inverse-binding listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView0androidTextAttrChanged);
        }
    }
}
