/*
 * Binding implementation that fills one TextView with a cancel-fee sentence built from the trip
 * detail's cancelPrice and shows or hides it from showCancelMoney. Three observables use local
 * slots: showCancelMoney in 0, mTripDetailModel in 1 and the view model in 2. Each change, and
 * each setViewModel, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes the
 * flags under the lock and, by mask, recomputes the text, the visibility or both, re-registering
 * each observable it reads so that listeners follow the current view model.
 */
package com.torlatec.jycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripActivityDetailCancelBindingImpl extends TripActivityDetailCancelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-mapped views, only tagged views are collected: the root and
        // the bound TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TripActivityDetailCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 entries: the root at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TripActivityDetailCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three observer slots that onFieldChange switches
        // on.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llCancel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks (0xf, 0xd, 0xe), so a full invalidation reruns
                // both the text and the visibility.
                mDirtyFlags = 0x8L;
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
        // The literal 1 is the id this class treats as viewModel, the same id that setViewModel
        // passes to notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel ViewModel) {
        // Slot 2 now watches this view model in place of any earlier one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the text and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that fired: 0 showCancelMoney, 1 the trip detail field, 2 the
        // view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCancelMoney((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMTripDetailModel((androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelMoney(androidx.databinding.ObservableBoolean ViewModelShowCancelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in 0xd, so a change of showCancelMoney redoes just the
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTripDetailModel(androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> ViewModelMTripDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in 0xe, so a new trip detail redoes just the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change; any other property id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so changes that arrive mid-pass remain set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowCancelMoney = null;
        boolean viewModelShowCancelMoneyGet = false;
        int viewModelShowCancelMoneyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.torlatec.jycar.trip.presentation.model.TripDetailModel> viewModelMTripDetailModel = null;
        com.torlatec.jycar.trip.presentation.model.TripDetailModel viewModelMTripDetailModelGet = null;
        java.lang.String viewModelMTripDetailModelCancelPrice = null;
        java.lang.String javaLangStringViewModelMTripDetailModelCancelPriceJavaLangString = null;
        com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the flag changed, the view model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCancelMoney
                        viewModelShowCancelMoney = viewModel.showCancelMoney;
                    }
                    // Re-registering moves the slot-0 listener to the current view model's field;
                    // a null field clears the slot.
                    updateRegistration(0, viewModelShowCancelMoney);


                    if (viewModelShowCancelMoney != null) {
                        // read viewModel.showCancelMoney.get()
                        viewModelShowCancelMoneyGet = viewModelShowCancelMoney.get();
                    }
                // Bits 0x20 and 0x10 record which branch was taken, matching flags 5 and 4 in the
                // mapping at the end.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowCancelMoneyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showCancelMoney.get() ? View.VISIBLE : View.GONE
                    viewModelShowCancelMoneyViewVISIBLEViewGONE = ((viewModelShowCancelMoneyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8 together: the trip detail changed, the view model changed,
            // or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTripDetailModel
                        viewModelMTripDetailModel = viewModel.mTripDetailModel;
                    }
                    // Slot 1 follows the current view model's trip detail field, so a new detail
                    // object set there triggers case 1.
                    updateRegistration(1, viewModelMTripDetailModel);


                    if (viewModelMTripDetailModel != null) {
                        // read viewModel.mTripDetailModel.get()
                        viewModelMTripDetailModelGet = viewModelMTripDetailModel.get();
                    }


                    // If the detail or its price is null, Java concatenation puts the text null
                    // between the fixed prefix and suffix; a price of 12.5 yields prefix, 12.5,
                    // suffix.
                    if (viewModelMTripDetailModelGet != null) {
                        // read viewModel.mTripDetailModel.get().cancelPrice
                        viewModelMTripDetailModelCancelPrice = viewModelMTripDetailModelGet.getCancelPrice();
                    }


                    // read ("取消费用" + viewModel.mTripDetailModel.get().cancelPrice) + "元"
                    javaLangStringViewModelMTripDetailModelCancelPriceJavaLangString = (("取消费用") + (viewModelMTripDetailModelCancelPrice)) + ("元");
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelMTripDetailModelCancelPriceJavaLangString);
        }
        // Visibility is set only for the bits in 0xd; with no view model the first pass reads
        // false and leaves the text GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelShowCancelMoneyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCancelMoney
        flag 1 (0x2L): viewModel.mTripDetailModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showCancelMoney.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showCancelMoney.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
