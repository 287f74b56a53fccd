/*
 * Lists emergency contacts through SettingDataStore.queryContact. Callers store the passenger id
 * under the key from getPassengerId() in getMap() before execution, because the map goes to the
 * data store unchanged.
 */
package com.torlatec.jycar.setting.interactor;

import com.torlatec.jycar.setting.data.datastore.SettingDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Lists the passenger's emergency contacts.
 */
public class QueryContact extends UseCase {

    Map<String, Object> map = new HashMap<>();
    SettingDataStore settingDataStore = new SettingDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * Key of passengerId in map.
     */
    public String getPassengerId() {
        // Returns the key name only; the value put under it is the passenger's id.
        return "passengerId";
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return settingDataStore.queryContact(map);
    }
}
