/*
 * Requests a city's airports. The caller fills the map from getMap and then executes, and the map
 * goes unchanged to AirPortDataStore.cityAirport.
 */
package com.torlatec.jycar.airplane.interactor;

import com.torlatec.jycar.airplane.data.datastore.AirPortDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that lists the airports of a city (cityCode).
 */
public class CityAirport extends UseCase {

    private AirPortDataStore airPortDataStore;
    /**
     * Must be filled before execution, because the observable is built from it.
     */
    private Map<String, String> map = new HashMap<>();

    public CityAirport() {
        airPortDataStore = new AirPortDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return airPortDataStore.cityAirport(map);
    }
}
