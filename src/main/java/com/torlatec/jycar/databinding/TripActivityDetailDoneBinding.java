/*
 * Declares typed view handles and a view-model slot for the trip_activity_detail_done layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The inflate and bind factories end in ViewDataBinding.inflateInternal or bind and return an
 * instance of this type. The protected constructor receives the views from a subclass and stores
 * them in the public final fields. TripActivityDetailDoneBindingImpl in this document is such a
 * subclass. Callers get an instance and then call setViewModel, so the subclass can push
 * TripDetailViewModel data into the views and route clicks back to it.
 */
package com.torlatec.jycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel;

public abstract class TripActivityDetailDoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clConstraintLayoutDone;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ImageView ivTripDriverPhone;

  @NonNull
  public final ImageView ivVehicleType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvStarsScore;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTripDriverCarType;

  @NonNull
  public final TextView tvTripDriverName;

  @NonNull
  public final TextView tvTripMoney;

  @NonNull
  public final RelativeLayout tvTripPlateNumber;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvYuan;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set, and the subclass reads it both when filling views and when handling clicks.
   */
  @Bindable
  protected TripDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks;
   * TripActivityDetailDoneBindingImpl passes 3. Each view argument is stored unchanged in the
   * matching field, so callers must pass them in the declared order.
   */
  protected TripActivityDetailDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ConstraintLayout clConstraintLayoutDone, ImageView ivHeadImage,
      ImageView ivStars, ImageView ivTripDriverPhone, ImageView ivVehicleType, View line,
      TextView tvCarNo, TextView tvStarsScore, TextView tvTotalMoney,
      TextView tvTripDriverCarType, TextView tvTripDriverName, TextView tvTripMoney,
      RelativeLayout tvTripPlateNumber, TextView tvVehicleType, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clConstraintLayoutDone = clConstraintLayoutDone;
    this.ivHeadImage = ivHeadImage;
    this.ivStars = ivStars;
    this.ivTripDriverPhone = ivTripDriverPhone;
    this.ivVehicleType = ivVehicleType;
    this.line = line;
    this.tvCarNo = tvCarNo;
    this.tvStarsScore = tvStarsScore;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTripDriverCarType = tvTripDriverCarType;
    this.tvTripDriverName = tvTripDriverName;
    this.tvTripMoney = tvTripMoney;
    this.tvTripPlateNumber = tvTripPlateNumber;
    this.tvVehicleType = tvVehicleType;
    this.tvYuan = tvYuan;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Null is accepted; with
   * the subclass shown, the text views then receive null and btnPay and tvTotalMoney stay visible.
   */
  public abstract void setViewModel(@Nullable TripDetailViewModel viewModel);

  @Nullable
  public TripDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripActivityDetailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so binding adapters
    // registered there also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object. Prefer
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static TripActivityDetailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it;
    // with true, the inflated view is added to root at once.
    return ViewDataBinding.<TripActivityDetailDoneBinding>inflateInternal(inflater, R.layout.trip_activity_detail_done, root, attachToRoot, component);
  }

  @NonNull
  public static TripActivityDetailDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object. Prefer
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static TripActivityDetailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout's root element gets no parent-derived layout params.
    // The caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<TripActivityDetailDoneBinding>inflateInternal(inflater, R.layout.trip_activity_detail_done, null, false, component);
  }

  public static TripActivityDetailDoneBinding bind(@NonNull View view) {
    // Intended for a view that was already inflated from trip_activity_detail_done; it uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object. Prefer
   * {@link #bind(View)}.
   */
  @Deprecated
  public static TripActivityDetailDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against R.layout.trip_activity_detail_done and
    // casts the result to this type.
    return (TripActivityDetailDoneBinding)bind(component, view, R.layout.trip_activity_detail_done);
  }
}
