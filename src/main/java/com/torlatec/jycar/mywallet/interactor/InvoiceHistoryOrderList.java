/*
 * Works like the invoice list request, but buildUseCaseObservable sends the map to
 * invoiceHistoryOrder. The class adds no entries itself, so the request carries whatever the map
 * holds when the observable is built, under the key names the getters return.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.InvoiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class InvoiceHistoryOrderList extends UseCase  {
    private String PARAM_ID="passengerId";
    private String orderIdList="orderIdList";
    private String flag="flag";
    Map map = new HashMap();
    InvoiceDataStore invoiceDataStore=new InvoiceDataStore();
    public Map getMap() {
        return map;
    }
    /**
     * Replaces the map reference outright, so later edits to the passed map show up in the next
     * built request.
     */
    public void setMap(Map map) {
        this.map = map;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return invoiceDataStore.invoiceHistoryOrder(map);
    }

    public String getPARAM_ID() {
        return PARAM_ID;
    }

    public void setPARAM_ID(String PARAM_ID) {
        this.PARAM_ID = PARAM_ID;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
