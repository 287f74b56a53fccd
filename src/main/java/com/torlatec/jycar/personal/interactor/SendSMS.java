package com.torlatec.jycar.personal.interactor;

import com.torlatec.jycar.personal.data.datastore.PersonalDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Asks the server to send a login code by SMS to map's "mobile".
 */
public class SendSMS extends UseCase {

    Map<String, Object> map = new HashMap<>();
    PersonalDataStore personalDataStore = new PersonalDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return personalDataStore.sendSMS(map);
    }
}
