/*
 * Requests invoiceHistoryReGet on InvoiceDataStore using the map held in this object at the moment
 * buildUseCaseObservable runs.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.InvoiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class InvoiceHistoryReget extends UseCase {
    Map map = new HashMap();
    /**
     * Only a key name; the class puts nothing under it, so callers place the value in the map
     * themselves.
     */
    private String appReceitpFileId = "appReceitpFileId";
    InvoiceDataStore invoiceDataStore = new InvoiceDataStore();
    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public String getAppReceitpFileId() {
        return appReceitpFileId;
    }

    public void setAppReceitpFileId(String appReceitpFileId) {
        this.appReceitpFileId = appReceitpFileId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return invoiceDataStore.invoiceHistoryReGet(map);
    }
}
