/*
 * Backs a two-page screen that builds one shared OrderModel and hands it back to the screen that
 * opened it. The model is filled from several sources: an airport picker, an address chooser
 * opened through ARouter, a flight lookup and time pickers. mCurrentItem, set by onPageSelected,
 * decides which side each action edits: on page 0 the airport is the start point, on the other
 * page it is the end point. The city from a one-shot location fix seeds the airport picker. A
 * flight returned under request code 11 is geocoded with an AMap POI search, then fills the start
 * side and sets airInfoModel, which switches page 0's time picker to flight-based times.
 * rightTextOnclick returns the model only once both a start and an end name are set.
 */
package com.torlatec.jycar.airplane.presentation.viewmodel;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torlatec.jycar.address.presentation.listener.PoiSearchListener;
import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.airplane.presentation.AirPlaneItemPickSendMachineBinding;
import com.torlatec.jycar.airplane.presentation.listener.SelectPlaneAddressListener;
import com.torlatec.jycar.airplane.presentation.model.CityAirportModel;
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;
import com.torlatec.jycar.airplane.presentation.view.activity.PickSendMachineActivity;
import com.torlatec.jycar.airplane.presentation.view.widget.PlaneAddress;
import com.torlatec.jycar.airplane.presentation.view.widget.PlaneNumSelectTime;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.main.presentation.view.widget.OrderTime;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class PickSendMachineViewModel extends CommonViewModel implements ViewPager.OnPageChangeListener, Serializable {

    /**
     * Index of the selected ViewPager page; selectTime and selectAddress branch on 0 versus any
     * other value, so it must track the pager.
     */
    public int mCurrentItem;
    /**
     * curCityName and curCityCode stay null until the location fix or a flight POI result writes
     * them, and are passed on unchanged to the picker and the chooser screen.
     */
    public String curCityName;
    private String curCityCode;
    private PlaneAddress planeAddress;
    private PickSendMachineActivity mPickSendMachineActivity;
    /**
     * One order instance that every picker changes in place; setters on the held object raise no
     * change event, so each path calls notifyChange itself.
     */
    public ObservableField<OrderModel> mOrderModel = new ObservableField<>(new OrderModel());
    /**
     * Null until a flight search succeeds; while it is null, page 0 offers a free appointment time
     * instead of one tied to the flight.
     */
    public ObservableField<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> airInfoModel = new ObservableField<>();

    public PickSendMachineViewModel(PickSendMachineActivity activity) {
        mPickSendMachineActivity = activity;
        // mOrderModel and planeAddress exist before the first location callback, so the address,
        // time and confirm actions can run before a fix arrives.
        planeAddress = new PlaneAddress(mPickSendMachineActivity);
        initLocationClient();
    }

    public void initLocationClient() {

        // Uses the application context, so the client does not hold the activity.
        LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
        locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                curCityName = aMapLocation.getCity();
                curCityCode = aMapLocation.getAdCode();
                planeAddress.changeCity(curCityName, curCityCode, 0);
                // Destroying the client after the first fix stops repeated callbacks, which would
                // reset the airport city again.
                locationClientOnce.destroy();
            }
        });
    }

    public void selectTime() {
        // Each page has its own fragment and its own time label, so the label is looked up from
        // the page shown.
        if (mCurrentItem == 0) {
            TextView tv = ((AirPlaneItemPickSendMachineBinding) mPickSendMachineActivity.mPickMachineFragment.getBinding()).tvAirplaneTime;

            if (airInfoModel.get() == null) {
                OrderTime orderTime = new OrderTime(mPickSendMachineActivity, mOrderModel.get(), tv);
                // Presets the picker from the "began_time" extra, or 0 when the launching intent
                // lacks it.
                orderTime.setAppointmentTime(mPickSendMachineActivity.getIntent().getLongExtra("began_time", 0));
                orderTime.show();
            } else {
                // With a flight chosen, the choices are anchored at the flight's planned arrival
                // time.
                PlaneNumSelectTime planeNumSelectTime = new PlaneNumSelectTime(mPickSendMachineActivity, mOrderModel.get(), tv, airInfoModel.get().getPlanArriveTime());
                planeNumSelectTime.show();
            }
        } else {
            // The second page always uses the free time picker, even when a flight is set.
            TextView tv = ((AirPlaneItemPickSendMachineBinding) mPickSendMachineActivity.mSendMachineFragment.getBinding()).tvAirplaneTime;
            OrderTime orderTime = new OrderTime(mPickSendMachineActivity, mOrderModel.get(), tv);
            orderTime.setAppointmentTime(mPickSendMachineActivity.getIntent().getLongExtra("began_time", 0));
            orderTime.show();


        }
    }

    /**
     * status 0 edits the start field and any other value edits the end field; the page decides
     * which of the two is the airport picker.
     */
    public void selectAddress(int status) {
        if (mCurrentItem == 0) {
            if (status == 0) {
                // The city is pushed again before showing, because a flight result may have
                // changed it since the location fix.
                planeAddress.changeCity(curCityName, curCityCode, 2);
                planeAddress.setListener(new SelectPlaneAddressListener() {
                    @Override
                    public void callback(CityAirportModel cityAirportModel) {
                        mOrderModel.get().setStartName(cityAirportModel.getAirportName());
                        mOrderModel.get().setStartCityCode(cityAirportModel.getCityCode());
                        mOrderModel.get().setStartAddress(cityAirportModel.getAirportName());
                        mOrderModel.get().setStartLat(cityAirportModel.getAirportLat());
                        mOrderModel.get().setStartLng(cityAirportModel.getAirportLng());
                        mOrderModel.get().setAirCodeReceive(cityAirportModel.getAirportCode());
                        // The setters change the held object without notifying, so bindings
                        // refresh only through this call.
                        mOrderModel.notifyChange();
                    }
                });
                planeAddress.show();
            } else {
                // Request code 2 makes onActivityResult write the chosen address to the end
                // fields.
                ARouter.getInstance().build("/address/chooseAddress").withInt("selectAddress", 2).withString("curCity", curCityName).withString("curCityCode", curCityCode).navigation(mPickSendMachineActivity, 2);
            }

        } else {
            if (status == 0) {
                // Request code 1 makes onActivityResult write the chosen address to the start
                // fields.
                ARouter.getInstance().build("/address/chooseAddress").withInt("selectAddress", 1).withString("curCity", curCityName).withString("curCityCode", curCityCode).navigation(mPickSendMachineActivity, 1);
            } else {
                planeAddress.changeCity(curCityName, curCityCode, 2);
                planeAddress.setListener(new SelectPlaneAddressListener() {
                    @Override
                    public void callback(CityAirportModel cityAirportModel) {
                        mOrderModel.get().setEndName(cityAirportModel.getAirportName());
                        mOrderModel.get().setEndCityCode(cityAirportModel.getCityCode());
                        mOrderModel.get().setEndAddress(cityAirportModel.getAirportName());
                        mOrderModel.get().setEndLat(cityAirportModel.getAirportLat());
                        mOrderModel.get().setEndLng(cityAirportModel.getAirportLng());
                        mOrderModel.get().setAirCodeSend(cityAirportModel.getAirportCode());
                        mOrderModel.notifyChange();
                    }
                });
                planeAddress.show();
            }
        }
    }

    public void planeNum() {
        // The flight screen's answer comes back under request code 11, which starts the POI
        // lookup.
        ARouter.getInstance().build("/airplane/planeNum").navigation(mPickSendMachineActivity, 11);
    }

    @Override
    public void rightTextOnclick() {
        // The start is checked first, so with both missing only the start prompt shows.
        if (TextUtils.isEmpty(mOrderModel.get().getStartName())) {
            ToastUtils.show("请选择出发地");
            return;
        }

        if (TextUtils.isEmpty(mOrderModel.get().getEndName())) {
            ToastUtils.show("请选择目的地");
            return;
        }
        // Result code 12; the model travels back on the activity's own launch intent under
        // "planeResult".
        mPickSendMachineActivity.setResult(12, mPickSendMachineActivity.getIntent().putExtra("planeResult", mOrderModel.get()));
        mPickSendMachineActivity.finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Must be stored before any later address or time action, since they all read it to pick a
        // side.
        mCurrentItem = position;
        new PlaneAddress(mPickSendMachineActivity).changeCity(curCityName, curCityCode, mCurrentItem);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * data is dereferenced for codes 1, 2, 8 and 11, so it must be non-null for those codes.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 1) {
            // The chooser's short address becomes the name and its detail becomes the address, for
            // both sides.
            AddressModel addressModel = (AddressModel) data.getSerializableExtra("addressModel");
            mOrderModel.get().setStartCityCode(addressModel.getCityCode());
            mOrderModel.get().setStartName(addressModel.getAddress());
            mOrderModel.get().setStartAddress(addressModel.getAddressDetail());
            mOrderModel.get().setStartLat(addressModel.getLat());
            mOrderModel.get().setStartLng(addressModel.getLng());
        } else if (requestCode == 2) {
            AddressModel addressModel = (AddressModel) data.getSerializableExtra("addressModel");
            mOrderModel.get().setEndCityCode(addressModel.getCityCode());
            mOrderModel.get().setEndName(addressModel.getAddress());
            mOrderModel.get().setEndAddress(addressModel.getAddressDetail());
            mOrderModel.get().setEndLat(addressModel.getLat());
            mOrderModel.get().setEndLng(addressModel.getLng());
        } else if (requestCode == 8) {
            // A city picked on another screen is handed to the airport picker together with the
            // current page.
            planeAddress.changeCity(data.getStringExtra("cityName"), data.getStringExtra("cityCode"), 2, mCurrentItem);
        } else if (requestCode == 11) {
            PlaneNumSearchModel.DataBean.ResultBean.StopsBean stopsBean = (PlaneNumSearchModel.DataBean.ResultBean.StopsBean) data.getSerializableExtra("airInfo");
            // Nothing changes in the model yet; the search callback fills it later and sends its
            // own notifications.
            doSearchQuery(stopsBean);
        }
        // Refreshes the bindings after codes 1 and 2; for codes 8 and 11 nothing in the model has
        // changed at this point.
        mOrderModel.notifyChange();

    }

    /**
     * Searches the arrival building as a keyword within the arrival city and asks for the first
     * page of up to ten hits; only the top hit is used for coordinates.
     */
    public void doSearchQuery(PlaneNumSearchModel.DataBean.ResultBean.StopsBean airInfo) {
        PoiSearch.Query query = new PoiSearch.Query(airInfo.getArriveBuilding(), "", airInfo.getArriveCity());
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(mPickSendMachineActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearchListener() {
            @Override
            public void onPoiSearch(PoiResult poiResult, int i) {
                // Only code 1000 is handled; any other code leaves the screen unchanged and shows
                // no message.
                if (1000 == i) {
                    if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                        try {
                            Calendar beginCalendar = Calendar.getInstance();
                            // The pickup time is arrival plus 30 minutes; for example, an arrival
                            // at 10:00 gives an upCarTime of 10:30, which matches the label set
                            // below.
                            beginCalendar.setTime(new Date(airInfo.getArrDate()));
                            beginCalendar.add(Calendar.MINUTE, 30);
                            long upCarTime = beginCalendar.getTimeInMillis();

                            // With an empty POI list, get(0) throws an IndexOutOfBoundsException,
                            // which the catch below turns into the same error toast.
                            if (poiResult.getPois().get(0) == null) {
                                ToastUtils.show("数据查询出错，请稍后重试");
                                return;
                            }
                            PoiItem poiItem = poiResult.getPois().get(0);
                            // Set only after a usable POI is found, so a failed lookup leaves page
                            // 0 on the free time picker.
                            airInfoModel.set(airInfo);
                            mOrderModel.get().setStartCityCode(poiItem.getAdCode());
                            mOrderModel.get().setStartAddress(airInfo.getArriveBuilding());
                            mOrderModel.get().setStartLat(poiItem.getLatLonPoint().getLatitude() + "");
                            mOrderModel.get().setStartLng(poiItem.getLatLonPoint().getLongitude() + "");
                            mOrderModel.get().setOrderStartTime(upCarTime);
                            mOrderModel.get().setStartName(airInfo.getArriveBuilding());
                            mOrderModel.get().setFlt(airInfo.getFlightNo());
                            // The flight's city replaces the located city, so later airport and
                            // address choices start there.
                            curCityName = poiItem.getCityName();
                            curCityCode = poiItem.getAdCode();

                            // Always writes to the page 0 label, since the flight fills the start
                            // side.
                            TextView tv = ((AirPlaneItemPickSendMachineBinding) mPickSendMachineActivity.mPickMachineFragment.getBinding()).tvAirplaneTime;
                            tv.setText(Html.fromHtml("<font color='#6f6f6f'>航班到达后</font><font color='#67c6d8'>30分钟</font><font color='#6f6f6f'>上车</font>"));
                            airInfoModel.notifyChange();
                            mOrderModel.notifyChange();

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("数据查询出错，请稍后重试");
                        }
                    } else {
                        ToastUtils.show("数据查询出错，请稍后重试");
                    }
                }
            }
        });
        poiSearch.searchPOIAsyn();
    }
}
