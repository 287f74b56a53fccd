/*
 * Changes an order's end address. The caller fills the map with the PARAM_ keys, and
 * buildUseCaseObservable hands it to OrderDataStore.updateEndAddress.
 */
package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class UpdateEndAddress extends UseCase {
    /**
     * Shared with callers through getMMap; whatever map is held here is the one passed when the
     * observable is built.
     */
    Map<String, String> mMap = new HashMap<>();

    public void setMMap(Map<String, String> mMap) {
        this.mMap = mMap;
    }

    public Map<String, String> getMMap() {
        return mMap;
    }

    /**
     * Keys of the update map; the order identifier goes under the plain key "id".
     */
    public static final String PARAM_ORDER_ID = "id";
    public static final String PARAM_END_ADDRESS = "endAddress";
    public static final String PARAM_END_CITY_CODE = "endCityCode";
    public static final String PARAM_END_LAT = "endLat";
    public static final String PARAM_END_LNG = "endLng";
    public static final String PARAM_END_NAME = "endName";


    /**
     * Each instance owns its own OrderDataStore.
     */
    private OrderDataStore mOrderDataStore = new OrderDataStore();
    public UpdateEndAddress() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mOrderDataStore.updateEndAddress(mMap);
    }
}
