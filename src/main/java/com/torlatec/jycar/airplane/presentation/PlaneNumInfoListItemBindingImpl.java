/*
 * Binds one StopsBean to a row of three texts: the airline company joined to the flight number,
 * the arrival city and building separated by a space, and the planned arrival time inside fixed
 * prefix and suffix text. setModel sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, and it rewrites all three texts when either bit is set.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One stop row: flight, arrival place and planned arrival. Bit 0x1 means the model changed and
 * bit 0x2 means a full invalidate.
 */
public class PlaneNumInfoListItemBindingImpl extends PlaneNumInfoListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null because the row has no included layouts and no views found by id, so every
     * bound view comes from the indexes below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PlaneNumInfoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaneNumInfoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the texts even if no model is ever set. With a null
        // model, null is written to all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x2 already forces every text and a
                // pending 0x1 adds nothing.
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
        // Only id 2, the id that setModel announces, is recognised. Any other id returns false,
        // and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setModel((com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel.DataBean.ResultBean.StopsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel.DataBean.ResultBean.StopsBean Model) {
        this.mModel = Model;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setModel that arrives
            // during a pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelAirlineCompanyModelFlightNo = null;
        java.lang.String modelArriveCityModelArriveBuilding = null;
        java.lang.String stringModelPlanArriveTime = null;
        com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel.DataBean.ResultBean.StopsBean model = mModel;

        // The 0x3 mask tests both bits. After setModel alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null field inside a non-null model is concatenated as the text null, for
                // example a missing company in front of the flight number.
                if (model != null) {
                    // read model.getAirlineCompany() + model.getFlightNo()
                    modelAirlineCompanyModelFlightNo = model.getAirlineCompany() + model.getFlightNo();
                    // read model.getArriveCity() + " " + model.getArriveBuilding()
                    modelArriveCityModelArriveBuilding = model.getArriveCity() + " " + model.getArriveBuilding();
                    // read ("预计") + (model.getPlanArriveTime()) + (" 到达")
                    stringModelPlanArriveTime = ("预计") + (model.getPlanArriveTime()) + (" 到达");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAirlineCompanyModelFlightNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelArriveCityModelArriveBuilding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelPlanArriveTime);
        }
    }
}
