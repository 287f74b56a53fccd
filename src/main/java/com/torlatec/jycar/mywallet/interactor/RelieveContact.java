/*
 * Use case whose observable sends the held map to the family-account store's relieveContact
 * request. There is no setter, so callers must put their parameters into the map returned by
 * getMap before the observable is built.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.FamilyAccountStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for relieveContact: ends a family account.
 */
public class RelieveContact extends UseCase {

    Map map = new HashMap();
    FamilyAccountStore familyAccountStore = new FamilyAccountStore();

    public Map getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return familyAccountStore.relieveContact(map);
    }
}
