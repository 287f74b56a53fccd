/*
 * Backs the city picker: it shows the current or located city, fetches the city list and hot
 * cities, then builds a letter-indexed list with a hot-city header. initData must run first, since
 * initAdapter and initDatas read mCity and mHotCity, which are only set when the fetch succeeds.
 * Tapping a city returns its name and code to the caller as result 8 and closes the screen.
 */
package com.torlatec.jycar.address.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.interactor.ChooseCity;
import com.torlatec.jycar.address.presentation.AddressActivityChooseCityBinding;
import com.torlatec.jycar.address.presentation.model.ChooseCityModel;
import com.torlatec.jycar.address.presentation.model.CityItemModel;
import com.torlatec.jycar.address.presentation.view.activity.ChooseCityActivity;
import com.torlatec.jycar.address.presentation.view.adapter.BannerHeaderAdapter;
import com.torlatec.jycar.address.presentation.view.adapter.ContactAdapter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChooseCityViewModel extends CommonViewModel {
    private ChooseCityActivity mChooseCityActivity;
    private ContactAdapter mAdapter;
    private List<ChooseCityModel.CityBean> mCity,mHotCity;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    /**
     * Interactor that fetches the city list; created once with the view model and executed in
     * initData.
     */
    private ChooseCity mChooseCity = new ChooseCity(App.context());
    /**
     * Holds the last located city, used only for display.
     */
    private String mLocationCity;
    public ChooseCityViewModel(ChooseCityActivity mChooseCityActivity) {
        this.mChooseCityActivity = mChooseCityActivity;
    }

    /**
     * Runs from the fetch callback, after mCity and mHotCity are filled; a failed fetch leaves the
     * list unbuilt.
     */
    private void initAdapter() {
        ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).indexableLayout.setLayoutManager(new LinearLayoutManager(mChooseCityActivity));
        ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).indexableLayout.showAllLetter(false);
        //添加汉字转拼音依赖库
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(mChooseCityActivity)));
        mAdapter = new ContactAdapter(mChooseCityActivity);
        ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).indexableLayout.setAdapter(mAdapter);
        ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).indexableLayout.setOverlayStyle_Center();//开启指示条居中
        //设置数据
        mAdapter.setDatas(initDatas());
        //--------HeaderAdapter-------
        ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).indexableLayout.setDrawingCacheBackgroundColor(ContextCompat.getColor(mChooseCityActivity, R.color.white));
        ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).indexableLayout.setCompareMode(0);
        List<String> images = new ArrayList<>();
        images.add("");
        // The header receives mHotCity as fetched, alongside a one-element image list.
        mBannerHeaderAdapter = new BannerHeaderAdapter("", "热门城市", images,mChooseCityActivity,mHotCity);
        ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
        initOnListener();
    }
    private void initOnListener() {
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityItemModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityItemModel entity) {
                // Only entries with a non-negative original position send a result; it carries the
                // city name and code as extras on the activity's own intent, with result code 8
                // matching the request code used by AddCollectionViewModel.
                if (originalPosition >= 0) {
                    mChooseCityActivity.setResult(8,mChooseCityActivity.getIntent()
                            .putExtra("cityName",entity.getCityName())
                            .putExtra("cityCode",entity.getCityCode()));
                    mChooseCityActivity.finish();
                }
            }
        });
    }

    /**
     * Shows the activity's current city right away, or locates the device once and shows that city
     * when the fix arrives; the city list is fetched in either case without waiting for the
     * location.
     */
    public void initData() {
        if (TextUtils.isEmpty(mChooseCityActivity.curCity)){
            LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
            locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // The located city is displayed as is, even if empty; the client is destroyed
                    // after this first callback.
                    mLocationCity = aMapLocation.getCity();
                    ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).tvCity.setText(mLocationCity);
                    locationClientOnce.destroy();
                }
            });
        }else {
            ((AddressActivityChooseCityBinding) mChooseCityActivity.getBinding()).tvCity.setText(mChooseCityActivity.curCity);
        }
        // Loading stays shown until the fetch succeeds or fails.
        showLoading();
        mChooseCity.execute(new ProcessErrorSubscriber<ChooseCityModel>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(ChooseCityModel chooseCityModel) {
                showContent();
                mCity = chooseCityModel.getCity();
                mHotCity = chooseCityModel.getHotCity();
                initAdapter();
            }
        });
    }
    /**
     * Converts each fetched city into a CityItemModel holding name and code, in fetch order; an
     * empty city list yields an empty result.
     */
    private List<CityItemModel> initDatas() {
        List<CityItemModel> datas = new ArrayList<>();
        for (int i = 0; i < mCity.size(); i++) {
            datas.add(new CityItemModel(mCity.get(i).getCityName(),mCity.get(i).getCityCode()));
        }
        return datas;
    }
}
