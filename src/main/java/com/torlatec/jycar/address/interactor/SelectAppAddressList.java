/*
 * Fetches the address history: the caller fills the map from getMap, then executes, and the map
 * goes to AddressDataStore.selectAppAddressList. Unlike the other address use cases, its
 * constructor takes no Context.
 */
package com.torlatec.jycar.address.interactor;

import com.torlatec.jycar.address.data.datastore.AddressDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that lists the passenger's history addresses (passengerId, cityCode).
 */
public class SelectAppAddressList extends UseCase {

    private AddressDataStore addressDataStore;
    /**
     * Must be filled before execution, because the observable is built from it.
     */
    private Map<String, String> map = new HashMap<>();

    public SelectAppAddressList() {
        addressDataStore = new AddressDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return addressDataStore.selectAppAddressList(map);
    }
}
