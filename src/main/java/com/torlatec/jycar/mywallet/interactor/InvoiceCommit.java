/*
 * Applies for an invoice by handing its map to InvoiceDataStore.invoiceCommitInfo when the
 * observable is built. The private string fields hold only key names, and nothing here puts them
 * into the map. The caller reads a name through its getter and puts the value under it, for
 * example map.put(getEmail(), address).
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.InvoiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for invoiceCommitInfo: applies for an invoice. The getters give the key names.
 */
public class InvoiceCommit extends UseCase {

    /**
     * The request entries, empty until the caller fills them. The map is created once, so an
     * instance that runs again still carries its earlier entries.
     */
    Map map = new HashMap();
    /**
     * Only a key string, like the other fields. Because the map is raw, the type of the value
     * placed under each key, such as the order id list, is up to the caller.
     */
    private String PARAM_ID = "passengerId";
    private String flag = "flag";
    private String type = "type";
    private String head = "head";
    private String taxNo = "taxNo";
    private String email = "email";
    private String content = "content";
    private String remarks = "remarks";
    private String channel = "channel";
    private String money = "money";
    private String orderIdList = "orderIdList";
    private String receiptMnyNum = "receiptMnyNum";
    InvoiceDataStore invoiceDataStore = new InvoiceDataStore();

    public Map getMap() {
        return map;
    }

    public String getPARAM_ID() {
        return PARAM_ID;
    }

    public String getFlag() {
        return flag;
    }

    public String getType() {
        return type;
    }

    public String getHead() {
        return head;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getEmail() {
        return email;
    }

    public String getContent() {
        return content;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getChannel() {
        return channel;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public String getReceiptMnyNum() {
        return receiptMnyNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return invoiceDataStore.invoiceCommitInfo(map);
    }
}
