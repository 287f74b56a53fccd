/*
 * Backs the address-picking screen. It works out the city to search in, lists the passenger's past
 * addresses or AMap POI keyword results through one shared adapter, and offers the saved home,
 * work and favourite addresses as shortcuts. Every pick ends in backHome, which uses the hosting
 * activity's selectAddress to do one of three things: save a home or work address on the server
 * and in the passenger cache, run a destination change for an order (price estimate, optional
 * recharge, then the update), or return the address to the caller as the activity result. The
 * activity supplies the starting city, the mode, the order id and the binding, and the view model
 * drives it back through setResult, finish and routed navigation. A shared showLoading flag keeps
 * the history, balance and home/work requests from overlapping, and each of them clears it with
 * showContent on success and on error.
 */
package com.torlatec.jycar.address.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torlatec.jycar.address.interactor.SelectAppAddressList;
import com.torlatec.jycar.address.interactor.SetHomeAndWorkAddress;
import com.torlatec.jycar.address.presentation.ChooseAddressBinding;
import com.torlatec.jycar.address.presentation.listener.PoiSearchListener;
import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.address.presentation.model.CommonAddressModel;
import com.torlatec.jycar.address.presentation.model.MyCollectionModel;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;
import com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter;
import com.torlatec.jycar.address.presentation.view.dialog.CollectionDialog;
import com.torlatec.jycar.address.presentation.view.dialog.CollectionListListener;
import com.torlatec.jycar.app.MyApp;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.main.interactor.UpdateEndAddress;
import com.torlatec.jycar.main.interactor.UpdateEndAddressEstimate;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.mywallet.interactor.SelectPassengerBalance;
import com.torlatec.jycar.mywallet.presentation.model.BalanceModel;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * History results and POI search results fill the same addressModelList and adapter, so whichever
 * request finishes last decides what the list shows.
 */
public class ChooseAddressViewModel extends CommonViewModel {

    public ObservableBoolean showHomeAndWorkAddress = new ObservableBoolean(true);

    /**
     * Filled only by showHomeAndWorkAddress from the passenger cache. commonAddressClick reads the
     * cache directly and does not read this field.
     */
    public ObservableField<CommonAddressModel> commonAddressModel = new ObservableField<>();

    /**
     * City name used as the city limit of the POI query and forwarded as curCity to routed
     * screens. It may be filled later by the constructor's one-shot location callback.
     */
    public ObservableField<String> chooseCity = new ObservableField<>();

    /**
     * Holds only the first three characters of an adcode, e.g. "110105" becomes "110". It is sent
     * as cityCode with the history request.
     */
    public ObservableField<String> chooseCityCode = new ObservableField<>();

    /**
     * This field is never reassigned. Both loaders clear it and refill it in place, and the
     * adapter is then refreshed with notifyDataSetChanged.
     */
    List<AddressModel> addressModelList = new ArrayList<>();

    /**
     * Holder bound by the layout. showList sets it to the single chooseAddressItemAdapter.
     */
    public ObservableField<ChooseAddressItemAdapter> chooseAddressItemListAdapter = new ObservableField<>();

    /**
     * Built once over addressModelList and reused for both history and search results.
     */
    ChooseAddressItemAdapter chooseAddressItemAdapter = new ChooseAddressItemAdapter(App.context(), addressModelList);

    /**
     * Both are replaced on each doSearchQuery call. The search listener compares a returned query
     * against the latest query field, so a result from an older search is dropped.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Scratch model shared by the home, work and favourite shortcuts. Each shortcut overwrites all
     * five fields before the completeness check in front of backHome.
     */
    private AddressModel addressModel = new AddressModel();

    /**
     * Source of curCity, curCityCode, selectAddress, orderId and the binding, and the target of
     * setResult and finish.
     */
    private ChooseAddressActivity chooseAddressActivity;

    /**
     * Created once in the constructor. collectionAddressClick checks it for null, but onResume
     * uses it directly.
     */
    private CollectionDialog dialog;

