package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that cancels an order (keys id, orderStatus, cancelPrice); emits the whole reply.
 */
public class CancelOrder extends UseCase {
    Map<String, Object> map = new HashMap<>();
    private OrderDataStore orderDataStore;

    public CancelOrder() {
        orderDataStore = new OrderDataStore();
    }

    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderDataStore.cancelOrder(map);
    }
}
