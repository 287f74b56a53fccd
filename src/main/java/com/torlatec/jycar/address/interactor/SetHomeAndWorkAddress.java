/*
 * Use case that saves a passenger's home and work addresses. Callers fill the map using the PARAM_
 * keys, or replace it through setMap. buildUseCaseObservable then hands that map to
 * AddressDataStore.setHomeWorkAddress, which posts it as the request body. The map is read when
 * the observable is built, so it must be complete by then.
 */
package com.torlatec.jycar.address.interactor;

import com.torlatec.jycar.address.data.datastore.AddressDataStore;
import com.torlatec.jycar.address.presentation.model.ChooseCityModel;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SetHomeAndWorkAddress extends UseCase {

    private AddressDataStore addressDataStore;
    /**
     * getMap returns this live map, so entries put through it go straight into the next request.
     */
    private Map<String, String> map = new HashMap<>();
    public static final String PARAM_PASSENGER_ID = "passengerId";
    public static final String PARAM_HOME_CITY_CODE = "homeCityCode";
    public static final String PARAM_HOME_ADDRESS = "homeAddress";
    public static final String PARAM_HOME_ADDRESS_DETAIL = "homeAddressDetail";
    public static final String PARAM_HOME_ADDRESS_LNG = "homeAddressLng";
    public static final String PARAM_HOME_ADDRESS_LAT = "homeAddressLat";
    public static final String PARAM_WORK_CITY_CODE = "workCityCode";
    public static final String PARAM_WORK_ADDRESS = "workAddress";
    public static final String PARAM_WORK_ADDRESS_DETAIL = "workAddressDetail";
    public static final String PARAM_WORK_ADDRESS_LNG = "workAddressLng";
    public static final String PARAM_WORK_ADDRESS_LAT = "workAddressLat";

    /**
     * Each use case gets its own data store, and with it its own Retrofit service.
     */
    public SetHomeAndWorkAddress() {
        addressDataStore = new AddressDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    @Override
    protected Observable<ChooseCityModel> buildUseCaseObservable() {
        return addressDataStore.setHomeWorkAddress(map);
    }
}
