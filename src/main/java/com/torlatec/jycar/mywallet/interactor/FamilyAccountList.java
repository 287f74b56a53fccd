/*
 * Builds its observable from FamilyAccountStore.accountList with the map the caller fills through
 * getMap. The entries must be in place first, since the map is handed over when the observable is
 * built.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.FamilyAccountStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for accountList: the family accounts the passenger opened.
 */
public class FamilyAccountList extends UseCase {

    /**
     * Raw Map, created once with the use case, so entries from an earlier run stay.
     */
    Map map = new HashMap();
    FamilyAccountStore familyAccountStore = new FamilyAccountStore();

    public Map getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return familyAccountStore.accountList(map);
    }
}
