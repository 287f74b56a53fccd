/*
 * Connects the trip detail layout to a TripDetailViewModel. The constructor maps the inflated view
 * tree into twelve slots, creates two click callbacks and marks everything dirty. Each observed
 * source owns a bit in mDirtyFlags: the view model, its showContent and showDoneOrCancel booleans,
 * and the title, done and cancel includes. Change notifications set bits, and executeBindings
 * takes and clears them, then updates only the views whose masks match. The view model is passed
 * down to the included bindings, and clicks on the two text views come back through
 * _internalCallbackOnClick to the view model.
 */
package com.torlatec.jycar.trip.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class TripActivityTripDetailBindingImpl extends TripActivityTripDetailBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts land in which slots, keyed by the slot of the view
     * that contains them; one table is shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Layouts included directly in the root (slot 0) go to slots 5, 8 and 9, in the same order
        // as the names.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title", "common_view_loading", "common_view_retry"},
            new int[] {5, 8, 9},
            new int[] {com.torlatec.jycar.R.layout.common_include_title,
                com.torlatec.jycar.R.layout.common_view_loading,
                com.torlatec.jycar.R.layout.common_view_retry});
        // The two footer layouts are included inside the view at slot 2 and go to slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"trip_activity_detail_done", "trip_activity_detail_cancel"},
            new int[] {6, 7},
            new int[] {com.torlatec.jycar.R.layout.trip_activity_detail_done,
                com.torlatec.jycar.R.layout.trip_activity_detail_cancel});
        // Views that have ids but no bound expressions: map_view is placed in slot 10 and
        // ll_address in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.ll_address, 11);
    }
    /**
     * Root layout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Loading include from slot 8, held only here rather than on the base class, yet it still
     * receives the view model.
     */
    @Nullable
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @Nullable
    private final com.torlatec.jycar.databinding.CommonViewRetryBinding mboundView02;
    /**
     * Content container from slot 1, whose visibility follows showContent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Callback with source id 2, set on tvValuationRules.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    /**
     * Callback with source id 1, set on tvCustomerService.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    /**
     * mapBindings walks the root view and fills a 12-element array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public TripActivityTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TripActivityTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5 as dispatched in
        // onFieldChange; each cast must match the slot assigned in the static block.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[2]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[5]
            , (com.torlatec.jycar.databinding.TripActivityDetailCancelBinding) bindings[7]
            , (com.torlatec.jycar.databinding.TripActivityDetailDoneBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.flFootView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[8];
        // Registers the loading include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.torlatec.jycar.databinding.CommonViewRetryBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvValuationRules.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback133 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback132 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass, so the click listeners are attached even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; bit 0x40 alone is enough, because
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own flags, so each one is invalidated separately.
        includeTitle.invalidateAll();
        includeTripDetailDone.invalidateAll();
        includeTripDetailCancel.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the same lock the change handlers use, then asks each
        // of the five included bindings in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeTripDetailDone.hasPendingBindings()) {
            return true;
        }
        if (includeTripDetailCancel.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel ViewModel) {
        // Registers the model as local field 5 so that whole-object changes reach
        // onChangeViewModel. It then stores the model, sets bit 0x20, notifies property 1 and
        // schedules a rebind. With null, the next pass hides the content and the done footer and
        // shows the cancel footer.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeTripDetailDone.setLifecycleOwner(lifecycleOwner);
        includeTripDetailCancel.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 title, 1 showContent, 2 showDoneOrCancel, 3 done, 4
        // cancel, 5 view model; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowDoneOrCancel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeTripDetailDone((com.torlatec.jycar.databinding.TripActivityDetailDoneBinding) object, fieldId);
            case 4 :
                return onChangeIncludeTripDetailCancel((com.torlatec.jycar.databinding.TripActivityDetailCancelBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 means the whole observed object changed; only then is a bit set and true
        // returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.databinding.ObservableBoolean ViewModelShowContent, int fieldId) {
        // Bit 0x2 makes the next pass re-read showContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDoneOrCancel(androidx.databinding.ObservableBoolean ViewModelShowDoneOrCancel, int fieldId) {
        // Bit 0x4 makes the next pass re-read showDoneOrCancel and reset both footers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTripDetailDone(com.torlatec.jycar.databinding.TripActivityDetailDoneBinding IncludeTripDetailDone, int fieldId) {
        // No mask in executeBindings tests 0x8 (nor 0x1 or 0x10), so this bit only causes a pass,
        // which ends by running each child's pending bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTripDetailCancel(com.torlatec.jycar.databinding.TripActivityDetailCancelBinding IncludeTripDetailCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel ViewModel, int fieldId) {
        // Same bit that setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets
        // fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowContent = null;
        boolean viewModelShowContentGet = false;
        boolean viewModelShowDoneOrCancelGet = false;
        androidx.databinding.ObservableBoolean viewModelShowDoneOrCancel = null;
        int viewModelShowContentViewVISIBLEViewGONE = 0;
        int viewModelShowDoneOrCancelViewVISIBLEViewGONE = 0;
        int viewModelShowDoneOrCancelViewGONEViewVISIBLE = 0;

        // 0x66 covers the view model (0x20), the full pass (0x40) and the two booleans (0x2, 0x4);
        // without one of these no value is read.
        if ((dirtyFlags & 0x66L) != 0) {


                    // 0x62 is showContent, the view model or a full pass. Example: after
                    // setViewModel only 0x20 is set, which matches, so showContent is read again.
                    if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel != null ? viewModel.showContent : null;
                        // Registers the current boolean as local field 1, so its later changes
                        // return through onChangeViewModelShowContent.
                        updateRegistration(1, viewModelShowContent);

                        // read viewModel.showContent.get()
                        if (viewModelShowContent != null) {
                            // A null model or boolean leaves the default false, which hides the
                            // content.
                            viewModelShowContentGet = viewModelShowContent.get();
                        }
                        if((dirtyFlags & 0x62L) != 0) {
                            if(viewModelShowContentGet) {
                                    // Branch bits are recorded only in the local copy, not in
                                    // mDirtyFlags.
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.showContent.get() ? View.VISIBLE : View.GONE
                        viewModelShowContentViewVISIBLEViewGONE = ((viewModelShowContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            // 0x64 is showDoneOrCancel, the view model or a full pass.
            if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.showDoneOrCancel
                        viewModelShowDoneOrCancel = viewModel != null ? viewModel.showDoneOrCancel : null;
                        updateRegistration(2, viewModelShowDoneOrCancel);


                        // read viewModel.showDoneOrCancel.get()
                        if (viewModelShowDoneOrCancel != null) {
                            // A null model or boolean leaves false, which shows the cancel footer
                            // and hides the done footer.
                            viewModelShowDoneOrCancelGet = viewModelShowDoneOrCancel.get();
                        }
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewModelShowDoneOrCancelGet) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.showDoneOrCancel.get() ? View.VISIBLE : View.GONE
                        viewModelShowDoneOrCancelViewVISIBLEViewGONE = ((viewModelShowDoneOrCancelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read viewModel.showDoneOrCancel.get() ? View.GONE : View.VISIBLE
                        viewModelShowDoneOrCancelViewGONEViewVISIBLE = ((viewModelShowDoneOrCancelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only a new view model or a full pass (0x60) hands the model to the five included
        // bindings; a boolean change alone does not.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeTitle.setViewModel(viewModel);
            this.includeTripDetailCancel.setViewModel(viewModel);
            this.includeTripDetailDone.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.includeTripDetailCancel.getRoot().setVisibility(viewModelShowDoneOrCancelViewGONEViewVISIBLE);
            this.includeTripDetailDone.getRoot().setVisibility(viewModelShowDoneOrCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(viewModelShowContentViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full pass, because the two callbacks are final and do not
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvCustomerService.setOnClickListener(mCallback132);
            this.tvValuationRules.setOnClickListener(mCallback133);
        }
        // Children run their pending bindings after this one, so they see the view model just
        // passed to them.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeTripDetailDone);
        executeBindingsOn(includeTripDetailCancel);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * Handles both callbacks: the source id picks the branch and is passed on to
     * customerServiceOnClick, where 1 comes from tvCustomerService and 2 from tvValuationRules. A
     * click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.customerServiceOnClick(2);
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.customerServiceOnClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.showContent
        flag 2 (0x4L): viewModel.showDoneOrCancel
        flag 3 (0x8L): includeTripDetailDone
        flag 4 (0x10L): includeTripDetailCancel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-8 (0x80L, 0x100L): branches of viewModel.showContent.get()
        flags 9-12 (0x200L-0x1000L): branches of viewModel.showDoneOrCancel.get()
    flag mapping end*/
}
