/*
 * Binds the choose-address screen to a ChooseAddressViewModel. It maps the inflated views into
 * slots, watches the view model and four of its observables, and redraws only the views tied to
 * what changed. Each watched source sets its own bit in mDirtyFlags. executeBindings takes and
 * clears those bits, then pushes the city text, the home and work address text or placeholders,
 * their visibility and the list adapter. Clicks on six views reach _internalCallbackOnClick with a
 * source id that picks the view-model call. The included title and loading layouts get the same
 * view model and lifecycle owner and are rebound in the same pass.
 */
package com.torlatec.jycar.address.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

/**
 * Implements the callback Listener so each click wrapper built in the constructor can report back
 * with its source id.
 */
public class ChooseAddressBindingImpl extends ChooseAddressBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count, the same number the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 0, the root RelativeLayout, hosts the loading include, whose binding lands in slot
        // 13.
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {13},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        // Slot 1, llIncludeTitle, hosts the title include, whose binding lands in slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {12},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // These views are found by resource id rather than by binding tag and fill slots 14–27.
        // They are handed to the base class, and no expression here writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.edit_add, 14);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_vertical, 15);
        sViewsWithIds.put(com.torlatec.jycar.R.id.et_keyword_input, 16);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_horizontal, 17);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_home, 18);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_home_home, 19);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_vertical2, 20);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_company, 21);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_company_company, 22);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_vertical3, 23);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_collection, 24);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_collection, 25);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_choose_collection, 26);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_horizontal2, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Slot 13, the loading include, receives the view model and the lifecycle owner exactly as
     * includeTitle does.
     */
    @Nullable
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Source ids do not follow the field suffixes: 120→1, 121→2, 122→3, 123→4, 124→5, 125→6.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    /**
     * mapBindings walks the view tree once and fills a 28-slot array from tags, the include table
     * and the id table. The private constructor then reads from those slots.
     */
    public ChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched observables and matches localFieldIds 0–5 in onFieldChange.
        // Each cast relies on the layout putting that view type in that slot.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // The tags were needed only to find these views during mapping, so they are cleared
        // afterward.
        this.commonAdd.setTag(null);
        this.ivDelete.setTag(null);
        this.ivInput.setTag(null);
        this.llIncludeTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[13];
        // Makes this binding the container of the loading include, as the base constructor does
        // for includeTitle.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCity.setTag(null);
        this.tvCompany.setTag(null);
        this.tvHome.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return it.
        setRootTag(root);
        // listeners
        mCallback124 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        mCallback120 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 6);
        mCallback121 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback122 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        // Schedules a full rebind, so the first executeBindings attaches the click listeners and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
                // so this bit alone refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty flags and must be invalidated on its own.
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include has work waiting. Its own flags are
        // checked under the same lock that writes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel ViewModel) {
        // Local field 4 watches the view model object itself. Passing a new one moves the listener
        // off the old one, and null just removes it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces variable id 1, the same id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 1–5 are registered in
        // setViewModel and executeBindings, and each case below sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCommonAddressModel((androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.model.CommonAddressModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowHomeAndWorkAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelChooseAddressItemListAdapter((androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelChooseCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        // fieldId 0 means the whole object changed. A notification for any other property returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true tells the base class to request a rebind for bit 0x2.
     */
    private boolean onChangeViewModelCommonAddressModel(androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.model.CommonAddressModel> ViewModelCommonAddressModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHomeAndWorkAddress(androidx.databinding.ObservableBoolean ViewModelShowHomeAndWorkAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseAddressItemListAdapter(androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter> ViewModelChooseAddressItemListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseCity(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 title include, 0x2 commonAddressModel, 0x4 showHomeAndWorkAddress, 0x8
     * adapter field, 0x10 view model, 0x20 chooseCity, 0x40 full rebind. Bits 0x80–0x1000 are set
     * only on the local copy, from the branch results.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-pass then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChooseCityJavaLangStringGet = null;
        com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
        boolean viewModelShowHomeAndWorkAddressGet = false;
        androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.model.CommonAddressModel> viewModelCommonAddressModel = null;
        boolean viewModelWorkAddressIsEmpty = false;
        boolean viewModelHomeAddressIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelShowHomeAndWorkAddress = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter> viewModelChooseAddressItemListAdapter = null;
        com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter viewModelChooseAddressItemListAdapterGet = null;
        com.torlatec.jycar.address.presentation.model.CommonAddressModel viewModelCommonAddressModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseCity = null;
        java.lang.String viewModelCommonAddressModelHomeAddress = null;
        java.lang.String viewModelCommonAddressModelWorkAddress = null;
        int viewModelShowHomeAndWorkAddressViewVISIBLEViewGONE = 0;

        // 0x7e is every bit except 0x1, so a change only in the title include skips all view-model
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x52 is full rebind, new view model, or commonAddressModel changed. Example: if only
            // chooseCity changed, the flags are 0x20, this block and the next two are skipped, and
            // only the 0x70 block runs.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commonAddressModel
                        viewModelCommonAddressModel = viewModel.commonAddressModel;
                    }
                // Registers slot 1 on whichever field the current view model holds, so swapping
                // view models moves the listener. A null field removes it.
                updateRegistration(1, viewModelCommonAddressModel);


                if (viewModelCommonAddressModel != null) {
                    // read viewModel.commonAddressModel.get()
                    viewModelCommonAddressModelGet = viewModelCommonAddressModel.get();
                }


                // A null model leaves both addresses null, and TextUtils.isEmpty treats null as
                // empty.
                if (viewModelCommonAddressModelGet != null) {
                    // read viewModel.commonAddressModel.get().workAddress
                    viewModelCommonAddressModelWorkAddress = viewModelCommonAddressModelGet.getWorkAddress();
                    // read viewModel.commonAddressModel.get().homeAddress
                    viewModelCommonAddressModelHomeAddress = viewModelCommonAddressModelGet.getHomeAddress();
                }


                // read TextUtils.isEmpty(viewModel.commonAddressModel.get().workAddress)
                viewModelWorkAddressIsEmpty = android.text.TextUtils.isEmpty(viewModelCommonAddressModelWorkAddress);
                // read TextUtils.isEmpty(viewModel.commonAddressModel.get().homeAddress)
                viewModelHomeAddressIsEmpty = android.text.TextUtils.isEmpty(viewModelCommonAddressModelHomeAddress);
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelWorkAddressIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    if(viewModelHomeAddressIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // 0x54 is full rebind, new view model, or showHomeAndWorkAddress changed. With no view
            // model or no field the flag stays false, so the three address views become GONE.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showHomeAndWorkAddress
                        viewModelShowHomeAndWorkAddress = viewModel.showHomeAndWorkAddress;
                    }
                updateRegistration(2, viewModelShowHomeAndWorkAddress);


                if (viewModelShowHomeAndWorkAddress != null) {
                    // read viewModel.showHomeAndWorkAddress.get()
                    viewModelShowHomeAndWorkAddressGet = viewModelShowHomeAndWorkAddress.get();
                }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelShowHomeAndWorkAddressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.showHomeAndWorkAddress.get() ? View.VISIBLE : View.GONE
                    viewModelShowHomeAndWorkAddressViewVISIBLEViewGONE = ((viewModelShowHomeAndWorkAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x58 is full rebind, new view model, or adapter field changed.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chooseAddressItemListAdapter
                        viewModelChooseAddressItemListAdapter = viewModel.chooseAddressItemListAdapter;
                    }
                updateRegistration(3, viewModelChooseAddressItemListAdapter);


                if (viewModelChooseAddressItemListAdapter != null) {
                    // read viewModel.chooseAddressItemListAdapter.get()
                    viewModelChooseAddressItemListAdapterGet = viewModelChooseAddressItemListAdapter.get();
                }
            }

            // 0x70 is full rebind, new view model, or chooseCity changed.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chooseCity
                        viewModelChooseCity = viewModel.chooseCity;
                    }
                updateRegistration(5, viewModelChooseCity);


                if (viewModelChooseCity != null) {
                    // read viewModel.chooseCity.get()
                    viewModelChooseCityJavaLangStringGet = viewModelChooseCity.get();
                }
            }
        }
        // Empty addresses are swapped for placeholder strings. Example: view model null → both
        // addresses null → both empty → tvHome shows str_no_home_address and tvCompany shows
        // str_no_company_address.
        if ((dirtyFlags & 0x52L) != 0) {

                // read TextUtils.isEmpty(workAddress) ? placeholder text : workAddress
                viewModelCommonAddressModelWorkAddress = ((viewModelWorkAddressIsEmpty) ? (tvCompany.getResources().getString(R.string.str_no_company_address)) : (viewModelCommonAddressModelWorkAddress));
                // read TextUtils.isEmpty(homeAddress) ? placeholder text : homeAddress
                viewModelCommonAddressModelHomeAddress = ((viewModelHomeAddressIsEmpty) ? (tvHome.getResources().getString(R.string.str_no_home_address)) : (viewModelCommonAddressModelHomeAddress));
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivDelete.setOnClickListener(mCallback122);
            this.ivInput.setOnClickListener(mCallback121);
            this.mboundView10.setOnClickListener(mCallback125);
            this.mboundView6.setOnClickListener(mCallback123);
            this.mboundView8.setOnClickListener(mCallback124);
            this.tvCity.setOnClickListener(mCallback120);
        }
        // A null adapter, from a missing view model or an empty field, is passed to the
        // RecyclerView unchanged.
        if ((dirtyFlags & 0x58L) != 0) {

            this.recyclerView.setAdapter(viewModelChooseAddressItemListAdapterGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null city string goes to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelChooseCityJavaLangStringGet);
        }
        // One visibility value drives commonAdd, tvCompany and tvHome together.
        if ((dirtyFlags & 0x54L) != 0) {

            this.commonAdd.setVisibility(viewModelShowHomeAndWorkAddressViewVISIBLEViewGONE);
            this.tvCompany.setVisibility(viewModelShowHomeAndWorkAddressViewVISIBLEViewGONE);
            this.tvHome.setVisibility(viewModelShowHomeAndWorkAddressViewVISIBLEViewGONE);
        }
        // Runs under the same mask as the read at 0x52, so the texts always match the emptiness
        // checks above.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewModelCommonAddressModelWorkAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, viewModelCommonAddressModelHomeAddress);
        }
        // The includes receive the view model only when it was replaced or on a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs the includes' own pending bindings in this same pass, which is how a title change
        // marked by bit 0x1 reaches its views.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    /**
     * Maps source ids to view-model calls: 1 tvCity and 2 ivInput → cityOnClick; 3 ivDelete →
     * emptyInput; 4 mboundView6 → commonAddressClick(3); 5 mboundView8 → commonAddressClick(4); 6
     * mboundView10 → collectionAddressClick. An id outside 1–6 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel cannot swap
                // it between the null check and the call. With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This row passes 4 while the id-4 row passes 3, so the view model can tell
                    // the two rows apart.
                    viewModel.commonAddressClick(4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cityOnClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView10, the only view wired to source id 6.
                    viewModel.collectionAddressClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // ivInput triggers the same call as tvCity at id 1.
                    viewModel.cityOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from ivDelete.
                    viewModel.emptyInput();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView6.
                    viewModel.commonAddressClick(3);
                }
                break;
            }
        }
    }
}
