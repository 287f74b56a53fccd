/*
 * Raises a one-button alarm. The caller fills a string map using the PARAM_ keys, and
 * buildUseCaseObservable posts it through MainDataStore.oneButtonAlarm.
 */
package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.main.data.datastore.MainDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class OneButtonAlarm extends UseCase {
    /**
     * Starts empty, and getMMap returns this same instance, so callers can fill it in place or
     * swap it with setMMap before the observable is built.
     */
    Map<String, String> mMap = new HashMap<>();

    public void setMMap(Map<String, String> mMap) {
        this.mMap = mMap;
    }

    public Map<String, String> getMMap() {
        return mMap;
    }

    /**
     * Keys the caller uses to fill the alarm request map.
     */
    public static final String PARAM_ALARM_TIME = "alarmTime";
    public static final String PARAM_ADDRESS = "address";
    public static final String PARAM_LAT = "lat";
    public static final String PARAM_LNG = "lng";
    public static final String PARAM_PASSENGER_ID = "passengerID";

    private MainDataStore mMainDataStore = new MainDataStore();
    public OneButtonAlarm() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMainDataStore.oneButtonAlarm(mMap);
    }
}
