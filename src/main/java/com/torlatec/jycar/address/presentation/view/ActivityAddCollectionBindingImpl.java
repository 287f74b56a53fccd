/*
 * Binds the add-collection screen to an AddCollectionViewModel and keeps it in step with that
 * model. setViewModel and the observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the model
 * values whose bits are set, and pushes them to the RecyclerView adapter, the city text and the
 * two included layouts. Clicks on tvCity, ivInput and ivDelete go through three callback listeners
 * that pass ids 1 to 3 back to _internalCallbackOnClick, which calls the current view model if one
 * is set.
 */
package com.torlatec.jycar.address.presentation.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddCollectionBindingImpl extends ActivityAddCollectionBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirteen slots match the 13 given to mapBindings. Slot 0, the root, includes
        // common_view_loading at index 7, and slot 1, llIncludeTitle, includes
        // common_include_title at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {7},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {6},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // These views are found by id rather than by tag and fill indices 8 to 12 of the bindings
        // array, which the constructor casts to editAdd, ivLineVertical, etKeywordInput and the
        // two horizontal lines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.edit_add, 8);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_vertical, 9);
        sViewsWithIds.put(com.torlatec.jycar.R.id.et_keyword_input, 10);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_horizontal, 11);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line_horizontal2, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included loading layout at index 7; it has no public field, so this class
     * passes it the view model and lifecycle owner itself.
     */
    @NonNull
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Each listener carries a source id for _internalCallbackOnClick: mCallback111 is id 1
     * (tvCity), mCallback112 is id 2 (ivInput) and mCallback113 is id 3 (ivDelete).
     */
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;

    public ActivityAddCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-element array by layout tag, include slot and
        // id, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3 in onFieldChange, and each
        // cast must match an index set up in the static block.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views, so they carry no
        // binding tag afterwards.
        this.ivDelete.setTag(null);
        this.ivInput.setTag(null);
        this.llIncludeTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[7];
        // Registers the loading binding as a child, as the base constructor does for includeTitle.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.tvCity.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find the binding from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback113 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        // The constructor starts with only flag 0x10 set, so the first executeBindings runs every
        // branch, including the one-time click-listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is the full-rebind bit and every mask in
                // executeBindings includes it, so that bit alone forces all values to be re-read.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags and must be invalidated separately.
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings runs their
        // bindings at the end.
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
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel ViewModel) {
        // Moves the change observer to this view model under local field id 2, so its
        // notifications reach onChangeViewModel; with null, no new observer is attached.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the viewModel variable id, as in setVariable.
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
        // Local field ids are those used with updateRegistration: 1 is the adapter field, 2 the
        // view model and 3 chooseCity, while 0 maps to includeTitle. Returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChooseAddressItemListAdapter((androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelChooseCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets a dirty bit; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseAddressItemListAdapter(androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter> ViewModelChooseAddressItemListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseCity(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseCity, int fieldId) {
        // Example: when chooseCity fires field id 0, flag 0x8 is set. In executeBindings, 0x8
        // passes the 0x1e and 0x1c masks but not 0x16 or 0x14, so only the city text is re-read
        // and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a change that arrives during this pass
        // sets fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChooseCityGet = null;
        com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter viewModelChooseAddressItemListAdapterGet = null;
        com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter> viewModelChooseAddressItemListAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseCity = null;

        // 0x1e covers every flag that needs a view-model read (adapter field 0x2, view model 0x4,
        // chooseCity 0x8, full rebind 0x10); a change to includeTitle alone (0x1) skips this
        // block.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x16 means the adapter field, the view model or a full rebind changed.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseAddressItemListAdapter
                        viewModelChooseAddressItemListAdapter = viewModel.chooseAddressItemListAdapter;
                    }
                    // Registering again on each read makes the observer follow whichever field the
                    // current view model holds. With no view model the field stays null and a null
                    // adapter is set below.
                    updateRegistration(1, viewModelChooseAddressItemListAdapter);
                    if (viewModelChooseAddressItemListAdapter != null) {
                        // read viewModel.chooseAddressItemListAdapter.get()
                        viewModelChooseAddressItemListAdapterGet = viewModelChooseAddressItemListAdapter.get();
                    }
            }
            // 0x1c means the view model, chooseCity or a full rebind changed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseCity
                        viewModelChooseCity = viewModel.chooseCity;
                    }
                    updateRegistration(3, viewModelChooseCity);
                    if (viewModelChooseCity != null) {
                        // read viewModel.chooseCity.get()
                        viewModelChooseCityGet = viewModelChooseCity.get();
                    }
            }
        }
        // 0x14 means the view model or a full rebind changed; only then do the included layouts
        // need the model passed again.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTitle.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // Only the full-rebind bit sets the listeners, so they are attached after construction or
        // invalidateAll and not on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDelete.setOnClickListener(mCallback113);
            this.ivInput.setOnClickListener(mCallback112);
            this.tvCity.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter is null when the view model, its field or the field's value is null,
            // which detaches any adapter the list had.
            this.recyclerView.setAdapter(viewModelChooseAddressItemListAdapterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelChooseCityGet);
        }
        // The included layouts run their own pending bindings after this pass has handed them the
        // view model.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel viewModel = mViewModel;



        // tvCity (1) and ivInput (2) both call chooseCityOnClick and ivDelete (3) calls
        // deleteInput; with no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseCityOnClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chooseCityOnClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.chooseAddressItemListAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.chooseCity
        flag 4 (0x10L): null
    flag mapping end*/
}
