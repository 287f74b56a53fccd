/*
 * Asks for price estimates. Callers put trip values into the map under the PARAM_ keys, and
 * building the Observable hands that map to OrderDataStore.estimatePrice.
 */
package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EstimatePrice extends UseCase {
    /**
     * Keys for the request map; the caller supplies the values, and a key that was never put is
     * simply absent from the map sent.
     */
    public final static String PARAM_RULE_TYPE = "ruleType";
    public final static String PARAM_START_LNG = "startLng";
    public final static String PARAM_START_LAT = "startLat";
    public final static String PARAM_START_CITY_CODE = "startCityCode";
    public final static String PARAM_END_LNG = "endLng";
    public final static String PARAM_END_LAT = "endLat";
    public final static String PARAM_END_CITY_CODE = "endCityCode";
    public final static String PARAM_START_TIME = "startTime";
    public final static String PARAM_SERVER_ID = "serverId";

    Map<String, Object> map = new HashMap<>();
    private OrderDataStore orderDataStore;

    public EstimatePrice() {
        orderDataStore = new OrderDataStore();
    }

    /**
     * Returns the live map, not a copy, so entries put through it are sent the next time the
     * Observable is built.
     */
    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    protected Observable<JQResponse<List<EstimatePriceModel>>> buildUseCaseObservable() {
        return orderDataStore.estimatePrice(map);
    }
}
