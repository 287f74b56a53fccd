/*
 * Connects the settings screen layout to a SettingViewModel. It takes the layout's views into
 * fields, gives each clickable view its own click listener, and keeps the sound icon in step with
 * the view model's isPlaySound flag. setViewModel and the observed fields (reported through
 * onFieldChange) each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views the bits cover. Clicks come back
 * through _internalCallbackOnClick, which maps each listener's source id to one view model action,
 * and the included title binding receives the same view model, lifecycle owner and invalidations.
 */
package com.torlatec.jycar.setting.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.jycar.R;

public class SettingActivitySettingBindingImpl extends SettingActivitySettingBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to nineteen binding slots. The root view in slot 0 includes the common
        // title layout, and that layout's binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {10},
            new int[] {com.torlatec.jycar.R.layout.common_include_title});
        // These views have ids but no binding expressions. Each resource id maps to a slot from 11
        // to 18, so the constructor can cast the view out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_account_security, 11);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line2, 12);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_right, 13);
        sViewsWithIds.put(com.torlatec.jycar.R.id.tv_update_version, 14);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line, 15);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line1, 16);
        sViewsWithIds.put(com.torlatec.jycar.R.id.iv_line4, 17);
        sViewsWithIds.put(com.torlatec.jycar.R.id.line6, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback wraps this binding with a source id from 1 to 9. The numbers in the field
     * names do not match those ids: for example, mCallback67 carries id 1 and mCallback75 carries
     * id 9.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public SettingActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed slots (include, isPlaySound, viewModel),
        // matching cases 0 to 2 in onFieldChange. Every index cast here must agree with the slots
        // set up in the static block.
        super(bindingComponent, root, 3
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings has already used these views' tags to find them, so the tags are reset to
        // null here.
        this.ivAboutJiqiTravel.setTag(null);
        this.ivAboutJiqiTravel2.setTag(null);
        this.ivCommonAddress.setTag(null);
        this.ivLegalFrame.setTag(null);
        this.ivOpenSound.setTag(null);
        this.ivSound.setTag(null);
        this.ivUrgentContact.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rlUpdateVersion.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback69 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
        mCallback74 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 6);
        mCallback70 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 4);
        mCallback68 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 9);
        mCallback73 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 7);
        mCallback71 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty, so the first executeBindings attaches the listeners, draws the
        // sound icon and passes the view model to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It alone triggers listener setup, and because it
                // falls inside masks 0xe and 0xc it also refreshes the icon and the include.
                mDirtyFlags = 0x8L;
        }
        // The title binding is invalidated too, so its own views redraw on the same request.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own dirty bit is set or if the included title binding has
        // work of its own.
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
        // Variable id 1 is the viewModel variable. Any other id returns false, telling the caller
        // the value was not applied.
        if (1 == variableId) {
            setViewModel((com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel ViewModel) {
        // Puts the new view model under observation in slot 2, replacing whatever that slot
        // observed before, so its changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read isPlaySound and hand the view model to the include
            // again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property id 1 (the view model) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the include, 1 is isPlaySound
        // and 2 is the view model. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaySound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets a dirty bit. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaySound(androidx.databinding.ObservableBoolean ViewModelIsPlaySound, int fieldId) {
        // A change to isPlaySound sets 0x2. That bit falls in mask 0xe, so only the sound icon is
        // recomputed, not the listeners or the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel ViewModel, int fieldId) {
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
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsPlaySoundIvSoundAndroidDrawableSoundOnIvSoundAndroidDrawableSoundOff = null;
        boolean viewModelIsPlaySoundGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPlaySound = null;
        com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel viewModel = mViewModel;

        // The 0xe mask covers 0x2, 0x4 and 0x8. If the view model or its field is null, the value
        // stays false and the icon becomes sound_off.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPlaySound
                    viewModelIsPlaySound = viewModel.isPlaySound;
                }
                // Moves slot 1's observation to whatever isPlaySound field the current view model
                // holds. A null field simply leaves nothing observed in that slot.
                updateRegistration(1, viewModelIsPlaySound);


                if (viewModelIsPlaySound != null) {
                    // read viewModel.isPlaySound.get()
                    viewModelIsPlaySoundGet = viewModelIsPlaySound.get();
                }
            // Notes the chosen branch in the local flags: 0x20 for sound_on, 0x10 for sound_off.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsPlaySoundGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isPlaySound.get() ? @drawable/sound_on : @drawable/sound_off
                viewModelIsPlaySoundIvSoundAndroidDrawableSoundOnIvSoundAndroidDrawableSoundOff = ((viewModelIsPlaySoundGet) ? getDrawableFromResource(ivSound, R.drawable.sound_on) : getDrawableFromResource(ivSound, R.drawable.sound_off));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model reaches the title include only on a view model change (0x4) or a full
            // rebind (0x8). A change to isPlaySound alone (0x2) does not pass it on.
            include.setViewModel(viewModel);
        }
        // The listeners are fixed at construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAboutJiqiTravel.setOnClickListener(mCallback73);
            this.ivAboutJiqiTravel2.setOnClickListener(mCallback72);
            this.ivCommonAddress.setOnClickListener(mCallback69);
            this.ivLegalFrame.setOnClickListener(mCallback71);
            // ivOpenSound (id 1) and ivSound (id 2) both lead to soundReminder.
            this.ivOpenSound.setOnClickListener(mCallback67);
            this.ivSound.setOnClickListener(mCallback68);
            this.ivUrgentContact.setOnClickListener(mCallback70);
            this.mboundView9.setOnClickListener(mCallback75);
            this.rlUpdateVersion.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the drawable chosen above. For example, when isPlaySound is true, ivSound shows
            // sound_on.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSound, viewModelIsPlaySoundIvSoundAndroidDrawableSoundOnIvSoundAndroidDrawableSoundOff);
        }
        // Runs the include's pending bindings after it has received its view model, so the title
        // updates in the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the id each listener was given in the constructor. mViewModel is read into a
        // local once, and if it is null the click does nothing, so clicks before setViewModel are
        // dropped.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.soundReminder();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.soundReminder();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.commonAddress();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.urgentContact();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.legalProvisions();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    // Id 6 comes from ivAboutJiqiTravel2, while ivAboutJiqiTravel carries id 7 and
                    // calls about.
                    viewModel.xy();
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.about();
                }
                break;
            }
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    // Id 8 belongs to the rlUpdateVersion row, and id 9 below belongs to the
                    // Button in slot 9.
                    viewModel.newVersionsOnClick();
                }
                break;
            }
            case 9: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.logout();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
}
