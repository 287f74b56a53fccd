/*
 * Loads one order together with its driver through OrderDataStore.selectDriverAndOrderInfo. The
 * map from getMap() is given to the data store as it stands when the observable is built, so
 * callers fill it before executing the use case.
 */
package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for one order with its driver (key id = order id).
 */
public class SelectDriverAndOrderInfo extends UseCase {
    Map<String, String> map = new HashMap<>();
    private OrderDataStore orderDataStore;

    public SelectDriverAndOrderInfo() {
        orderDataStore = new OrderDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderDataStore.selectDriverAndOrderInfo(map);
    }
}
