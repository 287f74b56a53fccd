/*
 * Abstract androidx data-binding class for the airplane_item_pick_send_machine layout. It holds
 * the layout's id-bearing views as public final fields and keeps the PickSendMachineViewModel
 * variable. It also offers static inflate and bind factories. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which creates the concrete binding. Storing the model and
 * scheduling a rebind are left to the subclass through setViewModel.
 */
package com.torlatec.jycar.airplane.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel;

public abstract class AirPlaneItemPickSendMachineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeAirplaneTimeLayout;

  @NonNull
  public final TextView ivAirplaneTime;

  @NonNull
  public final LinearLayout llPlaneNum;

  @NonNull
  public final TextView tvAirplaneEndAddress;

  @NonNull
  public final TextView tvAirplaneOval;

  @NonNull
  public final TextView tvAirplaneStartAddress;

  @NonNull
  public final TextView tvAirplaneTime;

  @NonNull
  public final TextView tvEndAddress;

  @Bindable
  protected PickSendMachineViewModel mViewModel;

  /**
   * The view arguments arrive already looked up from the inflated tree. _localFieldCount is the
   * number of observable slots that the subclass registers with updateRegistration.
   */
  protected AirPlaneItemPickSendMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changeAirplaneTimeLayout, TextView ivAirplaneTime,
      LinearLayout llPlaneNum, TextView tvAirplaneEndAddress, TextView tvAirplaneOval,
      TextView tvAirplaneStartAddress, TextView tvAirplaneTime, TextView tvEndAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAirplaneTimeLayout = changeAirplaneTimeLayout;
    this.ivAirplaneTime = ivAirplaneTime;
    this.llPlaneNum = llPlaneNum;
    this.tvAirplaneEndAddress = tvAirplaneEndAddress;
    this.tvAirplaneOval = tvAirplaneOval;
    this.tvAirplaneStartAddress = tvAirplaneStartAddress;
    this.tvAirplaneTime = tvAirplaneTime;
    this.tvEndAddress = tvEndAddress;
  }

  /**
   * Implementations store the model, register it for change callbacks, set a dirty bit and request
   * a rebind so the views pick up the new values.
   */
  public abstract void setViewModel(@Nullable PickSendMachineViewModel viewModel);

  @Nullable
  public PickSendMachineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater. When attachToRoot is true, the inflated
   * layout is added to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static AirPlaneItemPickSendMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirPlaneItemPickSendMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirPlaneItemPickSendMachineBinding>inflateInternal(inflater, R.layout.airplane_item_pick_send_machine, root, attachToRoot, component);
  }

  @NonNull
  public static AirPlaneItemPickSendMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated unattached, through the overload below that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirPlaneItemPickSendMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AirPlaneItemPickSendMachineBinding>inflateInternal(inflater, R.layout.airplane_item_pick_send_machine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static AirPlaneItemPickSendMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirPlaneItemPickSendMachineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AirPlaneItemPickSendMachineBinding)bind(component, view, R.layout.airplane_item_pick_send_machine);
  }
}
