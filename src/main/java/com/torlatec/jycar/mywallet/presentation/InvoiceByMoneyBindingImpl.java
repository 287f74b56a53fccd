/*
 * Concrete binding that keeps the invoice-by-money views in step with InvoiceByMoneyViewModel.
 * Setting the view model, or a change in its totalMoney or travelMoney fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * object lock and updates only the views whose masks match. Clicks on the add-line text and on the
 * commit button reach _internalCallbackOnClick, which calls the matching view model method.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class InvoiceByMoneyBindingImpl extends InvoiceByMoneyBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots; slot 0, the root, includes common_include_title, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"common_include_title"}
            , new int[] {5}
            , new int[] {R.layout.common_include_title});
        // These views have ids but no expressions; mapBindings stores them in slots 6 to 9 for the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 6);
        sViewsWithIds.put(R.id.tv_issue, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tipsText, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public InvoiceByMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InvoiceByMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields are tracked, 0 includeTitle, 1 totalMoney, 2 viewModel and
        // 3 travelMoney, matching the cases in onFieldChange. Slot 1 is tvTotalMoney and slot 3 is
        // the travel money text kept as mboundView3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left by mapping once the views are bound.
        this.addLineText.setTag(null);
        this.commit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTotalMoney.setTag(null);
        // Marks the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback135 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Runs the first full pass; it sets flag 0x10, which is the only flag that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Only flag 4 is set, yet 0x10 lies in every
                // mask in executeBindings, so each view is refreshed; for example, 0x10 & 0x16 =
                // 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel ViewModel) {
        // Registers the new view model as local field 2 and drops the observer on the previous
        // one, so later property changes set flag 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title binding observes with the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; the local field id picks the
        // handler that sets its dirty bit, and returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTravelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 means the whole object changed; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTravelMoney, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during the view
        // updates sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalMoneyGet = null;
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel viewModel = mViewModel;
        java.lang.String viewModelTravelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTravelMoney = null;

        // 0x16 is viewModel (0x4), totalMoney (0x2) and flag 4 (0x10); a travelMoney-only change
        // gives 0x8 & 0x16 = 0, which skips this block.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotalMoney = viewModel.getTotalMoney();
                }
                // Re-registers local field 1 on the field just read. A null view model leaves null
                // here, which unregisters it and later passes null text.
                updateRegistration(1, viewModelTotalMoney);

                if (viewModelTotalMoney != null) {
                    // read viewModel.totalMoney.get()
                    viewModelTotalMoneyGet = viewModelTotalMoney.get();
                }
        }
        // 0x1c combines viewModel, travelMoney and flag 4.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.travelMoney
                    viewModelTravelMoney = viewModel.getTravelMoney();
                }
                updateRegistration(3, viewModelTravelMoney);

                if (viewModelTravelMoney != null) {
                    // read viewModel.travelMoney.get()
                    viewModelTravelMoneyGet = viewModelTravelMoney.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.addLineText.setOnClickListener(mCallback134);
            this.commit.setOnClickListener(mCallback135);
        }
        // 0x14 is viewModel or flag 4; the title receives the same view model object.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTravelMoneyGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelTotalMoneyGet);
        }
        // Runs the include's own pending bindings. Flag 0x1 matches none of the masks above, so a
        // change reported by includeTitle is handled only by this call.
        executeBindingsOn(includeTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, either click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invoiceListCommitOnClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invoiceAddLine();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.totalMoney
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.travelMoney
        flag 4 (0x10L): null
    flag mapping end*/
}
