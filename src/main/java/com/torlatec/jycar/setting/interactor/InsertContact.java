package com.torlatec.jycar.setting.interactor;

import com.torlatec.jycar.setting.data.datastore.SettingDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Adds an emergency contact of the passenger.
 */
public class InsertContact extends UseCase {

    Map<String, Object> map = new HashMap<>();
    SettingDataStore settingDataStore = new SettingDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * Key of passengerId in map.
     */
    public String getPassengerId() {
        return "passengerId";
    }

    /**
     * Key of contactName in map.
     */
    public String getContactName() {
        return "contactName";
    }

    /**
     * Key of contactMobile in map.
     */
    public String getContactMobile() {
        return "contactMobile";
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return settingDataStore.insertContact(map);
    }
}
