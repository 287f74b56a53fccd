/*
 * Takes the same end-address parameters as UpdateEndAddress but delegates to
 * OrderDataStore.updateEndAddressEstimate, so the two share map keys while calling different
 * datastore methods.
 */
package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class UpdateEndAddressEstimate extends UseCase {
    /**
     * Starts empty; this is the map passed to the datastore when the observable is built.
     */
    Map<String, String> mMap = new HashMap<>();

    public void setMMap(Map<String, String> mMap) {
        this.mMap = mMap;
    }

    public Map<String, String> getMMap() {
        return mMap;
    }

    /**
     * These key strings duplicate those in UpdateEndAddress, so a key change has to be made in
     * both classes.
     */
    public static final String PARAM_ORDER_ID = "id";
    public static final String PARAM_END_ADDRESS = "endAddress";
    public static final String PARAM_END_CITY_CODE = "endCityCode";
    public static final String PARAM_END_LAT = "endLat";
    public static final String PARAM_END_LNG = "endLng";
    public static final String PARAM_END_NAME = "endName";


    private OrderDataStore mOrderDataStore = new OrderDataStore();
    public UpdateEndAddressEstimate() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mOrderDataStore.updateEndAddressEstimate(mMap);
    }
}
