/*
 * Implements the open-account binding. Static tables map the views with ids and the two included
 * layouts (title bar and loading view) into slots of a bindings array, and the constructor takes
 * its views from that array and creates three click callbacks. A dirty-flag bitmask decides what
 * executeBindings updates. Setting the view model marks it dirty and pushes it into both includes
 * on the next pass. Clicks return through _internalCallbackOnClick to view model methods, each
 * guarded by a null check.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

/**
 * @Description 为Ta开通界面
 */
public class ActivityOpenAccountBindingImpl extends ActivityOpenAccountBinding implements com.torlatec.jycar.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 is the size of the bindings array: slots 0 to 3 hold the root and three tagged views, 4
    // and 5 the includes, and 6 to 11 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Both includes sit inside the view at index 0 and are stored in bindings slots 4 and 5.
    sIncludes.setIncludes(0, 
        new String[] {"common_include_title", "common_view_loading"},
        new int[] {4, 5},
        new int[] {com.torlatec.jycar.R.layout.common_include_title, com.torlatec.jycar.R.layout.common_view_loading});
    // Maps each view id to its slot in the bindings array; the casts in the private constructor
    // read exactly these slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_my_name, 6);
    sViewsWithIds.put(R.id.ll_bag, 7);
    sViewsWithIds.put(R.id.ed_ta_name, 8);
    sViewsWithIds.put(R.id.et_phone, 9);
    sViewsWithIds.put(R.id.ll_tex, 10);
    sViewsWithIds.put(R.id.tv_, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Loading-view include, which has no field in the base class; it is kept here so it can also
   * receive the view model.
   */
  @NonNull
  private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.Button mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback12;
  /**
   * Listener source ids do not follow the field name digits: mCallback10 is id 1, mCallback11 is
   * id 2 and mCallback12 is id 3.
   */
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback11;

  public ActivityOpenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills the 12-slot array from sIncludes and sViewsWithIds
    // before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityOpenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count: slot 0 watches the title include and slot 1 the view model,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[9]
      , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[11]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags on the root and the three tagged views removes their binding markers once
    // the views have been taken from the array.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[5];
    // Marks the loading include as contained so its rebind requests go through this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 3);
    // Id 1 goes to the LinearLayout (mailListOnClick), id 2 to the TextView (agreementOnClick) and
    // id 3 to the Button (forOpeningOnClick).
    mCallback10 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 1);
    mCallback11 = new com.torlatec.jycar.generated.callback.OnClickListener(this, 2);
    // Sets only flag 0x4, so the first executeBindings attaches the listeners and passes the
    // still-null view model to the includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone runs both branches of executeBindings, because it is also part of the 0x6 mask
      // used for the view model.
      mDirtyFlags = 0x4L;
    }
    // The includes are invalidated as well, so their own views refresh on the next pass.
    include.invalidateAll();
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
    // Pending work in either include also counts as pending for this binding.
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
      // Id 1 is the only variable this binding accepts; for any other id it returns false so the
      // caller knows nothing was set.
      if (1 == variableId) {
        setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel ViewModel) {
    // Registers the view model in local field slot 1, so change notifications it sends arrive in
    // onFieldChange as case 1.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 makes the next pass hand the new view model to both includes, while listeners
      // stay as they are because 0x4 is not set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a change dirtied this binding, which is what causes a rebind to be
    // scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
    switch (fieldId) {
      // Only field id 0, the all-properties id, dirties anything; changes to single properties of
      // the title include are ignored.
      case 0: {
        synchronized(this) {
            // executeBindings tests only 0x6 and 0x4, so this flag leads to no work here beyond
            // running the include's own bindings.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // An all-properties change on the view model is handled the same way as setting it
            // again.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so changes made during this pass set new bits
      // and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel viewModel = mViewModel;
    // 0x6 covers a newly set view model (0x2) and the full pass from invalidateAll (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
        include.setViewModel(viewModel);
        mboundView01.setViewModel(viewModel);
    }
    // The listener objects never change, so they are attached only on the full pass.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback10);
        this.mboundView2.setOnClickListener(mCallback11);
        this.mboundView3.setOnClickListener(mCallback12);
    }
    // The includes run after this binding has assigned them the current view model.
    executeBindingsOn(include);
    executeBindingsOn(mboundView01);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each listener in the constructor.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel viewModel = mViewModel;



        // A click that arrives before any view model is set is dropped without effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.mailListOnClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.agreementOnClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.forOpeningOnClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
