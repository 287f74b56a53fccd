/*
 * Typed view holder for the customer-service feedback layout. Its fields expose the submit button,
 * the feedback text, the question radio group, three FrameLayout and ImageView groups with
 * matching delete images, two counters, the included title bar and a bindable view model. Every
 * static inflate and bind method resolves through ViewDataBinding with the same layout resource,
 * and a concrete subclass supplies setViewModel. Callers inflate or bind once, set the view model,
 * and then reach the views through these fields.
 */
package com.torlatec.jycar.customerservice.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class CustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedbackBody;

  @NonNull
  public final CommonIncludeTitleBinding include;

  @NonNull
  public final ImageView ivCusOne;

  @NonNull
  public final ImageView ivCusThree;

  @NonNull
  public final ImageView ivCusTwo;

  @NonNull
  public final ImageView ivDeleteOne;

  @NonNull
  public final ImageView ivDeleteThree;

  @NonNull
  public final ImageView ivDeleteTwo;

  @NonNull
  public final FrameLayout llCusOne;

  @NonNull
  public final FrameLayout llCusThree;

  @NonNull
  public final FrameLayout llCusTwo;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioGroup rgSelectQuestion;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvService;

  /**
   * Returned as is by getViewModel, so it reads null until a view model has been stored here.
   */
  @Bindable
  protected CustomerServiceViewModel mViewModel;

  /**
   * Receives every view already found in the layout root, in this fixed order, along with the
   * binding component and local field count that are handed on to ViewDataBinding.
   */
  protected CustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etFeedbackBody, CommonIncludeTitleBinding include, ImageView ivCusOne,
      ImageView ivCusThree, ImageView ivCusTwo, ImageView ivDeleteOne, ImageView ivDeleteThree,
      ImageView ivDeleteTwo, FrameLayout llCusOne, FrameLayout llCusThree, FrameLayout llCusTwo,
      RadioButton rbType1, RadioGroup rgSelectQuestion, TextView tvImgNum, TextView tvInputNumber,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedbackBody = etFeedbackBody;
    this.include = include;
    // Registers the included title binding as contained in this one, so refreshing this binding
    // also runs the title bar's pending bindings.
    setContainedBinding(this.include);
    this.ivCusOne = ivCusOne;
    this.ivCusThree = ivCusThree;
    this.ivCusTwo = ivCusTwo;
    this.ivDeleteOne = ivDeleteOne;
    this.ivDeleteThree = ivDeleteThree;
    this.ivDeleteTwo = ivDeleteTwo;
    this.llCusOne = llCusOne;
    this.llCusThree = llCusThree;
    this.llCusTwo = llCusTwo;
    this.rbType1 = rbType1;
    this.rgSelectQuestion = rgSelectQuestion;
    this.tvImgNum = tvImgNum;
    this.tvInputNumber = tvInputNumber;
    this.tvService = tvService;
  }

  public abstract void setViewModel(@Nullable CustomerServiceViewModel viewModel);

  @Nullable
  public CustomerServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default binding component. With attachToRoot true the new root is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerServiceBinding>inflateInternal(inflater, R.layout.customerservice_activity_customerservice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomerServiceBinding>inflateInternal(inflater, R.layout.customerservice_activity_customerservice, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the same layout, using the default component.
   */
  @NonNull
  public static CustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is customerservice_activity_customerservice, the resource
    // passed alongside it.
    return (CustomerServiceBinding)bind(component, view, R.layout.customerservice_activity_customerservice);
  }
}
