/*
 * Binds the driver-evaluation screen to EvaluateDriverViewModel in both directions. The
 * ratedContent and ratedStar fields of the model held in viewModel.mUpdateEvaluateModel are pushed
 * into the feedback edit text and the rating bar, and two InverseBindingListener fields copy user
 * edits back into that same model. Eight click listeners share one dispatcher,
 * _internalCallbackOnClick, keyed by an int id, which calls selectBox, etFeedback or
 * updateEvaluate on the current view model. Changes are tracked as bits in mDirtyFlags: setters
 * and field-change callbacks set bits and request a rebind, and executeBindings consumes those
 * bits under the object lock. The included title binding gets the same view model, lifecycle owner
 * and rebind passes.
 */
package com.torlatec.jycar.order.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener of the OnClickListener callback class, so each wrapped click comes back
 * here together with its numeric id.
 */
public class EvaluateDriverBindingImpl extends EvaluateDriverBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots cover every bindings index the constructor reads, 0 through 22; the include of
        // common_include_title sits under the root view (index 0) and lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {10},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // Views located by id land in slots 11 to 22; they get typed fields but no bound
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.view_line, 11);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_driver_icon, 12);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_driver_name, 13);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_driver_grade, 14);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_driver_evaluate, 15);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_driver_plate_number, 16);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_driver_car_brand, 17);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_very_dissatisfied, 18);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_dissatisfied, 19);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_ordinary, 20);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_satisfaction, 21);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_very_satisfaction, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each callback field wraps the same dispatcher with a fixed id equal to the field suffix
     * minus 102. For example, mCallback110 carries id 8 and is set on btnSubmit.
     */
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback109;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFeedbackBodyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every edit through the text watcher that executeBindings installs; the write is
        // skipped silently if the view model, its observable field or the held model is null.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.mUpdateEvaluateModel.get().ratedContent
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackBody);
            // mViewModel is read once into a local, so the null check and the write use the same
            // object even if setViewModel runs in between.
            com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel> viewModelMUpdateEvaluateModel = viewModel.mUpdateEvaluateModel;
                if (viewModelMUpdateEvaluateModel != null) {
                    com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel viewModelMUpdateEvaluateModelGet = viewModelMUpdateEvaluateModel.get();
                    if (viewModelMUpdateEvaluateModelGet != null) {
                        // A plain field assignment raises no observable change, so this write does
                        // not mark the binding dirty or push the text back into the view.
                        viewModelMUpdateEvaluateModelGet.ratedContent = text;
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener srEvaluateandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the text listener but for the rating bar, installed through
        // RatingBarBindingAdapter.setListeners; the float rating is autoboxed into the Float field
        // ratedStar.
        @Override
        public void onChange() {
            // writes the chosen rating back to viewModel.mUpdateEvaluateModel.get().ratedStar
            float rating = srEvaluate.getRating();
            com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel> viewModelMUpdateEvaluateModel = viewModel.mUpdateEvaluateModel;
                if (viewModelMUpdateEvaluateModel != null) {
                    com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel viewModelMUpdateEvaluateModelGet = viewModelMUpdateEvaluateModel.get();
                    if (viewModelMUpdateEvaluateModelGet != null) {
                        viewModelMUpdateEvaluateModelGet.ratedStar = rating;
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 23-slot array using the two static tables, and the
     * private constructor then casts each slot to its field.
     */
    public EvaluateDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private EvaluateDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 the include, 1
        // viewModel.mUpdateEvaluateModel and 2 the view model, matching the cases in
        // onFieldChange. Slots map by index, for example bindings[1] is the RatingBar and
        // bindings[9] the submit button.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.torlatec.jycar.commons.utils.ZQImageViewRoundOval) bindings[12]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[11]
            );
        // Slots 0 to 9 are the views that carry bound expressions or listeners, and their tags are
        // reset to null here.
        this.btnSubmit.setTag(null);
        this.cbBeautiful.setTag(null);
        this.cbClean.setTag(null);
        this.cbClean1.setTag(null);
        this.cbFrank.setTag(null);
        this.cbHumor.setTag(null);
        this.cbTechnologyGood.setTag(null);
        this.etFeedbackBody.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srEvaluate.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 8);
        mCallback108 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 7);
        // Must come after every callback exists, because the first pass (flag 0x8) attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of its own dirty bits is set or if the included binding
        // still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel ViewModel) {
        // Moves the local-field-2 observer to the new model before storing it, so changes on the
        // old model stop marking this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the 0xe block, which rereads the model values, and the 0xc block,
            // which passes the view model to the include.
            mDirtyFlags |= 0x4L;
        }
        // Announces the bindable property with id 1, the same id that setVariable handles.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMUpdateEvaluateModel((androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1, and 0x1 is in none of the masks in executeBindings, so it
     * updates no view in this class itself.
     */
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which falls in the 0xe mask, so ratedContent and ratedStar are read and pushed to
     * the views again; any other field id is ignored.
     */
    private boolean onChangeViewModelMUpdateEvaluateModel(androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel> ViewModelMUpdateEvaluateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 just as setViewModel does, so the model values are reread and the view model is
     * handed to the include again.
     */
    private boolean onChangeViewModel(com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel ViewModel, int fieldId) {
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
        // The snapshot and the clear happen together under the lock, so bits set while this pass
        // runs survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMUpdateEvaluateModelRatedContent = null;
        com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelMUpdateEvaluateModelRatedStar = 0f;
        java.lang.Float viewModelMUpdateEvaluateModelRatedStar = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel> viewModelMUpdateEvaluateModel = null;
        com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel viewModelMUpdateEvaluateModelGet = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mUpdateEvaluateModel
                    viewModelMUpdateEvaluateModel = viewModel.mUpdateEvaluateModel;
                }
                // Runs even when the field is null, which releases any earlier registration; with
                // a non-null field it starts observing, so a set() on that field raises flag 0x2.
                updateRegistration(1, viewModelMUpdateEvaluateModel);


                if (viewModelMUpdateEvaluateModel != null) {
                    // read viewModel.mUpdateEvaluateModel.get()
                    viewModelMUpdateEvaluateModelGet = viewModelMUpdateEvaluateModel.get();
                }


                // If the held model is null, both values stay null; safeUnbox then yields 0f, so
                // the rating bar shows 0 and the edit text gets null.
                if (viewModelMUpdateEvaluateModelGet != null) {
                    // read viewModel.mUpdateEvaluateModel.get().ratedStar
                    viewModelMUpdateEvaluateModelRatedStar = viewModelMUpdateEvaluateModelGet.ratedStar;
                    // read viewModel.mUpdateEvaluateModel.get().ratedContent
                    viewModelMUpdateEvaluateModelRatedContent = viewModelMUpdateEvaluateModelGet.ratedContent;
                }


                // read ViewDataBinding.safeUnbox(viewModel.mUpdateEvaluateModel.get().ratedStar)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMUpdateEvaluateModelRatedStar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMUpdateEvaluateModelRatedStar);
        }
        // In this class only invalidateAll sets 0x8, and the constructor calls it, so listeners
        // and watchers are attached on the first pass and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback110);
            this.cbBeautiful.setOnClickListener(mCallback103);
            this.cbClean.setOnClickListener(mCallback104);
            this.cbClean1.setOnClickListener(mCallback106);
            this.cbFrank.setOnClickListener(mCallback105);
            this.cbHumor.setOnClickListener(mCallback108);
            this.cbTechnologyGood.setOnClickListener(mCallback107);
            this.etFeedbackBody.setOnClickListener(mCallback109);
            // The watcher only has the inverse listener, which copies the edited text back into
            // ratedContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackBodyandroidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.srEvaluate, (android.widget.RatingBar.OnRatingBarChangeListener)null, srEvaluateandroidRatingAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackBody, viewModelMUpdateEvaluateModelRatedContent);
            // Receives 0f when no model is held, as traced above.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.srEvaluate, androidxDatabindingViewDataBindingSafeUnboxViewModelMUpdateEvaluateModelRatedStar);
        }
        // 0xc covers the view model bit (0x4) and full invalidation (0x8); flag 0x2 alone does not
        // send the view model to the include again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Runs on every pass, so the include's own pending changes are applied along with this
        // binding.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given when the callback was built, for example 1 for cbBeautiful
        // through mCallback103; each case uses the local snapshot and does nothing when no view
        // model is bound.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // Each check box case passes its own fixed label string to selectBox, with ids
                    // cbBeautiful 1, cbClean 2, cbFrank 3, cbClean1 4, cbTechnologyGood 5 and
                    // cbHumor 6.
                    viewModel.selectBox("帅");
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBox("神准时");
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBox("直爽");
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBox("车很干净");
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBox("技术超好");
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBox("风趣幽默");
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // Id 7 comes from a click on etFeedbackBody, through mCallback109.
                    viewModel.etFeedback();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // Id 8 comes from btnSubmit, through mCallback110.
                    viewModel.updateEvaluate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mUpdateEvaluateModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
