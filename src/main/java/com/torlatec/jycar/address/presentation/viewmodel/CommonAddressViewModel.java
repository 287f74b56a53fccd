/*
 * Drives the screen that shows the passenger's home and work addresses plus a list of collected
 * addresses. The constructor seeds the home and work strings from the cached passenger, and
 * getCommonAddress turns them into a two-row swipe list. A tap opens the address chooser with
 * request code 9 or 10, and the result comes back through setHomeAndWorkAddress, which updates the
 * fields and the cache and rebuilds the rows. Deletes send flag "1" or "2" and reset the row to
 * its placeholder. The inherited showLoading flag makes each request return early while another
 * one is still running.
 */
package com.torlatec.jycar.address.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.interactor.DelCollectionAddress;
import com.torlatec.jycar.address.interactor.DeleteAddress;
import com.torlatec.jycar.address.interactor.MyCollectAddress;
import com.torlatec.jycar.address.presentation.CommonAddressBinding;
import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.address.presentation.model.CommonAddressBean;
import com.torlatec.jycar.address.presentation.model.CommonAddressModel;
import com.torlatec.jycar.address.presentation.model.MyCollectionModel;
import com.torlatec.jycar.address.presentation.view.activity.CommonAddressActivity;
import com.torlatec.jycar.address.presentation.view.adapter.AddressAdapter;
import com.torlatec.jycar.address.presentation.view.adapter.CommonAddressAdapter;
import com.torlatec.jycar.address.presentation.view.adapter.CommonLeftAdapter;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.main.presentation.slide_view.adapter.CommonAdapter;
import com.torlatec.jycar.main.presentation.slide_view.bean.ViewHolder;
import com.torlatec.jycar.main.presentation.slide_view.view.SwipeMenuLayout;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class CommonAddressViewModel extends CommonViewModel {

    /**
     * Host activity: its binding supplies both list views, and it is the caller that receives the
     * chooser result.
     */
    private CommonAddressActivity mActivity;
    /**
     * Adapter for the collected-address list, created anew on every successful load.
     */
    private CommonAddressAdapter mAdapter;
    private AddressAdapter adapter;
    /**
     * Backing list for the collected addresses; it is cleared at each load and refilled from the
     * response.
     */
    private List<MyCollectionModel> mModelList = new ArrayList<>();
    /**
     * Text for the home row. It starts as the placeholder label, and while it equals that label
     * the row cannot be swiped to delete.
     */
    private String strHomeAddress = "家的位置";
    private String strWorkAddress = "单位的位置";

    /**
     * Reads the cached passenger's normal address; if it is null, both placeholders stay. A null
     * or empty string read here is reset to the placeholder in getCommonAddress.
     */
    public CommonAddressViewModel(CommonAddressActivity activity) {
        this.mActivity = activity;
        if (PassengerCache.getInstance(App.context()).getPassenger().getNormalAddress() != null){
            strHomeAddress = PassengerCache.getInstance(App.context()).getPassenger().getNormalAddress().getHomeAddress();
        }
        if (PassengerCache.getInstance(App.context()).getPassenger().getNormalAddress() != null){
            strWorkAddress = PassengerCache.getInstance(App.context()).getPassenger().getNormalAddress().getWorkAddress();
        }
    }

    /**
     * Holds two identical beans, one per row; the row position alone decides whether the home or
     * work string is shown.
     */
    private List<CommonAddressBean> mBeanList = new ArrayList<>();
    public void getCommonAddress() {
        mBeanList.clear();
        // For example, after a delete the cache holds "", so the row falls back to the placeholder
        // instead of showing an empty line.
        if (strHomeAddress == null || TextUtils.isEmpty(strHomeAddress)) {
            strHomeAddress = "家的位置";
        }
        if (strWorkAddress == null || TextUtils.isEmpty(strWorkAddress)) {
            strWorkAddress = "单位的位置";
        }
        // Position 0 is the home row and position 1 the work row; each bean carries both strings.
        for (int i = 0; i < 2; i++) {
            mBeanList.add(new CommonAddressBean(strHomeAddress, strWorkAddress));
        }
        ((CommonAddressBinding) mActivity.getBinding()).lvSlideDelete.setAdapter(new CommonAdapter<CommonAddressBean>(mActivity, mBeanList, R.layout.item_common_address_swipe) {
            @Override
            public void convert(ViewHolder holder, final CommonAddressBean commonAddressBean, final int position) {
                // Swipe stays off while the row shows its placeholder, so there is nothing to
                // delete until an address is set.
                if (position == 0) {
                    if ("家的位置".equals(commonAddressBean.mStrHomeAddress)) {
                        ((SwipeMenuLayout) holder.getConvertView()).setSwipeEnable(false);
                    } else {
                        ((SwipeMenuLayout) holder.getConvertView()).setSwipeEnable(true);
                    }
                    holder.setText(R.id.content, commonAddressBean.mStrHomeAddress);
                    holder.setImageResource(R.id.iv_home, R.mipmap.home1);
                } else {
                    if ("单位的位置".equals(commonAddressBean.mStrWorkAddress)) {
                        ((SwipeMenuLayout) holder.getConvertView()).setSwipeEnable(false);
                    } else {
                        ((SwipeMenuLayout) holder.getConvertView()).setSwipeEnable(true);
                    }
                    holder.setText(R.id.content, commonAddressBean.mStrWorkAddress);
                    holder.setImageResource(R.id.iv_home, R.mipmap.company1);
                }
                // The request codes 9 (home) and 10 (work) must match the branches in
                // setHomeAndWorkAddress.
                holder.setOnClickListener(R.id.content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            // Skips rapid repeat taps so the chooser is not opened twice.
                            if (!FileUtils.isFastDoubleClick()) {
                                chooseAddress(9);
                            }
                        } else {
                            if (!FileUtils.isFastDoubleClick()) {
                                chooseAddress(10);
                            }
                        }
                    }
                });
                // Flag "1" deletes the home address and "2" the work address, as the success
                // branch in deleteCommonAddress shows.
                holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            deleteCommonAddress("1");
                        } else {
                            deleteCommonAddress("2");
                        }
                    }
                });
            }
        });
    }

    public void deleteCommonAddress(final String type) {
        // Only one request runs at a time; a tap during loading is dropped.
        if (this.showLoading.get()) {
            return;
        }
        showLoading();
        DeleteAddress address = new DeleteAddress(mActivity);
        address.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        address.getMap().put("flag", type);
        address.execute(new ProcessErrorSubscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Hides loading on failure so later requests are not blocked by the showLoading
                // check.
                showContent();
            }

            @Override
            public void onNext(Object object) {
                showContent();
                Passenger passenger = PassengerCache.getInstance(App.context()).getPassenger();
                CommonAddressModel commonAddressModel = passenger.getNormalAddress();
                // Only the address string is blanked in the cache; detail, coordinates and city
                // code stay in the cached model.
                if ("1".equals(type)) {
                    strHomeAddress = "家的位置";
                    commonAddressModel.setHomeAddress("");
                } else {
                    strWorkAddress = "单位的位置";
                    commonAddressModel.setWorkAddress("");
                }
                passenger.setNormalAddress(commonAddressModel);
                PassengerCache.getInstance(App.context()).savePassenger(passenger);
                // Rebuilds the rows so the cleared one shows its placeholder and loses swipe.
                getCommonAddress();
            }
        });
    }

    /**
     * Loads the collected addresses for the cached passenger id and binds them to the removable
     * list.
     */
    public void getAddressListInfo() {
        mModelList.clear();
        if (this.showLoading.get()) {
            return;
        }
        showLoading();
        MyCollectAddress address = new MyCollectAddress(mActivity);
        address.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        address.execute(new ProcessErrorSubscriber<List<MyCollectionModel>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(final List<MyCollectionModel> list) {
                showContent();
                mModelList.addAll(list);
                // A fresh adapter over mModelList, which now holds exactly the returned items.
                mAdapter = new CommonAddressAdapter(mActivity, mModelList);
                ((CommonAddressBinding)mActivity.getBinding()).lvCommonAddress.setAdapter(mAdapter);
                ((CommonAddressBinding)mActivity.getBinding()).lvCommonAddress.setOnItemRemoveListener(new CommonLeftAdapter.OnItemRemoveListener() {
                    @Override
                    public void onItemRemove(int position) {
                        // The removed position indexes the response list, which has the same order
                        // as mModelList.
                        delCollectionAddress(list.get(position).getId());
                    }
                });
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Deletes one collected address by id and reports the server message.
     */
    private void delCollectionAddress(String id) {
        if (this.showLoading.get()) {
            return;
        }
        showLoading();
        DelCollectionAddress address = new DelCollectionAddress(mActivity);
        address.getMap().put("id", id);
        address.execute(new ProcessErrorSubscriber<JQResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(JQResponse response) {
                showContent();
                // Reloads the list when the append code is anything other than "1000"; the message
                // is toasted in both cases.
                if (!"1000".equals(response.getAppendCode())) {
                    getAddressListInfo();
                }
                ToastUtils.show(response.getMsg());
            }
        });
    }

    @Override
    public void rightTextOnclick() {
        // Opens the collected-address screen from the title bar's right text.
        ARouter.getInstance().build("/address/collectionAddress").navigation();
    }

    public void chooseAddress(int selectAddress) {
        // selectAddress is both the extra and the request code, so the result returns to mActivity
        // carrying 9 or 10.
        ARouter.getInstance().build("/address/chooseAddress")
                .withInt("selectAddress", selectAddress)
                .navigation(mActivity, selectAddress);
    }

    /**
     * Creates an empty model if the passenger has none. Codes other than 9 and 10 change nothing,
     * but the rows are still rebuilt and the passenger is still saved.
     */
    public void setHomeAndWorkAddress(int requestCode, AddressModel addressModel) {
        Passenger passenger = PassengerCache.getInstance(App.context()).getPassenger();
        CommonAddressModel normalAddress = passenger.getNormalAddress();
        if (normalAddress == null) {
            normalAddress = new CommonAddressModel();
        }
        if (9 == requestCode) {
            strHomeAddress = addressModel.getAddress();
            normalAddress.setHomeAddress(addressModel.getAddress());
            normalAddress.setHomeAddressDetail(addressModel.getAddressDetail());
            normalAddress.setHomeAddressLat(addressModel.getLat());
            normalAddress.setHomeAddressLng(addressModel.getLng());
            normalAddress.setHomeCityCode(addressModel.getCityCode());
        } else if (10 == requestCode) {
            strWorkAddress = addressModel.getAddress();
            normalAddress.setWorkAddress(addressModel.getAddress());
            normalAddress.setWorkAddressDetail(addressModel.getAddressDetail());
            normalAddress.setWorkAddressLat(addressModel.getLat());
            normalAddress.setWorkAddressLng(addressModel.getLng());
            normalAddress.setWorkCityCode(addressModel.getCityCode());
        }
        // The rows are built from the fields, which are already updated here, so building them
        // before the save still shows the new address.
        getCommonAddress();
        passenger.setNormalAddress(normalAddress);
        PassengerCache.getInstance(App.context()).savePassenger(passenger);

    }

}
