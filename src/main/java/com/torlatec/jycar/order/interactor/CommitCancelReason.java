/*
 * Sends the chosen cancel reason through OrderDataStore.commitCancelReason. Callers fill getMap()
 * before execution, because the map is handed to the data store as it stands when the base UseCase
 * builds the observable. Each instance owns its map and data store.
 */
package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that sends the chosen cancel reason (keys orderId, id, cancelReason).
 */
public class CommitCancelReason extends UseCase {
    Map<String, String> map = new HashMap<>();
    private OrderDataStore orderDataStore;

    public CommitCancelReason() {
        orderDataStore = new OrderDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderDataStore.commitCancelReason(map);
    }
}
