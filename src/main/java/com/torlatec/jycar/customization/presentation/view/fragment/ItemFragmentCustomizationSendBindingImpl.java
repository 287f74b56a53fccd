/*
 * Binds the item_fragment_customization_send layout to a CustomizationViewModel, filling the start
 * and end address texts from the order model and sending four kinds of tap to the view model.
 * Changes set bits in mDirtyFlags: 0x1 for the observable order model, 0x2 for the view model, 0x4
 * for a full refresh. executeBindings reads and clears those bits under a lock, then updates only
 * the parts the bits call for. Each tap goes through a numbered callback to
 * _internalCallbackOnClick, which picks the view model method by that number.
 */
package com.torlatec.jycar.customization.presentation.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class ItemFragmentCustomizationSendBindingImpl extends ItemFragmentCustomizationSendBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 hold views found by id; slots 0 to 4 are the root, two RelativeLayouts and
        // the two address texts, which are bound by tag instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_take_people, 5);
        sViewsWithIds.put(R.id.tv_people_name, 6);
        sViewsWithIds.put(R.id.iv_airplane_time, 7);
        sViewsWithIds.put(R.id.tv_airplane_time, 8);
        sViewsWithIds.put(R.id.tv_airplane_oval, 9);
        sViewsWithIds.put(R.id.tv_end_address, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemFragmentCustomizationSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 11 slots, one for each view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFragmentCustomizationSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed objects: slot 0 is the view model's mOrderModel field and slot 1 the view
        // model itself; array indices follow the declared order, e.g. bindings[4] is the end
        // address text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to find this view, so it can hold other tags later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAirplaneEndAddress.setTag(null);
        this.tvAirplaneStartAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings installs listeners and sets texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 alone already makes every block of
                // executeBindings run.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the view model; any other id is rejected by returning false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel ViewModel) {
        // Watches the new view model in slot 1 and stops watching the previous one, so its change
        // events reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread mOrderModel and the names.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 from executeBindings, 1 from
                // setViewModel.
                return onChangeViewModelMOrderModel((androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.OrderModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOrderModel(androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.OrderModel> ViewModelMOrderModel, int fieldId) {
        // fieldId 0 is the all-properties id, which ObservableField sends on set; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel ViewModel, int fieldId) {
        // Only the all-properties change counts; changes reported for single properties of the
        // view model don't mark the layout dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change arriving during binding sets
            // a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.OrderModel> viewModelMOrderModel = null;
        java.lang.String startNameMOrderModelGetStartName = null;
        com.torlatec.jycar.order.presentation.model.OrderModel mOrderModel = null;
        java.lang.String endNameMOrderModel = null;

        // Any of the three bits forces the names to be reread; e.g. after mOrderModel.set(...)
        // only 0x1 is set and this block still runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mOrderModel
                    viewModelMOrderModel = viewModel.mOrderModel;
                }
                // Registers even when null so that a replaced or missing mOrderModel field stops
                // being observed in slot 0.
                updateRegistration(0, viewModelMOrderModel);


                // read viewModel.mOrderModel.get()
                mOrderModel = (viewModelMOrderModel != null) ? viewModelMOrderModel.get() : null;


                // With no view model or no order, both names stay null and the two texts are set
                // to that null.
                if (mOrderModel != null) {
                    // read viewModel.mOrderModel.get().getEndName()
                    endNameMOrderModel = mOrderModel.getEndName();
                    // read viewModel.mOrderModel.get().getStartName()
                    startNameMOrderModelGetStartName = mOrderModel.getStartName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback30);
            this.tvAirplaneEndAddress.setOnClickListener(mCallback32);
            this.tvAirplaneStartAddress.setOnClickListener(mCallback31);
        }
        // Same mask as the read above, so the texts are written each time the names were reread.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirplaneEndAddress, endNameMOrderModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirplaneStartAddress, startNameMOrderModelGetStartName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int callbackArg_0_1 = 0;

        // The view model is copied into a local in each case so the null check and the call use
        // the same reference; taps before a view model is set do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {

                    // Tap on the first RelativeLayout.
                    viewModel1.selectPeople();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {

                    // Tap on the second RelativeLayout.
                    viewModel1.selectTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {

                    callbackArg_0_1 = 0;

                    // Start address text passes 0 to selectAddress.
                    viewModel1.selectAddress(callbackArg_0_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {

                    callbackArg_0_1 = 1;

                    // End address text passes 1, which is how selectAddress tells the two
                    // addresses apart.
                    viewModel1.selectAddress(callbackArg_0_1);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mOrderModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
