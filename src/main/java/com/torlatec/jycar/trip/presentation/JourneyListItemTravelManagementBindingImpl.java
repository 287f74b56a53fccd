/*
 * Concrete binding for a trip row that shows five TripModel strings in text views and, through
 * inverse listeners, copies any text change in those views back into the model's setters. setModel
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the mask under the lock, copies the model strings into the views when either bit is
 * set, and installs the text watchers only on a full rebind. The model is not observed, so the
 * views change only when setModel or invalidateAll schedules a pass.
 */
package com.torlatec.jycar.trip.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlatec.jycar.R;

public class JourneyListItemTravelManagementBindingImpl extends JourneyListItemTravelManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. These ids belong to plain image views that only need to be located, at
    // slots 6 to 10.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_background, 6);
    sViewsWithIds.put(R.id.iv_right_arrow, 7);
    sViewsWithIds.put(R.id.iv_time, 8);
    sViewsWithIds.put(R.id.iv_, 9);
    sViewsWithIds.put(R.id.iv_end_bag, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView5;
  /**
   * Two-way path for the status text view at slot 2. When its text changes, the current string is
   * copied into the model's status; if no model is set, the change is dropped.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.status
          //         is model.setStatus((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          com.torlatec.jycar.trip.presentation.model.TripModel model = mModel;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              model.setStatus(((java.lang.String) callbackArg_0));
          }
      }
  };
  /**
   * Same pattern for the end-name text view at slot 5, writing into the model's end name.
   */
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.endName
          //         is model.setEndName((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          com.torlatec.jycar.trip.presentation.model.TripModel model = mModel;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              model.setEndName(((java.lang.String) callbackArg_0));
          }
      }
  };
  /**
   * Same pattern for the start-address view, writing into the model's start name.
   */
  private InverseBindingListener tvTravelStartAddressandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.startName
          //         is model.setStartName((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTravelStartAddress);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          com.torlatec.jycar.trip.presentation.model.TripModel model = mModel;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              model.setStartName(((java.lang.String) callbackArg_0));
          }
      }
  };
  /**
   * Same pattern for the travel-time view, writing into the model's displayed start time.
   */
  private InverseBindingListener tvTravelTimeandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.serverStartTimeShow
          //         is model.setServerStartTimeShow((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTravelTime);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          com.torlatec.jycar.trip.presentation.model.TripModel model = mModel;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              model.setServerStartTimeShow(((java.lang.String) callbackArg_0));
          }
      }
  };
  /**
   * Same pattern for the travel-type view, writing into the model's service name.
   */
  private InverseBindingListener tvTravelTypeandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.serviceName
          //         is model.setServiceName((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTravelType);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          com.torlatec.jycar.trip.presentation.model.TripModel model = mModel;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              model.setServiceName(((java.lang.String) callbackArg_0));
          }
      }
  };
  // bit 0 (0x1L): model, bit 1 (0x2L): full rebind (text watchers)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public JourneyListItemTravelManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 is the root, 1 to 5 are the text views with expressions, and 6 to 10 are the
    // plain image views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private JourneyListItemTravelManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvTravelStartAddress.setTag(null);
    this.tvTravelTime.setTag(null);
    this.tvTravelType.setTag(null);
    setRootTag(root);
    // Leaves the mask at 0x2, so the first pass both fills the texts and installs the watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit alone is enough, because 0x2 falls inside both masks that
        // executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id of model
    if (2 == variableId) {
      // An unchecked cast: a value of another type here fails with a ClassCastException instead of
      // returning false.
      setModel((com.torlatec.jycar.trip.presentation.model.TripModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.torlatec.jycar.trip.presentation.model.TripModel Model) {
    // Stored without updateRegistration, so later property changes inside the model do not trigger
    // a rebind by themselves.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property id 2 matches the id that setVariable checks.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null, so with no model every text view is set to null and shows empty.
    java.lang.String androidTextModelGetStatus = null;
    com.torlatec.jycar.trip.presentation.model.TripModel model = mModel;
    java.lang.String androidTextModelGetServerStartTimeShow = null;
    java.lang.String androidTextModelGetServiceName = null;
    java.lang.String androidTextModelGetEndName = null;
    java.lang.String androidTextModelGetStartName = null;

    // Either bit refreshes the text: 0x1 after setModel and 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.status
            androidTextModelGetStatus = model.getStatus();
            // read model.serverStartTimeShow
            androidTextModelGetServerStartTimeShow = model.getServerStartTimeShow();
            // read model.serviceName
            androidTextModelGetServiceName = model.getServiceName();
            // read model.endName
            androidTextModelGetEndName = model.getEndName();
            // read model.startName
            androidTextModelGetStartName = model.getStartName();
        }
    }
    // On the first pass the texts are set before any watcher exists, so the initial fill does not
    // call back into the model. On later passes the watchers are already installed, so a changed
    // text can be copied back into the same model through its setters.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextModelGetStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidTextModelGetEndName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelStartAddress, androidTextModelGetStartName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelTime, androidTextModelGetServerStartTimeShow);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelType, androidTextModelGetServiceName);
    }
    // Only a full rebind installs the watchers. For example, setModel alone gives mask 0x1, and
    // 0x1 & 0x2 = 0, so the existing watchers stay as they are.
    if ((dirtyFlags & 0x2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTravelStartAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTravelStartAddressandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTravelTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTravelTimeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTravelType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTravelTypeandroidTextAttrChanged);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no observed fields, no change notification can mark this binding dirty.
    return false;
  }
}
