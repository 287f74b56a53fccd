package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for the passenger's unfinished orders (key passengerId): count, latest id, booking lead time.
 */
public class SelectUnFinishOrder extends UseCase {
    Map<String, String> map = new HashMap<>();
    private OrderDataStore orderDataStore;

    public SelectUnFinishOrder() {
        orderDataStore = new OrderDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderDataStore.selectUnFinishOrder(map);
    }
}
