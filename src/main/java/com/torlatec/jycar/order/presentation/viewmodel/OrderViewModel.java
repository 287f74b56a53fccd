/*
 * Drives the passenger side of a ride order on an AMap map. It loads order and driver data through
 * interactor objects, estimates prices and places orders after a one-shot location fix, and builds
 * the trip panels shown in MainActivity. mOrderInfo, filled by selectDriverAndOrderInfo, is shared
 * state read by orderExe, orderReceive, orderArrive, appointSuccess, cancelOrder and the polling
 * code, so it must be loaded before them. orderExe sets up the pickup leg, with the car heading to
 * the start point, and orderReceive sets up the ride leg, with the passenger aboard and heading to
 * the end point. Both inflate or reuse one execute panel and submit a shared Runnable that queries
 * the driver position and redraws the route. Flags in Constants (IS_CYCLE_GET_DRIVER_LOCATION,
 * isInCar, isOrderSuccess) steer the polling callbacks and the countdown loop, and other code can
 * change them.
 */
package com.torlatec.jycar.order.presentation.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.base.lib_im.model.IMViewModel;
import com.torlatec.jycar.R;
import com.torlatec.jycar.app.MyApp;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.threadpool.ThreadPoolProxyFactory;
import com.torlatec.jycar.commons.utils.AMapUtil;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.SharedPreferencesUtils;
import com.torlatec.jycar.commons.utils.StringUtils;
import com.torlatec.jycar.commons.utils.TimeUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.main.interactor.InsertOrder;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.main.presentation.viewmodel.MainViewModel;
import com.torlatec.jycar.map.presentation.listener.SearchRouteListener;
import com.torlatec.jycar.map.presentation.viewmodel.AMapNoLineSearchRoute;
import com.torlatec.jycar.map.presentation.viewmodel.CarMove;
import com.torlatec.jycar.map.presentation.viewmodel.DrivingRouteOverlays;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.map.presentation.viewmodel.SearchRoute;
import com.torlatec.jycar.order.interactor.CancelOrder;
import com.torlatec.jycar.order.interactor.EstimatePrice;
import com.torlatec.jycar.order.interactor.QueryDriverPosition;
import com.torlatec.jycar.order.interactor.SelectDriverAndOrderInfo;
import com.torlatec.jycar.order.interactor.SelectUnFinishOrder;
import com.torlatec.jycar.order.presentation.listener.AbstractOrderSuccessListener;
import com.torlatec.jycar.order.presentation.listener.OrderInfoListener;
import com.torlatec.jycar.order.presentation.listener.OrderSuccessListener;
import com.torlatec.jycar.order.presentation.model.DriverPosition;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.torlatec.jycar.order.presentation.model.OrderInfo;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.torlatec.jycar.order.presentation.model.UnFinishOrder;
import com.torlatec.jycar.order.utils.Animator;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.utils.ShareUtils;
import com.torlatec.jycar.order.presentation.dialog.TravelSharListener;
import com.torlatec.jycar.order.presentation.dialog.TravelSharingDialog;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class OrderViewModel {
    /**
     * Current order, replaced on each selectDriverAndOrderInfo result; almost every method below
     * dereferences it without a null check, cancelOrder being the exception.
     */
    public OrderInfo mOrderInfo;
    /**
     * The trip panel that orderExe always inflates and orderReceive inflates only while it is
     * null; orderArrive and later orderReceive calls update its text views in place.
     */
    public View mOrderExeView;
    /**
     * mMarker is the start-point marker added by orderExe and removed by orderReceive; mMarker1 is
     * the end-point marker, replaced whenever the destination is redrawn.
     */
    private Marker mMarker, mMarker1;
    /**
     * Route searcher created by orderExe and reused by each driver-position poll, which swaps in
     * its own listener before each query.
     */
    private SearchRoute mSearchRoute;
    /**
     * Length in meters of the first path in the latest route result, compared with 300 to decide
     * whether a route line is drawn.
     */
    private float curDistance;
    /**
     * Duration in seconds of that same path; dividing by 60 gives whole minutes, so 750 s shows as
     * 12.
     */
    private  long curDuration;
    /**
     * Route line drawer, created lazily by whichever of orderExe, orderReceive or updateEndAddress
     * runs first and bound to the map passed to that call.
     */
    private DrivingRouteOverlays drivingRouteOverlays;
    /**
     * Countdown task from appointSuccess, kept in a field so the task can repost itself every
     * second.
     */
    private Runnable mRunnable;
    private ImageView mMsgCtrl, ivTravelSharing, ivNewMessage, ivGetOff;
    private LinearLayout mLlMsgContent;
    /**
     * Car marker animator; orderReceive builds a new one only when none exists, and the polling
     * callback moves it.
     */
    private CarMove mCarMove;
    /**
     * Start point, destination, and the last known car position; the car position is the starting
     * point of the next move animation.
     */
    private LatLng mStartLatLng, mTargetLatLng, mCarLatLng;
    private TextView tvAlarm;
    /**
     * Holds whatever Animator.animatorExe last returned, so the collapse state of the message
     * panel is carried between calls.
     */
    private boolean anim = false;

    private void animatorExe() {
        // Every toggle of the message panel goes through here so the returned state is always
        // written back to anim.
        anim = Animator.animatorExe(anim, mMsgCtrl, mLlMsgContent,ivTravelSharing,ivGetOff);
    }

    public void selectUnfinishedOrder(final AbstractOrderSuccessListener listener) {
        // Returns without a callback when no passenger is cached, so the caller gets nothing
        // rather than an error.
        if (PassengerCache.getInstance(App.context()).getPassenger() == null) {return;}
        SelectUnFinishOrder selectUnFinishOrder = new SelectUnFinishOrder();
        selectUnFinishOrder.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        selectUnFinishOrder.execute(new ProcessErrorSubscriber<UnFinishOrder>() {
            @Override
            public void onNext(UnFinishOrder unFinishOrder) {
                // A null result means no unfinished order, and in that case the listener is not
                // called at all.
                if (null != unFinishOrder) {
                    listener.onSuccess(unFinishOrder);
                }
            }
        });
    }

    /**
     * Builds the pickup-leg panel: it clears the map, draws the start marker and the car, routes
     * car to start, binds driver details and buttons, and starts position polling. mOrderInfo must
     * already be loaded, since its coordinates and driver fields are read directly.
     */
    public View orderExe(final MainActivity activity ,int orderStatus, String message) {
        // 开启行程中功能
        activity.mAMap.clear();
        // The overlay survives map.clear() above as an object, so it is created once and reused on
        // later calls.
        if (drivingRouteOverlays == null) {
            drivingRouteOverlays = new DrivingRouteOverlays(App.context(), activity.mAMap);
        }

        // Enables the polling callbacks and marks the passenger as not yet aboard, so the polling
        // Runnable routes the car toward mStartLatLng.
        Constants.IS_CYCLE_GET_DRIVER_LOCATION = true;
        mCarLatLng = AMapUtil.getLatLng(mOrderInfo.getLat(), mOrderInfo.getLng());
        mStartLatLng = AMapUtil.getLatLng(mOrderInfo.getStartLat(), mOrderInfo.getStartLng());
        MarkerOptions optionStart = new MarkerOptions().position(mStartLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.start));
        mMarker = activity.mAMap.addMarker(optionStart);
        mMarker.setClickable(false);
        // Replaces any earlier CarMove; orderReceive checks this field and keeps it, so the car
        // marker created here persists into the ride leg.
        mCarMove = new CarMove(activity.mAMap, mCarLatLng);
        mCarMove.setInfoWindowAdapter(false);
        Constants.isInCar = false;
        mSearchRoute = new SearchRoute(App.context()).setRouteSearchListener(new SearchRouteListener() {
            @Override
            public void callBack(DriveRouteResult result) {
                // Only the first returned path is used, for the distance and duration values as
                // well as for the drawn line.
                curDistance = result.getPaths().get(0).getDistance();
                curDuration = result.getPaths().get(0).getDuration();
                // Fits the camera around the car and the start point before drawing the line,
                // using a 150 dp bottom padding that keeps the panel from covering the route.
                new AMapNoLineSearchRoute().setLatLngBounds(mCarLatLng, mStartLatLng)
                        .zoomToSpan(activity, activity.mAMap, 120,
                                50, 50, UiUtils.dip2Px(150));
                drivingRouteOverlays.addToMap(result.getPaths().get(0));
            }
        }).routeQuery(mCarLatLng, mStartLatLng);
        mOrderExeView = View.inflate(App.context(), R.layout.main_fragment_execute, null);
        // Needs a non-empty driver name, because substring(0, 1) is taken without a length check;
        // a name such as "Wang" gives "W" followed by the fixed title suffix.
        final String driverTitle = mOrderInfo.getDriverName().substring(0, 1) + "师傅";
        ((TextView) (mOrderExeView.findViewById(R.id.tv_driver_name))).setText(driverTitle);
        ((TextView) (mOrderExeView.findViewById(R.id.tv_driver_evn))).setText(mOrderInfo.getDriverScore());
        ((TextView) (mOrderExeView.findViewById(R.id.tv_car_name))).setText(mOrderInfo.getCarColor() + "·" + mOrderInfo.getCarInfo());
        ((TextView) (mOrderExeView.findViewById(R.id.tv_car_card))).setText(mOrderInfo.getCarNo());
        String msgTime = TimeUtils.curTime2S();
        ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_time))).setText(msgTime);
        ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_content))).setText(message);


        mOrderExeView.findViewById(R.id.tv_call_driver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown on the current foreground activity taken from the app, not
                // on the activity passed to orderExe; only the right button places the call.
                CommonDialog.showPhoneDialog(App.context().getCurrentActivity(), mOrderInfo.getMobile(), UiUtils.getString(R.string.str_cancel), UiUtils.getString(R.string.str_call), 0,
                        false, new CommonDialogListener() {
                            @Override
                            public void btnRightClick(CommonDialog dialog) {
                                super.btnRightClick(dialog);
                                CommonUtils.callPhone(mOrderInfo.getMobile());
                            }
                        });
            }
        });
        tvAlarm = mOrderExeView.findViewById(R.id.tv_alarm);
        tvAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the abbreviated driver title built above, so the alarm screen shows the
                // same name as the panel.
                startAlarmActivity(mOrderInfo.getCarNo(), mOrderInfo.getCarInfo(), driverTitle);
            }
        });

        ivNewMessage = mOrderExeView.findViewById(R.id.iv_new_message);
        // Shows the unread badge if chat messages arrived earlier; it must run after ivNewMessage
        // is bound.
        getNewMessage();
        mOrderExeView.findViewById(R.id.tv_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startToIm(activity);
            }
        });

        // 消息则收与展开
        mLlMsgContent = mOrderExeView.findViewById(R.id.ll_msg_content);
        mMsgCtrl = mOrderExeView.findViewById(R.id.iv_msg_ctrl);
        mMsgCtrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animatorExe();
            }
        });

        ivTravelSharing = mOrderExeView.findViewById(R.id.iv_travel_sharing);
        // Sharing is offered only for order status 7; orderArrive later sets that status and turns
        // the button on.
        if (orderStatus == 7) {
            ivTravelSharing.setVisibility(View.VISIBLE);
            // 行程分享
            ivTravelSharing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareTravel(activity, mOrderInfo);
                }
            });
        }else{
            ivTravelSharing.setVisibility(View.GONE);
        }


        // 消息内容默认显示3S
        UiUtils.getHandler().postDelayed(new Runnable() {
            // After 3 seconds the panel toggles once through animatorExe, so the message text is
            // visible first and then folds.
            @Override
            public void run() {
                animatorExe();
            }
        }, 3000);
        // 监测司机位置
        ThreadPoolProxyFactory.getScheduledThread().sutdown();
        // Calls sutdown() on the shared scheduled pool and then submits the polling Runnable; the
        // same Runnable instance is reused on every call, as moveCarHandler caches it.
        ThreadPoolProxyFactory.getScheduledThread().submit(moveCarHandler());
        // 行程页面，地图标记不允许点击
        List<Marker> mapScreenMarkers = activity.mAMap.getMapScreenMarkers();
        // Markers already on screen are made unclickable so that taps on the trip map do nothing.
        for (Marker marker : mapScreenMarkers) {
            marker.setClickable(false);
        }
        // Always returns a freshly inflated view, unlike orderReceive, which returns null when it
        // reuses its panel.
        return mOrderExeView;
    }

    /**
     * Updates the existing trip panel when status 7 is reached; mOrderExeView and ivTravelSharing
     * must already exist from orderExe or orderReceive. Only the status is written into
     * mOrderInfo, and the other fields shown come from the passed orderInfo.
     */
    public void orderArrive(final MainActivity mainActivity, final OrderInfo orderInfo) {
        // The status is written before the check below so that the sharing button is turned on for
        // this update.
        mOrderInfo.setOrderStatus(7);
        String msgTime = TimeUtils.curTime2S();
        ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_time))).setText(msgTime);
        ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_content))).setText(orderInfo.getMessage());
        if (mOrderInfo.getOrderStatus() == 7) {
            ivTravelSharing.setVisibility(View.VISIBLE);
            // 行程分享
            ivTravelSharing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares the orderInfo passed into this call, which may differ from mOrderInfo
                    // in every field except the status.
                    shareTravel(mainActivity, orderInfo);
                }
            });
        }else{
            ivTravelSharing.setVisibility(View.GONE);
        }
        // If the last toggle left anim set, the panel is toggled once now, so the delayed toggle
        // below has the same starting state as on a fresh panel.
        if (anim) {
            animatorExe();
        }

        // 消息内容默认显示3S
        UiUtils.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animatorExe();
            }
        }, 3000);
        final String driverTitle = orderInfo.getDriverName().substring(0, 1) + "师傅";
        ((TextView) (mOrderExeView.findViewById(R.id.tv_driver_name))).setText(driverTitle);
        ((TextView) (mOrderExeView.findViewById(R.id.tv_driver_evn))).setText(orderInfo.getDriverScore());
        ((TextView) (mOrderExeView.findViewById(R.id.tv_car_name))).setText(orderInfo.getCarColor() + "·" + orderInfo.getCarInfo());
        ((TextView) (mOrderExeView.findViewById(R.id.tv_car_card))).setText(orderInfo.getCarNo());

    }


    private Runnable mGetDriverPositionRunnable;

    /**
     * Lazily builds a single Runnable, using a double-checked lock on the class. Each run reads
     * Constants.isInCar and the current fields, so one instance follows the order from pickup to
     * drop-off, and updateEndAddress changes its target by replacing mTargetLatLng.
     */
    private Runnable moveCarHandler() {
        if (mGetDriverPositionRunnable == null) {
            synchronized (OrderViewModel.class){
                if (mGetDriverPositionRunnable == null) {
                    mGetDriverPositionRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Before boarding the car is routed to the start point, and after
                            // boarding to the destination.
                            queryDriverPosition(mCarMove, Constants.isInCar ? mTargetLatLng : mStartLatLng);
                        }
                    };
                }
            }
        }
        return mGetDriverPositionRunnable;
    }

    /**
     * Sets up the ride leg after the passenger boards: it moves the car target to the destination,
     * redraws the end marker, and fills the panel. It returns the panel only when it had to
     * inflate it; otherwise it returns null and the caller keeps the view it already shows.
     */
    public View orderReceive(final AMap aMap, String message,MainActivity mainActivity) {
        Constants.IS_CYCLE_GET_DRIVER_LOCATION = true;
        // From here on the polling Runnable routes to mTargetLatLng and the polling callback uses
        // the in-car branch.
        Constants.isInCar = true;
        if (mMarker != null) {
            // 已经有了始发地为车标,说明在页面走过出发节点，去除始发地图标
            mMarker.remove();
        }
        mCarLatLng = AMapUtil.getLatLng(mOrderInfo.getLat(), mOrderInfo.getLng());

        // A null CarMove means orderExe did not run in this instance, so the map is cleared and a
        // fresh car marker is placed at the reported car position.
        if (mCarMove == null) {
            // 行程中点击detail回来调用重置
            aMap.clear();
            mCarMove = new CarMove(aMap, mCarLatLng);
        }
        // The in-car view turns the car info window on; orderExe passes false for the pickup leg.
        mCarMove.setInfoWindowAdapter(true);

        if (drivingRouteOverlays == null) {
            drivingRouteOverlays = new DrivingRouteOverlays(App.context(), aMap);
        }

        // The end marker is removed before it is added again, so repeated calls leave a single end
        // marker.
        if (mMarker1 != null) {
            mMarker1.remove();
        }
        mTargetLatLng = AMapUtil.getLatLng(mOrderInfo.getEndLat(), mOrderInfo.getEndLng());
        mMarker1 = aMap.addMarker(new MarkerOptions().position(mTargetLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.end)));
        mMarker1.setClickable(false);

        // 仅在新建视图时返回该视图
        View view = null;
        // First-time setup: the panel is inflated and every click handler is bound here, and
        // position polling is restarted only on this path.
        if (mOrderExeView == null) {
            mOrderExeView = View.inflate(App.context(), R.layout.main_fragment_execute, null);
            mLlMsgContent = mOrderExeView.findViewById(R.id.ll_msg_content);
            view = mOrderExeView;
            mMsgCtrl = mOrderExeView.findViewById(R.id.iv_msg_ctrl);
            mMsgCtrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animatorExe();
                }
            });

            tvAlarm = mOrderExeView.findViewById(R.id.tv_alarm);
            tvAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAlarmActivity(mOrderInfo.getCarNo(), mOrderInfo.getCarInfo(), mOrderInfo.getDriverName().substring(0, 1) + "师傅");
                }
            });

            // 行程分享
            ivTravelSharing = mOrderExeView.findViewById(R.id.iv_travel_sharing);
            // Sharing is always visible on the ride leg, with no status check as in orderExe.
            ivTravelSharing.setVisibility(View.VISIBLE);
            ivTravelSharing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareTravel(mainActivity, mOrderInfo);
                }
            });

            mOrderExeView.findViewById(R.id.tv_call_driver).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog.showPhoneDialog(App.context().getCurrentActivity(), mOrderInfo.getMobile(), UiUtils.getString(R.string.str_cancel), UiUtils.getString(R.string.str_call), 0,
                            false, new CommonDialogListener() {
                                @Override
                                public void btnRightClick(CommonDialog dialog) {
                                    super.btnRightClick(dialog);
                                    CommonUtils.callPhone(mOrderInfo.getMobile());
                                }
                            });
                }
            });

            ivNewMessage = mOrderExeView.findViewById(R.id.iv_new_message);
            getNewMessage();
            mOrderExeView.findViewById(R.id.tv_send_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startToIm(mainActivity);
                }
            });

            String msgTime = TimeUtils.curTime2S();
            ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_time))).setText(msgTime);
            ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_content))).setText(message);
            // 监测司机位置
            ThreadPoolProxyFactory.getScheduledThread().sutdown();
            // Restarts polling with the cached Runnable; the reuse path does not resubmit it, so
            // polling already running continues.
            ThreadPoolProxyFactory.getScheduledThread().submit(moveCarHandler());
        } else {
            String msgTime = TimeUtils.curTime2S();
            ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_time))).setText(msgTime);
            ((TextView) (mOrderExeView.findViewById(R.id.tv_msg_content))).setText(message);
            // When reusing the panel, a set anim flag is toggled back first so the delayed toggle
            // below starts from the same state.
            if (anim) {
                animatorExe();
            }
        }
        // 修改终点按钮
        ivGetOff = mOrderExeView.findViewById(R.id.iv_get_off);
        // Changing the destination is hidden for SERVER_ID_CUSTOMER orders and shown for every
        // other service id.
        if (mOrderInfo.getServiceId() == Constants.SERVER_ID_CUSTOMER) {
            ivGetOff.setVisibility(View.GONE);
        }else{
            ivGetOff.setVisibility(View.VISIBLE);
        }
        ivGetOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens address selection with 14 as both the selectAddress extra and the request
                // code, so MainActivity receives the result under request code 14.
                ARouter.getInstance()
                        .build("/address/chooseAddress")
                        .withInt("selectAddress", 14)
                        .withString("curCity",MainViewModel.curCity.toString())
                        .withString("orderId",mOrderInfo.getOrderId())
                        .navigation(mainActivity, 14);
            }
        });

        // 消息内容默认显示3S
        UiUtils.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animatorExe();
            }
        }, 3000);
        // Driver details are refreshed on every call, including the reuse path, from the current
        // mOrderInfo.
        final String driverTitle = mOrderInfo.getDriverName().substring(0, 1) + "师傅";
        ((TextView) (mOrderExeView.findViewById(R.id.tv_driver_name))).setText(driverTitle);
        ((TextView) (mOrderExeView.findViewById(R.id.tv_driver_evn))).setText(mOrderInfo.getDriverScore());
        ((TextView) (mOrderExeView.findViewById(R.id.tv_car_name))).setText(mOrderInfo.getCarColor() + "·" + mOrderInfo.getCarInfo());
        ((TextView) (mOrderExeView.findViewById(R.id.tv_car_card))).setText(mOrderInfo.getCarNo());
        // Null unless this call inflated mOrderExeView.
        return view;
    }

    public void selectDriverAndOrderInfo(final String id, final OrderInfoListener listener) {
        SelectDriverAndOrderInfo getDriverAndOrderInfoSub = new SelectDriverAndOrderInfo();
        getDriverAndOrderInfoSub.getMap().put("id", id);
        getDriverAndOrderInfoSub.execute(new ProcessErrorSubscriber<OrderInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.errorCallback();
            }

            @Override
            public void onNext(OrderInfo orderInfo) {
                // Stored before the listener runs, so code the callback calls, such as orderExe,
                // already sees the new order.
                mOrderInfo = orderInfo;
                listener.callback(orderInfo);
            }
        });
    }

    /**
     * 取消订单
     *
     * @param listener
     */
    public void cancelOrder(final AbstractOrderSuccessListener listener,
                            int cancelStatus) {
        // Without a loaded order nothing is sent and the listener is never called.
        if (mOrderInfo == null) return;
        CancelOrder cancelOrder = new CancelOrder();
        cancelOrder.getMap().put("id", mOrderInfo.getOrderId());
        cancelOrder.getMap().put("orderStatus", cancelStatus);
        // The cancel fee comes from the loaded order, so it matches the data the passenger last
        // saw.
        cancelOrder.getMap().put("cancelPrice", mOrderInfo.getCancelPrice());
        cancelOrder.execute(new ProcessErrorSubscriber<JQResponse>() {
            @Override
            public void onNext(JQResponse jqResponse) {
                listener.onSuccess(jqResponse.getAppendCode(), jqResponse.getMsg());
            }
        });
    }

    /**
     * 获取司机经纬度
     *
     * @param carMove
     * @param gotoLatLng
     */
    private void queryDriverPosition(final CarMove carMove, final LatLng gotoLatLng) {
        // One polling round: it fetches the driver position, routes from the car to gotoLatLng,
        // redraws the line and text, then animates the car. Both ids come from mOrderInfo.
        QueryDriverPosition queryDriverPosition = new QueryDriverPosition();
        queryDriverPosition.getMap().put("id", mOrderInfo.getDriverId());
        queryDriverPosition.getMap().put("orderId", mOrderInfo.getOrderId());
        queryDriverPosition.execute(new ProcessErrorSubscriber<DriverPosition>() {
            @Override
            public void onNext(DriverPosition driverPosition) {
                if (null != driverPosition) {
                    final LatLng carLatLng = AMapUtil.getLatLng(driverPosition.getLat(), driverPosition.getLng());
                    // Normally set by orderExe; created here when orderReceive starts polling
                    // without a prior orderExe.
                    if(mSearchRoute == null){
                        mSearchRoute = new SearchRoute(App.context());
                    }
                    mSearchRoute.setRouteSearchListener(new SearchRouteListener() {
                        @Override
                        public void callBack(DriveRouteResult result) {

                            // A route result that arrives after polling was switched off is
                            // dropped, so no line or car move happens.
                            if (!Constants.IS_CYCLE_GET_DRIVER_LOCATION) {
                                //当关闭定位的时候
                                return;
                            }
                            String conSumed = "";
                            String totalKm = "";
                            String totalTime = "";
                            curDistance = result.getPaths().get(0).getDistance();
                            curDuration = result.getPaths().get(0).getDuration();
                            // In-car branch: the line is drawn only while more than 300 m remain,
                            // for example 4520 m shows "4.5" km and 750 s shows "12" minutes.
                            if (Constants.isInCar) {
                                if(curDistance > 300){
                                    drivingRouteOverlays.addToMap(result.getPaths().get(0));
                                }else {
                                    drivingRouteOverlays.removeLine();
                                }
                                // The view is framed on the previous car position and the target,
                                // since mCarLatLng is updated only after the move below.
                                drivingRouteOverlays.zoomToSpan(150, 80, 80, 150, mCarLatLng, gotoLatLng);
                                conSumed = driverPosition.getConsumed();
                                totalKm = String.format("%.1f", curDistance / 1000f);
                                totalTime = curDuration / 60 + "";
                            } else {
                                // 没有到达起点且距离起点不小于300M画线
                                if(curDistance < 300){
                                    drivingRouteOverlays.removeLine();
                                    totalKm = "司机已到达，请准时上车";
                                }else {
                                    drivingRouteOverlays.addToMap(result.getPaths().get(0));
                                    totalKm = "司机距离<font color='#67c6d8'>" +
                                            String.format("%.1f", (curDistance / 1000f)) +
                                            "</font>公里,预计<font color='#67c6d8'>" +
                                            (curDuration / 60 )+
                                            "</font>分钟";
                                }
                            }
                            // Animates from the old position in mCarLatLng to the new one, so the
                            // field must be overwritten only after this call.
                            carMove.moveLooper(mOrderInfo.getServiceId(), conSumed, totalKm, totalTime, curDistance, mCarLatLng, carLatLng);
                            // The new position becomes the starting point of the next round's
                            // animation and framing.
                            mCarLatLng = carLatLng;
                        }
                    })
                            .routeQuery(carLatLng, gotoLatLng);
                }
            }
        });
    }

    /**
     * 获取预估价格
     *
     * @param mOrderModel
     * @param listener
     */
    public void orderReady(final OrderModel mOrderModel, final AbstractOrderSuccessListener listener) {
        // A one-shot location fix supplies the passenger's area code, which the estimate request
        // requires.
        final LocationClientOnce mLocationClientOnce = new LocationClientOnce(App.context());
        mLocationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An empty area code means the fix failed: the client is destroyed and the
                // listener is never called, so the caller must not wait for a callback.
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                    mLocationClientOnce.destroy();
                    return;
                }
                EstimatePrice estimatePriceSub = new EstimatePrice();
                estimatePriceSub.getMap().put("startCityCode", mOrderModel.getStartCityCode());
                estimatePriceSub.getMap().put("endCityCode", mOrderModel.getEndCityCode());
                estimatePriceSub.getMap().put("ruleType", mOrderModel.getOrderType());
                estimatePriceSub.getMap().put("serverId", mOrderModel.getServiceId());
                estimatePriceSub.getMap().put("startLng", mOrderModel.getStartLng());
                estimatePriceSub.getMap().put("startLat", mOrderModel.getStartLat());
                estimatePriceSub.getMap().put("endLng", mOrderModel.getEndLng());
                estimatePriceSub.getMap().put("endLat", mOrderModel.getEndLat());
                estimatePriceSub.getMap().put("passengerCityCode", aMapLocation.getAdCode());
                // For service id 1 the start time is replaced with the current time, and this
                // value is also written back into mOrderModel.
                if(mOrderModel.getServiceId() == 1){
                    mOrderModel.setOrderStartTime(System.currentTimeMillis());
                }
                estimatePriceSub.getMap().put("startTime", mOrderModel.getOrderStartTime());
                estimatePriceSub.execute(new ProcessErrorSubscriber<JQResponse<List<EstimatePriceModel>>>(App.context()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Request failures are reported as code 0.
                        listener.onError(0);
                    }

                    @Override
                    public void onNext(JQResponse<List<EstimatePriceModel>> jqResponse) {
                        listener.onSuccess(jqResponse);
                    }
                });
                // Destroyed right after execute is called, so the client is released on the
                // success path too.
                mLocationClientOnce.destroy();
            }
        });
    }

    /**
     * 下单
     *
     * @param mOrderModel
     * @param listener
     */
    public void insertOrder(final OrderModel mOrderModel, final AbstractOrderSuccessListener listener) {
        // Needs a cached passenger; the passenger is dereferenced directly here, unlike in
        // selectUnfinishedOrder.
        mOrderModel.setPassengerId(PassengerCache.getInstance(App.context()).getPassenger().getId());
        mOrderModel.setOrderType(1);
        mOrderModel.setOrderSource(1);
        // For any service id other than 1 the start must be at least 26 minutes (1,560,000 ms)
        // ahead; a start 20 minutes away is rejected with code 0 before any location lookup.
        if(mOrderModel.getServiceId() != 1 &&
                mOrderModel.getOrderStartTime() < System.currentTimeMillis() + 26 * 60 * 1000){
            //当日期不为实时的时候需要保证订单的时间大于当前时间的26分钟
            listener.onError(0);
            return;
        }
        final LocationClientOnce mLocationClientOnce = new LocationClientOnce(App.context());
        mLocationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // On a failed fix only a toast is shown, and no error code reaches the listener.
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                    mLocationClientOnce.destroy();
                    return;
                }
                mOrderModel.setPassengerCityCode(aMapLocation.getAdCode());
                mOrderModel.setVersionName("2.2.5");
                InsertOrder insertOrderSub = new InsertOrder();
                insertOrderSub.setOrderModel(mOrderModel);
                insertOrderSub.execute(new ProcessErrorSubscriber<JQResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Submission failures use code 1, so callers can tell them apart from the
                        // code 0 time rejection above.
                        listener.onError(1);
                    }

                    @Override
                    public void onNext(JQResponse<Object> jqResponse) {
                        // Passes on the response's append code, message and data unchanged.
                        listener.onSuccess(jqResponse.getAppendCode(), jqResponse.getMsg(),jqResponse.getData());
                    }
                });
                mLocationClientOnce.destroy();
            }
        });
    }

    /**
     * 跳转到订单详情页
     *
     * @param activity
     * @param status   订单状态，同时作为请求码
     */
    public void startOrderDetailActivity(Activity activity, String orderId, int status) {
        // Calls sutdown() on the shared polling pool before leaving for the detail screen;
        // orderReceive covers the return path by rebuilding CarMove when needed.
        ThreadPoolProxyFactory.getScheduledThread().sutdown();
        ARouter.getInstance()
                .build("/order/priceDetailActivity")
                .withString("orderId", orderId)
                .withInt("status", status)
                .navigation(activity, status);
    }

    /**
     * 跳转到报警页面
     */
    public void startAlarmActivity(String carNo, String carInfo, String driverName) {
        // The extra keys must match the ones the alarm screen reads, including "drivierName".
        ARouter.getInstance()
                .build("/main/alarmActivity")
                .withString("carNo", carNo)
                .withString("carInfo", carInfo)
                .withString("drivierName", driverName)
                      .navigation();
    }

    /**
     * 乘客上车后修改终点,并重绘终点
     *
     * @param lat
     * @param lng
     * @param aMap
     */
    public void updateEndAddress(String lat, String lng, AMap aMap) {

        // The new coordinates are stored on the order first, so the marker, and the polling
        // Runnable through mTargetLatLng, both use the new destination.
        mOrderInfo.setEndLat(lat);
        mOrderInfo.setEndLng(lng);

        if (drivingRouteOverlays == null) {
            drivingRouteOverlays = new DrivingRouteOverlays(App.context(), aMap);
        }
        // The old end marker is removed before the new one is added, so only one end marker stays
        // on the map.
        if (mMarker1 != null) {
            mMarker1.remove();
        }
        mTargetLatLng = AMapUtil.getLatLng(mOrderInfo.getEndLat(), mOrderInfo.getEndLng());
        mMarker1 = aMap.addMarker(new MarkerOptions().position(mTargetLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.end)));
        mMarker1.setClickable(false);
    }

    /**
     * 预约成功
     */
    public void appointSuccess(final Context context,final OrderSuccessListener listener, int status) {
        // Builds the booking-success panel from mOrderInfo, starts a per-second countdown to the
        // start time, and hands the panel and the start and end points to the listener.
        final View sucView = View.inflate(App.context(), R.layout.main_fragment_order_success, null);
        FrameLayout includeDriverMsg = sucView.findViewById(R.id.include_driver_msg);
        final String dName;
        // Status 1 hides the driver block; any other status fills it and binds the call, alarm and
        // chat buttons.
        if (mOrderInfo.getOrderStatus() != 1) {
            includeDriverMsg.setVisibility(View.VISIBLE);
            String driverName = mOrderInfo.getDriverName();
            // An empty driver name gives an empty prefix, so the label becomes just the title
            // suffix.
            if(driverName.length() > 0){
                dName =driverName.substring(0, 1);
            }else{
                dName = "";
            }
            ((TextView) sucView.findViewById(R.id.tv_driver_name)).setText(dName + "师傅");
            ((TextView) (sucView.findViewById(R.id.tv_car_name))).setText(mOrderInfo.getCarColor() + "·" + mOrderInfo.getCarInfo());

            ((TextView) sucView.findViewById(R.id.tv_driver_evn)).setText(mOrderInfo.getDriverScore());
            ((TextView) sucView.findViewById(R.id.tv_car_card)).setText(mOrderInfo.getCarNo());

            sucView.findViewById(R.id.tv_call_driver).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog.showPhoneDialog(App.context().getCurrentActivity(), mOrderInfo.getMobile(), UiUtils.getString(R.string.str_cancel), UiUtils.getString(R.string.str_call), 0,
                            false, new CommonDialogListener() {
                                @Override
                                public void btnRightClick(CommonDialog dialog) {
                                    super.btnRightClick(dialog);
                                    CommonUtils.callPhone(mOrderInfo.getMobile());
                                }
                            });
                }
            });
            // Alarm and chat views are looked up inside the driver block, and ivNewMessage is
            // rebound to this panel so later startToIm calls hide this badge.
            tvAlarm =includeDriverMsg.findViewById(R.id.tv_alarm);
            tvAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAlarmActivity(mOrderInfo.getCarNo(), mOrderInfo.getCarInfo(), dName + "师傅");
                }
            });

            ivNewMessage = includeDriverMsg.findViewById(R.id.iv_new_message);
            getNewMessage();
            includeDriverMsg.findViewById(R.id.tv_send_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startToIm(context);
                }
            });
        } else {
            // 订单状态为1时不显示司机信息
            includeDriverMsg.setVisibility(View.GONE);
        }


        ((TextView) sucView.findViewById(R.id.tv_order_num)).setVisibility(View.VISIBLE);
        ((TextView) sucView.findViewById(R.id.tv_order_num)).setText("订单号：" + mOrderInfo.getUploadId());
        ((TextView) sucView.findViewById(R.id.tv_msg)).setText(mOrderInfo.getMessage());

        // Reads the stored service number once, when the panel is built; it defaults to an empty
        // string when none is saved.
        final String serviceMobile = (String) SharedPreferencesUtils.getParam(App.context(), "serviceMobile", "");
        sucView.findViewById(R.id.iv_customer_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.showPhoneDialog(App.context().getCurrentActivity(), serviceMobile, UiUtils.getString(R.string.str_cancel), UiUtils.getString(R.string.str_call), 0,
                        false, new CommonDialogListener() {
                            @Override
                            public void btnRightClick(CommonDialog dialog) {
                                super.btnRightClick(dialog);
                                CommonUtils.callPhone(serviceMobile);
                            }
                        });
            }
        });

        final long orderStartTime = mOrderInfo.getOrderStartTime();
        String startTime = TimeUtils.millis2S(orderStartTime) + " 出发";
        // The highlight offsets count back from the end of the text, so the span keeps its place
        // before the fixed two-character suffix whatever length the formatted time has.
        CharSequence timeLight = StringUtils.getHighLightText(startTime, Color.rgb(114, 191, 189),
                startTime.length() - 8, startTime.length() - 2);
        ((TextView) sucView.findViewById(R.id.tv_format_start_time)).setText(timeLight);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Remaining milliseconds are turned into seconds for secToTime, and the text is
                // recomputed on each tick.
                String count_down_time = "距行程开始还有" + TimeUtils.secToTime((orderStartTime - System.currentTimeMillis()) / 1000);
                // The prefix is 7 characters long, so highlighting from index 7 to the end covers
                // only the time part.
                CharSequence countDownTime = StringUtils.getHighLightText(count_down_time, Color.rgb(114, 191, 189), 7,
                        count_down_time.length());
                ((TextView) sucView.findViewById(R.id.tv_count_down_time)).setText(countDownTime);
                // The task reposts itself only while Constants.isOrderSuccess stays true; clearing
                // the flag elsewhere ends the loop after the current tick.
                if (Constants.isOrderSuccess) {
                    UiUtils.getHandler().postDelayed(mRunnable, 1000);
                }
            }
        };
        // The flag is set before the first post so that the first run already reschedules.
        Constants.isOrderSuccess = true;
        UiUtils.getHandler().postDelayed(mRunnable, 0);
        listener.callback(sucView,
                AMapUtil.getLatLng(mOrderInfo.getStartLat(),
                        mOrderInfo.getStartLng()),
                AMapUtil.getLatLng(mOrderInfo.getEndLat(),
                        mOrderInfo.getEndLng()));
    }


    /**
     * Opens the share dialog for the given order; the two app channels check that the client app
     * is installed and show a toast when it is not, while SMS sharing has no such check.
     */
    public void shareTravel(final MainActivity activity,final OrderInfo orderInfo) {
        TravelSharingDialog travelSharingDialog = new TravelSharingDialog(activity);
        travelSharingDialog.setListener(new TravelSharListener() {
            @Override
            public void weixinSharing() {
                if (ShareUtils.isWeiXinAvilible(activity)) {
                    ShareUtils.shareWeb(activity , SHARE_MEDIA.WEIXIN,orderInfo);
                } else {
                    ToastUtils.show("请安装微信后重试");
                }
            }

            @Override
            public void qqSharing() {
                if(ShareUtils.isQQClientAvailable(activity)){
                    ShareUtils.shareWeb(activity , SHARE_MEDIA.QQ,orderInfo);
                }else{
                    ToastUtils.show("请安装qq后重试");
                }
            }

            @Override
            public void messageSharing() {
                ShareUtils.shareWebSms(activity , SHARE_MEDIA.SMS,orderInfo);
            }
        });
        travelSharingDialog.show();
    }

    public void startToIm(Context context){
        // Opening the chat clears the unread count and hides the badge; ivNewMessage must already
        // have been bound by one of the panel builders.
        MyApp.imMessageCount = 0;
        ivNewMessage.setVisibility(View.GONE);
        // The chat partner is the driver of the loaded order.
        new IMViewModel(context).startToIm(mOrderInfo.getDriverId(),mOrderInfo.getDriverName());
    }

    public void getNewMessage(){
        // Only shows the badge; it never hides it, because hiding happens in startToIm.
        if(MyApp.imMessageCount > 0){
            ivNewMessage.setVisibility(View.VISIBLE);
        }
    }
}
