/*
 * Login use case: callers fill the request map using the PARAM_ keys, and buildUseCaseObservable
 * passes that map to PersonalDataStore.appPassengerLogin, which emits the Passenger when the
 * response code is "1".
 */
package com.torlatec.jycar.personal.interactor;

import com.torlatec.jycar.personal.data.datastore.PersonalDataStore;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AppPassengerLogin extends UseCase{
    /**
     * The string values, not the constant names, are what end up as map keys; for example,
     * PARAM_CHECK_COKE puts "checkCode".
     */
    public static final String PARAM_MOBILE = "mobile";
    public static final String PARAM_CHECK_COKE = "checkCode";
    public static final String PARAM_CITY_CODE = "cityCode";
    public static final String PARAM_DEVICE_ID = "deviceId";
    public static final String PARAM_LAT = "lat";
    public static final String PARAM_LNG = "lng";
    public static final String PARAM_PUSH_ID = "pushId";
    public static final String PARAM_POSITION = "position";

    Map<String, Object> map = new HashMap<>();
    PersonalDataStore personalDataStore = new PersonalDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    protected Observable<Passenger> buildUseCaseObservable() {
        // The map is read only when the observable is built, so its values must be in place
        // through getMap().put or setMap before that. A map swapped in afterwards is used by the
        // next build.
        return personalDataStore.appPassengerLogin(map);
    }

}
