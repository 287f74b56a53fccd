/*
 * Concrete binding for the trip list screen that passes one TripListViewModel into two included
 * layouts, a title bar and a loading view. A 64-bit dirty mask records pending work: setViewModel
 * and observable change callbacks set bits, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the mask under the object's lock, pushes the view model into
 * both children, then runs their pending bindings. Invalidation and the lifecycle owner are
 * forwarded to both children so all three refresh together.
 */
package com.torlatec.jycar.trip.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;

public class JourneyActivityTravelManagerBindingImpl extends JourneyActivityTravelManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six view slots: 0 is the root, 1 the inner container, 2 the title include, 3 the loading
    // include, 4 the tab layout and 5 the view pager. The first argument of each setIncludes call
    // is the slot of the view that contains that include.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {2},
            new int[] {R.layout.common_include_title});
    sIncludes.setIncludes(1, 
            new String[] {"common_view_loading"},
            new int[] {3},
            new int[] {R.layout.common_view_loading});
    sViewsWithIds = new SparseIntArray();
    // Views that carry no expressions are only located by id and stored at the given slots.
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final com.torlatec.jycar.databinding.CommonViewLoadingBinding mboundView11;
  // bit 0 (0x1L): include, bit 1 (0x2L): viewModel, bit 2 (0x4L): full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public JourneyActivityTravelManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a six-element array using sIncludes and
    // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private JourneyActivityTravelManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two local observable fields: slot 0 for include and slot 1 for the view model,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[2]
      , (com.androidkun.xtablayout.XTabLayout) bindings[4]
      , (com.torlatec.jycar.trip.presentation.view.adapter.ViewPagerSlide) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.torlatec.jycar.databinding.CommonViewLoadingBinding) bindings[3];
    // Makes the loading include a child too, so it follows this binding's rebinds just like the
    // title include.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Replaces the all-ones starting mask with only the full-rebind bit and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated as well, so a full rebind refreshes every nested view and not only
    // the view model they receive.
    include.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while this binding or either child still has something queued.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of viewModel
    if (1 == variableId) {
      setViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel ViewModel) {
    // Observes the new view model as local field 1, so its change callbacks reach
    // onChangeViewModel. Passing null drops the previous observation.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the same id that setVariable matches for the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(CommonIncludeTitleBinding Include, int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(TripListViewModel ViewModel, int fieldId) {
    // Only a whole-object change marks the view model dirty. Any other property id returns false
    // and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means changes that arrive during binding set
      // fresh bits and cause another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel viewModel = mViewModel;
    // Mask 0x6 covers the view-model bit and the full-rebind bit. For example, a title-only change
    // (0x1) gives 0x1 & 0x6 = 0, so the view model is not set again, but both children are still
    // flushed below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setViewModel(viewModel);
      mboundView11.setViewModel(viewModel);
    }
    // Runs each child's pending bindings right away, so the children update in the same pass as
    // this binding.
    executeBindingsOn(include);
    executeBindingsOn(mboundView11);
  }
}
