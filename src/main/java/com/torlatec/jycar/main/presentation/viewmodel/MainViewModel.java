/*
 * Drives the ride-hailing home screen of MainActivity. It builds an OrderModel draft from
 * continuous location fixes and address-picker results, and swaps the bottom panel (flFootView)
 * between the home panel, price-estimate panels, waiting or appointment panels, trip panels and
 * cancel overlays. initLocation must run before initView, because initView ends in reLocation,
 * which stops and restarts the client that initLocation creates. Loaded and pushed orders are
 * routed through selectOrderInfoById into updateMapByOrderInfo, which picks a panel by order
 * status. The isSuccess flag marks that an order panel is up, and the inherited showLoading flag
 * keeps overlapping requests from starting.
 */
package com.torlatec.jycar.main.presentation.viewmodel;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.base.lib_im.model.IMClientManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.app.MyApp;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.listener.MyListener;
import com.torlatec.jycar.commons.netty.nettymsg.AppPassengerLocation;
import com.torlatec.jycar.commons.netty.nettymsg.Location;
import com.torlatec.jycar.commons.netty.nettymsg.RequestMsg;
import com.torlatec.jycar.commons.netty.service.NettyService;
import com.torlatec.jycar.commons.threadpool.ThreadPoolProxyFactory;
import com.torlatec.jycar.commons.utils.AMapUtil;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.torlatec.jycar.commons.utils.NetWorkInfo;
import com.torlatec.jycar.commons.utils.SharedPreferencesUtils;
import com.torlatec.jycar.commons.utils.StringUtils;
import com.torlatec.jycar.commons.utils.TimeUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.utils.ViewOutLine;
import com.torlatec.jycar.customization.presentation.model.CustomizationAddressModel;
import com.torlatec.jycar.launch.interactor.CheckUpdate;
import com.torlatec.jycar.launch.presentation.model.VersionModel;
import com.torlatec.jycar.launch.presentation.service.DownloadService;
import com.torlatec.jycar.main.interactor.SelectOpenService;
import com.torlatec.jycar.main.presentation.MainBinding;
import com.torlatec.jycar.main.presentation.dialog.FamilyAccountDialog;
import com.torlatec.jycar.main.presentation.dialog.FamilyListListener;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.main.presentation.view.activity.UnFinishOrderActivity;
import com.torlatec.jycar.main.presentation.view.adapter.OrderTypeAdapter;
import com.torlatec.jycar.main.presentation.view.widget.AdverDialog;
import com.torlatec.jycar.main.presentation.view.widget.OrderTime;
import com.torlatec.jycar.map.presentation.model.OpenService;
import com.torlatec.jycar.map.presentation.viewmodel.AMapNoLineSearchRoute;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClient;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.map.presentation.viewmodel.MainOrderMapPlanUtil;
import com.torlatec.jycar.map.presentation.viewmodel.MapMoveListener;
import com.torlatec.jycar.map.presentation.viewmodel.MapUtils;
import com.torlatec.jycar.map.presentation.viewmodel.MyMapTouchListener;
import com.torlatec.jycar.message.data.net.QueryMessageStatus;
import com.torlatec.jycar.message.model.MainMessageModel;
import com.torlatec.jycar.mqtt.MQTTMessage;
import com.torlatec.jycar.mywallet.interactor.SelectPassengerBalance;
import com.torlatec.jycar.mywallet.presentation.model.BalanceModel;
import com.torlatec.jycar.order.presentation.listener.AbstractOrderSuccessListener;
import com.torlatec.jycar.order.presentation.listener.OrderInfoListener;
import com.torlatec.jycar.order.presentation.listener.OrderSuccessListener;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.torlatec.jycar.order.presentation.model.OrderInfo;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.torlatec.jycar.order.presentation.model.UnFinishOrder;
import com.torlatec.jycar.order.presentation.viewmodel.OrderViewModel;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ActivityCollector;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class MainViewModel extends LeftViewModel {

    /**
     * Last city code passed to queryOpenService. A repeat of the same code returns early, so the
     * open-service list is not fetched again on every fix or camera move.
     */
    private String mCityCode;
    /**
     * Start-address label in the home panel. It is looked up once in initView, then updated both
     * by auto-applied location fixes and by the start-address picker result.
     */
    private TextView tvStart;
    /**
     * Pay-to-cancel overlay. It is added on top of whatever the foot panel already holds rather
     * than replacing it, so its back and "not cancel" buttons remove only this view and reveal the
     * panel underneath.
     */
    private View viewCancel;
    /**
     * Continuous location client created in initLocation. reLocation stops and restarts it, so
     * initLocation must have run before the first initView.
     */
    private LocationClient mMLocationClient;
    /**
     * True while an order panel is showing: estimate, waiting, appointment, pickup or trip.
     * leftBtnOnclick, rightBtnOnclick, onKeyDown and queryMessageStatus branch on it, and initView
     * is the only place that sets it back to false.
     */
    private boolean isSuccess = false;
    /**
     * Whether the cancel-order button is currently visible. rightBtnOnclick toggles the button
     * from this flag while an order panel is up.
     */
    private boolean isShow = false;
    /**
     * While true, each location fix overwrites the draft's start point and recentres the map.
     * Tapping an address field, or loading a flight or custom-route result, sets it false so a
     * chosen start is kept. reLocation sets it back to true.
     */
    public boolean isAutoGetStartAddress = true;
    /**
     * Passed to the address chooser as the current city. It is static, so one builder is shared by
     * every instance of this class.
     */
    public static StringBuilder curCity = new StringBuilder();
    /**
     * Last position that was applied automatically. It is used to drop an identical repeat fix
     * when auto-start is off, and to place the user marker.
     */
    public LatLng locationPassenger;
    /**
     * User marker on the map. Each call passes it to MapUtils.setUserLocation and stores the
     * marker that call returns; orderExe and orderReceive clear it once a driver is involved.
     */
    public Marker locationMarker;
    /**
     * Index of the selected car tier in the estimate or route list: 0 to 2 on the standard panel,
     * 0 to 1 on the custom-route panel. Every ready panel resets it to 0 when built.
     */
    private int carType = 0;
    /**
     * Set by the first back press on the home screen and cleared 2000 ms later. A second press
     * while it is set finishes all activities.
     */
    private boolean isExit = false;
    /**
     * Camera-change listener for the map. initView rebuilds it every time, because it is handed
     * that reset's new mOrderModel and the start label. It also carries the has-end-address,
     * open-service and nearby-driver settings.
     */
    private MapMoveListener mapMoveListener;
    /**
     * Balance-shortfall panel built by selectPassengerBalance. Its recharge button is wired only
     * after the balance reply arrives.
     */
    private View mRootView;
    /**
     * Price-estimate panel from orderReady or orderReadyCustomization. It is kept so request code
     * 5 can put it back, and so request code 3 can update its passenger name.
     */
    private View mReadyView;
    /**
     * Draft order being assembled. Every initView replaces it with a new instance, so objects that
     * were handed the old draft, such as an earlier MapMoveListener, keep the old one.
     */
    public OrderModel mOrderModel;
    /**
     * Order operations helper, also replaced by every initView. Its mOrderInfo field holds the
     * current order that cancel handling and pushEvent compare against.
     */
    public OrderViewModel mOrderViewModel;
    /**
     * Horizontal list of service types in the home panel. Its adapter is set from each
     * queryOpenService reply.
     */
    private RecyclerView mRecyclerView;
    private RelativeLayout mRlSelectTime;
    /**
     * Service id stamped onto each new draft in initView. A placed order with service id 1 goes to
     * the waiting panel with its timer; any other id goes to the appointment panel.
     */
    public int serviceID = 1;
    /**
     * Endpoints of the current order. They are parsed in initOrderView or orderWaiting, then used
     * to fit the camera once the ready panel draws and to plan the route for a resumed wait.
     */
    private LatLng mStartLatLng;
    private LatLng mEndLatLng;
    /**
     * Binder and connection for DownloadService, set when writeToExternal binds it.
     */
    private DownloadService.DownloadBinder downloadBinder;
    private ServiceConnection connection;
    /**
     * Home panel. It is inflated once and reused across initView calls; later calls only blank its
     * time label.
     */
    private View mInitView;
    /**
     * Appointment time from the unfinished-order query. It is handed to every OrderTime picker and
     * copied to MainActivity.selectTimeBegan.
     */
    private long mAppointmentTime;
    /**
     * Time label in the home panel that the OrderTime picker writes into.
     */
    private TextView mTvOrderTime;
    private MainActivity mMainActivity;

    /**
     * Keeps the activity for all binding, map and dialog access. Location and the home panel are
     * set up later, through initLocation and initView.
     */
    public MainViewModel(MainActivity mainActivity) {
        mMainActivity=mainActivity;
        loginIM();
    }

    private void loginIM() {
    }

    /**
     * 释放IM
     */
    public void releaseIM() {
        IMClientManager.getInstance(mMainActivity).release();
    }



    /**
     * 定位
     */
    public void initLocation() {
        // Configures the shared location client with a listener, high-accuracy mode and continuous
        // updates, then runs the version check. The catch is for Error rather than Exception: an
        // Error raised while building the client is printed, and checkNewVersion still runs.
        try {
            mMLocationClient = LocationClient.getInstance()
                    .setListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {//定位回调函数
                            // A fix without an area code is used only if its error code is
                            // success. Error code 12 opens the GPS settings prompt, using the
                            // location detail with its last five characters cut off. Any other
                            // failure is dropped.
                            if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                                if (12 == aMapLocation.getErrorCode()) {
                                    String message = aMapLocation.getLocationDetail()
                                            .substring(0, aMapLocation.getLocationDetail().length() - 5);
                                    PermissionTool.openGPSSettings(mMainActivity, message);
                                    return;
                                }
                                if (AMapLocation.LOCATION_SUCCESS != aMapLocation.getErrorCode()) {
                                    return;
                                }
                            }
                            // sendLocation is scheduled 5 ms later for every fix that passes the
                            // checks above. This happens before the duplicate check, so an
                            // unchanged position is reported too. sendLocation reads
                            // MyApp.aMapLocation, which is assigned a few lines below.
                            UiUtils.getHandler().postDelayed(runnable, 5);
                            // When the start was chosen by the user, a fix with exactly the same
                            // coordinates as the last auto-applied one is ignored. With auto-start
                            // on, every fix goes through.
                            if (!isAutoGetStartAddress && null != locationPassenger && locationPassenger.latitude == aMapLocation.getLatitude() &&
                                    locationPassenger.longitude == aMapLocation.getLongitude()) {
                                return;
                            }
                            // The fix is published app-wide, but the draft's start point, the
                            // open-service query, the camera and the marker change only while
                            // auto-start is on.
                            MyApp.aMapLocation = aMapLocation;
                            if (isAutoGetStartAddress) {
                                mOrderModel.setStartCityCode(aMapLocation.getAdCode());
                                mOrderModel.setStartLat(aMapLocation.getLatitude() + "");
                                mOrderModel.setStartLng(aMapLocation.getLongitude() + "");
                                mOrderModel.setStartName(aMapLocation.getPoiName());
                                mOrderModel.setStartAddress(aMapLocation.getAddress());
                                tvStart.setText(aMapLocation.getPoiName());
                                // queryOpenService skips the request when this area code matches
                                // the last one sent, so a stream of fixes from one area causes one
                                // query.
                                queryOpenService(aMapLocation.getAdCode());
                                moveToLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                // locationPassenger is recorded only here, so the duplicate check
                                // above always compares against the last fix that auto-start
                                // applied.
                                locationPassenger = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                locationMarker = MapUtils.setUserLocation(mMainActivity.mAMap, locationMarker, locationPassenger);
                            }
                        }
                    })
                    .setAccuracy(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)//高精度定位模式
                    .setLocationOnce(false);//连续定位
        } catch (Error error) {
            error.printStackTrace();
        }
        checkNewVersion();
    }

    private void converterLatLng(AMapLocation aMapLocation) throws Exception {
        double lng = aMapLocation.getLongitude();
        double lat = aMapLocation.getLatitude();

        CoordinateConverter converter  = new CoordinateConverter(mMainActivity.getApplicationContext());
// CoordType.GPS 待转换坐标系
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new DPoint(lat, lng));
        DPoint dPoint = converter.convert();
        double resultLng = dPoint.getLongitude();
        double resultLat = dPoint.getLatitude();
    }

    /**
     * 重新定位
     */
    public void reLocation() {
        // Stopping before starting restarts continuous updates with auto-start back on, so the
        // next fix becomes the start address again.
        mMLocationClient.stop();
        isAutoGetStartAddress = true;
        mMLocationClient.start();
    }

    /**
     * 移动到定位地址
     */
    public void moveToLocation(double latitude, double longitude) {
        // Animates only while auto-start is on, so a fix never pulls the camera away from a start
        // address the user chose.
        if (isAutoGetStartAddress) {
            mapMoveListener.animateCamera(latitude, longitude,true);
        }
    }

    @Override
    public void leftBtnOnclick() {
        // While an order panel is up, the title's left button acts as back: it resets to the home
        // panel and hides the cancel button. On the home screen it opens the side drawer.
        if (isSuccess) {
            //订单关闭
            initView();
            ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
            isShow = false;
        } else {
            //打开侧边栏
            ((MainBinding)mMainActivity.getBinding()).dlTitle.openDrawer(Gravity.START);
        }

    }

    @Override
    public void rightBtnOnclick() {
        // While an order panel is up, the right button toggles the cancel-order button. On the
        // home screen it hides that button and shows the advert dialog instead.
        if (isSuccess) {
            if (isShow) {
                ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
            } else {
                ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.VISIBLE);
            }
            isShow = !isShow;
        } else {
            ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
            new AdverDialog(mMainActivity).show();
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrderOnClick() {
        ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
        // Hides the cancel button and clears its toggle first. Without a current order, nothing
        // else happens.
        if (isShow) {
            isShow = !isShow;
        }

        if (null == mOrderViewModel.mOrderInfo) {
            ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
            return;
        }
        // The order status picks the cancel route. Status 7 shows the pay-to-cancel overlay with
        // the order's cancel price. Status 1 asks for confirmation and cancels with type 1. Any
        // other status confirms with a driver-assigned message and cancels with type 6.
        if (7 == mOrderViewModel.mOrderInfo.getOrderStatus()) {
            // The overlay is added over the current panel, not swapped in, so dismissing it only
            // removes this view.
            viewCancel = View.inflate(App.context(), R.layout.main_fragment_cancel_topay, null);

            ((MainBinding)mMainActivity.getBinding()).flFootView.addView(viewCancel);
            TextView tvTitleCenter = (TextView) viewCancel.findViewById(R.id.tv_title_center);
            ImageView ivBack = (ImageView) viewCancel.findViewById(R.id.iv_title_left);
            tvTitleCenter.setText(UiUtils.getString(R.string.str_cancel_order));
            RelativeLayout btnNotCancel = (RelativeLayout) viewCancel.findViewById(R.id.btn_not_cancel);
            Button btnPayMoney = (Button) viewCancel.findViewById(R.id.tv_pay_money);
            // The button label is built from the raw getCancelPrice value, with 需支付 before it and
            // 元 after it.
            btnPayMoney.setText("需支付"+mOrderViewModel.mOrderInfo.getCancelPrice()+"元");
            btnPayMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!FileUtils.isFastDoubleClick()){
                        cancelOrder(UiUtils.getString(R.string.str_toast_cancel_pay), 7);
                    }
                }
            });
            btnNotCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainBinding)mMainActivity.getBinding()).flFootView.removeView(viewCancel);
                }
            });
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainBinding)mMainActivity.getBinding()).flFootView.removeView(viewCancel);
                }
            });
        } else if (1 == mOrderViewModel.mOrderInfo.getOrderStatus()) {
            CommonDialog.showPromptDialog(mMainActivity, "确定要取消订单吗？我们将通知更多司机",
                    UiUtils.getString(R.string.str_cancel_order), UiUtils.getString(R.string.str_dialog_wait), 0, false,
                    new CommonDialogListener() {
                        @Override
                        public void btnLeftClick(CommonDialog dialog) {
                            super.btnLeftClick(dialog);
                            cancelOrder(UiUtils.getString(R.string.str_toast_cancel), 1);
                        }
                    });
        } else {
            CommonDialog.showPromptDialog(mMainActivity, "订单已派送给司机，确定要取消订单吗？", UiUtils.getString(R.string.str_cancel_order),
                    UiUtils.getString(R.string.str_dialog_wait), 0, false, new CommonDialogListener() {
                        @Override
                        public void btnLeftClick(CommonDialog dialog) {
                            super.btnLeftClick(dialog);
                            cancelOrder(UiUtils.getString(R.string.str_toast_cancel), 6);
                        }
                    });
        }



    }

    /**
     * 初始布局
     */
    public void initView() {
        // Returns everything to the home state. It shuts down the scheduled pool, clears the map,
        // removes the waiting circle and shows the my-location layer again.
        ThreadPoolProxyFactory.getScheduledThread().sutdown();
        mMainActivity.mAMap.clear(false);
        if (null != mainOrderMapPlan){
            mainOrderMapPlan.clearCircle();
        }

        mMainActivity.myLocationStyle.showMyLocation(true);

        // Clears the global order flags. With IS_KEEP_TIME false, a running wait timer stops
        // rescheduling itself, and isSuccess false makes the back and title buttons behave as on
        // the home screen.
        isAutoGetStartAddress = true;
        isSuccess = false;
        Constants.IS_KEEP_TIME = false;
        Constants.IS_CYCLE_GET_DRIVER_LOCATION = false;
        Constants.isOrderSuccess = false;
        Constants.isInCar = false;

        // A new draft and a new order helper are created on each reset, so fields from the
        // previous order do not carry into the next one. The service id comes from serviceID.
        mOrderViewModel = new OrderViewModel();
        mOrderModel = new OrderModel();
        mOrderModel.setServiceId(serviceID);
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).ivBtnRelocation.setVisibility(View.VISIBLE);
        ((MainBinding)mMainActivity.getBinding()).ivCenterPoint.setVisibility(View.VISIBLE);
        ((MainBinding)mMainActivity.getBinding()).tvShowMinute.setVisibility(View.VISIBLE);
        // The minute tag next to the centre pin is shown again and given rounded corners through
        // ViewOutLine.
        ViewOutLine.roundRect(((MainBinding)mMainActivity.getBinding()).tvShowMinute);

        //解锁侧边栏
        ((MainBinding)mMainActivity.getBinding()).dlTitle.setDrawerLockMode(0);
        ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText(R.string.main_title);
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.setImageDrawable(UiUtils.getMipmap(R.mipmap.user_center));
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setImageDrawable(UiUtils.getMipmap(R.mipmap.right_icon));

        //查询未完成订单
        selectUnfinishedOrder();

        // The panel, its labels and its service list are looked up and configured only on the
        // first call. Later resets reuse them and only blank the time label that OrderTime fills.
        if (null == mInitView) {
            mInitView = View.inflate(App.context(), R.layout.main_fragment_init, null);
            tvStart = (TextView) mInitView.findViewById(R.id.tv_start_address);
            mRlSelectTime = (RelativeLayout) mInitView.findViewById(R.id.rl_select_time);

            mRecyclerView = (RecyclerView) mInitView.findViewById(R.id.rv_order_type);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(App.context());
            // 设置recyclerview的样式
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        } else {
            ((TextView) mInitView.findViewById(R.id.tv_time_right)).setText("");
        }

        // Touch and camera listeners are rebuilt because MapMoveListener takes this reset's
        // mOrderModel. Its callback passes any non-empty value it reports on to queryOpenService.
        mMainActivity.mAMap.setOnMapTouchListener(new MyMapTouchListener(mMainActivity.mMainViewModel));
        mapMoveListener = new MapMoveListener(mMainActivity.mMainViewModel,mMainActivity.mAMap, mOrderModel, tvStart,
                ((MainBinding)mMainActivity.getBinding()).tvShowMinute, new MyListener() {
            @Override
            public void callback(String address) {
                if (!StringUtils.isEmpty(address)) {
                    queryOpenService(address);
                }
            }
        },true);
        mMainActivity.mAMap.setOnCameraChangeListener(mapMoveListener);

        // Restarts location with auto-start on, so the first new fix fills the new draft's start
        // point.
        reLocation();
        // Both address fields turn auto-start off before opening the chooser, so fixes arriving
        // meanwhile cannot overwrite the draft. The start choice returns as request code 1 and the
        // end choice as request code 2; the matching start or end city code is passed along.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAutoGetStartAddress = false;
                ARouter.getInstance().build("/address/chooseAddress")
                        .withInt("selectAddress", 1)
                        .withString("curCity", curCity.toString())
                        .withString("curCityCode", mOrderModel.getStartCityCode())
                        .navigation(mMainActivity, 1);
            }
        });

        mInitView.findViewById(R.id.tv_end_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAutoGetStartAddress = false;
                ARouter.getInstance().build("/address/chooseAddress")
                        .withInt("selectAddress", 2)
                        .withString("curCity", curCity.toString())
                        .withString("curCityCode", mOrderModel.getEndCityCode())
                        .navigation(mMainActivity, 2);
            }
        });

        //预约时间
        mTvOrderTime = (TextView) mInitView.findViewById(R.id.tv_time_right);
        // The time picker writes into mOrderModel and the home panel's time label. It is seeded
        // with the appointment time from the unfinished-order query.
        mInitView.findViewById(R.id.rl_select_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderTime orderTime = new OrderTime(mMainActivity, mOrderModel, mTvOrderTime);
                orderTime.setAppointmentTime(mAppointmentTime);
                orderTime.show();
            }
        });

        ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
        ((MainBinding)mMainActivity.getBinding()).flFootView.addView(mInitView);
    }

    /**
     * Skipped while an order panel is up. Otherwise it stores the service phone number from the
     * reply, and switches the user-centre and menu message icons to the read set when the count is
     * 0, or to the unread set otherwise.
     */
    public void queryMessageStatus () {
        if (isSuccess) {
            return;
        }
        QueryMessageStatus queryMessageStatus = new QueryMessageStatus();
        queryMessageStatus
                .getMap()
                .put("userId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        ProcessErrorSubscriber<MainMessageModel> subscriber = new ProcessErrorSubscriber<MainMessageModel>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(MainMessageModel message) {
                String serviceMobile = message.getServiceMobile();
                SharedPreferencesUtils.setParam(mMainActivity, "serviceMobile", serviceMobile);
                if (0 == message.getCount()) {
                    ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.
                            setImageDrawable(UiUtils.getMipmap(R.mipmap.user_center));
                    ((MainBinding)mMainActivity.getBinding()).includeMenu.ivMessage.
                            setImageDrawable(UiUtils.getMipmap(R.mipmap.read_message));
                } else {
                    ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.
                            setImageDrawable(UiUtils.getMipmap(R.mipmap.unread_user_center));
                    ((MainBinding)mMainActivity.getBinding()).includeMenu.ivMessage.
                            setImageDrawable(UiUtils.getMipmap(R.mipmap.unread_message));
                }
            }
        };
        queryMessageStatus.execute(subscriber);
    }

    /**
     * 准备下单
     */
    private void orderReady() {
        // Builds the standard price-estimate panel after an end point or flight result is applied.
        // initOrderView validates the start and starts loading, so a second call during a pending
        // request returns at once.
        if (!initOrderView()) return;

        mReadyView = View.inflate(App.context(), R.layout.main_fragment_ready, null);
        RadioButton tvCar1 = (RadioButton) mReadyView.findViewById(R.id.tv_car_1);
        RadioButton tvCar2 = (RadioButton) mReadyView.findViewById(R.id.tv_car_2);
        RadioButton tvCar3 = (RadioButton) mReadyView.findViewById(R.id.tv_car_3);
        TextView tvPay = (TextView) mReadyView.findViewById(R.id.tv_pay);
        // The first tier is the default selection each time the panel is built.
        carType = 0;

        mOrderViewModel.orderReady(mOrderModel, new AbstractOrderSuccessListener() {
            @Override
            public void onSuccess(final JQResponse<List<EstimatePriceModel>> stringJQResponse) {
                // Append code "1000" shows the server message, clears the listener's end-address
                // flag and turns nearby drivers back on, instead of building the panel.
                if ("1000".equals(stringJQResponse.getAppendCode())) {
                    mapMoveListener.setHasEndAddress(false);
                    mapMoveListener.showNearDrivers(true);
                    ToastUtils.show(stringJQResponse.getMsg());
                    showContent();
                } else {
                    final List<EstimatePriceModel> estimatePriceModel = stringJQResponse.getData();
                    // A missing or empty estimate list only ends loading. The ready panel is never
                    // added, so the home panel stays.
                    if (estimatePriceModel == null || estimatePriceModel.size()<=0) {
                        showContent();
                        return;
                    }
                    // Every estimate is tagged with the start city code before any of them is
                    // shown or passed to the fare-rule screen.
                    for (EstimatePriceModel estimatePriceModel1 : estimatePriceModel){
                        estimatePriceModel1.setCurCityCode(mOrderModel.getStartCityCode());
                    }
                    ((MainBinding)mMainActivity.getBinding()).ivBtnRelocation.setVisibility(View.GONE);
                    // The draft starts with the first estimate's car group, price, distance and
                    // fluctuation. Later tier changes never update the fluctuation, because it is
                    // always read from element 0.
                    mOrderModel.setCarGroup(estimatePriceModel.get(0).getCarGroup());
                    mOrderModel.setEvaluationPrice(estimatePriceModel.get(0).getEstimatePrice());
                    mOrderModel.setEvaluationDistance(estimatePriceModel.get(0).getDistance());
                    mOrderModel.setPriceFluctuate(estimatePriceModel.get(0).getPriceFluctuate());
                    // A fluctuation of exactly "1" or "1.0" shows the plain estimate. Any other
                    // string, for example "1.5", renders 预估价已x1.5倍 with the multiplier in red
                    // HTML, followed by the formatted price of the selected tier. Because the
                    // check is a string compare, "1.00" also counts as fluctuating.
                    String showPrice = "";
                    if(TextUtils.equals("1.0",estimatePriceModel.get(0).getPriceFluctuate()) ||
                            TextUtils.equals("1",estimatePriceModel.get(0).getPriceFluctuate())) {
                        showPrice = "预估价 " + MoneyUtils.formatMoney(Double.valueOf(estimatePriceModel.get(carType).getEstimatePrice()))
                                + "元";
                    }else {
                        showPrice = "预估价已<font color='#FF0000'>x" + estimatePriceModel.get(0).getPriceFluctuate() + "</font>倍 "
                                + MoneyUtils.formatMoney(Double.valueOf(estimatePriceModel.get(carType).getEstimatePrice()))
                                + "元";
                    }

                    // The recharge hint is taken from the first estimate and hidden when it is
                    // empty. selectCarType later shows or hides it for each tier.
                    if (TextUtils.isEmpty(estimatePriceModel.get(0).getRechargeSentence())){
                        ((TextView) mReadyView.findViewById(R.id.recharge_sentence)).setVisibility(View.GONE);
                    }else {
                        ((TextView) mReadyView.findViewById(R.id.recharge_sentence)).setText(estimatePriceModel.get(0).getRechargeSentence());
                    }

                    ((TextView) mReadyView.findViewById(R.id.order_money)).setText(Html.fromHtml(showPrice));

                    // One listener handles every clickable view. The radio buttons and their
                    // surrounding rows both select a tier, submit places the order, and the price
                    // label opens the fare-rule screen for the selected tier.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.tv_car_1:
                                case R.id.car_1:
                                    carType = 0;
                                    selectCarType();
                                    break;
                                case R.id.tv_car_2:
                                case R.id.car_2:
                                    carType = 1;
                                    selectCarType();
                                    break;
                                case R.id.tv_car_3:
                                case R.id.car_3:
                                    carType = 2;
                                    selectCarType();
                                    break;
                                case R.id.btn_submit:
                                    insertOrder();
                                    break;
                                // The passenger picker returns as request code 3, which sets the
                                // rider's name and whether someone other than the logged-in
                                // passenger is riding.
                                case R.id.select_take_people:
                                    ARouter.getInstance().build("/main/selectPerson")
                                            .withString("passengerName", mOrderModel.getPassengerName())
                                            .withString("passengerMobile", mOrderModel.getPassengerMobile())
                                            .navigation(mMainActivity, 3);
                                    break;
                                case R.id.ll_per_pay:
                                    FamilyAccountDialog dialog = new FamilyAccountDialog(mMainActivity);

                                    // The family-account dialog writes the chosen phone number
                                    // into the pay label of this panel.
                                    dialog.setListener(new FamilyListListener() {
                                        @Override
                                        public void callback(String phone) {
                                            tvPay.setText(phone);
                                        }
                                    });
                                    dialog.showDialog();
                                    showFamilyAccount(dialog);
                                    break;
                                case R.id.order_money:
                                    ARouter.getInstance().build("/order/estimatePriceRuleActivity")
                                            .withSerializable("estimatePriceModel", (Serializable) estimatePriceModel.get(carType))
                                            .navigation();
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Checks exactly the radio button that matches carType, redraws the price
                        // and recharge hint for that tier, and copies its car group, price and
                        // distance into the draft. The multiplier text still comes from element 0.
                        private void selectCarType() {
                            tvCar3.setChecked(2 == carType);
                            tvCar2.setChecked(1 == carType);
                            tvCar1.setChecked(0 == carType);
                            String showPrice = "";
                            if(TextUtils.equals("1.0",estimatePriceModel.get(0).getPriceFluctuate()) ||
                                    TextUtils.equals("1",estimatePriceModel.get(0).getPriceFluctuate())) {
                                showPrice = "预估价 " + MoneyUtils.formatMoney(Double.valueOf(estimatePriceModel.get(carType).getEstimatePrice()))
                                        + "元";
                            }else {
                                showPrice = "预估价已<font color='#FF0000'>x" + estimatePriceModel.get(0).getPriceFluctuate() + "</font>倍 "
                                        + MoneyUtils.formatMoney(Double.valueOf(estimatePriceModel.get(carType).getEstimatePrice()))
                                        + "元";
                            }

                            if (TextUtils.isEmpty(estimatePriceModel.get(carType).getRechargeSentence())){
                                ((TextView) mReadyView.findViewById(R.id.recharge_sentence)).setVisibility(View.GONE);
                            }else {
                                ((TextView) mReadyView.findViewById(R.id.recharge_sentence)).setVisibility(View.VISIBLE);
                                ((TextView) mReadyView.findViewById(R.id.recharge_sentence)).setText(estimatePriceModel.get(carType).getRechargeSentence());
                            }

                            ((TextView) mReadyView.findViewById(R.id.order_money)).setText(Html.fromHtml(showPrice));

                            mOrderModel.setCarGroup(estimatePriceModel.get(carType).getCarGroup());
                            mOrderModel.setEvaluationPrice(estimatePriceModel.get(carType).getEstimatePrice());
                            mOrderModel.setEvaluationDistance(estimatePriceModel.get(carType).getDistance());
                        }
                    };

                    // All clickable ids get the same listener. The panel only appears once
                    // setOrderView adds it, which also sets isSuccess.
                    mReadyView.findViewById(R.id.tv_car_1).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.tv_car_2).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.tv_car_3).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.car_1).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.car_2).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.car_3).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.btn_submit).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.select_take_people).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.ll_per_pay).setOnClickListener(onClickListener);
                    mReadyView.findViewById(R.id.order_money).setOnClickListener(onClickListener);

                    setOrderView();

                    // showPlan passes 2 to planReadyOrder for the route line, and its completion
                    // callback does nothing.
                    LatLng startLatLng = AMapUtil.getLatLng(mOrderModel.getStartLat(), mOrderModel.getStartLng());
                    LatLng endLatLng = AMapUtil.getLatLng(mOrderModel.getEndLat(), mOrderModel.getEndLng());
                    showPlan(mMainActivity.mAMap, startLatLng, endLatLng, 2);

                    showContent();
                }
            }

            // On failure the map listener drops the end address and nearby drivers come back.
            // Loading ends, and the home panel stays.
            @Override
            public void onError(int default_code) {
                mapMoveListener.setHasEndAddress(false);
                mapMoveListener.showNearDrivers(true);
                showContent();
            }
        });
    }

    /**
     * 准备下单（定制路线）
     */
    private void orderReadyCustomization(final List<CustomizationAddressModel.listBean> listBeans) {
        // Same flow as orderReady, but for a custom route. Prices come from the route list passed
        // in rather than from a server estimate, there are only two tiers, and loading ends only
        // when route planning reports a distance.
        if (!initOrderView()) return;

        mReadyView = View.inflate(App.context(), R.layout.main_fragment_ready_customization, null);
        RadioButton tvCar1 = (RadioButton) mReadyView.findViewById(R.id.tv_car_1);
        RadioButton tvCar2 = (RadioButton) mReadyView.findViewById(R.id.tv_car_2);
        TextView tvPay = (TextView) mReadyView.findViewById(R.id.tv_pay);
        carType = 0;
        ((MainBinding)mMainActivity.getBinding()).ivBtnRelocation.setVisibility(View.GONE);
        // The first route entry is the default tier. Its price is shown without any multiplier.
        mOrderModel.setCarGroup(listBeans.get(0).getCarType());
        mOrderModel.setEvaluationPrice(listBeans.get(0).getPrice());

        ((TextView) mReadyView.findViewById(R.id.order_money)).setText(Html.fromHtml("预估价 " +
                MoneyUtils.formatMoney(listBeans.get(0).getPrice()) + "元"));
        ((TextView) mReadyView.findViewById(R.id.tv_name)).setText(mOrderModel.getPassengerName());

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_car_1:
                    case R.id.car_1:
                        carType = 0;
                        selectCarType();
                        break;
                    case R.id.tv_car_2:
                    case R.id.car_2:
                        carType = 1;
                        selectCarType();
                        break;
                    case R.id.btn_submit:
                        // Submit does nothing until planning has stored a distance, so an order is
                        // never sent with a distance of 0.
                        if (0 == mOrderModel.getEvaluationDistance()) return;
                        insertOrder();
                        break;

                    case R.id.select_take_people:
                        ARouter.getInstance().build("/main/selectPerson")
                                .withString("passengerName", mOrderModel.getPassengerName())
                                .withString("passengerMobile", mOrderModel.getPassengerMobile())
                                .navigation(mMainActivity, 3);
                        break;
                    case R.id.ll_per_pay:
                        FamilyAccountDialog dialog = new FamilyAccountDialog(mMainActivity);

                        dialog.setListener(new FamilyListListener() {
                            @Override
                            public void callback(String phone) {
                                tvPay.setText(phone);
                            }
                        });
                        dialog.showDialog();
                        showFamilyAccount(dialog);
                        break;
                    default:
                        break;
                }
            }

            // Keeps the two radio buttons and the draft's car group and price in step with
            // carType. The distance is left alone because it comes from the planned route, not
            // from the tier.
            private void selectCarType() {
                tvCar2.setChecked(1 == carType);
                tvCar1.setChecked(0 == carType);
                ((TextView) mReadyView.findViewById(R.id.order_money)).setText(Html.fromHtml("预估价 " +
                        MoneyUtils.formatMoney(listBeans.get(carType).getPrice()) + "元"));

                mOrderModel.setCarGroup(listBeans.get(carType).getCarType());
                mOrderModel.setEvaluationPrice(listBeans.get(carType).getPrice());
            }
        };

        mReadyView.findViewById(R.id.tv_car_1).setOnClickListener(onClickListener);
        mReadyView.findViewById(R.id.tv_car_2).setOnClickListener(onClickListener);
        mReadyView.findViewById(R.id.car_1).setOnClickListener(onClickListener);
        mReadyView.findViewById(R.id.car_2).setOnClickListener(onClickListener);
        mReadyView.findViewById(R.id.btn_submit).setOnClickListener(onClickListener);
        mReadyView.findViewById(R.id.select_take_people).setOnClickListener(onClickListener);
        mReadyView.findViewById(R.id.ll_per_pay).setOnClickListener(onClickListener);

        setOrderView();

        LatLng startLatLng = AMapUtil.getLatLng(mOrderModel.getStartLat(), mOrderModel.getStartLng());
        LatLng endLatLng = AMapUtil.getLatLng(mOrderModel.getEndLat(), mOrderModel.getEndLng());
        // The planner's distance is divided by 1000 before it is stored, for example 12500 becomes
        // 12.5. Loading ends only inside this completion callback.
        mainOrderMapPlan = new MainOrderMapPlanUtil(mMainActivity.mAMap, startLatLng, endLatLng);
        mainOrderMapPlan.planReadyOrder(4);
        mainOrderMapPlan.setPlanComplete(new MainOrderMapPlanUtil.PlanCompleteListener() {
            @Override
            public void complete(double distance, String currentPath) {
                mOrderModel.setEvaluationDistance(distance / 1000);
                showContent();
            }
        });
    }

    /**
     * 初始化订单页面
     */
    private boolean initOrderView() {
        // Refuses to build an order panel without a start coordinate, and returns false if a load
        // is already running. Otherwise it starts loading, hides the unfinished-order banner and
        // parses both endpoints. After a true return, the caller must end loading on each of its
        // own paths.
        if (StringUtils.isEmpty(mOrderModel.getStartLat()) || StringUtils.isEmpty(mOrderModel.getStartLng())) {
            ToastUtils.show("定位失败，请重新定位起点位置!");
            return false;
        }

        if (showLoading.get()) return false;
        showLoading();

        ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
        mStartLatLng = new LatLng(Double.parseDouble(mOrderModel.getStartLat()), Double.parseDouble(mOrderModel.getStartLng()));
        mEndLatLng = new LatLng(Double.parseDouble(mOrderModel.getEndLat()), Double.parseDouble(mOrderModel.getEndLng()));
        return true;
    }

    /**
     * 设置订单页面参数
     */
    private void setOrderView() {
        // Completes a ready panel: it fills the time label, installs the panel, switches the title
        // to the ready state, sets isSuccess and refits the camera once the panel has a height.
        long time = mOrderModel.getOrderStartTime();

        TextView tvTime = (TextView) mReadyView.findViewById(R.id.order_times);
        // Service id 1 shows the stored start time read-only. Any other service lets the time be
        // picked again from this label, and the label is filled only when a time above 0 is
        // already set.
        if (mOrderModel.getServiceId() != 1) {
            tvTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OrderTime orderTime = new OrderTime(mMainActivity, mOrderModel, mTvOrderTime);
                    orderTime.setAppointmentTime(mAppointmentTime);
                    orderTime.setReadyTextViewTime(((TextView) mReadyView.findViewById(R.id.order_times)));
                    orderTime.show();
                }
            });
            if (time > 0) {
                tvTime.setText(TimeUtils.millis2S(time));
            }
        } else {
            tvTime.setText(TimeUtils.millis2S(time));
        }

        // On API 21 and later the submit button gets a rectangular outline at half alpha, shifted
        // down 4 px on API 22 and later. The outline is what the platform uses to shape the view's
        // elevation shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mReadyView.findViewById(R.id.btn_submit).setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        outline.setAlpha(0.5f);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            outline.offset(0 , 4);
                        }
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    }
                }
            });
        }

        ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
        ((MainBinding)mMainActivity.getBinding()).flFootView.addView(mReadyView);

        ((MainBinding)mMainActivity.getBinding()).ivCenterPoint.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).tvShowMinute.setVisibility(View.GONE);

        //设置标题参数
        ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.white));
        ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("准备叫车");
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.setImageDrawable(UiUtils.getMipmap(R.mipmap.back_white));
        // From here on, back and the title buttons treat the screen as an order panel.
        isSuccess = true;

        mMainActivity.mAMap.clear(true);
        // A one-shot draw listener waits until the foot panel has been drawn and measured. The
        // work is posted because a draw listener may not be removed from inside onDraw. The camera
        // is then fitted to both endpoints, using the panel's measured height plus 50 dp as the
        // last argument, and the user marker is redrawn after the map was cleared.
        ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                final ViewTreeObserver.OnDrawListener listener = this;
                UiUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MainBinding)mMainActivity.getBinding()).flFootView.getViewTreeObserver().removeOnDrawListener(listener);

                        AMapNoLineSearchRoute aMapNoLineSearchRoute = new AMapNoLineSearchRoute();
                        aMapNoLineSearchRoute.setLatLngBounds(mStartLatLng, mEndLatLng);
                        int height = ((MainBinding)mMainActivity.getBinding()).flFootView.getMeasuredHeight() + UiUtils.dip2Px(50);
                        aMapNoLineSearchRoute.zoomToSpan(mMainActivity, mMainActivity.mAMap, 80, 50, 50, height);
                        locationMarker = MapUtils.setUserLocation(mMainActivity.mAMap, locationMarker, locationPassenger);
                    }
                }, 0);
            }
        };
        ((MainBinding)mMainActivity.getBinding()).flFootView.getViewTreeObserver().addOnDrawListener(onDrawListener);
    }

    /**
     * 提交订单
     */
    private void insertOrder() {
        // Guarded by the loading flag, so a double tap sends one order. The "accept other" flag is
        // 1 when the panel's checkbox is ticked and 0 otherwise.
        if (showLoading.get()) return;
        showLoading();
        mOrderModel.setAcceptOther(((CheckBox) mReadyView.findViewById(R.id.cb_select_plus)).isChecked() ? 1 : 0);
        mOrderViewModel.insertOrder(mOrderModel, new AbstractOrderSuccessListener() {
            @Override
            public void onError(int code) {
                // Error code 0 reopens the time picker, pointed at the ready panel's time label
                // when that panel exists. Every error ends loading.
                if (code == 0) {
                    OrderTime orderTime = new OrderTime(mMainActivity, mOrderModel, mTvOrderTime);
                    orderTime.setAppointmentTime(mAppointmentTime);
                    if (mReadyView != null) {
                        orderTime.setReadyTextViewTime((TextView) mReadyView.findViewById(R.id.order_times));
                    }
                    orderTime.show();
                }
                showContent();
            }

            @Override
            public void onSuccess(String code, String msg, final Object obj) {
                // Code "1000" carries balance figures and leads to the shortfall panel. "1001"
                // carries an id that opens order detail with 99. "1004" only shows the message.
                // Any other code means the order was placed.
                if ("1000".equals(code)) {
                    final Map<String,Object> map = (Map<String,Object>) obj;
                    selectPassengerBalance(map);
                } else if ("1001".equals(code)) {
                    final Map<String,Object> map = (Map<String,Object>) obj;
                    String orderId = (String) map.get("id");
                    mOrderViewModel.startOrderDetailActivity(mMainActivity, orderId, 99);
                } else if ("1004".equals(code)) {
                    ToastUtils.show(msg);
                } else {
                    // A placed order is rebuilt locally from the draft, with status 1 and the
                    // returned orderId. Service id 1 gets the waiting panel and timer. Any other
                    // service gets the appointment panel, carrying the server message and order
                    // number.
                    final Map<String,Object> map = (Map<String,Object>) obj;
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setStartLat(mOrderModel.getStartLat());
                    orderInfo.setStartLng(mOrderModel.getStartLng());
                    orderInfo.setEndLat(mOrderModel.getEndLat());
                    orderInfo.setEndLng(mOrderModel.getEndLng());
                    orderInfo.setServiceId(mOrderModel.getServiceId());
                    orderInfo.setOrderId((String) map.get("orderId"));
                    orderInfo.setOrderStatus(1);
                    orderInfo.setOrderStartTime(mOrderModel.getOrderStartTime());
                    if (orderInfo.getServiceId() != 1) {
                        orderInfo.setMessage(msg);
                        orderInfo.setUploadId(String.valueOf(map.get("orderNo")));
                        mOrderViewModel.mOrderInfo = orderInfo;
                        appointSuccess(false, 0);
                    } else {
                        orderInfo.setMessage("正在为您安排附近的车辆,请稍等...");
                        mOrderViewModel.mOrderInfo = orderInfo;
                        orderWaiting(orderInfo, 1);
                    }

                }
                showContent();
            }
        });
    }

    /**
     * Builds the shortfall panel from the order reply's map. differMoney and accountMoney are read
     * as doubles and givenMaxMoney is formatted. A missing givenMaxMoneyName becomes an empty
     * string, while coefficient goes through String.valueOf, so a missing value becomes "null".
     */
    public void selectPassengerBalance(final Map<String,Object> map) {
        final double differMoney = (double)map.get("differMoney");
        final double accountMoney = (double)map.get("accountMoney");
        final String mGivenMaxMoney = MoneyUtils.formatMoney(map.get("givenMaxMoney"));
        String mGivenMaxMoneyName = "";
        if (null == map.get("givenMaxMoneyName")){
            mGivenMaxMoneyName = "";
        }else {
            mGivenMaxMoneyName = String.valueOf(map.get("givenMaxMoneyName"));
        }
        final String finalMGivenMaxMoneyName = mGivenMaxMoneyName;
        final String coefficient = String.valueOf(map.get("coefficient"));

        mRootView = View.inflate(App.context(), R.layout.main_fragment_lackmoney, null);
        ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
        ((MainBinding)mMainActivity.getBinding()).flFootView.addView(mRootView);

        //显示差额
        ((TextView) mRootView.findViewById(R.id.lack_money)).setText(MoneyUtils.formatMoney(Double.valueOf(differMoney)));

        // A one-shot location supplies the area code for the balance query; without an area code
        // it only shows a toast. The client is destroyed on every path through the callback,
        // including the early return when a load is already running.
        LocationClientOnce mLocationClientOnce = new LocationClientOnce(App.context());
        mLocationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                } else {
                    if (showLoading.get()) {
                        mLocationClientOnce.destroy();
                        return;
                    }
                    showLoading();
                    SelectPassengerBalance selectPassengerBalance = new SelectPassengerBalance();
                    selectPassengerBalance.getMap().put("id", PassengerCache.getInstance(App.context()).getPassenger().getId());
                    selectPassengerBalance.getMap().put("passengerCityCode", aMapLocation.getAdCode());
                    selectPassengerBalance.execute(new ProcessErrorSubscriber<BalanceModel>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            showContent();
                        }

                        @Override
                        public void onNext(BalanceModel balanceModel) {
                            showContent();
                            String type = balanceModel.getType();
                            String rechargeFlag = balanceModel.getRechargeFlag();
                            String rechargeMaxMoney = balanceModel.getRechargeMaxMoney();
                            String rechargeCoefficient = balanceModel.getRechargeCoefficient();
                            mRootView.findViewById(R.id.recharge).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouter.getInstance().build("/mywallet/recharge")
                                            .withString("differMoney", String.valueOf(differMoney))
                                            .withString("accountMoney", String.valueOf(accountMoney))
                                            .withString("coefficientName", finalMGivenMaxMoneyName).withString("coefficient", coefficient)
                                            .withString("givenMaxMoney", mGivenMaxMoney).withInt("payType", 5).withString("type", type)
                                            .withString("rechargeFlag", rechargeFlag).withString("rechargeMaxMoney", rechargeMaxMoney)
                                            .withString("rechargeCoefficient", rechargeCoefficient)
                                            .navigation(mMainActivity, 5);
                                }
                            });
                        }
                    });
                }
                mLocationClientOnce.destroy();
            }
        });


    }

    /**
     * Shows the waiting panel for a dispatched order and runs a once-per-second elapsed timer on
     * the route plan. isenter 2, the resume path, builds a new plan and resumes the count from the
     * order's own minute and second. Any other value reuses the mainOrderMapPlan drawn by the
     * ready panel and counts from zero.
     */
    private void orderWaiting(final OrderInfo orderInfo, final int isenter) {
        View viewWaiting = View.inflate(App.context(), R.layout.main_fragment_loading, null);
        TextView tvMessage = (TextView) viewWaiting.findViewById(R.id.tv_order_success_msg);

        // For services other than 1, the departure time is also shown followed by 出发. The
        // highlight is given 6 and the index of 出 as its bounds.
        if (orderInfo.getServiceId() != 1) {
            TextView tv1 = (TextView) viewWaiting.findViewById(R.id.tv_time_1);
            String time = TimeUtils.millis2S(orderInfo.getOrderStartTime());
            String timeOut = time + " 出发";
            tv1.setText(StringUtils.getHighLightText(timeOut, UiUtils.getColor(R.color.theme_max),6, timeOut.indexOf("出")));
            tv1.setVisibility(View.VISIBLE);
        }
        tvMessage.setText(orderInfo.getMessage());

        ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
        ((MainBinding)mMainActivity.getBinding()).flFootView.addView(viewWaiting);

        mStartLatLng = AMapUtil.getLatLng(orderInfo.getStartLat(), orderInfo.getStartLng());
        mEndLatLng = AMapUtil.getLatLng(orderInfo.getEndLat(), orderInfo.getEndLng());

        // IS_KEEP_TIME is the loop switch: the timer reposts itself only while it is true, and
        // other paths set it false to stop it. Any earlier timer's pending post is removed first,
        // so two timers never tick together.
        Constants.IS_KEEP_TIME = true;
        if (null != mWaitTimer) {
            UiUtils.getHandler().removeCallbacks(mWaitTimer);
        }
        // Each tick adds a second and rolls over at 60. Counting from 0, tick 59 shows 59秒 and
        // tick 60 shows 1分0秒, and minutes under 1 are left out. When the minutes would pass 59,
        // the runnable returns without reposting, so the display stops at 59分59秒.
        final Runnable runnable = new Runnable() {
            int count_m = 0;
            int count_s = 0;
            boolean isTime = true;
            @Override
            public void run() {
                if (count_s < 59){
                    count_s ++;
                }else {
                    count_m ++;
                    count_s = 0;
                    if (count_m > 59) {
                        return;
                    }
                }
                // On the resume path, the first tick replaces both counters with the order's
                // elapsed minute and second, exactly once.
                if (isTime && isenter == 2) {
                    count_m = orderInfo.getMinute();
                    count_s = orderInfo.getSecond();
                    isTime = false;
                }
                String m = count_m < 1 ? "" : count_m + "分";
                String s = count_s + "秒";
                mainOrderMapPlan.setWaitTime(m + s);
                if (Constants.IS_KEEP_TIME)
                    UiUtils.getHandler().postDelayed(this, 1000);
            }
        };
        mWaitTimer = runnable;
        // On the resume path, the first tick waits until route planning completes, so the new plan
        // exists when setWaitTime is called.
        if (isenter == 2){
            mainOrderMapPlan = new MainOrderMapPlanUtil(mMainActivity.mAMap, mStartLatLng, mEndLatLng);
            mainOrderMapPlan.planReadyOrder(1);
            mainOrderMapPlan.setPlanComplete(new MainOrderMapPlanUtil.PlanCompleteListener() {
                @Override
                public void complete(double distance, String currentPath) {
                    runnable.run();
                    mainOrderMapPlan.addCircle();
                }
            });
        }else {
            // A new order reuses the plan created by orderReady's showPlan. This path relies on
            // that plan already being assigned.
            mainOrderMapPlan.hidDisTime();
            runnable.run();
            mainOrderMapPlan.addCircle();
        }

        //设置标题参数
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setImageDrawable(UiUtils.getMipmap(R.mipmap.title_more));
        // Both branches set the same title. Statuses other than 1, reached here when a status-5
        // order is resumed, also fill in the driver, car, score, plate and order number, and wire
        // the call button to a phone dialog.
        if (orderInfo.getOrderStatus() == 1) {
            ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("正在派车");
        } else {
            ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("正在派车");
            // Only the first character of the driver's name is shown, followed by 师傅. A null or
            // empty name shows just 师傅.
            String name = orderInfo.getDriverName() == null ? "" : orderInfo.getDriverName();
            String subName = name.length() > 0 ? name.substring(0, 1) : "";
            ((TextView) viewWaiting.findViewById(R.id.tv_driver_name)).setText(subName + "师傅");
            ((TextView) viewWaiting.findViewById(R.id.tv_car_name)).setText(orderInfo.getCarColor() + "·" + orderInfo.getCarInfo());
            ((TextView) viewWaiting.findViewById(R.id.tv_driver_evn)).setText(orderInfo.getDriverScore());
            ((TextView) viewWaiting.findViewById(R.id.tv_car_card)).setText(orderInfo.getCarNo());


            viewWaiting.findViewById(R.id.tv_order_num).setVisibility(View.VISIBLE);
            ((TextView) viewWaiting.findViewById(R.id.tv_order_num)).setText("订单号：" + orderInfo.getUploadId());

            viewWaiting.findViewById(R.id.tv_call_driver).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonDialog.showPhoneDialog(App.context().getCurrentActivity(), orderInfo.getMobile(), UiUtils.getString(R.string.str_cancel),
                            UiUtils.getString(R.string.str_call), 0, false, new CommonDialogListener() {
                                @Override
                                public void btnRightClick(CommonDialog dialog) {
                                    super.btnRightClick(dialog);
                                    CommonUtils.callPhone(orderInfo.getMobile());
                                }
                            });
                }
            });
        }

        ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.white));

        //锁住侧边栏
        ((MainBinding)mMainActivity.getBinding()).dlTitle.setDrawerLockMode(1);

        isSuccess = true;
        ((MainBinding)mMainActivity.getBinding()).ivBtnRelocation.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).ivCenterPoint.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).tvShowMinute.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.setImageDrawable(UiUtils.getMipmap(R.mipmap.back_white));

        mapMoveListener.showNearDrivers(false);
    }

    /**
     * Route planner for the current order. showPlan, orderReadyCustomization and the resumed wait
     * replace it, a new wait reuses it, and reset and orderExe clear its circle.
     */
    MainOrderMapPlanUtil mainOrderMapPlan;
    /**
     * The current wait timer's runnable, kept so that a new wait can remove the old one's pending
     * post.
     */
    private Runnable mWaitTimer;
    /**
     * Creates a new planner for the two points and plans with the given value. The completion
     * callback is empty, so callers that need the planned distance build their own planner.
     */
    private void showPlan(AMap aMap, final LatLng startLatLng, final LatLng endLatLng, int distance) {
        mainOrderMapPlan = new MainOrderMapPlanUtil(aMap, startLatLng, endLatLng);
        mainOrderMapPlan.planReadyOrder(distance);
        mainOrderMapPlan.setPlanComplete(new MainOrderMapPlanUtil.PlanCompleteListener() {
            @Override
            public void complete(double distance, String currentPath) {

            }
        });
    }

    /**
     * Has mOrderViewModel build the appointment panel, passing type through: 0 for a new order, or
     * the driver-received flag on resume. The callback sets the title to 预约成功 for status 1 and
     * 派车成功 otherwise, locks the drawer, draws the route with 3 and fits the camera to start and
     * end using 140 dp as the last argument.
     */
    private void appointSuccess(final boolean isShowAppointmentSuccessDialog, int type) {
        mOrderViewModel.appointSuccess(mMainActivity, new OrderSuccessListener() {
            @Override
            public void callback(final View view, final LatLng start, final LatLng end) {
                ((MainBinding)mMainActivity.getBinding()).ivCenterPoint.setVisibility(View.GONE);
                ((MainBinding)mMainActivity.getBinding()).tvShowMinute.setVisibility(View.GONE);

                ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.white));
                if (mOrderViewModel.mOrderInfo.getOrderStatus() == 1) {
                    ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("预约成功");
                } else {
                    ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("派车成功");
                }

                ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setVisibility(View.GONE);
                ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.setImageDrawable(UiUtils.getMipmap(R.mipmap.back_white));
                ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setImageDrawable(UiUtils.getMipmap(R.mipmap.title_more));
                ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setVisibility(View.VISIBLE);

                ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
                ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
                ((MainBinding)mMainActivity.getBinding()).ivBtnRelocation.setVisibility(View.GONE);
                ((MainBinding)mMainActivity.getBinding()).dlTitle.setDrawerLockMode(1);

                mapMoveListener.showNearDrivers(false);
                showPlan(mMainActivity.mAMap, start, end, 3);
                ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
                ((MainBinding)mMainActivity.getBinding()).flFootView.addView(view);
                AMapNoLineSearchRoute aMapNoLineSearchRoute = new AMapNoLineSearchRoute();
                aMapNoLineSearchRoute.setLatLngBounds(start, end);
                aMapNoLineSearchRoute.zoomToSpan(mMainActivity, mMainActivity.mAMap, 140, 50, 50,
                        UiUtils.dip2Px(140));
                isSuccess = true;

                if (isShowAppointmentSuccessDialog){
                    CommonDialog.showOrderSuccessDialog(mMainActivity, true, new CommonDialogListener() {
                        @Override
                        public void btnRightClick(CommonDialog dialog) {
                            super.btnRightClick(dialog);
                        }
                    });
                }

            }
        }, type);
    }

    /**
     * Shows the pickup, arrival or trip panel built by mOrderViewModel.orderExe. Status 7 sets the
     * title 司机到达, status 8 sets 行程中, and 6 or any other status sets 司机接驾. The map, waiting circle
     * and user marker are cleared, and the camera frames the start point and the order's lat/lng.
     */
    private void orderExe(OrderInfo orderInfo, String message) {

        if (orderInfo.getOrderStatus() == 6) {
            ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("司机接驾");
        } else if (orderInfo.getOrderStatus() == 7) {
            ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("司机到达");
        } else if (orderInfo.getOrderStatus() == 8) {
            ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("行程中");
        } else {
            ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("司机接驾");
        }

        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setImageDrawable(UiUtils.getMipmap(R.mipmap.title_more));
        ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.white));
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.setImageDrawable(UiUtils.getMipmap(R.mipmap.back_white));
        isSuccess = true;

        mapMoveListener.showNearDrivers(false);

        mMainActivity.mAMap.clear(true);
        if (null != mainOrderMapPlan){
            mainOrderMapPlan.clearCircle();
        }
        mMainActivity.myLocationStyle.showMyLocation(false);
        MapUtils.clearUserLocation(mMainActivity.mAMap, locationMarker);

        // Auto-start is turned off so later fixes no longer rewrite the start point or move the
        // camera while the driver is involved.
        isAutoGetStartAddress = false;
        ((MainBinding)mMainActivity.getBinding()).ivBtnRelocation.setVisibility(View.GONE);

        ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).dlTitle.setDrawerLockMode(1);
        ((MainBinding)mMainActivity.getBinding()).ivCenterPoint.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).tvShowMinute.setVisibility(View.GONE);

        // Stops the wait timer from rescheduling.
        Constants.IS_KEEP_TIME = false;

        View view = mOrderViewModel.orderExe(mMainActivity, orderInfo.getOrderStatus(), message);
        ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
        ((MainBinding)mMainActivity.getBinding()).flFootView.addView(view);

        AMapNoLineSearchRoute aMapNoLineSearchRoute = new AMapNoLineSearchRoute();
        aMapNoLineSearchRoute.setLatLngBounds(
                AMapUtil.getLatLng(orderInfo.getStartLat(), orderInfo.getStartLng()),
                AMapUtil.getLatLng(orderInfo.getLat(), orderInfo.getLng())
        );
        aMapNoLineSearchRoute.zoomToSpan(mMainActivity, mMainActivity.mAMap, 170, 50, 50,
                UiUtils.dip2Px(150));
    }

    /**
     * Trip variant of orderExe. It does not clear the map or refit the camera, and the foot panel
     * is replaced only when mOrderViewModel.orderReceive returns a view; otherwise the current
     * panel stays.
     */
    private void orderReceive(OrderInfo orderInfo) {
        ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.white));
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleLeft.setImageDrawable(UiUtils.getMipmap(R.mipmap.back_white));
        isSuccess = true;

        mapMoveListener.showNearDrivers(false);

        mMainActivity.myLocationStyle.showMyLocation(false);
        MapUtils.clearUserLocation(mMainActivity.mAMap, locationMarker);

        isAutoGetStartAddress = false;
        ((MainBinding)mMainActivity.getBinding()).ivBtnRelocation.setVisibility(View.GONE);

        ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).dlTitle.setDrawerLockMode(1);
        ((MainBinding)mMainActivity.getBinding()).ivCenterPoint.setVisibility(View.GONE);
        ((MainBinding)mMainActivity.getBinding()).tvShowMinute.setVisibility(View.GONE);

        View view = mOrderViewModel.orderReceive(mMainActivity.mAMap, orderInfo.getMessage(), mMainActivity);
        ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("行程中");
        ((MainBinding)mMainActivity.getBinding()).includeTitle.ivTitleRight.setVisibility(View.GONE);
        if (null != view) {
            ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
            ((MainBinding)mMainActivity.getBinding()).flFootView.addView(view);
        }

    }

    /**
     * A finished order leaves for order detail, with its status passed to
     * startOrderDetailActivity. Results with codes 99 and 100 reset to the home panel in
     * onActivityResult.
     */
    private void orderEndService(String orderId, int orderStatus) {
        showContent();
        Constants.IS_CYCLE_GET_DRIVER_LOCATION = false;
        mOrderViewModel.startOrderDetailActivity(mMainActivity, orderId, orderStatus);
    }

    /**
     * Sends the cancel with the given type and handles the reply. "1002" overlays the
     * pay-to-cancel view, whose pay button sends the cancel again as type 7. "1003" shows the
     * server message. Any other code shows msg in a success dialog whose button opens the
     * cancel-reason screen with request code 7, which resets to home.
     */
    private void cancelOrder(final String msg, final int cancelType) {
        mOrderViewModel.cancelOrder(new AbstractOrderSuccessListener() {
            @Override
            public void onSuccess(String code, String msgReturn) {
                if ("1002".equals(code)) {
                    viewCancel = View.inflate(App.context(), R.layout.main_fragment_cancel_topay, null);

                    ((MainBinding)mMainActivity.getBinding()).flFootView.addView(viewCancel);
                    TextView tvTitleCenter = (TextView) viewCancel.findViewById(R.id.tv_title_center);
                    ImageView ivBack = (ImageView) viewCancel.findViewById(R.id.iv_title_left);

                    tvTitleCenter.setText(UiUtils.getString(R.string.str_cancel_order));
                    RelativeLayout btnNotCancel = (RelativeLayout) viewCancel.findViewById(R.id.btn_not_cancel);
                    Button btnPayMoney = (Button) viewCancel.findViewById(R.id.tv_pay_money);
                    // Unlike the overlay in cancelOrderOnClick, this label formats the cancel
                    // price with MoneyUtils.
                    btnPayMoney.setText("需支付"+MoneyUtils.formatMoney(mOrderViewModel.mOrderInfo.getCancelPrice())+"元");

                    btnPayMoney.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AbstractOrderSuccessListener abstract1= new AbstractOrderSuccessListener() {
                                @Override
                                public void onSuccess(String cancelPrice, String msg) {
                                    if ("1003".equals(cancelPrice)) {
                                        ToastUtils.show(msg);
                                    } else {
                                        CommonDialog.showSuccessDialog(mMainActivity, UiUtils.getString(R.string.str_toast_cancel_pay), false, new CommonDialogListener() {
                                            @Override
                                            public void btnRightClick(CommonDialog dialog) {
                                                super.btnRightClick(dialog);
                                                ARouter.getInstance().build("/order/cancelReason")
                                                        .withString("orderId", mOrderViewModel.mOrderInfo.getOrderId())
                                                        .navigation(mMainActivity, 7);
                                            }
                                        });
                                    }
                                    // Each paid-cancel reply stops the wait timer, whichever
                                    // branch it takes.
                                    Constants.IS_KEEP_TIME = false;
                                }
                            };
                            mOrderViewModel.cancelOrder(abstract1, 7);
                        }
                    });
                    btnNotCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainBinding)mMainActivity.getBinding()).flFootView.removeView(viewCancel);
                        }
                    });
                    ivBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainBinding)mMainActivity.getBinding()).flFootView.removeView(viewCancel);
                        }
                    });

                } else if ("1003".equals(code)) {
                    Constants.IS_KEEP_TIME = false;
                    ToastUtils.show(msgReturn);
                } else {
                    Constants.IS_KEEP_TIME = false;
                    CommonDialog.showSuccessDialog(mMainActivity, msg, false, new CommonDialogListener() {
                        @Override
                        public void btnRightClick(CommonDialog dialog) {
                            super.btnRightClick(dialog);
                            if (null == mOrderViewModel.mOrderInfo) return;
                            ARouter.getInstance().build("/order/cancelReason")
                                    .withString("orderId", mOrderViewModel.mOrderInfo.getOrderId())
                                    .navigation(mMainActivity, 7);
                        }
                    });
                }
            }
        }, cancelType);
    }

    /**
     * Fetches the unfinished-order summary. It stores the appointment time for the pickers and
     * shows the banner with the count when the count is not 0. If there is exactly one order, a
     * tap opens it in place through selectOrderInfoById; any other count opens the
     * unfinished-order list with request code 0. With no order at all the banner is hidden.
     */
    private void selectUnfinishedOrder() {
        mOrderViewModel.selectUnfinishedOrder(new AbstractOrderSuccessListener() {
            @Override
            public void onSuccess(final UnFinishOrder unFinishOrder) {

                mAppointmentTime = unFinishOrder.getAppointmentTime();
                mMainActivity.selectTimeBegan = mAppointmentTime;

                if (unFinishOrder.getCountNum() != 0) {
                    ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.VISIBLE);
                    ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.VISIBLE);
                    ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setText("您有" + unFinishOrder.getCountNum() + "个未完成订单");
                } else {
                    ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
                    ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
                }

                ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (unFinishOrder.getCountNum() != 1) {
                            mMainActivity.startActivityForResult(new Intent(mMainActivity, UnFinishOrderActivity.class), 0);
                        } else {
                            selectOrderInfoById(unFinishOrder.getOrderId(), false);
                        }
                    }
                });

                ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (unFinishOrder.getCountNum() != 1) {
                            mMainActivity.startActivityForResult(new Intent(mMainActivity, UnFinishOrderActivity.class), 0);
                        } else {
                            selectOrderInfoById(unFinishOrder.getOrderId(), false);
                        }
                    }
                });
            }

            @Override
            public void nullOrder() {
                ((MainBinding)mMainActivity.getBinding()).btnUnfinishedOrder.setVisibility(View.GONE);
                ((MainBinding)mMainActivity.getBinding()).vUnfinishedOrderBg.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Handles child-screen results by request code. Codes 1 and 2 come from the address chooser, 3
     * from the passenger picker, 5 from recharge and 7 from the cancel-reason screen, all launched
     * here. 12 carries a flight order, 21 a custom route, 13 an order to show and 14 a new end
     * point.
     */
    public void onActivityResult(int requestCode,   Intent data) {
        if (requestCode == 1) {
            AddressModel addressModel = (AddressModel) data.getSerializableExtra("addressModel");

            // A new start re-queries services only when its first four code characters differ from
            // the current start's. For example, 110105 to 110108 shares 1101 and skips the query.
            // A null current code always queries.
            String firstCode = mOrderModel.getStartCityCode();
            String secretCode = addressModel.getCityCode();
            if (null == firstCode || !secretCode.substring(0, 4).equals(firstCode.substring(0, 4))) {
                queryOpenService(secretCode);
            }

            mOrderModel.setStartCityCode(addressModel.getCityCode());
            mOrderModel.setStartName(addressModel.getAddress());
            mOrderModel.setStartAddress(addressModel.getAddressDetail());
            mOrderModel.setStartLat(addressModel.getLat());
            mOrderModel.setStartLng(addressModel.getLng());

            tvStart.setText(addressModel.getAddress());
            mapMoveListener.animateCamera(Double.parseDouble(addressModel.getLat()), Double.parseDouble(addressModel.getLng()),false);
        } else if (requestCode == 2) {
            // Choosing an end point completes the draft, so the code goes straight on to the
            // estimate panel.
            AddressModel addressModel = (AddressModel) data.getSerializableExtra("addressModel");
            mOrderModel.setEndCityCode(addressModel.getCityCode());
            mOrderModel.setEndName(addressModel.getAddress());
            mOrderModel.setEndAddress(addressModel.getAddressDetail());
            mOrderModel.setEndLat(addressModel.getLat());
            mOrderModel.setEndLng(addressModel.getLng());
            mapMoveListener.setHasEndAddress(true);
            mapMoveListener.showNearDrivers(false);

            //选择目的地   显示预估价
            orderReady();
        } else if (requestCode == 3) {
            mOrderModel.setPassengerName(data.getStringExtra("name"));
            mOrderModel.setPassengerMobile(data.getStringExtra("mobile"));
            // otherPassenger is 1 when the chosen mobile differs from the logged-in passenger's,
            // and 0 when it matches.
            if (!PassengerCache.getInstance(App.context()).getPassenger().getMobile().equals(mOrderModel.getPassengerMobile())) {
                mOrderModel.setOtherPassenger(1);
            } else {
                mOrderModel.setOtherPassenger(0);
            }
            ((TextView) mReadyView.findViewById(R.id.tv_name)).setText(mOrderModel.getPassengerName());
        } else if (requestCode == 7 || requestCode == 100 || requestCode == 99) {
            // Coming back from the cancel-reason screen or order detail resets to the home panel.
            initView();
        } else if (requestCode == 12) {
            // A flight result replaces the start and end with the flight screen's addresses and
            // airport codes, and sets service 12, the flight and its start time. The standard
            // estimate panel is then built.
            isAutoGetStartAddress = false;
            OrderModel orderModel = (OrderModel) data.getSerializableExtra("planeResult");
            mOrderModel.setServiceId(12);
            mOrderModel.setFlt(orderModel.getFlt());
            mOrderModel.setOrderStartTime(orderModel.getOrderStartTime());

            mOrderModel.setStartCityCode(orderModel.getStartCityCode());
            mOrderModel.setStartName(orderModel.getStartName());
            mOrderModel.setStartAddress(orderModel.getStartAddress());
            mOrderModel.setStartLat(orderModel.getStartLat());
            mOrderModel.setStartLng(orderModel.getStartLng());
            mOrderModel.setAirCodeReceive(orderModel.getAirCodeReceive());
            mOrderModel.setEndCityCode(orderModel.getEndCityCode());
            mOrderModel.setEndName(orderModel.getEndName());
            mOrderModel.setEndAddress(orderModel.getEndAddress());
            mOrderModel.setEndLat(orderModel.getEndLat());
            mOrderModel.setEndLng(orderModel.getEndLng());
            mOrderModel.setAirCodeSend(orderModel.getAirCodeSend());
            mapMoveListener.setHasEndAddress(true);
            mapMoveListener.showNearDrivers(false);
            orderReady();
        } else if (requestCode == 21) {
            // A custom route uses its first entry for both endpoints and the city code, with the
            // start and end names also used as addresses. otherPassenger is set to 1 here when the
            // mobile differs, and is left as it was otherwise.
            isAutoGetStartAddress = false;
            OrderModel orderModel = (OrderModel) data.getSerializableExtra("orderInfo");
            List<CustomizationAddressModel.listBean> listBeans = (List<CustomizationAddressModel.listBean>) data.getSerializableExtra("customizationResult");
            CustomizationAddressModel.listBean customizationResult = listBeans.get(0);
            mOrderModel.setServiceId(Constants.SERVER_ID_CUSTOMER);
            mOrderModel.setOrderStartTime(orderModel.getOrderStartTime());
            mOrderModel.setPassengerMobile(orderModel.getPassengerMobile());
            mOrderModel.setPassengerName(orderModel.getPassengerName());
            if (!PassengerCache.getInstance(App.context()).getPassenger().getMobile().equals(mOrderModel.getPassengerMobile())) {
                mOrderModel.setOtherPassenger(1);
            }

            mOrderModel.setStartCityCode(customizationResult.getCityCode());
            mOrderModel.setStartName(customizationResult.getStartName());
            mOrderModel.setStartAddress(customizationResult.getStartName());
            mOrderModel.setStartLat(customizationResult.getStartLat());
            mOrderModel.setStartLng(customizationResult.getStartLng());
            mOrderModel.setEndCityCode(customizationResult.getCityCode());
            mOrderModel.setEndName(customizationResult.getEndName());
            mOrderModel.setEndAddress(customizationResult.getEndName());
            mOrderModel.setEndLat(customizationResult.getEndLat());
            mOrderModel.setEndLng(customizationResult.getEndLng());

            mOrderModel.setCarGroup(listBeans.get(0).getCarType());
            mOrderModel.setEvaluationPrice(listBeans.get(0).getPrice());

            mapMoveListener.setHasEndAddress(true);
            mapMoveListener.showNearDrivers(false);
            orderReadyCustomization(listBeans);
        } else if (requestCode == 13) {
            ((MainBinding)mMainActivity.getBinding()).dlTitle.closeDrawers();

            // A returned order is shown by its status once the drawer is closed.
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            mOrderViewModel.mOrderInfo = orderInfo;
            updateMapByOrderInfo(orderInfo, false);
        } else if (requestCode == 14) {
            mOrderViewModel.updateEndAddress(data.getStringExtra("endLat"), data.getStringExtra("endLng"), mMainActivity.mAMap);
        } else if (requestCode == 5) {
            // Returning from recharge puts the ready panel back in place of the shortfall panel,
            // if a ready panel was built.
            if (null == mReadyView) return;
            ((MainBinding)mMainActivity.getBinding()).flFootView.removeAllViews();
            ((MainBinding)mMainActivity.getBinding()).flFootView.addView(mReadyView);
        }
    }

    /**
     * Fetches the services open for a city code and refills the home panel's service list. The
     * same code twice in a row returns early; for example, two fixes in area 110105 send one
     * request. mCityCode is updated before the request, so a failed request is not repeated until
     * the code changes.
     */
    private void queryOpenService(String address) {
        if (StringUtils.isEmpty(mCityCode)) {
            mCityCode = address;
        } else {
            if (mCityCode.equals(address)) return;
             mCityCode = address;
        }

        final SelectOpenService selectOpenService = new SelectOpenService();
        Map<String, String> map = selectOpenService.getMMap();
        map.put("cityCode", mCityCode);
        map.put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());

        ProcessErrorSubscriber subscriber = new ProcessErrorSubscriber() {
            List<OpenService> list = new ArrayList<>();
            @Override
            public void onNext(Object o) {
                // The reply is parsed from its toString() as a JSON list of OpenService. An empty
                // list marks the city as unserved in mapMoveListener, and the adapter is then
                // rebuilt from the list and the current width of the list view.
                list = new Gson().fromJson(o.toString(), new TypeToken<List<OpenService>>() {}.getType());
                if (list.size() == 0) {
                    mapMoveListener.setOpenService(false);
                } else {
                    mapMoveListener.setOpenService(true);
                }
                mRecyclerView.setAdapter(new OrderTypeAdapter(mMainActivity, mRecyclerView.getWidth(), list, mRlSelectTime));
                mapMoveListener.showNearByCar();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On error the adapter is built from the list field, which still holds its initial
                // empty list.
                mRecyclerView.setAdapter(new OrderTypeAdapter(mMainActivity, mRecyclerView.getWidth(), list, mRlSelectTime));
            }
        };

        selectOpenService.execute(subscriber);

    }

    /**
     * Back on an order panel resets to home. On the home screen the first press shows a toast and
     * sets isExit for 2000 ms, and a second press inside that window finishes every activity. The
     * method always returns false.
     */
    public boolean onKeyDown(int keyCode) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSuccess) {
                ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
                isShow = false;
                initView();
            } else if (isExit) {
                ActivityCollector.finishAll();
            } else {
                ToastUtils.show("再按一次退出程序");
                UiUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
                // This branch is only reached when isExit is false, so flipping it sets it to
                // true.
                isExit = !isExit;
            }
        }
        return false;
    }

    /**
     * Loads order and driver info under the loading flag. An error just ends loading; success
     * hands off to updateMapByOrderInfo, and every branch of that switch ends loading.
     */
    private void selectOrderInfoById(String orderId, final boolean isShowAppointmentSuccessDialog) {
        if (showLoading.get()) return;
        showLoading();
        mOrderViewModel.selectDriverAndOrderInfo(orderId, new OrderInfoListener() {
            @Override
            public void errorCallback() {
                showContent();
            }

            @Override
            public void callback(OrderInfo orderInfo) {
                updateMapByOrderInfo(orderInfo, isShowAppointmentSuccessDialog);
            }
        });
    }

    /**
     * Maps an order status to a panel. For 1 and 5, services other than 1 get the appointment
     * panel and service 1 gets the resumed waiting panel. 3 refreshes the banner and shows a
     * toast. 6 shows pickup. 7 updates the existing pickup view or builds one. 8 shows the trip.
     * 99 and 100 open order detail. Anything else only ends loading.
     */
    private void updateMapByOrderInfo(OrderInfo orderInfo, boolean isShowAppointmentSuccessDialog) {
        ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
        isShow = false;
        switch (orderInfo.getOrderStatus()) {
            //待接单
            case 1:
                if (orderInfo.getServiceId() != 1) {
                    appointSuccess(false, 0);
                } else {
                    orderWaiting(orderInfo, 2);
                }
                showContent();
                break;
            //已取消
            case 3:
                selectUnfinishedOrder();
                ToastUtils.show("该订单已取消");
                showContent();
                break;
            case 5:
                if (orderInfo.getServiceId() != 1) {
                    // Status 5 passes the driver-received flag as the panel type, where status 1
                    // passes 0.
                    appointSuccess(false, orderInfo.getIsDriverReceived());
                } else {
                    orderWaiting(orderInfo, 2);
                }
                showContent();
                break;
            //司机接驾
            case 6:
                orderExe(orderInfo, orderInfo.getMessage());
                showContent();
                break;
            //司机到达
            case 7:
                // If the pickup view already exists it is updated in place through orderArrive
                // rather than rebuilt. Either way the title is then set to 司机到达.
                if (mOrderViewModel.mOrderExeView == null) {
                    orderExe(orderInfo, orderInfo.getMessage());
                } else {
                    mOrderViewModel.orderArrive(mMainActivity, orderInfo);
                }
                ((MainBinding)mMainActivity.getBinding()).includeTitle.tvTitleCenter.setText("司机到达");
                showContent();
                break;
            //乘车中
            case 8:
                orderReceive(orderInfo);
                showContent();
                break;
            //订单结束
            case 99:
            case 100:
                orderEndService(orderInfo.getOrderId(), orderInfo.getOrderStatus());
                showContent();
                break;
            default:
                showContent();
                break;
        }
    }

    /**
     * Handles a pushed order message. The close_slide text only locks the drawer. Any status other
     * than 5 stops the wait timer. Status 3 or 110 resets to home and dismisses dialogs when there
     * is no current order or the pushed id matches it. Other statuses re-fetch the order by id and
     * redraw.
     */
    public void pushEvent(MQTTMessage.DataBean eventBusModel) {
        if (eventBusModel.getMsg().equals(UiUtils.getString(R.string.close_slide))) {
            ((MainBinding)mMainActivity.getBinding()).dlTitle.setDrawerLockMode(1);
            return;
        }

        if (eventBusModel.getOrderInfo().getOrderStatus() != 5) {
            Constants.IS_KEEP_TIME = false;
        }

        if (eventBusModel.getOrderInfo().getOrderStatus() == 3 || eventBusModel.getOrderInfo().getOrderStatus() == 110) {
            if (null == mOrderViewModel.mOrderInfo || TextUtils.equals(eventBusModel.getOrderInfo().getId(), mOrderViewModel.mOrderInfo.getOrderId())) {
                initView();
                CommonDialog.tryCatchDismiss();
            }
            ((MainBinding)mMainActivity.getBinding()).tvCancelOrder.setVisibility(View.GONE);
            isShow = false;
            ToastUtils.show(eventBusModel.getMsg());
            return;
        }
        selectOrderInfoById(eventBusModel.getOrderInfo().getId(), false);
    }



    /**
     * Sends the last published fix through NettyService as message type 6. The coordinates are
     * ordered longitude then latitude, and altitude, bearing and speed are sent as strings.
     * Nothing is sent when the cached passenger is null.
     */
    private void sendLocation() {
        Passenger passenger = (Passenger) PassengerCache.getInstance(App.context()).getPassenger();
        if (passenger != null) {
            Location location = new Location();
            location.setCoordinates(new Double[]{MyApp.aMapLocation.getLongitude(), MyApp.aMapLocation.getLatitude()});

            AppPassengerLocation appPassengerLocation = new AppPassengerLocation();
            appPassengerLocation.setTypeName("appPassengerLocation");
            appPassengerLocation.setLocation(location);
            appPassengerLocation.setId(passenger.getId());
            appPassengerLocation.setPassengerId(passenger.getId());
            appPassengerLocation.setMobile(passenger.getMobile());
            appPassengerLocation.setAltitude(String.valueOf(MyApp.aMapLocation.getAltitude()));
            appPassengerLocation.setDirection(String.valueOf(MyApp.aMapLocation.getBearing()));
            appPassengerLocation.setSpeed(String.valueOf(MyApp.aMapLocation.getSpeed()));
            appPassengerLocation.setPosition(MyApp.aMapLocation.getAddress());
            appPassengerLocation.setCity_code(MyApp.aMapLocation.getAdCode());


            RequestMsg requestMsg = new RequestMsg();
            requestMsg.setRequestBody(appPassengerLocation);
            requestMsg.setMsgType(6);
            NettyService.sendMessage(requestMsg,6);
        }
    }

    /**
     * The single instance that the location listener posts after each accepted fix. Each post
     * queues one more send.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sendLocation();
        }
    };

    /**
     * 获取版本更新
     */
    public void checkNewVersion() {
        // Skipped while another load runs. The request carries the package name and a fixed
        // version string. The advert dialog appears on every successful path that does not show
        // the update dialog.
        if (showLoading.get()) return;
        showLoading();
        final CheckUpdate checkUpdate = new CheckUpdate();
        checkUpdate.getMap().put("appid",App.context().getPackageName());
        checkUpdate.getMap().put("versionCode","2.2.5");
        checkUpdate.execute(new ProcessErrorSubscriber<VersionModel>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showContent();
            }

            @Override
            public void onNext(VersionModel versionModel) {
                showContent();
                // A missing reply or missing isUpdate shows the advert dialog instead of any
                // update prompt.
                if (versionModel == null || versionModel.getIsUpdate() == null) {
                    new AdverDialog(mMainActivity).show();
                    return;
                }
                // An update dialog appears only when isUpdate is "1" and the server's versionCode
                // exceeds 2205. A mandatory update labels the left button 退出应用. An optional update
                // labels it 暂不更新, and is offered only while no updateStatus preference has been
                // saved.
                if ("1".equals(versionModel.getIsUpdate())) {
                    if (2205 < versionModel.getVersionCode()) {
                        if ("1".equals(versionModel.getMandatoryUpdate())) {
                            updateDialog(versionModel, "退出应用");
                        } else {
                            String updateStatus = (String) SharedPreferencesUtils.getParam(mMainActivity, "updateStatus", "");
                            if (TextUtils.isEmpty(updateStatus)) {
                                updateDialog(versionModel, "暂不更新");
                            } else {
                                new AdverDialog(mMainActivity).show();
                            }
                        }
                    } else {
                        new AdverDialog(mMainActivity).show();
                    }
                } else {
                    new AdverDialog(mMainActivity).show();
                }
            }
        });
    }

    /**
     * Starts DownloadService and binds it with BIND_AUTO_CREATE. Once bound, the binder downloads
     * the given file name appended to a fixed base URL. Permission to write external storage is
     * requested with code 1 if it has not been granted.
     */
    public void writeToExternal(final String filePath) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                downloadBinder = (DownloadService.DownloadBinder) iBinder;
                String url = "https://downloads.example/app/" + filePath;
                downloadBinder.startDownload(url,mMainActivity);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };

        Intent intent = new Intent(mMainActivity, DownloadService.class);
        mMainActivity.startService(intent);
        mMainActivity.bindService(intent, connection, mMainActivity.BIND_AUTO_CREATE);//绑定服务
        if (ContextCompat.checkSelfPermission(mMainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mMainActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * The right button starts the download of the reported file when the network is available, and
     * shows a toast otherwise. The left button finishes the activity for a mandatory update. For
     * an optional update it saves updateStatus "1", which makes later checks skip optional
     * prompts, and shows the advert dialog.
     */
    private void updateDialog(final VersionModel versionModel, String msg) {
        CommonDialog.showMainUpdateDialog(App.context().getCurrentActivity(), "发现新版本 " + versionModel.getVersionName(), versionModel.getVersionDescribe(),
                msg, "立即更新", 0, false, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        super.btnRightClick(dialog);
                        if (NetWorkInfo.isNetworkAvailable(mMainActivity)) {
                            writeToExternal(versionModel.getFileName());
                        } else {
                            ToastUtils.show("请检查您的网络");
                        }
                    }

                    @Override
                    public void btnLeftClick(CommonDialog dialog) {
                        if ("1".equals(versionModel.getMandatoryUpdate())) {
                            mMainActivity.finish();
                        } else {
                            SharedPreferencesUtils.setParam(mMainActivity, "updateStatus", "1");
                            new AdverDialog(mMainActivity).show();
                        }

                        super.btnLeftClick(dialog);
                    }
                });
    }

    public void showFamilyAccount(FamilyAccountDialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }
}
