/*
 * Requests an order's fee breakdown through OrderDataStore.queryPriceDetail. The caller puts the
 * key into getMap() before execution, because buildUseCaseObservable hands that same map to the
 * data store unchanged.
 */
package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for an order's fee breakdown (key id = order id).
 */
public class QueryPriceDetail extends UseCase {
    Map<String, String> map = new HashMap<>();
    private OrderDataStore orderDataStore;

    public QueryPriceDetail() {
        orderDataStore = new OrderDataStore();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderDataStore.queryPriceDetail(map);
    }
}
