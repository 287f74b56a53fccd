/*
 * Binds the invoice re-request layout: an included title, an email EditText kept in two-way sync
 * with the view model's email ObservableField, and a TextView whose click calls invoiceReget on
 * the view model. Three sources are observed (include, email field, view model), each with its own
 * bit in mDirtyFlags, plus 0x8 for a full refresh. Callbacks and setViewModel only set bits and
 * request a rebind. executeBindings clears the bits and uses masks to pick which views to update.
 * Text typed into the EditText flows back through the inverse listener into email, whose change
 * then sets bit 0x2.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryRegetViewModel;

public class InvoiceHistoryRegetBindingImpl extends InvoiceHistoryRegetBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, EditText 1, TextView 2, include 3. sViewsWithIds is null, so no view
        // here is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {3},
            new int[] {R.layout.common_include_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener invoiceAcceptEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings whenever the EditText text
        // changes. It copies the current text into viewModel.email, and does nothing if the view
        // model or its email field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceAcceptEmail);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryRegetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies its observers; since executeBindings registered
                    // it as local field 1, this marks bit 0x2 and schedules another pass.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public InvoiceHistoryRegetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InvoiceHistoryRegetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 include, 1 viewModel.email, 2 viewModel.
        super(bindingComponent, root, 3
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Layout tags on the bound views are only needed while mapping, so they are cleared here.
        this.invoiceAcceptEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        // mCallback1 already exists here; the full pass this schedules attaches it to the
        // TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; assigning it drops the finer bits, since a full
                // pass covers them. The include keeps its own flags and is invalidated too.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, because this binding's pass runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setViewModel((InvoiceHistoryRegetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InvoiceHistoryRegetViewModel ViewModel) {
        // The view model is local field 2, because field 1 belongs to the email ObservableField
        // registered in executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                // Field 1 is always the email ObservableField, registered during executeBindings.
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((InvoiceHistoryRegetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only field id 0 counts; it sets the email bit so the next pass reads the text again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InvoiceHistoryRegetViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryRegetViewModel viewModel = mViewModel;

        // 0xe is email (0x2) plus view model (0x4) plus full (0x8): any of them means email may
        // hold a different value and must be read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Moves observation of field 1 to the current email field on each such pass, so a
                // new view model's email is watched. When the view model is null, null is passed
                // and the old field stops being observed.
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGetValue = viewModelEmail.get();
                }
        }
        // 0xc: only a new view model or a full refresh pushes it to the include. Example: typing
        // sets only 0x2, and 0x2 & 0xc = 0, so the include is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If the view model or its email is null, viewModelEmailGetValue stays null and that
            // null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceAcceptEmail, viewModelEmailGetValue);
        }
        // Only a full refresh (0x8) installs the text watcher and the click listener, so they are
        // attached after construction or invalidateAll and not on every email change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceAcceptEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceAcceptEmailandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs on every pass so the include applies its own pending bindings.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        InvoiceHistoryRegetViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1, id 1, is the only callback; a click with no
        // view model does nothing.
        if (viewModel != null) {
            viewModel.invoiceReget();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
