/*
 * Requests removal of a collected address: the caller puts the parameters into the map from getMap
 * and then executes. The map goes unchanged to AddressDataStore.delCollectionAddress.
 */
package com.torlatec.jycar.address.interactor;

import android.content.Context;

import com.torlatec.jycar.address.data.datastore.AddressDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that deletes a collected address (id); emits the whole response.
 */
public class DelCollectionAddress extends UseCase {

    private AddressDataStore addressDataStore;
    /**
     * Put the entries here before execution, because the observable reads this map when it is
     * built.
     */
    private Map<String, String> map = new HashMap<>();

    public DelCollectionAddress(Context context) {
        addressDataStore = new AddressDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return addressDataStore.delCollectionAddress(map);
    }
}
