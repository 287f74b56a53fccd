/*
 * Holds typed references to the views of the order_activity_cancel_reason layout, the nested title
 * binding and a bindable CancelReasonViewModel, and offers static factories that create or attach
 * such a binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The variants without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel, which writes mViewModel, while getViewModel only reads it.
 */
package com.torlatec.jycar.order.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel;

public abstract class CancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelSubmit;

  @NonNull
  public final EditText etCancelOther;

  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final RadioGroup rgItems;

  @NonNull
  public final ScrollView svRadioGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and written only by a subclass through setViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected CancelReasonViewModel mViewModel;

  protected CancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelSubmit, EditText etCancelOther, CommonIncludeTitleBinding includeTitle,
      RadioGroup rgItems, ScrollView svRadioGroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSubmit = btnCancelSubmit;
    this.etCancelOther = etCancelOther;
    this.includeTitle = includeTitle;
    // Registering the title binding as contained ties it to this binding, so a rebind request from
    // the title is handled through this parent instead of being scheduled on its own.
    setContainedBinding(this.includeTitle);
    this.rgItems = rgItems;
    this.svRadioGroup = svRadioGroup;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public CancelReasonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store the value in mViewModel, or getViewModel keeps returning the
   * previous one.
   */
  public abstract void setViewModel(@Nullable CancelReasonViewModel viewModel);

  @NonNull
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_activity_cancel_reason, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // also receives it as a child.
    return ViewDataBinding.<CancelReasonBinding>inflateInternal(inflater, R.layout.order_activity_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_activity_cancel_reason, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached, and the caller must add it to a
    // parent or set it as content.
    return ViewDataBinding.<CancelReasonBinding>inflateInternal(inflater, R.layout.order_activity_cancel_reason, null, false, component);
  }

  public static CancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from order_activity_cancel_reason.
    return (CancelReasonBinding)bind(component, view, R.layout.order_activity_cancel_reason);
  }
}
