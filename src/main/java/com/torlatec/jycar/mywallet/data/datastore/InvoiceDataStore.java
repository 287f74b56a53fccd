/*
 * Wraps the six invoice endpoints of InvoiceService in one pattern. Each method sends the request
 * map; if the reply code is "1" it emits only the data, otherwise it ends the stream with a
 * BusinessException holding the server message. Every method returns a raw Observable, so the
 * service's typed payloads (order list, history list, Object, String) reach subscribers without
 * compile-time types and must be cast there. The Retrofit proxy is created once per store in the
 * constructor and shared by all calls.
 */
package com.torlatec.jycar.mywallet.data.datastore;

import com.torlatec.jycar.mywallet.data.net.InvoiceService;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class InvoiceDataStore {

    private InvoiceService invoiceService;
    public InvoiceDataStore(){
        invoiceService = RetrofitFactory.getRetrofit("https://api.example/" ,true,10L, true)
                .create(InvoiceService.class);
    }

    /**
     * invoiceHistoryOrder posts to the same getOrderList path. The two differ only in the model
     * the reply is parsed into.
     */
    public Observable invoiceOrderList(Map map){
        return invoiceService.invoiceOrderList(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                // Comparing with the literal first makes a null code a failure instead of a
                // NullPointerException.
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    /**
     * The service types this payload as Object, so the emitted value carries no model type and
     * success is signalled by the emission itself.
     */
    public Observable invoiceCommitInfo(Map map){
        return invoiceService.invoiceCommitInfo(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    public Observable invoiceHistory(Map map){
        return invoiceService.invoiceHistory(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    public Observable invoiceReget(Map map){
        return invoiceService.invoiceReget(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    public Observable invoiceHistoryOrder(Map map){
        return invoiceService.invoiceHistoryOrder(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    /**
     * Delegates to invoiceHistoryReget (lower-case g) in the service, whose payload is declared as
     * a String.
     */
    public Observable invoiceHistoryReGet(Map map){
        return invoiceService.invoiceHistoryReget(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }
}
