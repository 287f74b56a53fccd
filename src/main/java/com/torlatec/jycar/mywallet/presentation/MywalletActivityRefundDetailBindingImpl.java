/*
 * Concrete binding for the refund-detail screen. It maps the view tree into six slots: 0 root
 * LinearLayout, 1 ConstraintLayout, 2 recycler view, 3 title include, 4 empty-list include, 5
 * pull-to-refresh layout. It watches three observable sources: local field 0 the title include, 1
 * the view model, and 2 the view model's adapter field. Each change sets a bit in mDirtyFlags.
 * executeBindings snapshots and clears those bits, pushes the view model into both includes and
 * sets the adapter on the recycler view, then runs the child bindings.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public class MywalletActivityRefundDetailBindingImpl extends MywalletActivityRefundDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0's child is filled from common_include_title into slot 3, and slot 1's child from
    // refund_detail_finished_none_list into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {3},
            new int[] {R.layout.common_include_title});
    sIncludes.setIncludes(1, 
            new String[] {"refund_detail_finished_none_list"},
            new int[] {4},
            new int[] {R.layout.refund_detail_finished_none_list});
    // rl_list carries an id but no bound expression, so it is located by id and stored in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_list, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final com.torlatec.jycar.databinding.RefundDetailFinishedNoneListBinding mboundView11;
  // bit 0: include, bit 1: viewModel, bit 2: viewModel.refundDetailAdapter, bit 3: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MywalletActivityRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a six-element array indexed by the slot numbers
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MywalletActivityRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 sizes the observer slots used by updateRegistration, matching local field ids 0
    // to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[3]
        , (com.jq.android.component.pulltorefresh.PullToRefreshLayout) bindings[5]
        , (com.jq.android.component.pulltorefresh.PullableRecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so the view is no longer treated as
    // unbound.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.torlatec.jycar.databinding.RefundDetailFinishedNoneListBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.rvList.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so views show the initial model state without waiting for a
    // change.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, but it lies inside both the 0xe and 0xa masks in executeBindings,
        // so every block runs.
        mDirtyFlags = 0x8L;
    }
    // Children keep their own dirty state, so they must be invalidated too or they would keep
    // stale values.
    include.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if this binding or either included child still has flags set.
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
    // Id 1 is the viewModel variable; any other id returns false so the caller knows this layout
    // does not declare it.
    if (1 == variableId) {
      setViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel ViewModel) {
    // Moves the slot-1 observer from the previous model to this one, so later property changes
    // arrive as onFieldChange(1, ...).
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 matches both masks, so a new model both refreshes the includes and re-reads the
        // adapter.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Children need the same owner so their own LiveData-style observations follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot given to updateRegistration; returning true lets the base class
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelRefundDetailAdapter((androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.view.adapter.RefundDetailAdapter>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.torlatec.jycar.databinding.CommonIncludeTitleBinding Include, int fieldId) {
    switch (fieldId) {
      // Only field id 0, the whole-object change, marks the include dirty; other property ids
      // return false and cause no rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRefundDetailAdapter(androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.view.adapter.RefundDetailAdapter> ViewModelRefundDetailAdapter, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x4 lies only in 0xe, so a new adapter value re-sets the recycler adapter but
            // leaves the includes untouched.
            mDirtyFlags |= 0x4L;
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
        // Reading and clearing under the lock means a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.torlatec.jycar.mywallet.presentation.view.adapter.RefundDetailAdapter> viewModelRefundDetailAdapter = null;
    com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel viewModel = mViewModel;
    com.torlatec.jycar.mywallet.presentation.view.adapter.RefundDetailAdapter viewModelRefundDetailAdapterGet = null;

    // 0xe covers bits 1 to 3: a view model change, an adapter change or a full rebind.
    if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read ViewModel.refundDetailAdapter
                viewModelRefundDetailAdapter = viewModel.refundDetailAdapter;
            }
            // Re-points slot 2 at the current ObservableField; passing null when there is no model
            // drops the old listener.
            updateRegistration(2, viewModelRefundDetailAdapter);


            if (viewModelRefundDetailAdapter != null) {
                // read ViewModel.refundDetailAdapter.get()
                viewModelRefundDetailAdapterGet = viewModelRefundDetailAdapter.get();
            }
    }
    // 0xa covers only the view model and full-rebind bits; an include change (bit 0) runs neither
    // block here.
    if ((dirtyFlags & 0xaL) != 0) {

        this.include.setViewModel(viewModel);
        this.mboundView11.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Gets null when the model or its field is missing, which leaves the recycler view with no
        // adapter.
        this.rvList.setAdapter(viewModelRefundDetailAdapterGet);
    }
    // Children flush their own pending bindings after this binding has handed them the current
    // model.
    executeBindingsOn(include);
    executeBindingsOn(mboundView11);
  }
}
