/*
 * Concrete binding for the item layout. It maps the layout's views, watches the view model and two
 * of its observable fields, and pushes their values into the views when a rebind runs. Each change
 * is recorded as a bit in mDirtyFlags under a lock. executeBindings takes and clears those bits,
 * derives texts and visibilities from the order model and the flight stop model, and writes only
 * the view groups whose bits are set. Four click listeners share one callback whose source id
 * decides which view-model action runs.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.generated.callback.OnClickListener;

public class AirPlaneItemPickSendMachineBindingImpl extends AirPlaneItemPickSendMachineBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 10 to 13 to views that have ids but no bound expressions. mapBindings puts
        // each such view at its slot, and the constructor casts it from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_airplane_time, 10);
        sViewsWithIds.put(R.id.tv_airplane_time, 11);
        sViewsWithIds.put(R.id.tv_airplane_oval, 12);
        sViewsWithIds.put(R.id.tv_end_address, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    public AirPlaneItemPickSendMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array and covers indices 0 to 13, which the constructor
        // and sViewsWithIds use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AirPlaneItemPickSendMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable slots. Slot 0 is mOrderModel, slot 1 is the view
        // model and slot 2 is airInfoModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to locate these views during mapping. Only the root keeps
        // a tag, set by setRootTag below.
        this.changeAirplaneTimeLayout.setTag(null);
        this.llPlaneNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAirplaneEndAddress.setTag(null);
        this.tvAirplaneStartAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 4);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside both the 0xb and 0xe masks. Assigning
                // it rather than OR-ing still causes every view group and the click listeners to
                // be written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value of mDirtyFlags, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable. Any other id returns false, so the caller can
        // tell that the variable was not handled.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel ViewModel) {
        // Puts the model in slot 1 so that its change notifications reach onFieldChange. A new
        // model replaces whatever was registered in that slot before.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both the 0xb and 0xe masks, so a new model makes the next pass
            // re-read both the order data and the flight data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler sets its own dirty
        // bit and returns true so that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMOrderModel((androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.OrderModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAirInfoModel((androidx.databinding.ObservableField<com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel.DataBean.ResultBean.StopsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOrderModel(androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.OrderModel> ViewModelMOrderModel, int fieldId) {
        // fieldId 0 is the whole-object change id, which ObservableField reports when its value is
        // set. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel ViewModel, int fieldId) {
        // Only a whole-object notification from the view model sets 0x2. A change reported under a
        // specific property id returns false and leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in airInfoModel sets 0x4. That bit lies only in the 0xe mask, so only the flight
     * views are refreshed.
     */
    private boolean onChangeViewModelAirInfoModel(androidx.databinding.ObservableField<com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel.DataBean.ResultBean.StopsBean> ViewModelAirInfoModel, int fieldId) {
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
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // therefore set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views get when the view model, a field or its value is
        // null. A start time of 0 gives GONE, and names and texts stay null.
        long viewModelMOrderModelMOrderModelOrderStartTime = 0;
        java.lang.String viewModelMOrderModelMOrderModelEndName = null;
        boolean viewModelMOrderModelMOrderModelOrderStartTimeLong0 = false;
        int viewModelMOrderModelMOrderModelOrderStartTimeLong0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMOrderModelMOrderModelStartName = null;
        boolean viewModelAirInfoModelGetNull = false;
        java.lang.String viewModelAirInfoModelGetAirlineCompany = null;
        java.lang.String viewModelAirInfoModelGetFlightNo = null;
        java.lang.String viewModelAirInfoModelGetPlanArriveTime = null;
        java.lang.String viewModelAirInfoModelGetPlanArriveDate = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel.DataBean.ResultBean.StopsBean> viewModelAirInfoModel = null;
        com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel.DataBean.ResultBean.StopsBean viewModelAirInfoModelGet = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.OrderModel> viewModelMOrderModel = null;
        com.torlatec.jycar.order.presentation.model.OrderModel viewModelMOrderModelMOrderModel = null;
        com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel viewModel = mViewModel;
        java.lang.String stringFormatPlaneStringViewModelAirInfoModelGetAirlineCompanyViewModelAirInfoModelGetFlightNo = null;
        java.lang.String stringFormatPlaneStringViewModelAirInfoModelGetPlanArriveDatePlaneStringViewModelAirInfoModelGetPlanArriveTime = null;
        int viewModelAirInfoModelGetViewGONEViewVISIBLE = 0;
        int viewModelAirInfoModelGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers mOrderModel, the view model and the full-rebind bit. The order model is
            // re-read when any of these has changed.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.mOrderModel
                    if (viewModel != null) {
                        viewModelMOrderModel = viewModel.mOrderModel;
                    }
                    // Slot 0 is re-registered on each pass because a new view model can hold a
                    // different ObservableField. A null field clears the slot.
                    updateRegistration(0, viewModelMOrderModel);

                    // read viewModel.mOrderModel.get()
                    if (viewModelMOrderModel != null) {
                        viewModelMOrderModelMOrderModel = viewModelMOrderModel.get();
                    }

                    if (viewModelMOrderModelMOrderModel != null) {
                        // read viewModel.mOrderModel.get().getOrderStartTime()
                        viewModelMOrderModelMOrderModelOrderStartTime = viewModelMOrderModelMOrderModel.getOrderStartTime();
                        // read viewModel.mOrderModel.get().getEndName()
                        viewModelMOrderModelMOrderModelEndName = viewModelMOrderModelMOrderModel.getEndName();
                        // read viewModel.mOrderModel.get().getStartName()
                        viewModelMOrderModelMOrderModelStartName = viewModelMOrderModelMOrderModel.getStartName();
                    }


                    // read (viewModel.mOrderModel.get().getOrderStartTime()) > (0L)
                    viewModelMOrderModelMOrderModelOrderStartTimeLong0 = (viewModelMOrderModelMOrderModelOrderStartTime) > (0L);
                // The 0x40 and 0x80 bits record which branch of the start-time test was taken. The
                // visibility itself comes from the same boolean just below.
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelMOrderModelMOrderModelOrderStartTimeLong0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.mOrderModel.get().getOrderStartTime() > 0L ? View.VISIBLE : View.GONE
                    viewModelMOrderModelMOrderModelOrderStartTimeLong0ViewVISIBLEViewGONE = ((viewModelMOrderModelMOrderModelOrderStartTimeLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers the view model, airInfoModel and the full-rebind bit. A change to
            // mOrderModel alone (0x1) therefore skips this block.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.airInfoModel
                    if (viewModel != null) {
                        viewModelAirInfoModel = viewModel.airInfoModel;
                    }
                    // Slot 2 is re-registered so that later changes to this view model's
                    // airInfoModel set 0x4.
                    updateRegistration(2, viewModelAirInfoModel);

                    // read viewModel.airInfoModel.get()
                    if (viewModelAirInfoModel != null) {
                        viewModelAirInfoModelGet = viewModelAirInfoModel.get();
                    }

                    if (viewModelAirInfoModelGet != null) {
                        // read viewModel.airInfoModel.get().getPlanArriveDate()
                        viewModelAirInfoModelGetPlanArriveDate = viewModelAirInfoModelGet.getPlanArriveDate();
                        // read viewModel.airInfoModel.get().getPlanArriveTime()
                        viewModelAirInfoModelGetPlanArriveTime = viewModelAirInfoModelGet.getPlanArriveTime();
                        // read viewModel.airInfoModel.get().getAirlineCompany()
                        viewModelAirInfoModelGetAirlineCompany = viewModelAirInfoModelGet.getAirlineCompany();
                        // read viewModel.airInfoModel.get().getFlightNo()
                        viewModelAirInfoModelGetFlightNo = viewModelAirInfoModelGet.getFlightNo();
                    }

                    // read viewModel.airInfoModel.get() == null
                    viewModelAirInfoModelGetNull = (viewModelAirInfoModelGet) == (null);
                // The null test decides which region is shown. With no stop info, mboundView2 is
                // VISIBLE and mboundView3 is GONE; with stop info, the reverse holds.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAirInfoModelGetNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ("预计") + (viewModel.airInfoModel.get().getPlanArriveDate())
                    stringFormatPlaneStringViewModelAirInfoModelGetPlanArriveDatePlaneStringViewModelAirInfoModelGetPlanArriveTime = ("预计") + (viewModelAirInfoModelGetPlanArriveDate);
                    // read viewModel.airInfoModel.get().getAirlineCompany() + viewModel.airInfoModel.get().getFlightNo()
                    stringFormatPlaneStringViewModelAirInfoModelGetAirlineCompanyViewModelAirInfoModelGetFlightNo = viewModelAirInfoModelGetAirlineCompany + viewModelAirInfoModelGetFlightNo;
                    // read viewModel.airInfoModel.get() == null ? View.GONE : View.VISIBLE
                    viewModelAirInfoModelGetViewGONEViewVISIBLE = ((viewModelAirInfoModelGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.airInfoModel.get() == null ? View.VISIBLE : View.GONE
                    viewModelAirInfoModelGetViewVISIBLEViewGONE = ((viewModelAirInfoModelGetNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read ("预计") + (viewModel.airInfoModel.get().getPlanArriveDate()) + " " + (viewModel.airInfoModel.get().getPlanArriveTime())
                    stringFormatPlaneStringViewModelAirInfoModelGetPlanArriveDatePlaneStringViewModelAirInfoModelGetPlanArriveTime = stringFormatPlaneStringViewModelAirInfoModelGetPlanArriveDatePlaneStringViewModelAirInfoModelGetPlanArriveTime + " " + viewModelAirInfoModelGetPlanArriveTime;
                    // read (("预计") + (viewModel.airInfoModel.get().getPlanArriveDate()) + " " + (viewModel.airInfoModel.get().getPlanArriveTime())) + (" 到达")
                    stringFormatPlaneStringViewModelAirInfoModelGetPlanArriveDatePlaneStringViewModelAirInfoModelGetPlanArriveTime = (stringFormatPlaneStringViewModelAirInfoModelGetPlanArriveDatePlaneStringViewModelAirInfoModelGetPlanArriveTime) + (" 到达");
            }
        }

        // The order-derived values are written only when the 0xb mask matched, which is the same
        // condition under which they were computed above.
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: an order with start time 0, or no order at all, hides
            // changeAirplaneTimeLayout. A start time of 1 shows it.
            this.changeAirplaneTimeLayout.setVisibility(viewModelMOrderModelMOrderModelOrderStartTimeLong0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirplaneEndAddress, viewModelMOrderModelMOrderModelEndName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirplaneStartAddress, viewModelMOrderModelMOrderModelStartName);
        }
        // Listeners are attached only on a full rebind, because the four callback objects are
        // fixed at construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llPlaneNum.setOnClickListener(mCallback58);
            this.mboundView6.setOnClickListener(mCallback59);
            this.tvAirplaneEndAddress.setOnClickListener(mCallback61);
            this.tvAirplaneStartAddress.setOnClickListener(mCallback60);
        }
        // The flight views are written under the same 0xe mask that computed their values. A pass
        // that only changed order data leaves them alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelAirInfoModelGetViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelAirInfoModelGetViewGONEViewVISIBLE);
            // Airline company and flight number are joined with no separator. If either is null,
            // Java concatenation puts the text null in its place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatPlaneStringViewModelAirInfoModelGetAirlineCompanyViewModelAirInfoModelGetFlightNo);
            // The text is the fixed prefix literal, then the arrive date, a space, the arrive time
            // and the fixed suffix literal. For example, date D and time T give prefix, D, space,
            // T, suffix. Missing parts print as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatPlaneStringViewModelAirInfoModelGetPlanArriveDatePlaneStringViewModelAirInfoModelGetPlanArriveTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The start-address view (source 3) passes 0. The end-address view (source 4)
                    // passes 1 to the same method.
                    viewModel.selectAddress(0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 comes from the llPlaneNum row.
                    viewModel.planeNum();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4 comes from tvAirplaneEndAddress.
                    viewModel.selectAddress(1);
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 viewModel.mOrderModel, 0x2 viewModel, 0x4 viewModel.airInfoModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