    /**
     * Takes the city name from the activity and a three-character city code from the activity or,
     * failing that, from the app-wide last location. If the name is still empty, it starts a
     * one-shot location lookup to fill it.
     */
    public ChooseAddressViewModel(ChooseAddressActivity chooseAddressActivity) {

        this.chooseAddressActivity = chooseAddressActivity;
        dialog = new CollectionDialog(chooseAddressActivity);

        chooseCity.set(chooseAddressActivity.curCity);
        // A null or empty code from the activity both fall through to MyApp.aMapLocation.
        if (chooseAddressActivity.curCityCode != null && !chooseAddressActivity.curCityCode.equals("")) {
            chooseCityCode.set(chooseAddressActivity.curCityCode.substring(0, 3));
        } else {
            // Only NullPointerException is caught. If the stored location or its adcode is null,
            // chooseCityCode stays unset and the history request puts a null cityCode into its
            // map.
            try {
                chooseCityCode.set(MyApp.aMapLocation.getAdCode().substring(0, 3));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // 当chooseCity属性为空，则根据定位，给他设置上城市
        if (TextUtils.isEmpty(chooseCity.get())) {
            // Runs only when no city was supplied. The callback arrives later, so a search started
            // before then queries with whatever chooseCity holds at that moment.
            LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
            locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // When the fix has no city, falls back to the "curCity" value kept in the
                    // preferences named after the package.
                    if (TextUtils.isEmpty(aMapLocation.getCity())) {
                        chooseCity.set(PrefrenceTool.getStringValue(App.context().getPackageName(), "curCity", App.context()));
                    } else {
                        chooseCity.set(aMapLocation.getCity());
                    }
                    // The client serves one fix and is destroyed inside its own callback.
                    locationClientOnce.destroy();
                }
            });
        }
    }

    /**
     * 展示用户设置的家和公司
     */
    public void showHomeAndWorkAddress() {
        // Re-reads the cache on every call. It sets null when the passenger has no saved normal
        // address.
        commonAddressModel.set(PassengerCache.getInstance(App.context()).getPassenger().getNormalAddress());
    }

    /**
     * 展示用户所乘历史地址
     */
    public void showHistoryAddress() {
        // Returns without fetching while any request is marked loading, so retries and repeated
        // calls cannot stack. Both callbacks below call showContent to clear the flag again.
        if (showLoading.get()) {
            return;
        }
        showLoading();
        SelectAppAddressList selectAppAddressList = new SelectAppAddressList();
        // The history is filtered by passenger id and by the three-character city code.
        selectAppAddressList.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        selectAppAddressList.getMap().put("cityCode", chooseCityCode.get());
        selectAppAddressList.execute(new ProcessErrorSubscriber<List<AddressModel>>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(List<AddressModel> addressModelList) {
                showContent();
                // The list instance is kept and its contents are swapped, which discards any
                // earlier search rows.
                ChooseAddressViewModel.this.addressModelList.clear();
                ChooseAddressViewModel.this.addressModelList.addAll(addressModelList);
                // 给列表项适配器设置点击事件
                chooseAddressItemAdapter.setOnItemClickListener(onChooseAddressItemClicked());
                showList(chooseAddressItemAdapter);
            }
        });
    }

    /**
     * 展示地址
     *
     * @param adapter 地址适配器
     */
    public void showList(ChooseAddressItemAdapter adapter) {

        // Once the holder is set, a non-null adapter is refreshed with notifyDataSetChanged so the
        // bound list redraws from the refilled addressModelList.
        chooseAddressItemListAdapter.set(adapter);
        if (chooseAddressItemListAdapter.get() == null) {
            chooseAddressItemListAdapter.set(adapter);
        } else {
            chooseAddressItemListAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * 开始进行poi搜索
     *
     * @param keyword - 需要搜索的关键字
     */
    public void doSearchQuery(String keyword) {
        int currentPage = 0;// 第一页默认从0开始
        // 第二个参数是poi搜索类型，若POI搜索类型有多个需要用“|”分隔，比如”餐饮|电影院|景区“等
        query = new PoiSearch.Query(keyword, "", chooseCity.get());
        query.setPageSize(10); // 设置每页返回多少条数据
        query.setPageNum(currentPage);// 设置查第一页

        // The PoiSearch is bound to the activity and to the query just built.
        poiSearch = new PoiSearch(chooseAddressActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearchListener() {
            @Override
            public void onPoiSearch(PoiResult poiResult, int cod) {
                // Only code 1000 reaches parsing. Code 1901 returns silently, and any other code
                // shows the no-data toast.
                if (cod == 1000) {
                    if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                        // When the queries differ, nothing happens at all: no clear, no refresh,
                        // no toast.
                        if (poiResult.getQuery().equals(query)) {// 是否是同一条
                            // The list is cleared before the size check, so an empty result leaves
                            // the list empty and the adapter is notified below.
                            addressModelList.clear();
                            List<PoiItem> poiItems = poiResult.getPois();// 取得搜索到的poiitems有分页数据
                            // Worked example: three POIs, one with a null adName, give two rows.
                            // If every POI lacks an adName, the list ends empty and is refreshed
                            // without a toast.
                            if (poiItems.size() > 0) {

                                for (PoiItem poiItem : poiItems) {
                                    if (poiItem.getAdName() != null) {
                                        AddressModel addressModel = new AddressModel();
                                        addressModel.setAddress(poiItem.getTitle());
                                        // Example: a POI titled "X" with an empty snippet gets
                                        // both address and addressDetail set to "X".
                                        if (TextUtils.isEmpty(poiItem.getSnippet())) {
                                            addressModel.setAddressDetail(poiItem.getTitle());
                                        } else {
                                            addressModel.setAddressDetail(poiItem.getSnippet());
                                        }

                                        // Stores the POI's full adcode, unlike chooseCityCode,
                                        // which keeps three characters. Latitude and longitude are
                                        // kept as strings via String.valueOf.
                                        addressModel.setCityCode(poiItem.getAdCode());
                                        addressModel.setLat(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                                        addressModel.setLng(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                                        addressModelList.add(addressModel);
                                    }
                                }

                                // 给列表项适配器设置点击事件
                                chooseAddressItemAdapter.setOnItemClickListener(onChooseAddressItemClicked());
                                showList(chooseAddressItemAdapter);
                            } else {// 没有搜索到
                                // The list was already cleared above, so this refresh shows an
                                // empty list alongside the toast.
                                chooseAddressItemAdapter.notifyDataSetChanged();
                                ToastUtils.show("对不起，没有搜索到相关数据");
                            }
                        }
                    } else {// 没有搜索到
                        ToastUtils.show("对不起，没有搜索到相关数据");
                    }
                } else if (cod == 1901) {
                    return;
                } else {
                    ToastUtils.show("对不起，没有搜索到相关数据");
                }
            }
        });
        // Returns at once. Results arrive later through the listener set above.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 一键清空地址输入框中的字符
     */
    public void emptyInput() {
        // The keyword field is reached through the activity's data binding, which is cast to
        // ChooseAddressBinding.
        ChooseAddressBinding binding = (ChooseAddressBinding) chooseAddressActivity.getBinding();
        binding.etKeywordInput.setText("");
    }

    /**
     * 公司地址，家庭地址的点击事件
     */
    public void commonAddressClick(int type) {

        // Reads the cache directly, so a home or work address saved earlier through
        // setHomeAndWorkAddress is seen here.
        CommonAddressModel commonAddressModel = PassengerCache.getInstance(App.context()).getPassenger().getNormalAddress();

        // 点击公司或家地址
        if (type == 3) {
            // 家庭地址是否设置
            if (null == commonAddressModel || TextUtils.isEmpty(commonAddressModel.getHomeAddress())) {
                // With no home address, opens this same route in mode 9 with request code 2 so one
                // can be picked and saved first. Nothing is returned from this screen.
                ARouter.getInstance()
                        .build("/address/chooseAddress")
                        .withInt("selectAddress", 9)
                        .withString("curCity", chooseCity.get())
                        .navigation(chooseAddressActivity, 2);
                // The return skips the completeness check, so the stale shared addressModel is not
                // sent back.
                return;
            } else {
                // Copies all five home fields into the shared addressModel.
                addressModel.setAddress(commonAddressModel.getHomeAddress());
                addressModel.setAddressDetail(commonAddressModel.getHomeAddressDetail());
                addressModel.setCityCode(commonAddressModel.getHomeCityCode());
                addressModel.setLat(commonAddressModel.getHomeAddressLat());
                addressModel.setLng(commonAddressModel.getHomeAddressLng());
            }
        } else if (type == 4) {
            // 公司地址是否设置
            if (null == commonAddressModel || TextUtils.isEmpty(commonAddressModel.getWorkAddress())) {
                // Same flow as the home case, but in mode 10 for the work address.
                ARouter.getInstance()
                        .build("/address/chooseAddress")
                        .withInt("selectAddress", 10)
                        .withString("curCity", chooseCity.get())
                        .navigation(chooseAddressActivity, 2);
                return;
            } else {
                // Copies all five work fields into the shared addressModel.
                addressModel.setAddress(commonAddressModel.getWorkAddress());
                addressModel.setAddressDetail(commonAddressModel.getWorkAddressDetail());
                addressModel.setCityCode(commonAddressModel.getWorkCityCode());
                addressModel.setLat(commonAddressModel.getWorkAddressLat());
                addressModel.setLng(commonAddressModel.getWorkAddressLng());
            }
        }

        // 判断数据是否完整
        if (TextUtils.isEmpty(addressModel.getAddressDetail())) {
            // An empty detail falls back to the address name.
            addressModel.setAddressDetail(addressModel.getAddress());
        }
        // Returns only when the address, city code, latitude and longitude are all non-empty;
        // otherwise the click does nothing. For a type other than 3 or 4, the check runs on
        // whatever the shared addressModel holds from an earlier pick.
        if (!TextUtils.isEmpty(addressModel.getAddress())
                && !TextUtils.isEmpty(addressModel.getCityCode()) && !TextUtils.isEmpty(addressModel.getLat())
                && !TextUtils.isEmpty(addressModel.getLng())) {
            // 返回地址
            backHome(addressModel);
        }
    }

    /**
     * 我的收藏点击事件
     */
    public void collectionAddressClick() {
        // This only shows the dialog. Its selection listener is attached in onResume.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Reattaches the favourites listener and calls showDialog each time it runs.
     */
    public void onResume() {

        dialog.setListener(new CollectionListListener() {
            @Override
            public void callback(MyCollectionModel model) {
                // A picked favourite goes through the same copy, fallback and completeness steps
                // as commonAddressClick.
                addressModel.setAddress(model.getAddress());
                addressModel.setAddressDetail(model.getAddressDetail());
                addressModel.setCityCode(model.getCityCode());
                addressModel.setLat(model.getAddressLat());
                addressModel.setLng(model.getAddressLng());
                // 判断数据是否完整
                if (TextUtils.isEmpty(addressModel.getAddressDetail())) {
                    addressModel.setAddressDetail(addressModel.getAddress());
                }
                if (!TextUtils.isEmpty(addressModel.getAddress())
                        && !TextUtils.isEmpty(addressModel.getCityCode()) && !TextUtils.isEmpty(addressModel.getLat())
                        && !TextUtils.isEmpty(addressModel.getLng())) {
                    // 返回地址
                    backHome(addressModel);
                }
            }

            @Override
            public void callAddBack() {
                // Opens the collection screen with the current city, without a request code, so no
                // result comes back here.
                ARouter.getInstance().build("/address/collectionAddress").withString("curCity", chooseCity.get()).navigation();
            }

        });
        dialog.showDialog();
    }

    public void cityOnClick() {
        // Launched for a result with request code 8.
        ARouter.getInstance()
                .build("/address/chooseCity")
                .navigation(chooseAddressActivity, 8);
    }

    /**
     * 当列表项中的项被点击之后
     *
     * @return 被点击的项
     */
    public ChooseAddressItemAdapter.OnItemClickListener onChooseAddressItemClicked() {

        return new ChooseAddressItemAdapter.OnItemClickListener() {
            @Override
            public void onChooseAddressItemClicked(AddressModel addressModel) {

                // Taps for which FileUtils.isFastDoubleClick returns true are ignored, so a quick
                // second tap cannot send a second selection.
                if (!FileUtils.isFastDoubleClick()) {
                    // 返回地址
                    backHome(addressModel);
                }
            }
        };
    }

    /**
     * 根据activity来源，分别处理：
     * 9(修改家地址),10（修改公司地址）,14(行程中目的地修改)，其余返回所选地址
     *
     * @param addressModel 选择的地址
     */
    private void backHome(AddressModel addressModel) {
        // Example: selectAddress 9 or 10 saves on the server first, 14 starts the price estimate,
        // and any other value, such as 5, calls setResult(5, intent) with the address and finishes
        // at once.
        if (chooseAddressActivity.selectAddress == 9 || chooseAddressActivity.selectAddress == 10) {
            // 设置家和公司的地址
            setHomeAndWorkAddress(addressModel);
        } else if (chooseAddressActivity.selectAddress == 14) {
            updateEndAddressEstimate(addressModel);
        } else {
            // The result code is selectAddress itself. The model is added as the "addressModel"
            // extra on the intent that started this activity.
            chooseAddressActivity.setResult(chooseAddressActivity.selectAddress, chooseAddressActivity.getIntent().putExtra("addressModel", addressModel));
            chooseAddressActivity.finish();
        }
    }

    /**
     * Gets a fresh location for passengerCityCode, then requests a price estimate for the new
     * destination. Depending on appendCode, it shows a recharge prompt, the server's message, or a
     * confirmation that leads to updateEndAddress.
     */
    public void updateEndAddressEstimate(final AddressModel addressModel) {
        final LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
        locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Without an adcode, no request is sent and only the toast appears.
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                } else {
                    UpdateEndAddressEstimate updateEndAddressEstimate = new UpdateEndAddressEstimate();
                    updateEndAddressEstimate.getMMap().put("id", chooseAddressActivity.orderId);
                    updateEndAddressEstimate.getMMap().put("endLng", addressModel.getLng());
                    updateEndAddressEstimate.getMMap().put("endLat", addressModel.getLat());
                    updateEndAddressEstimate.getMMap().put("endCityCode", addressModel.getCityCode());
                    updateEndAddressEstimate.getMMap().put("endName", addressModel.getAddress());
                    updateEndAddressEstimate.getMMap().put("endAddress", addressModel.getAddressDetail());
                    // Sends the full adcode of the current fix, not the three-character
                    // chooseCityCode.
                    updateEndAddressEstimate.getMMap().put("passengerCityCode", aMapLocation.getAdCode());
                    updateEndAddressEstimate.execute(new ProcessErrorSubscriber<JQResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(JQResponse jqResponse) {
                            // For code 1000, the response data is read as a map holding the
                            // shortfall and the account figures.
                            if ("1000".equals(jqResponse.getAppendCode())) {
                                Map<String, Object> map = (Map<String, Object>) jqResponse.getData();

                                // Kept final so the dialog listener can pass them on. Example: a
                                // differMoney of 12.5 shows "还需充值12.5元" and passes "12.5" to
                                // selectPassengerBalance.
                                final double differMoney = (Double) map.get("differMoney");
                                final double accountMoney = (Double) map.get("accountMoney");
                                final String coefficientName = (String) (map.get("coefficientName"));
                                // String.valueOf turns a missing key into the text "null" rather
                                // than a null reference; the same holds for givenMaxMoneyName
                                // below.
                                final String coefficient = String.valueOf(map.get("coefficient"));
                                final String mGivenMaxMoney = MoneyUtils.formatMoney(map.get("givenMaxMoney"));
                                String mGivenMaxMoneyName = String.valueOf(map.get("givenMaxMoneyName"));

                                // Final copy so the anonymous listener can capture it.
                                final String finalMGivenMaxMoneyName = mGivenMaxMoneyName;
                                CommonDialog.showPrompt2Dialog(chooseAddressActivity, "费用不足",
                                        "还需充值" + differMoney + "元", 4, "取消", "去充值",
                                        0, false, new CommonDialogListener() {
                                            @Override
                                            public void btnLeftClick(CommonDialog dialog) {
                                                super.btnLeftClick(dialog);
                                            }

                                            @Override
                                            public void btnRightClick(CommonDialog dialog) {
                                                super.btnRightClick(dialog);
                                                // Only the right button continues to the balance
                                                // lookup. The left button just runs the base
                                                // handler.
                                                selectPassengerBalance(String.valueOf(differMoney), String.valueOf(accountMoney),
                                                        finalMGivenMaxMoneyName, coefficient, mGivenMaxMoney);
                                            }
                                        });
                            } else if ("1100".equals(jqResponse.getAppendCode())
                                    || "1200".equals(jqResponse.getAppendCode())) {
                                // These two codes show the server's message and open no dialog.
                                ToastUtils.show(jqResponse.getMsg());
                            } else {
                                Map<String, Object> map = (Map<String, Object>) jqResponse.getData();
                                // Any other code is treated as an estimate. Confirming passes
                                // estimateMoney on as the fee for the final update.
                                final double estimateMoney = (Double) map.get("estimateMoney");
                                CommonDialog.showPrompt2Dialog(chooseAddressActivity, "确认修改？",
                                        "全程费用预估价" + estimateMoney + "元", 7, "不修改", "确认修改",
                                        0, false, new CommonDialogListener() {
                                            @Override
                                            public void btnLeftClick(CommonDialog dialog) {
                                                super.btnLeftClick(dialog);
                                            }

                                            @Override
                                            public void btnRightClick(CommonDialog dialog) {
                                                super.btnRightClick(dialog);
                                                updateEndAddress(addressModel, estimateMoney);
                                            }
                                        });
                            }
                        }
                    });

                }
                // Runs after either branch. The estimate request itself keeps going asynchronously
                // after the client is gone.
                locationClientOnce.destroy();
            }
        });
    }

    /**
     * Takes a new location fix, loads the passenger's balance for that city, and opens the
     * recharge screen with payType 15 and request code 15. It combines the estimate's figures
     * passed in here with the balance fields returned by the server.
     */
    public void selectPassengerBalance(String differMoney, String accountMoney,
                                       final String finalMGivenMaxMoneyName, final String coefficient, final String mGivenMaxMoney) {
        final LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
        locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Destroyed before anything else, so the early returns below leave no client
                // running.
                locationClientOnce.destroy();
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                } else {
                    // If another request is loading, the fix is dropped and no recharge screen
                    // opens.
                    if (showLoading.get()) {
                        return;
                    }
                    showLoading();
                    SelectPassengerBalance selectPassengerBalance = new SelectPassengerBalance();
                    // The balance is looked up by passenger id and the current fix's full adcode.
                    selectPassengerBalance.getMap().put("id", PassengerCache.getInstance(App.context()).getPassenger().getId());
                    selectPassengerBalance.getMap().put("passengerCityCode", aMapLocation.getAdCode());
                    selectPassengerBalance.execute(new ProcessErrorSubscriber<BalanceModel>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showContent();
                        }

                        @Override
                        public void onNext(BalanceModel balanceModel) {
                            showContent();
                            String type = balanceModel.getType();
                            String rechargeFlag = balanceModel.getRechargeFlag();
                            String rechargeMaxMoney = balanceModel.getRechargeMaxMoney();
                            String rechargeCoefficient = balanceModel.getRechargeCoefficient();
                            // The recharge screen's coefficientName extra is filled from
                            // givenMaxMoneyName, and the four balance fields are forwarded as
                            // returned.
                            ARouter.getInstance()
                                    .build("/mywallet/recharge")
                                    .withString("differMoney", String.valueOf(differMoney))
                                    .withString("accountMoney", String.valueOf(accountMoney))
                                    .withString("coefficientName", finalMGivenMaxMoneyName)
                                    .withString("coefficient", coefficient)
                                    .withString("givenMaxMoney", mGivenMaxMoney)
                                    .withInt("payType", 15)
                                    .withString("type", type)
                                    .withString("rechargeFlag", rechargeFlag)
                                    .withString("rechargeMaxMoney", rechargeMaxMoney)
                                    .withString("rechargeCoefficient", rechargeCoefficient)
                                    .navigation(chooseAddressActivity, 15);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the final destination together with the confirmed estimate. The fee is turned into
     * text by concatenation, e.g. 35.0 becomes "35.0".
     */
    public void updateEndAddress(final AddressModel addressModel, double fee) {
        UpdateEndAddress updateEndAddress = new UpdateEndAddress();
        updateEndAddress.getMMap().put("id", chooseAddressActivity.orderId);
        updateEndAddress.getMMap().put("endLng", addressModel.getLng());
        updateEndAddress.getMMap().put("endLat", addressModel.getLat());
        updateEndAddress.getMMap().put("endCityCode", addressModel.getCityCode());
        updateEndAddress.getMMap().put("endName", addressModel.getAddress());
        updateEndAddress.getMMap().put("endAddress", addressModel.getAddressDetail());
        updateEndAddress.getMMap().put("evaluationPrice", fee + "");
        updateEndAddress.execute(new ProcessErrorSubscriber<JQResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JQResponse jqResponse) {
                // Here codes 1000, 1100 and 1200 all only show the server's message and keep the
                // screen open. Any other appendCode counts as success.
                if ("1200".equals(jqResponse.getAppendCode()) || "1000".equals(jqResponse.getAppendCode())
                        || "1100".equals(jqResponse.getAppendCode())) {
                    ToastUtils.show(jqResponse.getMsg());
                } else {
                    // On success, the result carries only endLat and endLng, not the whole address
                    // model, under result code selectAddress.
                    chooseAddressActivity.setResult(chooseAddressActivity.selectAddress, chooseAddressActivity.getIntent().putExtra("endLat",
                            addressModel.getLat()).putExtra("endLng", addressModel.getLng()));
                    chooseAddressActivity.finish();
                    ToastUtils.show("修改成功");
                }
            }
        });
    }

    /**
     * Saves the picked address as the home (mode 9) or work (mode 10) address on the server,
     * mirrors it into the cached passenger, and returns it to the caller.
     */
    public void setHomeAndWorkAddress(final AddressModel addressModel) {
        // While another request is loading, the pick is dropped and the screen stays open.
        if (showLoading.get()) {
            return;
        }
        showLoading();

        SetHomeAndWorkAddress setHomeAndWorkAddress = new SetHomeAndWorkAddress();
        setHomeAndWorkAddress.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());

        // Only one half of the pair is sent. Any selectAddress other than 9 or 10 sends only
        // passengerId.
        if ((9 == chooseAddressActivity.selectAddress)) {
            setHomeAndWorkAddress.getMap().put("homeAddress", addressModel.getAddress());
            setHomeAndWorkAddress.getMap().put("homeAddressDetail", addressModel.getAddressDetail());
            setHomeAndWorkAddress.getMap().put("homeAddressLat", addressModel.getLat());
            setHomeAndWorkAddress.getMap().put("homeAddressLng", addressModel.getLng());
            setHomeAndWorkAddress.getMap().put("homeCityCode", addressModel.getCityCode());
        } else if ((10 == chooseAddressActivity.selectAddress)) {
            setHomeAndWorkAddress.getMap().put("workAddress", addressModel.getAddress());
            setHomeAndWorkAddress.getMap().put("workAddressDetail", addressModel.getAddressDetail());
            setHomeAndWorkAddress.getMap().put("workAddressLat", addressModel.getLat());
            setHomeAndWorkAddress.getMap().put("workAddressLng", addressModel.getLng());
            setHomeAndWorkAddress.getMap().put("workCityCode", addressModel.getCityCode());
        }

        // The subscriber is left untyped because only the success callback matters, not the
        // response body.
        setHomeAndWorkAddress.execute(new ProcessErrorSubscriber() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(Object object) {
                // Updating the cached passenger lets commonAddressClick and showHomeAndWorkAddress
                // see the new address without another fetch.
                Passenger passenger = PassengerCache.getInstance(App.context()).getPassenger();
                CommonAddressModel commonAddressModel = passenger.getNormalAddress();

                // Creates the holder on the first save, filling only the half being saved and
                // leaving the other empty.
                if (null == commonAddressModel) {
                    commonAddressModel = new CommonAddressModel();
                }

                if ((9 == chooseAddressActivity.selectAddress)) {
                    commonAddressModel.setHomeAddress(addressModel.getAddress());
                    commonAddressModel.setHomeAddressDetail(addressModel.getAddressDetail());
                    commonAddressModel.setHomeAddressLat(addressModel.getLat());
                    commonAddressModel.setHomeAddressLng(addressModel.getLng());
                    commonAddressModel.setHomeCityCode(addressModel.getCityCode());
                } else if ((10 == chooseAddressActivity.selectAddress)) {
                    commonAddressModel.setWorkAddress(addressModel.getAddress());
                    commonAddressModel.setWorkAddressDetail(addressModel.getAddressDetail());
                    commonAddressModel.setWorkAddressLat(addressModel.getLat());
                    commonAddressModel.setWorkAddressLng(addressModel.getLng());
                    commonAddressModel.setWorkCityCode(addressModel.getCityCode());
                }

                // Writes the model back to the passenger, then persists the passenger, so the
                // cache and the server agree.
                passenger.setNormalAddress(commonAddressModel);
                PassengerCache.getInstance(App.context()).savePassenger(passenger);

                showContent();
                // Returns the same address under "addressModel" with result code 9 or 10, then
                // finishes.
                chooseAddressActivity.setResult(chooseAddressActivity.selectAddress, chooseAddressActivity.getIntent().putExtra("addressModel", addressModel));
                chooseAddressActivity.finish();
            }
        });
    }

    /**
     * The retry button reloads the history, which is subject to the same loading guard.
     */
    @Override
    public View.OnClickListener onRetryClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHistoryAddress();
            }
        };
    }
}
