/*
 * Ties the refund-detail activity layout to a RefundDetailViewModel. It exposes the title include,
 * the pull-to-refresh container and its recycler view as fields. Every static inflate and bind
 * factory resolves to the same mywallet_activity_refund_detail layout resource. A concrete
 * subclass supplies setViewModel and the work of pushing values into views.
 */
package com.torlatec.jycar.mywallet.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel;
import com.jq.android.component.pulltorefresh.PullToRefreshLayout;
import com.jq.android.component.pulltorefresh.PullableRecyclerView;

public abstract class MywalletActivityRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final PullToRefreshLayout rlList;

  @NonNull
  public final PullableRecyclerView rvList;

  @Bindable
  protected RefundDetailViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; the subclass decides which tree slot
   * feeds each parameter.
   */
  protected MywalletActivityRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, PullToRefreshLayout rlList,
      PullableRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title binding as a child, so its rebind requests are routed through this
    // binding instead of running on their own.
    setContainedBinding(this.include);
    this.rlList = rlList;
    this.rvList = rvList;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; getViewModel only
   * returns that field.
   */
  public abstract void setViewModel(@Nullable RefundDetailViewModel viewModel);

  @Nullable
  public RefundDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MywalletActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component; the deprecated overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned views are not
    // added to it.
    return ViewDataBinding.<MywalletActivityRefundDetailBinding>inflateInternal(inflater, R.layout.mywallet_activity_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MywalletActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywalletActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<MywalletActivityRefundDetailBinding>inflateInternal(inflater, R.layout.mywallet_activity_refund_detail, null, false, component);
  }

  public static MywalletActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MywalletActivityRefundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast holds only because the layout id selects
    // this binding type.
    return (MywalletActivityRefundDetailBinding)bind(component, view, R.layout.mywallet_activity_refund_detail);
  }
}
