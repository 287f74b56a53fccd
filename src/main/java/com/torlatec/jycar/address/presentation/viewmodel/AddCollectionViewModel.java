/*
 * Backs the screen for adding a saved address: it shows the passenger's stored addresses, replaces
 * them with place search results, and saves whichever entry is tapped. History loading and place
 * search both rewrite the one addressModelList that the adapter wraps, then hand that adapter to
 * the bound ObservableField. The inherited showLoading flag acts as a busy lock shared by history
 * loading and saving, so a call to either is ignored while one runs. The chosen city, taken from
 * the activity, a one-shot location fix or a stored preference, scopes each search.
 */
package com.torlatec.jycar.address.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torlatec.jycar.address.interactor.AddCollectionAddress;
import com.torlatec.jycar.address.interactor.SelectAppAddressList;
import com.torlatec.jycar.address.presentation.listener.PoiSearchListener;
import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.address.presentation.view.ActivityAddCollectionBinding;
import com.torlatec.jycar.address.presentation.view.activity.AddCollectionActivity;
import com.torlatec.jycar.address.presentation.view.adapter.ChooseAddressItemAdapter;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AddCollectionViewModel extends CommonViewModel {
    public ObservableField<String> chooseCity = new ObservableField<>();
    /**
     * Shared backing list of chooseAddressItemAdapter; it is cleared and refilled in place so the
     * adapter sees new data without being rebuilt.
     */
    List<AddressModel> addressModelList = new ArrayList<>();
    ChooseAddressItemAdapter chooseAddressItemAdapter = new ChooseAddressItemAdapter(App.context(),addressModelList);
    public ObservableField<ChooseAddressItemAdapter> chooseAddressItemListAdapter = new ObservableField<>();
    private AddCollectionActivity mActivity;
    private PoiSearch poiSearch;
    /**
     * Latest query sent; the search callback compares against it to discard results from older
     * queries.
     */
    private PoiSearch.Query query;

    /**
     * If the activity has no current city, a one-shot location request fills chooseCity; when the
     * fix has no city name, the value stored under the curCity preference is used instead. The
     * location client is destroyed after its first callback.
     */
    public AddCollectionViewModel(AddCollectionActivity mActivity) {
        this.mActivity = mActivity;
        chooseCity.set(this.mActivity.curCity);
        if (TextUtils.isEmpty(chooseCity.get())){
            LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
            locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (TextUtils.isEmpty(aMapLocation.getCity())){
                        chooseCity.set(PrefrenceTool.getStringValue(App.context().getPackageName(),"curCity",App.context()));
                    }else {
                        chooseCity.set(aMapLocation.getCity());
                    }
                    locationClientOnce.destroy();
                }
            });
        }
    }
    /**
     * Loads the passenger's stored addresses into the shared list and shows them; a call made
     * while loading is shown returns at once.
     */
    public void showHistoryAddress() {
        if (showLoading.get()) {
            return;
        }
        showLoading();

        SelectAppAddressList interactor = new SelectAppAddressList();
        interactor.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        interactor.execute(new ProcessErrorSubscriber<List<AddressModel>>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }
            @Override
            public void onNext(List<AddressModel> addressModels) {
                showContent();
                // Clearing before addAll replaces any earlier search results instead of appending
                // to them.
                addressModelList.clear();
                addressModelList.addAll(addressModels);

                chooseAddressItemAdapter.setOnItemClickListener(onChooseAddressItemClicked());
                showList(chooseAddressItemAdapter);
            }
        });
    }
    /**
     * Starts an asynchronous place search for input within chooseCity, asking for the first page
     * of up to 10 results; results arrive in onPoiSearch on the listener.
     */
    public void doSearchQuery(String input) {
        query = new PoiSearch.Query(input,"", chooseCity.get());
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum( 0);//设置查询页码
        poiSearch = new PoiSearch(mActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearchListener() {
            @Override
            public void onPoiSearch(PoiResult result, int code) {
                // Only code 1000 fills the list; 1901 is ignored without a message and every other
                // code shows the no-results toast.
                if (code == 1000) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // An earlier search could answer after a newer doSearchQuery replaced
                        // query; comparing with the field drops such stale results.
                        if (result.getQuery().equals(query)) {// 是否是同一条
                            addressModelList.clear();
                            if (result.getPois().size() > 0) {//搜索poi的结果
                                for (PoiItem poi : result.getPois()
                                ) {
                                    // Results with no area name are skipped; the title doubles as
                                    // the detail line when the snippet is empty, and coordinates
                                    // are stored as strings, so 39.9 becomes "39.9".
                                    if (poi.getAdName() != null) {
                                        AddressModel addressModel = new AddressModel();
                                        addressModel.setAddress(poi.getTitle());
                                        if (TextUtils.isEmpty(poi.getSnippet())){
                                            addressModel.setAddressDetail(poi.getTitle());
                                        }else {
                                            addressModel.setAddressDetail(poi.getSnippet());
                                        }
                                        addressModel.setCityCode(poi.getAdCode());
                                        addressModel.setLat(poi.getLatLonPoint().getLatitude() + "");
                                        addressModel.setLng(poi.getLatLonPoint().getLongitude() + "");
                                        addressModelList.add(addressModel);
                                    }
                                }
                                chooseAddressItemAdapter.setOnItemClickListener(onChooseAddressItemClicked());
                                showList(chooseAddressItemAdapter);
                            }else {
                                // The list was already cleared above, so this refresh empties the
                                // shown list before the toast.
                                chooseAddressItemAdapter.notifyDataSetChanged();
                                ToastUtils.show("对不起，没有搜索到相关数据");
                            }
                        }
                    }else {
                        ToastUtils.show("对不起，没有搜索到相关数据");
                    }
                } else if (code == 1901){
                    //不提示

                } else {
                    ToastUtils.show("对不起，没有搜索到相关数据");
                }
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Because the field is set before the check, get() returns the adapter just stored, so for any
     * non-null adapter the else branch runs and refreshes the list.
     */
    public void showList(ChooseAddressItemAdapter adapter) {
        chooseAddressItemListAdapter.set(adapter);

        if (chooseAddressItemListAdapter.get() == null) {
            chooseAddressItemListAdapter.set(adapter);
        } else {
            chooseAddressItemListAdapter.get().notifyDataSetChanged();
        }
    }
    public ChooseAddressItemAdapter.OnItemClickListener onChooseAddressItemClicked(){
        return new ChooseAddressItemAdapter.OnItemClickListener() {
            @Override
            public void onChooseAddressItemClicked(AddressModel addressModel) {
                // Rapid repeat taps are filtered so a single tap sequence does not save the entry
                // twice.
                if (!FileUtils.isFastDoubleClick()) {
                    addCollectionAddress(addressModel);
                }
            }
        };
    }

    /**
     * Sends the tapped address with the passenger id to be saved; like showHistoryAddress, it
     * returns at once while loading is shown.
     */
    public void addCollectionAddress(AddressModel addressModel) {
        if (showLoading.get()) {
            return;
        }
        showLoading();

        AddCollectionAddress interactor = new AddCollectionAddress(mActivity);
        interactor.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        interactor.getMap().put("address", addressModel.getAddress());
        interactor.getMap().put("addressDetail", addressModel.getAddressDetail());
        interactor.getMap().put("cityCode", addressModel.getCityCode());
        interactor.getMap().put("addressLng", addressModel.getLng());
        interactor.getMap().put("addressLat", addressModel.getLat());
        interactor.execute(new ProcessErrorSubscriber<JQResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }
            @Override
            public void onNext(JQResponse jqResponse) {
                showContent();
                // The activity closes only when appendCode is not "1000"; the server message is
                // shown as a toast in both cases.
                if (!"1000".equals(jqResponse.getAppendCode())) {
                    mActivity.finish();
                }
                ToastUtils.show(jqResponse.getMsg());
            }
        });
    }
    public void deleteInput(){
        ((ActivityAddCollectionBinding)mActivity.getBinding()).etKeywordInput.setText("");

    }
    public void chooseCityOnClick() {
        // Request code 8 matches the result code ChooseCityViewModel sets when a city is picked,
        // along with cityName and cityCode extras.
        ARouter.getInstance().build("/address/chooseCity").navigation(mActivity,8);
    }
    /**
     * Retrying reloads the stored address list.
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
