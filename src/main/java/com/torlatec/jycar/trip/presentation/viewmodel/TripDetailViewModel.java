/*
 * Loads one order's trip detail for the hosting activity, then drives its bound views and map from
 * the result. getTripDetail sends the activity's orderId through the interactor. On success,
 * onNext stores the model, picks the panel and flags from the order status, and calls
 * showMapInformation, which drops start and end markers and fits the camera once the footer has
 * been drawn. The click handlers for customer service, price detail and phone read the stored
 * model, so they rely on an earlier successful load. The showLoading flag keeps a second request
 * from starting while one is running, and onRetryClick runs the load again after a failure.
 */
package com.torlatec.jycar.trip.presentation.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.popmenu.DropPopMenu;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.map.presentation.viewmodel.AMapNoLineSearchRoute;
import com.torlatec.jycar.trip.interactor.GetTripDetail;
import com.torlatec.jycar.trip.presentation.model.TripDetailModel;
import com.torlatec.jycar.trip.presentation.view.activity.TripDetailActivity;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

public class TripDetailViewModel extends CommonViewModel {
    private DropPopMenu mDropPopMenu;
    /**
     * Empty until the first successful load; every getter call below dereferences it directly.
     */
    public ObservableField<TripDetailModel> mTripDetailModel = new ObservableField<>();
    /**
     * True selects the done panel (statuses 99 and 100), false the cancel panel;
     * showMapInformation also uses it to pick which panel's height pads the map.
     */
    public ObservableBoolean showDoneOrCancel = new ObservableBoolean();
    public ObservableBoolean showCancelMoney = new ObservableBoolean();
    /**
     * True only after a status 100 load; tripPhoneOnClick refuses to dial while it is set.
     */
    public ObservableBoolean payOk = new ObservableBoolean();
    private TripDetailActivity mTripDetailActivity;
    /**
     * Kept in a field so the listener can unregister itself after its first draw.
     */
    private ViewTreeObserver.OnDrawListener mOnDrawListener;
    /**
     * Tracks whether the llAddress menu is visible; the right button toggles it and choosing a
     * menu item resets it to hidden.
     */
    private boolean isShow = false;

    public TripDetailViewModel(TripDetailActivity context) {
        mTripDetailActivity = context;
    }

