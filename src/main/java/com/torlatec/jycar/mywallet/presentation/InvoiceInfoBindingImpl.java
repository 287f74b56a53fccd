/*
 * Binds an invoice-information form to an InvoiceInfoViewModel in both directions. executeBindings
 * copies six string properties of the model held in viewModel.invoiceInfoModel into the text
 * views. Six inverse listeners write each edit back through the matching setter. The observed
 * sources (the model field, the included title binding and the view model) set bits in the shared
 * mDirtyFlags. executeBindings takes and clears those bits to decide which blocks run, and the
 * commit button's click reaches viewModel.commitDataClick. The included title and loading bindings
 * get the same view model and lifecycle owner and are invalidated and executed together with this
 * binding.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvoiceInfoBindingImpl extends InvoiceInfoBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Static layout tables, built once below and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the bindings array length passed to mapBindings. Root slot 0
        // includes the loading layout into slot 10, and slot 1 includes the title layout into slot
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_loading"},
            new int[] {10},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        sIncludes.setIncludes(1, 
            new String[] {"common_include_title"},
            new int[] {9},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Views that carry no binding expressions are found by id and placed into slots 11 to 16,
        // so mapBindings can hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.sv_invoice, 11);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_invoice_details, 12);
        sViewsWithIds.put(com.torlatec.jycar.R.id.companyLayout, 13);
        sViewsWithIds.put(com.torlatec.jycar.R.id.personalLayout, 14);
        sViewsWithIds.put(com.torlatec.jycar.R.id.taxNoLayout, 16);
        sViewsWithIds.put(com.torlatec.jycar.R.id.taxNoLine, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The included loading binding is held privately here, while the title include is the
     * inherited include field.
     */
    @Nullable
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Displays the model's content; its inverse listener writes edits back through setContent.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Displays the model's remarks; its inverse listener writes edits back through setRemarks.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInvoiceRiseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etInvoiceRise's current text into the model's head. Each link of viewModel,
        // invoiceInfoModel and get() is null-checked, so an edit made while any of them is null is
        // not stored anywhere and does not throw.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceInfoModel.head
            //         is viewModel.invoiceInfoModel.setHead((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceRise);
            // viewModel.invoiceInfoModel
            androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> viewModelInvoiceInfoModel = null;
            // viewModel.invoiceInfoModel.get()
            com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel viewModelInvoiceInfoModelGet = null;
            // viewModel
            com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
            // viewModel.invoiceInfoModel != null
            boolean viewModelInvoiceInfoModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model at this point, the whole write-back is skipped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceInfoModel = viewModel.invoiceInfoModel;

                viewModelInvoiceInfoModelJavaLangObjectNull = (viewModelInvoiceInfoModel) != (null);
                if (viewModelInvoiceInfoModelJavaLangObjectNull) {


                    viewModelInvoiceInfoModelGet = viewModelInvoiceInfoModel.get();

                    if (viewModelInvoiceInfoModelGet != null) {
                        // read viewModel.invoiceInfoModel.get().setHead(((java.lang.String) (callbackArg_0)))
                        viewModelInvoiceInfoModelGet.setHead(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the head listener, but it copies invoiceEmailText's text into setEmail.
     */
    private androidx.databinding.InverseBindingListener invoiceEmailTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceInfoModel.email
            //         is viewModel.invoiceInfoModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceEmailText);
            // viewModel.invoiceInfoModel
            androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> viewModelInvoiceInfoModel = null;
            // viewModel.invoiceInfoModel.get()
            com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel viewModelInvoiceInfoModelGet = null;
            // viewModel
            com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
            // viewModel.invoiceInfoModel != null
            boolean viewModelInvoiceInfoModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceInfoModel = viewModel.invoiceInfoModel;

                viewModelInvoiceInfoModelJavaLangObjectNull = (viewModelInvoiceInfoModel) != (null);
                if (viewModelInvoiceInfoModelJavaLangObjectNull) {


                    viewModelInvoiceInfoModelGet = viewModelInvoiceInfoModel.get();

                    if (viewModelInvoiceInfoModelGet != null) {
                        // read viewModel.invoiceInfoModel.get().setEmail(((java.lang.String) (callbackArg_0)))
                        viewModelInvoiceInfoModelGet.setEmail(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the head listener, but it copies invoiceMoney's text into setMoney. The value
     * stays a String, and no parsing happens here.
     */
    private androidx.databinding.InverseBindingListener invoiceMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceInfoModel.money
            //         is viewModel.invoiceInfoModel.setMoney((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceMoney);
            // viewModel.invoiceInfoModel
            androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> viewModelInvoiceInfoModel = null;
            // viewModel.invoiceInfoModel.get()
            com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel viewModelInvoiceInfoModelGet = null;
            // viewModel
            com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
            // viewModel.invoiceInfoModel != null
            boolean viewModelInvoiceInfoModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceInfoModel = viewModel.invoiceInfoModel;

                viewModelInvoiceInfoModelJavaLangObjectNull = (viewModelInvoiceInfoModel) != (null);
                if (viewModelInvoiceInfoModelJavaLangObjectNull) {


                    viewModelInvoiceInfoModelGet = viewModelInvoiceInfoModel.get();

                    if (viewModelInvoiceInfoModelGet != null) {
                        // read viewModel.invoiceInfoModel.get().setMoney(((java.lang.String) (callbackArg_0)))
                        viewModelInvoiceInfoModelGet.setMoney(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the head listener, reading the TextView mboundView4 into setContent.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceInfoModel.content
            //         is viewModel.invoiceInfoModel.setContent((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.invoiceInfoModel
            androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> viewModelInvoiceInfoModel = null;
            // viewModel.invoiceInfoModel.get()
            com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel viewModelInvoiceInfoModelGet = null;
            // viewModel
            com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
            // viewModel.invoiceInfoModel != null
            boolean viewModelInvoiceInfoModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceInfoModel = viewModel.invoiceInfoModel;

                viewModelInvoiceInfoModelJavaLangObjectNull = (viewModelInvoiceInfoModel) != (null);
                if (viewModelInvoiceInfoModelJavaLangObjectNull) {


                    viewModelInvoiceInfoModelGet = viewModelInvoiceInfoModel.get();

                    if (viewModelInvoiceInfoModelGet != null) {
                        // read viewModel.invoiceInfoModel.get().setContent(((java.lang.String) (callbackArg_0)))
                        viewModelInvoiceInfoModelGet.setContent(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the head listener, reading the EditText mboundView6 into setRemarks.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceInfoModel.remarks
            //         is viewModel.invoiceInfoModel.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.invoiceInfoModel
            androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> viewModelInvoiceInfoModel = null;
            // viewModel.invoiceInfoModel.get()
            com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel viewModelInvoiceInfoModelGet = null;
            // viewModel
            com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
            // viewModel.invoiceInfoModel != null
            boolean viewModelInvoiceInfoModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceInfoModel = viewModel.invoiceInfoModel;

                viewModelInvoiceInfoModelJavaLangObjectNull = (viewModelInvoiceInfoModel) != (null);
                if (viewModelInvoiceInfoModelJavaLangObjectNull) {


                    viewModelInvoiceInfoModelGet = viewModelInvoiceInfoModel.get();

                    if (viewModelInvoiceInfoModelGet != null) {
                        // read viewModel.invoiceInfoModel.get().setRemarks(((java.lang.String) (callbackArg_0)))
                        viewModelInvoiceInfoModelGet.setRemarks(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the head listener, reading tvDutyNumberText into setTaxNo.
     */
    private androidx.databinding.InverseBindingListener tvDutyNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceInfoModel.taxNo
            //         is viewModel.invoiceInfoModel.setTaxNo((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDutyNumberText);
            // viewModel.invoiceInfoModel
            androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> viewModelInvoiceInfoModel = null;
            // viewModel.invoiceInfoModel.get()
            com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel viewModelInvoiceInfoModelGet = null;
            // viewModel
            com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
            // viewModel.invoiceInfoModel != null
            boolean viewModelInvoiceInfoModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceInfoModel = viewModel.invoiceInfoModel;

                viewModelInvoiceInfoModelJavaLangObjectNull = (viewModelInvoiceInfoModel) != (null);
                if (viewModelInvoiceInfoModelJavaLangObjectNull) {


                    viewModelInvoiceInfoModelGet = viewModelInvoiceInfoModel.get();

                    if (viewModelInvoiceInfoModelGet != null) {
                        // read viewModel.invoiceInfoModel.get().setTaxNo(((java.lang.String) (callbackArg_0)))
                        viewModelInvoiceInfoModelGet.setTaxNo(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 17-slot array, using the include and id tables
     * above. The private constructor then unpacks that array.
     */
    public InvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange.
        // The casts pick slots in the order the base constructor declares its views, for example
        // slot 8 is the commit button and slot 9 is the title include.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags that were used to locate these views during mapping.
        this.commit.setTag(null);
        this.etInvoiceRise.setTag(null);
        this.invoiceEmailText.setTag(null);
        this.invoiceMoney.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[10];
        // Links the included loading binding to this binding as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDutyNumberText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback23 exists, because the first executeBindings pass attaches it to
        // commit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit. It falls inside every mask tested in executeBindings (0xd,
                // 0x8 and 0xc), so this one bit makes the next pass run all blocks.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if either include still
            // has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
        // Only variable id 1 is accepted. Any other id returns false so the caller can tell the
        // variable was not handled here.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel ViewModel) {
        // Registers the new view model as local field 2 so its change notifications reach
        // onChangeViewModel, replacing any earlier registration under that id.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xc, so the next pass re-reads the six texts and hands
            // the view model to both includes again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to both includes so they observe under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 match the updateRegistration calls in executeBindings and setViewModel. An
        // unknown id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceInfoModel((androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceInfoModel(androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> ViewModelInvoiceInfoModel, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1. A notification for a single
        // property returns false, and nothing is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0xd but not 0xc. A new model therefore refreshes the six texts
                    // but does not pass the view model to the includes again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside every mask tested in executeBindings. It only causes a pass,
                    // which still runs executeBindingsOn for both includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same bit that setViewModel sets, so a whole-object change on the view model
                    // reruns the text and include blocks.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceInfoModelMoney = null;
        java.lang.String viewModelInvoiceInfoModelRemarks = null;
        com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel viewModelInvoiceInfoModelGet = null;
        java.lang.String viewModelInvoiceInfoModelHead = null;
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoiceInfoModelEmail = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel> viewModelInvoiceInfoModel = null;
        java.lang.String viewModelInvoiceInfoModelContent = null;
        java.lang.String viewModelInvoiceInfoModelTaxNo = null;

        // 0xd covers the model (0x1), view model (0x4) and setup (0x8) bits. For example, after a
        // model change the flags are 0x1, 0x1 & 0xd = 0x1, which is not 0, so the strings are
        // read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.invoiceInfoModel
                    viewModelInvoiceInfoModel = viewModel.invoiceInfoModel;
                }
                // Re-registers slot 0 on every such pass, so the binding observes whichever
                // ObservableField the current view model holds. The argument is null when there is
                // no view model.
                updateRegistration(0, viewModelInvoiceInfoModel);


                if (viewModelInvoiceInfoModel != null) {
                    // read viewModel.invoiceInfoModel.get()
                    viewModelInvoiceInfoModelGet = viewModelInvoiceInfoModel.get();
                }


                // With no model, all six strings stay null and are passed as null to setText
                // below.
                if (viewModelInvoiceInfoModelGet != null) {
                    // read viewModel.invoiceInfoModel.money
                    viewModelInvoiceInfoModelMoney = viewModelInvoiceInfoModelGet.getMoney();
                    // read viewModel.invoiceInfoModel.remarks
                    viewModelInvoiceInfoModelRemarks = viewModelInvoiceInfoModelGet.getRemarks();
                    // read viewModel.invoiceInfoModel.head
                    viewModelInvoiceInfoModelHead = viewModelInvoiceInfoModelGet.getHead();
                    // read viewModel.invoiceInfoModel.taxNo
                    viewModelInvoiceInfoModelTaxNo = viewModelInvoiceInfoModelGet.getTaxNo();
                    // read viewModel.invoiceInfoModel.email
                    viewModelInvoiceInfoModelEmail = viewModelInvoiceInfoModelGet.getEmail();
                    // read viewModel.invoiceInfoModel.content
                    viewModelInvoiceInfoModelContent = viewModelInvoiceInfoModelGet.getContent();
                }
        }
        // 0x8 is set only by invalidateAll and by the all-ones initial value. The click listener
        // and text watchers are therefore attached on setup passes, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commit.setOnClickListener(mCallback23);
            // Only the inverse listener is supplied, so each text change in the view calls the
            // matching onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceRise, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceRiseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceEmailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceEmailTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDutyNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDutyNumberTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The setText adapter leaves a view alone when its text already matches, which keeps a
            // write-back from the watcher from bouncing into another change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceRise, viewModelInvoiceInfoModelHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceEmailText, viewModelInvoiceInfoModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceMoney, viewModelInvoiceInfoModelMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInvoiceInfoModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInvoiceInfoModelRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDutyNumberText, viewModelInvoiceInfoModelTaxNo);
        }
        // 0xc is the view model (0x4) plus setup (0x8). A change to the model alone (0x1) skips
        // handing the view model to the includes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // The includes execute after their view model is set, so they see it in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted because commit is the only click source wired here. With no
        // view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.commitDataClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoiceInfoModel
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
