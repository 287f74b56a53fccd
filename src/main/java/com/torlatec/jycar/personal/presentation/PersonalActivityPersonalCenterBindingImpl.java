/*
 * Binds the personal-center screen to a PersonalCenterViewModel. The passenger's name, birthday,
 * phone and sex texts follow viewModel.passenger, the nickname EditText writes edits back into the
 * passenger, and four click listeners forward to the view model. Changes reach the binding through
 * onFieldChange and setViewModel, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views each bit covers. The title and loading includes share the view model and lifecycle owner,
 * and are invalidated and executed along with this binding.
 */
package com.torlatec.jycar.personal.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

/**
 * Implements the click Listener so that each mCallback field, built with a source id, routes its
 * clicks to _internalCallbackOnClick.
 */
public class PersonalActivityPersonalCenterBindingImpl extends PersonalActivityPersonalCenterBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which parent slot of the bindings array, so
     * mapBindings can fill their slots with child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–25 of the bindings array, for views found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the loading include in slot 11; it receives the same view model as this binding.
     */
    @Nullable
    private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView11;
    /**
     * Button in slot 9 whose click calls viewModel.delete() through source id 4.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * Click handler with source id 4, attached to mboundView9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Click handler with source id 2, attached to ivBirthday.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Click handler with source id 1, attached to ivPersonalSex.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Click handler with source id 3, attached to the save button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPersonalNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the nickname EditText changes, once executeBindings has attached the text
        // watcher, and copies the typed text into the current Passenger.
        @Override
        public void onChange() {
            // Inverse of viewModel.passenger.name
            //         is viewModel.passenger.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPersonalNickname);
            // localize variables for thread safety
            // viewModel.passenger != null
            boolean viewModelPassengerJavaLangObjectNull = false;
            // viewModel.passenger
            androidx.databinding.ObservableField<com.torlatec.jycar.personal.presentation.model.Passenger> viewModelPassenger = null;
            // viewModel.passenger.get()
            com.torlatec.jycar.personal.presentation.model.Passenger viewModelPassengerGet = null;
            // viewModel
            com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel viewModel = mViewModel;



            // Each link of viewModel.passenger.get() is checked in turn; if the view model, the
            // passenger field or its current Passenger is null, the typed text is dropped.
            viewModelPassengerJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPassengerJavaLangObjectNull) {


                viewModelPassenger = viewModel.passenger;

                viewModelPassengerJavaLangObjectNull = (viewModelPassenger) != (null);
                if (viewModelPassengerJavaLangObjectNull) {


                    viewModelPassengerGet = viewModelPassenger.get();

                    boolean viewModelPassengerJavaLangObjectNull1 = false;



                    viewModelPassengerJavaLangObjectNull1 = (viewModelPassengerGet) != (null);
                    if (viewModelPassengerJavaLangObjectNull1) {

                        // Writes into the Passenger object itself; nothing here sets a dirty flag
                        // on this binding.
                        viewModelPassengerGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    static {
        // 26 slots: 0–11 are tagged in the layout, and 12–25 are located by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The title include, slot 10, lives inside slot 0, the root RelativeLayout.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {10},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // The loading include, slot 11, lives inside slot 1, the ConstraintLayout.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_loading"},
            new int[] {11},
            new int[] {com.torlatec.jycar.R.layout.common_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zr_personal_image, 12);
        sViewsWithIds.put(R.id.iv_personal_nickname, 13);
        sViewsWithIds.put(R.id.tv_personal_nickname, 14);
        sViewsWithIds.put(R.id.iv_personal_center_name, 15);
        sViewsWithIds.put(R.id.iv_line, 16);
        sViewsWithIds.put(R.id.iv_personal_phone, 17);
        sViewsWithIds.put(R.id.tv_center_phone, 18);
        sViewsWithIds.put(R.id.iv_line1, 19);
        sViewsWithIds.put(R.id.tv_personal_sex, 20);
        sViewsWithIds.put(R.id.iv_personal_center_sex, 21);
        sViewsWithIds.put(R.id.iv_line2, 22);
        sViewsWithIds.put(R.id.tv_birthday, 23);
        sViewsWithIds.put(R.id.iv_birthday_time, 24);
        sViewsWithIds.put(R.id.iv_line3, 25);
    }

    /**
     * mapBindings walks the root view and fills a 26-slot array using sIncludes and sViewsWithIds;
     * the private constructor then reads views out of it.
     */
    public PersonalActivityPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PersonalActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0–2 in onFieldChange. The remaining
        // arguments are slots cast to the view types the base class exposes.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (com.torlatec.jycar.commons.utils.ZQImageViewRoundOval) bindings[12]
            );
        // Clears the layout tag that was used to locate each bound view during mapBindings.
        this.etPersonalNickname.setTag(null);
        this.ivBirthday.setTag(null);
        this.ivPersonalSex.setTag(null);
        this.llContent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[11];
        // Registers the loading include as a child binding of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.save.setTag(null);
        this.tvBirthdayTime.setTag(null);
        this.tvPersonalCenterPhone.setTag(null);
        this.tvSex.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        // invalidateAll sets flag 0x8. Listeners and the text watcher are only attached for that
        // flag, so the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone marks a full rebind, because every mask in executeBindings (0xe, 0x8, 0xa)
        // contains it. Assigning it instead of OR-ing loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include still has changes not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (viewModel) is accepted; any other id returns false to tell the
        // caller it was not set.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel ViewModel) {
        // Registers the new view model under local field 1 so its notifications reach
        // onChangeViewModel. Flag 0x2 then makes the next pass reread the passenger and hand the
        // view model to both includes.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the title include, 1 the view model, 2 the passenger
        // field. Returns true when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPassenger((androidx.databinding.ObservableField<com.torlatec.jycar.personal.presentation.model.Passenger>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only whole-object changes count; a change reported for a specific property id returns
        // false and sets no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassenger(androidx.databinding.ObservableField<com.torlatec.jycar.personal.presentation.model.Passenger> ViewModelPassenger, int fieldId) {
        // Setting the passenger ObservableField to a new Passenger arrives here with field id 0
        // and sets 0x4, which refreshes the four text views.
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
        // Takes and clears the flags under the lock, so changes arriving during this pass stay
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassengerBirthday = null;
        java.lang.String viewModelPassengerMobileShow = null;
        java.lang.String viewModelPassengerSexValue = null;
        java.lang.String viewModelPassengerName = null;
        com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        com.torlatec.jycar.personal.presentation.model.Passenger viewModelPassengerGet = null;
        androidx.databinding.ObservableField<com.torlatec.jycar.personal.presentation.model.Passenger> viewModelPassenger = null;

        // 0xe covers viewModel (0x2), passenger (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.passenger
                    viewModelPassenger = viewModel.passenger;
                }
                // Re-registers local field 2 on each pass, so observation follows whichever
                // ObservableField the current view model holds, or null when there is none.
                updateRegistration(2, viewModelPassenger);


                if (viewModelPassenger != null) {
                    // read viewModel.passenger.get()
                    viewModelPassengerGet = viewModelPassenger.get();
                }


                // With no Passenger, all four strings stay null and the texts are set to null.
                if (viewModelPassengerGet != null) {
                    // read viewModel.passenger.birthday
                    viewModelPassengerBirthday = viewModelPassengerGet.getBirthday();
                    // read viewModel.passenger.mobileShow
                    viewModelPassengerMobileShow = viewModelPassengerGet.getMobileShow();
                    // read viewModel.passenger.sexValue
                    viewModelPassengerSexValue = viewModelPassengerGet.getSexValue();
                    // read viewModel.passenger.name
                    viewModelPassengerName = viewModelPassengerGet.getName();
                }
        }
        // For example, a passenger change alone gives dirtyFlags 0x4. This block runs, but the 0x8
        // and 0xa blocks below are skipped, so listeners and include view models stay as they
        // were.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPersonalNickname, viewModelPassengerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayTime, viewModelPassengerBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalCenterPhone, viewModelPassengerMobileShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelPassengerSexValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches only the change notifier that feeds the inverse listener, so typing flows
            // back into viewModel.passenger.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPersonalNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPersonalNicknameandroidTextAttrChanged);
            this.ivBirthday.setOnClickListener(mCallback87);
            this.ivPersonalSex.setOnClickListener(mCallback86);
            this.mboundView9.setOnClickListener(mCallback89);
            this.save.setOnClickListener(mCallback88);
        }
        // 0xa covers viewModel (0x2) and full rebind (0x8); both includes receive the same
        // PersonalCenterViewModel.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setViewModel((com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel) viewModel);
            this.mboundView11.setViewModel((com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel) viewModel);
        }
        // Runs the includes' own pending bindings after this pass, so they see any view model set
        // just above.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView11);
    }
    /**
     * Dispatches on the source id each mCallback was built with: 1 sex icon, 2 birthday icon, 3
     * save button, 4 mboundView9. Reads mViewModel once into a local and does nothing when it is
     * null, so clicks before setViewModel are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sexClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.birthdayClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.save();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4 comes from mboundView9, not from the save button.
                    viewModel.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.passenger
        flag 3 (0x8L): null
    flag mapping end*/
}
