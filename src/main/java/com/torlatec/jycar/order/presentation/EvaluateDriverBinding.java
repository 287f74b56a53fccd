/*
 * Declares the typed view holder for the order_activity_driver_evaluate layout. It holds public
 * final references to the rating bar, six check boxes, the feedback edit text, the submit button,
 * the driver info texts and the included title binding, plus the bound EvaluateDriverViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that one layout id, using DataBindingUtil's default component when none is given. A concrete
 * subclass supplies setViewModel and the binding logic; this class only stores the views and the
 * model.
 */
package com.torlatec.jycar.order.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.ZQImageViewRoundOval;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel;

/**
 * Abstract because setViewModel has no body here, so an instance can only come from a concrete
 * subclass.
 */
public abstract class EvaluateDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbBeautiful;

  @NonNull
  public final CheckBox cbClean;

  @NonNull
  public final CheckBox cbClean1;

  @NonNull
  public final CheckBox cbFrank;

  @NonNull
  public final CheckBox cbHumor;

  @NonNull
  public final CheckBox cbTechnologyGood;

  @NonNull
  public final EditText etFeedbackBody;

  /**
   * This is the binding of the included title layout, not a plain View, which is why the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final ImageView ivDriverEvaluate;

  @NonNull
  public final ZQImageViewRoundOval ivDriverIcon;

  @NonNull
  public final RatingBar srEvaluate;

  @NonNull
  public final TextView tvDissatisfied;

  @NonNull
  public final TextView tvDriverCarBrand;

  @NonNull
  public final TextView tvDriverGrade;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPlateNumber;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvVeryDissatisfied;

  @NonNull
  public final TextView tvVerySatisfaction;

  @NonNull
  public final View viewLine;

  @Bindable
  protected EvaluateDriverViewModel mViewModel;

  protected EvaluateDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbBeautiful, CheckBox cbClean, CheckBox cbClean1, CheckBox cbFrank,
      CheckBox cbHumor, CheckBox cbTechnologyGood, EditText etFeedbackBody,
      CommonIncludeTitleBinding include, ImageView ivDriverEvaluate, ZQImageViewRoundOval ivDriverIcon,
      RatingBar srEvaluate, TextView tvDissatisfied, TextView tvDriverCarBrand,
      TextView tvDriverGrade, TextView tvDriverName, TextView tvDriverPlateNumber,
      TextView tvOrdinary, TextView tvSatisfaction, TextView tvVeryDissatisfied,
      TextView tvVerySatisfaction, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbBeautiful = cbBeautiful;
    this.cbClean = cbClean;
    this.cbClean1 = cbClean1;
    this.cbFrank = cbFrank;
    this.cbHumor = cbHumor;
    this.cbTechnologyGood = cbTechnologyGood;
    this.etFeedbackBody = etFeedbackBody;
    this.include = include;
    // Registers the included binding right after it is stored, so it is tracked as a child of this
    // binding rather than as a separate one.
    setContainedBinding(this.include);
    this.ivDriverEvaluate = ivDriverEvaluate;
    this.ivDriverIcon = ivDriverIcon;
    this.srEvaluate = srEvaluate;
    this.tvDissatisfied = tvDissatisfied;
    this.tvDriverCarBrand = tvDriverCarBrand;
    this.tvDriverGrade = tvDriverGrade;
    this.tvDriverName = tvDriverName;
    this.tvDriverPlateNumber = tvDriverPlateNumber;
    this.tvOrdinary = tvOrdinary;
    this.tvSatisfaction = tvSatisfaction;
    this.tvVeryDissatisfied = tvVeryDissatisfied;
    this.tvVerySatisfaction = tvVerySatisfaction;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and the subclass then
   * binds null text and a 0 rating.
   */
  public abstract void setViewModel(@Nullable EvaluateDriverViewModel viewModel);

  @Nullable
  public EvaluateDriverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, with DataBindingUtil's default component.
   */
  @NonNull
  public static EvaluateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<EvaluateDriverBinding>inflateInternal(inflater, R.layout.order_activity_driver_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is passed as null and attachToRoot as false, so the view is inflated without a parent.
    return ViewDataBinding.<EvaluateDriverBinding>inflateInternal(inflater, R.layout.order_activity_driver_evaluate, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * order_activity_driver_evaluate.
   */
  public static EvaluateDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluateDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call for this layout id is cast to this type.
    return (EvaluateDriverBinding)bind(component, view, R.layout.order_activity_driver_evaluate);
  }
}
