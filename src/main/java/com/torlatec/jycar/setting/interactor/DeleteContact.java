/*
 * Deletes an emergency contact through SettingDataStore.deleteContact. Callers put the id under
 * the key that getId returns, then execute; the map is passed as it stands when the observable is
 * built.
 */
package com.torlatec.jycar.setting.interactor;

import com.torlatec.jycar.setting.data.datastore.SettingDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Deletes one emergency contact by its id.
 */
public class DeleteContact extends UseCase {

    Map<String, Object> map = new HashMap<>();
    SettingDataStore settingDataStore = new SettingDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * Key of id in map.
     */
    public String getId() {
        // Returns the key name, not an id: callers write map.put(getId(), contactId).
        return "id";
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return settingDataStore.deleteContact(map);
    }
}
