package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.InvoiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for invoiceReget: sends an issued invoice to an e-mail address again. The getters give
 * the key names.
 */
public class InvoiceReget extends UseCase {

    Map map = new HashMap();
    private String id = "invoiceId";
    private String email = "email";
    InvoiceDataStore invoiceDataStore = new InvoiceDataStore();

    public Map getMap() {
        return map;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return invoiceDataStore.invoiceReget(map);
    }
}
