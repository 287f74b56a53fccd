/*
 * Main map screen. onCreate registers with EventBus, binds MainViewModel and sets up the AMap view
 * with a default camera and a custom location marker. It then starts the MQTT and Netty services,
 * starts the IM SDK, and finally asks the view model to begin locating and build its views. Push
 * messages, new IM messages, activity results and key presses are all forwarded to the one
 * MainViewModel held in mMainViewModel. onResume refreshes the cached passenger and message
 * status, and onDestroy tears down the EventBus registration, the map and IM.
 */
package com.torlatec.jycar.main.presentation.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.base.lib_im.model.IMViewModel;
import com.torlatec.jycar.R;
import com.torlatec.jycar.app.MyApp;
import com.torlatec.jycar.commons.netty.service.NettyService;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.main.presentation.MainBinding;
import com.torlatec.jycar.main.presentation.viewmodel.MainViewModel;
import com.torlatec.jycar.mqtt.MQTTMessage;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainViewModel, MainBinding> {

    public AMap mAMap;
    public MyLocationStyle myLocationStyle;
    public MainViewModel mMainViewModel;
    public long selectTimeBegan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber is registered twice, so the registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setBinding(DataBindingUtil.setContentView(this, R.layout.main_activity_main));
        //设置状态栏
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);

        mMainViewModel = new MainViewModel(this);
        setViewModel(mMainViewModel);

        //设置菜单最大宽度为屏幕宽度的一半
        Display d = getWindowManager().getDefaultDisplay();
        // The cap is half the raw display width in pixels; for example, a 1080 px wide display
        // gives a 540 px maximum.
        getBinding().includeMenu.includeMenu.setMaxWidth(d.getWidth() / 2);

        getBinding().setViewModel(getViewModel());

        //创建地图
        getBinding().mapView.onCreate(savedInstanceState);
        mAMap = getBinding().mapView.getMap();
        //初始化给个默认位置
        LatLng latLng = new LatLng(43.829284, 125.316232);
        // Zoom level 15 around a fixed point, so the map shows a set area before any location is
        // known.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

        UiSettings mUiSettings = mAMap.getUiSettings();

        mAMap.setMyLocationEnabled(true);

        /*
         * 设置自定义定位蓝点图标
         * */
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.ic_location_arrows));
        myLocationStyle.anchor(0.5f, 0.5f);

        // With this type, the marker follows and rotates with the device but the camera is not
        // moved to it, so the default camera above stays in place.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);

        //去除精度圈边框
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // An alpha of 50 out of 255 gives only a faint fill for the accuracy circle.
        myLocationStyle.radiusFillColor(Color.argb(50, 114, 189, 187));
        myLocationStyle.showMyLocation(true);

        mUiSettings.setZoomControlsEnabled(false);

        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);//禁止旋转
        mUiSettings.setLogoBottomMargin(-50);//隐藏默认注入的logo图标

        // The style is applied only after all of its settings are made.
        mAMap.setMyLocationStyle(myLocationStyle);
        startService(new Intent(this, MQTTService.class));
        startService(new Intent(this, NettyService.class));

        initIM();

        mMainViewModel.initLocation();
        mMainViewModel.initView();
    }

    private void initIM() {
        IMViewModel viewModel = new IMViewModel(this);
        Passenger passenger = PassengerCache.getInstance(this).getPassenger();
        // A missing or empty IM address skips IM setup entirely. The port is parsed with
        // Integer.valueOf, so a non-numeric port throws NumberFormatException here.
        if (passenger.getImUrl() == null || passenger.getImUrl().equals(""))
            return;
        viewModel.initSDK(passenger.getId(), passenger.getImUrl(), Integer.valueOf(passenger.getImPort()));
    }

    /**
     * POSTING delivers on the poster's thread, which may be a background thread. Priority 1 puts
     * this ahead of default-priority subscribers of the same event type.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void pushEvent(MQTTMessage.DataBean dataBean) {
        mMainViewModel.pushEvent(dataBean);
    }

    /**
     * Sticky, so a String posted before registration is still delivered once registered. Every
     * String event raises the global unread count by one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getNewMessage(String message) {
        MyApp.imMessageCount++;
        mMainViewModel.mOrderViewModel.getNewMessage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is dropped unless the request code is 99 or 100. For those two,
        // the request code replaces resultCode, so request 99 with no data reaches the view model
        // as onActivityResult(99, null).
        if (data == null) {
            if (requestCode == 99
                    || requestCode == 100) {
                resultCode = requestCode;
            } else {
                return;
            }
        }
        mMainViewModel.onActivityResult(resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().passenger.set(PassengerCache.getInstance(App.context()).getPassenger());
        getViewModel().queryMessageStatus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view model alone decides whether any key, back included, is consumed; the superclass
        // onKeyDown is not called.
        return mMainViewModel.onKeyDown(keyCode);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching the activity while the map and IM are
        // torn down.
        EventBus.getDefault().unregister(this);
        getBinding().mapView.onDestroy();
        mMainViewModel.releaseIM();
        super.onDestroy();
    }
}
