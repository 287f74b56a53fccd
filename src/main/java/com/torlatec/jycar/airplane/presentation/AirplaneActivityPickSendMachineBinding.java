/*
 * Abstract androidx data-binding class for the airplane_activity_pick_send_machine layout. It
 * exposes the included title binding, the XTabLayout and the ViewPager, and holds the
 * PickSendMachineViewModel variable. Its static inflate and bind factories delegate with
 * DataBindingUtil's default component, just as the item binding's factories do. The included title
 * binding is linked to this one through setContainedBinding.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class AirplaneActivityPickSendMachineBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout. The subclass passes the same view model to it
   * and runs its bindings within its own pass.
   */
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel, which also forwards the model to the nested
   * bindings on the next pass.
   */
  @Bindable
  protected PickSendMachineViewModel mViewModel;

  protected AirplaneActivityPickSendMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonIncludeTitleBinding include, XTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // This must come after include is assigned, since setContainedBinding makes this binding the
    // parent of the nested one.
    setContainedBinding(this.include);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and mark it dirty. The model reaches the nested bindings only
   * when executeBindings runs.
   */
  public abstract void setViewModel(@Nullable PickSendMachineViewModel viewModel);

  @Nullable
  public PickSendMachineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AirplaneActivityPickSendMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirplaneActivityPickSendMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding resolves the concrete binding from the layout id passed here.
    return ViewDataBinding.<AirplaneActivityPickSendMachineBinding>inflateInternal(inflater, R.layout.airplane_activity_pick_send_machine, root, attachToRoot, component);
  }

  @NonNull
  public static AirplaneActivityPickSendMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirplaneActivityPickSendMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller adds the root view where needed.
    return ViewDataBinding.<AirplaneActivityPickSendMachineBinding>inflateInternal(inflater, R.layout.airplane_activity_pick_send_machine, null, false, component);
  }

  public static AirplaneActivityPickSendMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirplaneActivityPickSendMachineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, using the given component.
    return (AirplaneActivityPickSendMachineBinding)bind(component, view, R.layout.airplane_activity_pick_send_machine);
  }
}
