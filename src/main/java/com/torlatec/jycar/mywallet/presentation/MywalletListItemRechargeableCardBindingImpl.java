/*
 * Binds the rechargeable-card layout to a RechargeViewModel without driving any view state from
 * the model; it only attaches two click listeners and forwards their clicks. invalidateAll sets
 * the refresh bit 0x2, and executeBindings takes and clears the dirty word, attaching listeners
 * only when 0x2 is present. _internalCallbackOnClick sends source id 1 to vipRechargeOnClick and
 * id 2 to rechargeProtocolClick. Setting or changing the view model sets bit 0x1, which triggers a
 * pass that changes no views.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.generated.callback.OnClickListener;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel;

public class MywalletListItemRechargeableCardBindingImpl extends MywalletListItemRechargeableCardBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 3 to 8; slots 0 to 2 come from binding tags and hold the root
        // and the two clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_car_no, 3);
        sViewsWithIds.put(R.id.tv_other_element_card, 4);
        sViewsWithIds.put(R.id.tv_other_element_pass, 5);
        sViewsWithIds.put(R.id.ll_recharge_money, 6);
        sViewsWithIds.put(R.id.tv_recharge_money, 7);
        sViewsWithIds.put(R.id.agree, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback136;

    /**
     * mapBindings fills a 9-entry array, indexes 0 to 8.
     */
    public MywalletListItemRechargeableCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MywalletListItemRechargeableCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, holds the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (Button) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            );
        this.btnImmediateRecharge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 2);
        // Id 1 belongs to the recharge button and id 2 to mboundView2, as executeBindings attaches
        // them.
        mCallback136 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x2, so the first pass attaches both
        // listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed to setViewModel; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeViewModel ViewModel) {
        // Registers the view model in slot 0, so its notifications return through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RechargeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RechargeViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x1, which only schedules a pass; executeBindings acts on 0x2 alone, so
        // no view changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeViewModel viewModel = mViewModel;

        // Only the refresh bit attaches listeners, since neither listener depends on the view
        // model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnImmediateRecharge.setOnClickListener(mCallback136);
            this.mboundView2.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each click reads mViewModel once into a local, so a concurrent setViewModel cannot slip
        // in between the null check and the call. With no model set, the click is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rechargeProtocolClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                RechargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vipRechargeOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
