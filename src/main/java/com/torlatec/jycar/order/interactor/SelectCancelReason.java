/*
 * Fetches the list of cancel reasons through its own OrderDataStore and needs no input; the result
 * is the unwrapped list or a BusinessException.
 */
package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.torlatec.jycar.order.presentation.model.CancelReasonModel;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.List;

import rx.Observable;

public class SelectCancelReason extends UseCase {
    private OrderDataStore orderDataStore;

    public SelectCancelReason() {
        orderDataStore = new OrderDataStore();
    }

    @Override
    protected Observable<List<CancelReasonModel>> buildUseCaseObservable() {
        return orderDataStore.selectCancelReason();
    }
}
