/*
 * Drives the pickup-point UI from map camera movement. While the camera moves it shows a loading
 * text. When the camera stops it reverse-geocodes the target, and if that result still belongs to
 * the latest stop it redraws the user and nearby-car markers, reports a city change through
 * MyListener, and writes the start position, name and address into the OrderModel. The flags
 * showMoveAddress, showNearDrivers, hasEndAddress and isAuto, set by callers or by these
 * callbacks, decide which of those steps run. getDriverCars is a separate path that loads drivers
 * from the server and draws them along with a wait time.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.listener.MyListener;
import com.torlatec.jycar.commons.utils.StringUtils;
import com.torlatec.jycar.main.presentation.viewmodel.MainViewModel;
import com.torlatec.jycar.map.interactor.LoadNearDriver;
import com.torlatec.jycar.map.presentation.model.NearDriverModel;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.List;

public class MapMoveListener implements AMap.OnCameraChangeListener {

    private MainViewModel mainViewModel;
    private AMap aMap;
    private OrderModel mOrderModel;
    private TextView mTvStart;
    private TextView mNearCar;
    private MyListener mMyListener;
    /**
     * When true, the next city change found after a camera stop is reported through mMyListener.
     * The report clears it, and any camera move while showMoveAddress is true sets it again.
     */
    private boolean isAuto = true;
    /**
     * The newest camera stop; geocode results from older stops are compared against it and
     * dropped.
     */
    private CameraPosition mCameraPosition;
    /**
     * Created lazily in showNearByCar and reused for every later nearby search.
     */
    private PoiSearchQuery mPoiSearchQuery;
    /**
     * The hasPoi value from the latest accepted geocode result; showNearByCar only searches for
     * nearby objects when it is true.
     */
    private boolean mHasPoi = false;
    private boolean showMoveAddress = true; //是否显示移动的地址 通过点击展开的地址不需要显示
    private boolean showNearDrivers = true;
    /**
     * While true, camera stops record the position but start no geocoding.
     */
    private boolean hasEndAddress = false;
    /**
     * The last message from the driver request; "0" shows the plain label with no minutes.
     */
    private String mMsg = "0";
    public boolean isOpenService = true;  //服务是否开通

    public void setOpenService(boolean flag) {
        isOpenService = flag;
    }

    public boolean isOpenService() {
        return isOpenService;
    }

    public MapMoveListener(MainViewModel mainViewModel, AMap aMap, OrderModel orderModel, TextView mTvStart, TextView mNearCar, MyListener myListener, boolean isAuto) {
        this.mainViewModel = mainViewModel;
        this.isAuto = isAuto;
        this.aMap = aMap;
        this.mOrderModel = orderModel;
        this.mTvStart = mTvStart;
        this.mNearCar = mNearCar;
        this.mMyListener = myListener;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // A move started with showMoveAddress false, through animateCamera, leaves both the label
        // and isAuto unchanged.
        if (showMoveAddress) {
            mTvStart.setText("地址读取中...");
            isAuto = true;
        }
    }

    @Override
    public void onCameraChangeFinish(final CameraPosition cameraPosition) {
        // Stored before the hasEndAddress check, so the stale-result test and showNearByCar always
        // see the newest position.
        mCameraPosition = cameraPosition;
        if (hasEndAddress) {
            return;
        }
        // A new geocoder is made per camera stop. A result whose cameraPosition is no longer the
        // latest camera stop is dropped.
        new MapGeoCodeSearch() {
            @Override
            void reGeocodeSearchCallback(String city, String cityCode, String poiTitle, String address, boolean hasPoi) {
                if (cameraPosition != mCameraPosition) {
                    return;
                }
                // With near drivers turned off the result is dropped entirely: no markers, no city
                // update and no order update.
                if (!showNearDrivers) {
                    return;
                }
                showNearByCar();
                mHasPoi = hasPoi;
                // The shared static city builder is replaced with the new city on every accepted
                // result.
                MainViewModel.curCity = new StringBuilder();
                MainViewModel.curCity.append(city);
                if (!TextUtils.isEmpty(mOrderModel.getStartCityCode())) {
                    // Only the first four characters of the new and stored codes are compared. For
                    // example, "310115" and "310104" share "3101", so no callback fires.
                    if (!TextUtils.isEmpty(cityCode) && !cityCode.substring(0, 4).equals(mOrderModel.getStartCityCode().substring(0, 4))) {
                        //当前城市发生变化
                        if (isAuto) {
                            //通过移动改变城市时回调
                            mMyListener.callback(cityCode);
                            isAuto = false;
                        }
                    }
                } else {
                    // With no stored start code yet, the first accepted result reports its code if
                    // isAuto is set.
                    if (isAuto) {
                        //通过移动改变城市时回调
                        mMyListener.callback(cityCode);
                        isAuto = false;
                    }
                }

                // Stored after the comparison, so the next camera stop compares against this code.
                mOrderModel.setStartCityCode(cityCode);
                if (showMoveAddress) {
                    mOrderModel.setStartLat(cameraPosition.target.latitude + "");
                    mOrderModel.setStartLng(cameraPosition.target.longitude + "");
                    mOrderModel.setStartName(poiTitle);
                    mOrderModel.setStartAddress(address);
                    mTvStart.setText(poiTitle);
                }else{
                    // A programmatic move skips the order update once and then turns it back on,
                    // so the next camera stop updates the address again.
                    showMoveAddress = true;
                }
            }
        }.reAddress(cameraPosition.target);
    }

    /**
     * Clears the map and re-adds the user marker, storing it back on the view model. Car markers
     * are then searched for only when service is open, near drivers are shown and the last result
     * had a POI; in every other case only the label text changes.
     */
    public void showNearByCar() {
        aMap.clear(true);
        mainViewModel.locationMarker = MapUtils.setUserLocation(aMap, mainViewModel.locationMarker, mainViewModel.locationPassenger);
        if (isOpenService){
            if (showNearDrivers && mHasPoi) {
                if (mPoiSearchQuery == null) {
                    mPoiSearchQuery = new PoiSearchQuery(){
                        @Override
                        public void poiSearched(List<LatLng> nearObjectList) {
                            // Each point gets a non-clickable car marker, and the point count is
                            // shown as the minutes. For example, 4 points give "4分钟┃在这里上车" with
                            // the part before "在" highlighted.
                            if(nearObjectList.size()>0){
                                for (LatLng latLng : nearObjectList){
                                    aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.near_car))).setClickable(false);
                                }
                                String str = nearObjectList.size() + "分钟┃在这里上车";
                                int index = str.indexOf("在");
                                CharSequence sequence = StringUtils.getHighLightText(str, Color.rgb(105, 203, 220), 0, index);
                                mNearCar.setText(sequence);
                            }else{
                                mNearCar.setText("我在这里上车");
                            }
                        }
                    };
                }
                // This reads mCameraPosition, so onCameraChangeFinish must have run at least once
                // before it.
                mPoiSearchQuery.query(mCameraPosition.target);
            }else{
                mNearCar.setText("我在这里上车");
            }
        }else{
            mNearCar.setText("当前城市未开通服务");
        }
    }

    /**
     * The flag is set before the move, so the camera callbacks that follow already see it. The
     * zoom level is fixed at 15.
     */
    public void animateCamera(double lat, double lng, boolean showMoveAddress) {
        this.showMoveAddress = showMoveAddress;
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
    }

    public void getDriverCars(String cityCode, String coreLat, String coreLng) {

        // Sends the city code and center coordinates. The response replaces the map markers with
        // the user marker plus one car marker per returned driver, and it sets the label from the
        // message.
        LoadNearDriver loadNearDriver = new LoadNearDriver();
        loadNearDriver.getMap().put("cityCode", cityCode);
        loadNearDriver.getMap().put("coreLat", coreLat);
        loadNearDriver.getMap().put("coreLng", coreLng);
        loadNearDriver.execute(new ProcessErrorSubscriber<JQResponse<Object>>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JQResponse<Object> jqResponse) {
                aMap.clear(true);
                mainViewModel.locationMarker = MapUtils.setUserLocation(aMap, mainViewModel.locationMarker, mainViewModel.locationPassenger);
                mMsg = jqResponse.getMsg();
                // A message of "0" shows the plain label. Any other message is used as the
                // minutes, so "3" gives "3分钟┃在这里上车" highlighted up to "在".
                if ("0".equals(mMsg)){
                    mNearCar.setText("我在这里上车");
                } else {
                    String str1 = mMsg + "分钟┃在这里上车";
                    int index = str1.indexOf("在");
                    CharSequence sequence = StringUtils.getHighLightText(str1, Color.rgb(196, 136, 66), 0, index);
                    mNearCar.setText(sequence);
                }
                if (jqResponse.getData() != null) {
                    // The data is cast unchecked to a list of NearDriverModel, and each lat and
                    // lng string goes through Double.parseDouble.
                    List<NearDriverModel> nearDriverModels = (List<NearDriverModel>) jqResponse.getData();
                    for (NearDriverModel nearDriverModel : nearDriverModels) {
                        aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(nearDriverModel.getLat()), Double.parseDouble(nearDriverModel.getLng())))
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.near_car))).setClickable(false);
                    }
                }else{
                    // With no data, the server message is shown as a toast instead.
                    ToastUtils.show(jqResponse.getMsg());
                }
            }
        });
    }

    public void showNearDrivers(boolean showNearDrivers) {
        this.showNearDrivers = showNearDrivers;
    }

    public void setHasEndAddress(boolean hasEndAddress) {
        this.hasEndAddress = hasEndAddress;
    }
}
