/*
 * Requests the orders that can still be invoiced by passing its map to
 * InvoiceDataStore.invoiceOrderList when the observable is built. The caller fills the map under
 * the key names that the getters return: passenger id, page and flag.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.InvoiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for invoiceOrderList: the invoiceable orders and amount. The getters give the key names.
 */
public class InvoiceOrderList extends UseCase {

    Map map = new HashMap();
    private String PARAM_ID = "passengerId";
    /**
     * The field is named pageNo but the key it holds is page, so callers must use getPageNo rather
     * than a literal pageNo key.
     */
    private String pageNo = "page";
    private String flag = "flag";
    InvoiceDataStore invoiceDataStore = new InvoiceDataStore();

    public Map getMap() {
        return map;
    }

    public String getPARAM_ID() {
        return PARAM_ID;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getFlag() {
        return flag;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return invoiceDataStore.invoiceOrderList(map);
    }
}
