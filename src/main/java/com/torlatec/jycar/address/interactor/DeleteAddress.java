/*
 * Requests that a common address be cleared. The map from getMap carries the caller's parameters
 * and is passed unchanged to AddressDataStore.delAddress when the observable is built.
 */
package com.torlatec.jycar.address.interactor;

import android.content.Context;

import com.torlatec.jycar.address.data.datastore.AddressDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that clears the home (flag "1") or work (flag "2") address.
 */
public class DeleteAddress extends UseCase {

    private AddressDataStore addressDataStore;
    /**
     * The caller fills this before execution, and only this map reaches the data store.
     */
    private Map<String, String> map = new HashMap<>();

    public DeleteAddress(Context context) {
        addressDataStore = new AddressDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return addressDataStore.delAddress(map);
    }
}
