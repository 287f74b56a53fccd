/*
 * Finds POIs in the transport-facility category around a point and passes a few of their
 * coordinates to the abstract poiSearched. The constructor builds one PoiSearch with that category
 * and registers itself. Each query call only changes the search bound and starts an asynchronous
 * search, whose result onPoiSearched thins out and delivers.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jq.android.base.presentation.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class PoiSearchQuery implements PoiSearch.OnPoiSearchListener {

    private final PoiSearch mPoiSearch;
    private final Random mRandom;

    PoiSearchQuery() {
        PoiSearch.Query query = new PoiSearch.Query(null, "交通设施服务", null);
        mPoiSearch = new PoiSearch(App.context(), query);
        mPoiSearch.setOnPoiSearchListener(this);
        mRandom = new Random();
    }

    void query(LatLng latLng) {
        // The new bound, 5000 around the point, replaces the previous one, so one PoiSearch serves
        // every call.
        mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 5000));
        mPoiSearch.searchPOIAsyn();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        List<LatLng> nearObjectList = new ArrayList<>();
        if(i == AMapException.CODE_AMAP_SUCCESS && poiResult != null){
            ArrayList<PoiItem> poiItems = poiResult.getPois();
            // 随机取3到5个点
            int needSize = mRandom.nextInt(3) + 3;
            // When there are no more POIs than needed, all of them are taken.
            if(poiItems.size() <= needSize){
                for(PoiItem item : poiItems){
                    LatLonPoint latLonPoint = item.getLatLonPoint();
                    nearObjectList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                }
            }else{
                // Otherwise even indices are walked from the end until needSize points are
                // collected. For example, 10 POIs and a needSize of 3 give indices 8, 6 and 4.
                for (int j =  poiItems.size() - 1; j>=0; j--) {
                    if(j % 2 == 0){
                        if(nearObjectList.size() < needSize) {
                            PoiItem poiItem = poiItems.get(j);
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            nearObjectList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        }
                    }
                }
            }
        }
        // Also called on failure, with an empty list, so the subclass always gets an answer.
        poiSearched(nearObjectList);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public abstract void poiSearched(List<LatLng> nearObjectList);
}
