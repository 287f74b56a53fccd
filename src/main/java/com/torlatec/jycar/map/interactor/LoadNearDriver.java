package com.torlatec.jycar.map.interactor;

import com.torlatec.jycar.map.data.datastore.MapDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for the drivers near a point (keys cityCode, coreLat, coreLng).
 */
public class LoadNearDriver extends UseCase {
    Map<String, String> map = new HashMap<>();

    private MapDataStore mMapDataStore = new MapDataStore();

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMapDataStore.loadNearDriver(map);
    }
}
