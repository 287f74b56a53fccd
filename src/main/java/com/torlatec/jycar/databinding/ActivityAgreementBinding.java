/*
 * Typed view holder for the agreement screen layout, exposing its title include, a divider and
 * three agreement rows as final fields set once in the constructor. Every static inflate and bind
 * method routes through the data binding library with the activity_agreement layout, and the
 * overloads without a component pass DataBindingUtil's default component. The layout declares no
 * bindable variables, so the binding only holds views; ActivityAgreementBindingImpl does the view
 * lookup and the rebinding.
 */
package com.torlatec.jycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  /**
   * Nested binding for the included common title layout; it is registered as a contained binding
   * so its work is tied to this binding.
   */
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout xy1;

  @NonNull
  public final LinearLayout xy2;

  @NonNull
  public final LinearLayout xy3;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the title include
   * arrives already built.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding includeTitle, View ivLine, LinearLayout xy1, LinearLayout xy2,
      LinearLayout xy3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registering the include lets this binding's lifecycle and rebinds reach the title bar's
    // binding too.
    setContainedBinding(this.includeTitle);
    this.ivLine = ivLine;
    this.xy1 = xy1;
    this.xy2 = xy2;
    this.xy3 = xy3;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_agreement, using the default component.
   */
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