    public void getTripDetail() {
        // A load already in progress makes further calls no-ops until it finishes.
        if (showLoading.get()) {
            return;
        }
        showLoading();
        GetTripDetail interactor = new GetTripDetail();
        interactor.getMap().put("id", mTripDetailActivity.orderId);
        interactor.execute(new ProcessErrorSubscriber<TripDetailModel>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Switches to the retry view, whose click handler from onRetryClick calls this
                // method again.
                showRetry();
            }

            @Override
            public void onNext(TripDetailModel tripDetailModel) {
                showContent();
                // A null result shows the content but leaves the model, flags and map untouched.
                if (tripDetailModel != null) {
                    mTripDetailModel.set(tripDetailModel);
                    // For example, status 100 shows the done panel with payOk true, the
                    // group_phone icon and the color_4b money colour; any status other than 3, 99,
                    // 100 or 110 shows a toast and finishes the activity, and the map code after
                    // the switch still runs.
                    switch (mTripDetailModel.get().getOrderStatus()) {
                        case 3:
                            showDoneOrCancel.set(false);
                            showCancelMoney.set(false);
                            break;
                        case 99:
                            showDoneOrCancel.set(true);
                            payOk.set(false);
                            mTripDetailActivity.getBinding().includeTripDetailDone.ivTripDriverPhone.setImageResource(R.mipmap.phone);
                            mTripDetailActivity.getBinding().includeTripDetailDone.tvTripMoney.setTextColor(mTripDetailActivity.getResources().getColor(R.color.theme_max));
                            setTripCarGroup();
                            break;
                        case 100:
                            showDoneOrCancel.set(true);
                            payOk.set(true);
                            mTripDetailActivity.getBinding().includeTripDetailDone.ivTripDriverPhone.setImageResource(R.mipmap.group_phone);
                            mTripDetailActivity.getBinding().includeTripDetailDone.tvTripMoney.setTextColor(mTripDetailActivity.getResources().getColor(R.color.color_4b));
                            setTripCarGroup();
                            break;
                        case 110:
                            showDoneOrCancel.set(false);
                            showCancelMoney.set(true);
                            break;
                        default:
                            ToastUtils.show("订单状态已更改，请刷新列表后重试");
                            mTripDetailActivity.finish();
                            break;
                    }
                    showMapInformation();
                }
            }
        });
    }

    @Override
    public void rightBtnOnclick() {
        // Shows the menu when it is hidden and hides it when it is shown; the flag is flipped
        // after the view change.
        if (isShow) {
            mTripDetailActivity.getBinding().llAddress.setVisibility(View.GONE);
        } else {
            mTripDetailActivity.getBinding().llAddress.setVisibility(View.VISIBLE);
        }
        isShow = !isShow;
    }

    /**
     * Type 1 opens customer service and type 2 opens valuation rules for the trip's start city
     * code; any other type only closes the menu.
     */
    public void customerServiceOnClick(int type) {
        mTripDetailActivity.getBinding().llAddress.setVisibility(View.GONE);
        isShow = false;
        if (type == 1) {
            ARouter.getInstance().build("/customerservice/customerServiceActivity").navigation();
        } else if (type == 2) {
            ARouter.getInstance().build("/main/ValuationRulesActivity").withString("curCode", mTripDetailModel.get().getStartCityCode()).navigation();
        }
    }

    private void showMapInformation() {
        // Double.parseDouble throws NumberFormatException on a non-numeric coordinate and
        // NullPointerException on null, so all four coordinates must be present.
        LatLng mStartLatLng = new LatLng(Double.parseDouble(mTripDetailModel.get().getStartLat()), Double.parseDouble(mTripDetailModel.get().getStartLng()));
        LatLng mEndLatLng = new LatLng(Double.parseDouble(mTripDetailModel.get().getEndLat()), Double.parseDouble(mTripDetailModel.get().getEndLng()));
        Marker startMarker = mTripDetailActivity.mAMap.addMarker(new MarkerOptions().position(mStartLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.start)));
        Marker endMarker = mTripDetailActivity.mAMap.addMarker(new MarkerOptions().position(mEndLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end)));
        // Markers are display-only, so taps on them do nothing.
        startMarker.setClickable(false);
        endMarker.setClickable(false);
        // Fitting the camera waits for a draw because the panel heights used for padding are only
        // measured after layout.
        mOnDrawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // Removal is posted instead of done inline because ViewTreeObserver throws
                // IllegalStateException when an OnDrawListener is removed from inside onDraw;
                // onDraw may run again before the post executes.
                UiUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTripDetailActivity.getBinding().flFootView.getViewTreeObserver().removeOnDrawListener(mOnDrawListener);
                    }
                }, 0);
                AMapNoLineSearchRoute mapRout = new AMapNoLineSearchRoute();
                mapRout.setLatLngBounds(mStartLatLng, mEndLatLng);
                int bottom;
                // Bottom padding keeps both markers above the visible panel: a panel measured at
                // 600 px, plus a dip2Px(50) result of 150, gives 750 px.
                if (showDoneOrCancel.get()) {
                    bottom = mTripDetailActivity.getBinding().includeTripDetailDone.clConstraintLayoutDone.getMeasuredHeight() + UiUtils.dip2Px(50);
                } else {
                    bottom = mTripDetailActivity.getBinding().includeTripDetailCancel.llCancel.getMeasuredHeight() + UiUtils.dip2Px(50);
                }
                // Left, top and right padding are a fixed 50 each; only the bottom depends on the
                // panel.
                mapRout.zoomToSpan(mTripDetailActivity, mTripDetailActivity.mAMap, 50, 50, 50, bottom);
            }
        };
        mTripDetailActivity.getBinding().flFootView.getViewTreeObserver().addOnDrawListener(mOnDrawListener);
    }

    private void setTripCarGroup() {
        // A car group other than 1, 2 or 3 leaves the vehicle image as it was.
        switch (mTripDetailModel.get().getCarGroup()) {
            case 1:
                mTripDetailActivity.getBinding().includeTripDetailDone.ivVehicleType.setImageResource(R.mipmap.car_comfortable1);
                break;
            case 2:
                mTripDetailActivity.getBinding().includeTripDetailDone.ivVehicleType.setImageResource(R.mipmap.car_business1);
                break;
            case 3:
                mTripDetailActivity.getBinding().includeTripDetailDone.ivVehicleType.setImageResource(R.mipmap.car_luxury1);
                break;
        }
    }
    //行程明细
    public void priceDetail() {
        // The order status is also passed as the request code, so the result comes back to the
        // activity tagged with that status.
        ARouter.getInstance().build("/order/priceDetailActivity")
                .withInt("car_group", mTripDetailModel.get().getCarGroup())
                .withBoolean("noEvaluate", true)
                .withInt("status", mTripDetailModel.get().getOrderStatus())
                .withString("orderId", mTripDetailModel.get().getId())
                .navigation(mTripDetailActivity, mTripDetailModel.get().getOrderStatus());
    }

    //联系电话
    public void tripPhoneOnClick() {
        // Calling is only allowed while payOk is false and a mobile number exists; otherwise a
        // toast explains why.
        if (!payOk.get()) {
            if (!TextUtils.isEmpty(mTripDetailModel.get().getMobile())) {
                if (ContextCompat.checkSelfPermission(mTripDetailActivity,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // When the system says a rationale is due, the user is sent to the app's
                    // system settings page instead of being asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mTripDetailActivity, Manifest.permission.CALL_PHONE)) {
                        ToastUtils.show(mTripDetailActivity.getString(R.string.str_trip_detail));
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mTripDetailActivity.getPackageName(), null);
                        intent.setData(uri);
                        mTripDetailActivity.startActivity(intent);
                    } else {
                        // Request code 5; the request is made on whichever activity App reports as
                        // current, not necessarily mTripDetailActivity.
                        ActivityCompat.requestPermissions(App.context().getCurrentActivity(), new String[]{Manifest.permission.CALL_PHONE},
                                5);
                    }
                } else {
                    // ACTION_CALL places the call without a dialer step, which is why CALL_PHONE
                    // is checked first.
                    mTripDetailActivity.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + mTripDetailModel.get().getMobile())));
                }
            } else {
                ToastUtils.show(mTripDetailActivity.getString(R.string.str_trip_null_phone));
            }
        } else {
            ToastUtils.show("行程已结束,不能继续联系司机");
        }
    }

    @Override
    public View.OnClickListener onRetryClick() {
        // Each click starts a fresh load through the same guard as the first load.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTripDetail();
            }
        };
    }
}
