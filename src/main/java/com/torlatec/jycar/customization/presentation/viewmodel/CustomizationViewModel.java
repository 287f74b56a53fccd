/*
 * Backs a three-page screen for arranging a custom trip. It locates the device once, loads that
 * city's air and other addresses and three route lists, then lets the user pick a start, end,
 * passenger and time. mCurrentItem, set by the page listener, decides which page's bindings and
 * address lists each method uses: page 0 starts from an air address, page 1 ends at one, and page
 * 2 uses other addresses at both ends. The right title button checks the inputs, gathers routes
 * whose codes match, and returns the sorted matches with the order model to the caller before
 * finishing.
 */
package com.torlatec.jycar.customization.presentation.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.customization.interactor.CityCustomization;
import com.torlatec.jycar.customization.presentation.listener.SelectCustomizationAddressListener;
import com.torlatec.jycar.customization.presentation.model.CustomizationAddressModel;
import com.torlatec.jycar.customization.presentation.view.activity.CustomizationActivity;
import com.torlatec.jycar.customization.presentation.view.fragment.ItemFragmentCustomizationSendBinding;
import com.torlatec.jycar.customization.presentation.widget.SelectAirAddressDialog;
import com.torlatec.jycar.customization.presentation.widget.SelectOtherAddressDialog;
import com.torlatec.jycar.main.presentation.view.widget.OrderTime;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomizationViewModel extends CommonViewModel implements ViewPager.OnPageChangeListener, Serializable {

    public String curCityName;

    /**
     * Holds the order being built; it is replaced with a fresh OrderModel on each location fix and
     * on each initAddress run, which drops any passenger or time chosen earlier.
     */
    public ObservableField<OrderModel> mOrderModel = new ObservableField<>(new OrderModel());

    /**
     * Codes of the chosen start and end; they are set by the address dialogs' callbacks or by
     * initAddress, and rightTextOnclick compares them with each route's codes.
     */
    public String mStartCode, mEndCode;

    private List<CustomizationAddressModel.AddrListBean.AirsBean> airsAddress;
    private List<CustomizationAddressModel.AddrListBean.OthersBean> othersAddress;
    private List<CustomizationAddressModel.listBean> a2oList;
    private List<CustomizationAddressModel.listBean> o2aList;
    private List<CustomizationAddressModel.listBean> o2oList;
    /**
     * Collects the routes that match the chosen codes before placeOrder sorts and returns them.
     */
    private List<CustomizationAddressModel.listBean> selectList = new ArrayList<>();

    private SelectAirAddressDialog selectAirAddressDialog;
    private SelectOtherAddressDialog selectOtherAddressDialog;

    private CustomizationActivity customizationActivity;
    /**
     * Index of the selected pager page (0, 1 or 2); it is updated only in onPageSelected.
     */
    public int mCurrentItem;

    private String curCityCode;

    public CustomizationViewModel(CustomizationActivity activity) {
        customizationActivity = activity;
        // Location lookup starts as soon as the view model exists, so address data arrives
        // asynchronously after construction.
        initLocationClient();
    }

    public void initLocationClient() {
        LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
        // The first fix stores the city name and its ad code, resets the order, requests this
        // city's address data with that code, and then destroys the client so only one fix is
        // used.
        locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                curCityName = aMapLocation.getCity();
                curCityCode = aMapLocation.getAdCode();
                mOrderModel.set(new OrderModel());
                getCustomizationCityInfo();
                locationClientOnce.destroy();
            }
        });
    }

    /**
     * 选择乘车人
     */
    public void selectPeople() {
        ARouter.getInstance()
                .build("/main/selectPerson")
                .withString("passengerName", mOrderModel.get().getPassengerName())
                .withString("passengerMobile", mOrderModel.get().getPassengerMobile())
                .navigation(customizationActivity,3);
    }

    /**
     * 选择时间
     */
    public void selectTime() {
        // The time text view comes from the current page's binding; every page's binding is cast
        // to the same binding type so the same tvAirplaneTime field can be reached.
        TextView dateHint = null;
        if (mCurrentItem == 0) {
            dateHint = ((ItemFragmentCustomizationSendBinding) customizationActivity.mCustomizationPickFragment.getBinding()).tvAirplaneTime;
        } else if (mCurrentItem == 1) {
            dateHint = ((ItemFragmentCustomizationSendBinding) customizationActivity.mCustomizationSendFragment.getBinding()).tvAirplaneTime;
        } else {
            dateHint = ((ItemFragmentCustomizationSendBinding) customizationActivity.mCustomizationShipmentFragment.getBinding()).tvAirplaneTime;
        }
        OrderTime orderTime=new OrderTime(customizationActivity, mOrderModel.get(), dateHint);
        // The appointment time comes from the launching intent's "began_time" extra and defaults
        // to 0 when that extra is absent.
        orderTime.setAppointmentTime(customizationActivity.getIntent().getLongExtra("began_time",0L));
        orderTime.show();
    }

    /**
     * 初始化地址
     */
    private void initAddress() {
        // Does nothing until the first air entry with a non-null start name and a non-null other
        // list are present, so a page change before the city data loads leaves the model
        // untouched.
        if ((airsAddress == null) || (airsAddress.size() <= 0) || (airsAddress.get(0) == null) ||
                (airsAddress.get(0).getStartName() == null) || (othersAddress == null) || (othersAddress.size() < 0)) {
            return;
        }
        // Resetting the model clears names, passenger and time, but mStartCode and mEndCode keep
        // their old values unless the branch below overwrites them.
        mOrderModel.set(new OrderModel());
        mOrderModel.notifyChange();
        // Page 0 uses the first air entry as the start and page 1 uses it as the end; page 2
        // starts with both ends blank.
        if (mCurrentItem == 0) {
            mOrderModel.get().setStartName(airsAddress.get(0).getStartName());
            mStartCode = airsAddress.get(0).getStartCode();
            mOrderModel.notifyChange();
        } else if (mCurrentItem == 1) {
            mOrderModel.get().setEndName(airsAddress.get(0).getStartName());
            mEndCode = airsAddress.get(0).getStartCode();
            mOrderModel.notifyChange();
        }
    }

    /**
     * 选择起点地址和终点地址
     */
    public void selectAddress(int type) {
        // Each dialog is built from the air or the other list, depending on the page and the end
        // being chosen (type 0 is the start, anything else is the end), and its callback stores
        // only the picked code in mStartCode or mEndCode.
        if (mCurrentItem == 0) {
            if (type == 0) {
                selectAirAddressDialog = new SelectAirAddressDialog(customizationActivity, airsAddress, type);
                selectAirAddressDialog.setListener(new SelectCustomizationAddressListener() {
                    @Override
                    public void callback(String code) {
                        mStartCode = code;
                    }
                });
                selectAirAddressDialog.show();
            } else {
                selectOtherAddressDialog = new SelectOtherAddressDialog(customizationActivity, othersAddress, type);
                selectOtherAddressDialog.setListener(new SelectCustomizationAddressListener() {
                    @Override
                    public void callback(String code) {
                        mEndCode = code;
                    }
                });
                selectOtherAddressDialog.show();
            }
        } else if (mCurrentItem == 1) {
            if (type == 0) {
                selectOtherAddressDialog = new SelectOtherAddressDialog(customizationActivity, othersAddress, type);
                selectOtherAddressDialog.setListener(new SelectCustomizationAddressListener() {
                    @Override
                    public void callback(String code) {
                        mStartCode = code;
                    }
                });
                selectOtherAddressDialog.show();
            } else {
                selectAirAddressDialog = new SelectAirAddressDialog(customizationActivity, airsAddress, type);
                selectAirAddressDialog.setListener(new SelectCustomizationAddressListener() {
                    @Override
                    public void callback(String code) {
                        mEndCode = code;
                    }
                });
                selectAirAddressDialog.show();
            }
        } else {
            // On page 2 both ends are picked from the other list.
            if (type == 0) {
                selectOtherAddressDialog = new SelectOtherAddressDialog(customizationActivity, othersAddress, type);
                selectOtherAddressDialog.setListener(new SelectCustomizationAddressListener() {
                    @Override
                    public void callback(String code) {
                        mStartCode = code;
                    }
                });
                selectOtherAddressDialog.show();
            } else {
                selectOtherAddressDialog = new SelectOtherAddressDialog(customizationActivity, othersAddress, type);
                selectOtherAddressDialog.setListener(new SelectCustomizationAddressListener() {
                    @Override
                    public void callback(String code) {
                        mEndCode = code;
                    }
                });
                selectOtherAddressDialog.show();
            }
        }

    }

    /**
     * 标题栏右侧文字按钮点击：校验输入后查找匹配的行程
     */
    @Override
    public void rightTextOnclick() {
        // Checks run in order, and the first one that fails shows its toast and stops: start name,
        // end name, distinct codes, passenger name, then a start time that is not earlier than
        // now.
        if (TextUtils.isEmpty(mOrderModel.get().getStartName())) {
            ToastUtils.show("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(mOrderModel.get().getEndName())) {
            ToastUtils.show("请选择目的地");
            return;
        }
        if (mStartCode.equals(mEndCode)) {
            ToastUtils.show("起点不能同终点为同一地址");
            return;
        }
        if (mOrderModel.get().getPassengerName() == null || mOrderModel.get().getPassengerName().equals("")) {
            ToastUtils.show("请选择乘坐人");
            return;
        }
        // Any time before the current moment fails, so a time that was never set is rejected in
        // the same way as a past one.
        if (mOrderModel.get().getOrderStartTime() < System.currentTimeMillis()) {
            ToastUtils.show("请选择用车时间");
            return;
        }
        // Keeps each route from the page's list whose start and end codes both equal the chosen
        // ones; for example, with codes A and B and a list holding A→B, A→B and A→C, two routes
        // are added and placeOrder is called.
        if (mCurrentItem == 0) {
            for (int i = 0; i < a2oList.size(); i++) {
                if (mStartCode.equals(a2oList.get(i).getStartCode()) && mEndCode.equals(a2oList.get(i).getEndCode())) {
                    selectList.add(a2oList.get(i));
                }
            }
            if (selectList.size() <= 0) {
                ToastUtils.show("此行程暂未开启");
            } else {
                placeOrder();
            }
        } else if (mCurrentItem == 1) {
            for (int i = 0; i < o2aList.size(); i++) {
                if (mStartCode.equals(o2aList.get(i).getStartCode()) && mEndCode.equals(o2aList.get(i).getEndCode())) {
                    selectList.add(o2aList.get(i));
                }
            }
            if (selectList.size() <= 0) {
                ToastUtils.show("此行程暂未开启");
            } else {
                placeOrder();
            }
        } else if (mCurrentItem == 2) {
            for (int i = 0; i < o2oList.size(); i++) {
                if (mStartCode.equals(o2oList.get(i).getStartCode()) && mEndCode.equals(o2oList.get(i).getEndCode())) {
                    selectList.add(o2oList.get(i));
                }
            }
            if (selectList.size() <= 0) {
                ToastUtils.show("此行程暂未开启");
            } else {
                placeOrder();
            }
        }


    }

    private void placeOrder() {
        // At least two matching routes are needed; with fewer, the list is emptied and the same
        // "not open" toast as the caller's empty case is shown.
        if (selectList == null || selectList.size() < 2) {
            selectList.clear();
            ToastUtils.show("此行程暂未开启");
            return;
        }
        // Sorting uses the routes' natural ordering, which Collections.sort requires to be
        // Comparable.
        Collections.sort(selectList);
        // Result code 21 sends back the sorted routes under "customizationResult" and the current
        // order under "orderInfo" in the launching intent, and the activity then closes.
        customizationActivity.setResult(21, customizationActivity.getIntent().putExtra("customizationResult", (Serializable) selectList).putExtra("orderInfo", mOrderModel.get()));
        customizationActivity.finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before initAddress runs because initAddress branches on it; a page
        // switch therefore also resets the order model once data has loaded.
        mCurrentItem = position;
        initAddress();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void getCustomizationCityInfo() {
        // The loading view is shown here and switched back to content on both the success and the
        // error path.
        showLoading();
        CityCustomization interactor = new CityCustomization();
        // The city code comes from the location fix, so this request depends on initLocationClient
        // having delivered a location first.
        interactor.getMap().put("cityCode", curCityCode);
        interactor.execute(new ProcessErrorSubscriber<CustomizationAddressModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(CustomizationAddressModel customizationAddressModel) {
                showContent();
                // All five lists are replaced by the response before initAddress fills the current
                // page's default address.
                airsAddress = customizationAddressModel.getAddrList().getAirs();
                othersAddress = customizationAddressModel.getAddrList().getOthers();
                a2oList = customizationAddressModel.getA2oList();
                o2aList = customizationAddressModel.getO2aList();
                o2oList = customizationAddressModel.getO2oList();
                initAddress();

            }
        });
    }

    public void onActivityResult(int requestCode, Intent data) {
        // Request code 3 matches the one passed to navigation in selectPeople; the returned name
        // and mobile are stored in the model, and the name is written into the current page's
        // tvPeopleName view.
        if (requestCode == 3) {
            String name = data.getStringExtra("name");
            String mobile = data.getStringExtra("mobile");
            mOrderModel.get().setPassengerName(name);
            mOrderModel.get().setPassengerMobile(mobile);
            if (mCurrentItem == 0) {
                ((ItemFragmentCustomizationSendBinding) customizationActivity.mCustomizationPickFragment.getBinding()).tvPeopleName.setText(mOrderModel.get().getPassengerName());
            } else if (mCurrentItem == 1) {
                ((ItemFragmentCustomizationSendBinding) customizationActivity.mCustomizationSendFragment.getBinding()).tvPeopleName.setText(mOrderModel.get().getPassengerName());
            } else {
                ((ItemFragmentCustomizationSendBinding) customizationActivity.mCustomizationShipmentFragment.getBinding()).tvPeopleName.setText(mOrderModel.get().getPassengerName());
            }
        }
    }
}
