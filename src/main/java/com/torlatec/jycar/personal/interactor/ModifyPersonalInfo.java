/*
 * Profile-update use case built the same way as AppPassengerLogin. The caller fills the map using
 * the id, mobile, name, sex and birthday keys, and buildUseCaseObservable sends it through
 * PersonalDataStore.modifyPersonalInfo, which emits the untyped response data or a
 * BusinessException.
 */
package com.torlatec.jycar.personal.interactor;

import com.torlatec.jycar.personal.data.datastore.PersonalDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ModifyPersonalInfo extends UseCase{
    public static final String PARAM_ID = "id";
    public static final String PARAM_mobile = "mobile";
    public static final String PARAM_name = "name";
    public static final String PARAM_SEX = "sex";
    public static final String PARAM_BIRTHDAY = "birthday";

    Map<String, Object> map = new HashMap<>();
    PersonalDataStore personalDataStore = new PersonalDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return personalDataStore.modifyPersonalInfo(map);
    }
}
