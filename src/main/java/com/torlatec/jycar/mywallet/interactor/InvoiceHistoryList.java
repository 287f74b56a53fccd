/*
 * Builds the invoice history request. buildUseCaseObservable passes the shared map, as it stands
 * at call time, to InvoiceDataStore.invoiceHistory and returns that Observable.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.InvoiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class InvoiceHistoryList extends UseCase {

    Map map = new HashMap();
    /**
     * The key names passengerId and page are only handed out by the getters; the class never reads
     * them, so callers put the entries into the map.
     */
    private String PARAM_ID="passengerId";
    private String pageNo="page";
    InvoiceDataStore invoiceDataStore=new InvoiceDataStore();
    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
    public String getPARAM_ID() {
        return PARAM_ID;
    }

    public void setPARAM_ID(String PARAM_ID) {
        this.PARAM_ID = PARAM_ID;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return invoiceDataStore.invoiceHistory(map);
    }
}
