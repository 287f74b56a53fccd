/*
 * Submits an order through OrderDataStore.insertOrder, passing whichever OrderModel is held when
 * the observable is built.
 */
package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.jq.android.base.domain.interactor.UseCase;

import rx.Observable;

public class InsertOrder extends UseCase {
    /**
     * Starts as a new OrderModel, so building before setOrderModel passes a default model; replace
     * it, or fill the instance returned by getOrderModel.
     */
    OrderModel mOrderModel = new OrderModel();

    public OrderModel getOrderModel() {
        return mOrderModel;
    }

    public void setOrderModel(OrderModel mOrderModel) {
        this.mOrderModel = mOrderModel;
    }

    private OrderDataStore mOrderDataStore = new OrderDataStore();
    public InsertOrder() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mOrderDataStore.insertOrder(mOrderModel);
    }
}
