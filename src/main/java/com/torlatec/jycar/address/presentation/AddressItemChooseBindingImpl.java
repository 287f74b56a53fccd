/*
 * Binds an AddressModel to a row holding a title TextView and a detail TextView in both
 * directions. The model's address and addressDetail strings are pushed into those two views, and
 * edits made in the views are written back through inverse listeners. setModel and invalidateAll
 * only record dirty bits under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and does just the work they mark: text is refreshed on a model change or a
 * full invalidation, while the write-back text watchers are attached only on a full invalidation.
 */
package com.torlatec.jycar.address.presentation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.model.AddressModel;

public class AddressItemChooseBindingImpl extends AddressItemChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ImageView with this id has no binding expression but is still collected: mapBindings
        // stores it at index 3, and the constructor reads it back from that slot.
        sViewsWithIds.put(R.id.iv_line_horizontal2, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back the edited detail text to model.addressDetail
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddressDetail);
            com.torlatec.jycar.address.presentation.model.AddressModel model = mModel;
            if (model != null) {
                model.setAddressDetail(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the title view, except that the title maps to the model's address
     * property rather than addressDetail.
     */
    private InverseBindingListener tvAddressTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back the edited title text to model.address
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddressTitle);
            com.torlatec.jycar.address.presentation.model.AddressModel model = mModel;
            if (model != null) {
                model.setAddress(callbackArg_0);
            }
        }
    };

    public AddressItemChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: indices 0 to 3 cover the root layout plus the three views
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressItemChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvAddressTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so text and watchers are set even if no model is ever
        // supplied; with a null model both views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. This is harmless because
                // 0x2 alone passes both the 0x3 text check and the 0x2 watcher check.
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
        // Only this variable id is recognised; any other id returns false so the caller knows the
        // value was not applied.
        if (2 == variableId) {
            setModel((com.torlatec.jycar.address.presentation.model.AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torlatec.jycar.address.presentation.model.AddressModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's bindable property before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddressDetail = null;
        java.lang.String modelAddress = null;
        com.torlatec.jycar.address.presentation.model.AddressModel model = mModel;

        // The 0x3 mask matches either a model change (0x1 from setModel) or a full invalidation
        // (0x2 from invalidateAll); with a null model both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.addressDetail
                    modelAddressDetail = model.getAddressDetail();
                    // read model.address
                    modelAddress = model.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, modelAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, modelAddress);
        }
        // Example: after setModel alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the watchers
        // already attached are left in place; only the first bind or a later invalidateAll reaches
        // this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
