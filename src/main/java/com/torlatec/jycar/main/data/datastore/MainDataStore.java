/*
 * Wraps the Retrofit-backed MainService and turns each raw JQResponse envelope into either its
 * payload or an error. Every public method calls the matching service method and flatMaps the
 * envelope. A code of "1" emits getData() as the single item. Any other code ends the stream with
 * a BusinessException carrying getMsg(). Subscribers therefore get successful payloads in onNext,
 * and both business failures and transport errors in onError. One service proxy is created per
 * instance and shared by all methods.
 */
package com.torlatec.jycar.main.data.datastore;

import com.torlatec.jycar.main.data.net.MainService;
import com.torlatec.jycar.main.presentation.view.model.HistoricRidersModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class MainDataStore {

    /**
     * Built once in the constructor and reused by every call made on this instance.
     */
    private MainService mMainService;

    public MainDataStore() {
        // Each new MainDataStore asks RetrofitFactory for a Retrofit instance and creates a fresh
        // MainService proxy from it, so every use case that makes its own store gets its own
        // proxy.
        mMainService = RetrofitFactory.getRetrofit("https://api.example/", true, 10L, true).create(MainService.class);
    }

    /**
     * The result is untyped: the payload comes out as Object and subscribers must cast it. For
     * example, a reply with code "1" emits its data object, while a reply with code "0" and msg
     * "x" fails with BusinessException("x").
     */
    public Observable selectOpenService(Map map) {
        return mMainService.selectOpenService(map)
                .flatMap(new Func1<JQResponse, Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        // Comparing from the literal avoids a NullPointerException when the reply
                        // has no code; a null code simply counts as a failure.
                        if ("1".equals(jqResponse.getCode())) {
                            return Observable.just(jqResponse.getData());
                        } else {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * Unwraps the reply like selectOpenService but is typed, so a success emits the list of string
     * maps directly; it takes no request parameters.
     */
    public Observable<List<Map<String, String>>> getAdvers() {
        return mMainService.getAdvers()
                .flatMap(new Func1<JQResponse<List<Map<String, String>>>, Observable<List<Map<String, String>>>>() {
                    @Override
                    public Observable<List<Map<String, String>>> call(JQResponse<List<Map<String, String>>> jqResponse) {
                        if ("1".equals(jqResponse.getCode())) {
                            return Observable.just(jqResponse.getData());
                        } else {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * Sends the alarm map and unwraps the reply the same way; the success payload is untyped.
     */
    public Observable oneButtonAlarm(Map map) {
        return mMainService.oneButtonAlarm(map)
                .flatMap(new Func1<JQResponse,Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        if ("1".equals(jqResponse.getCode())) {
                            return Observable.just(jqResponse.getData());
                        } else {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * A success emits the list of HistoricRidersModel carried in the response data.
     */
    public Observable<List<HistoricRidersModel>> historicRiders(Map map) {
        return mMainService.historicRiders(map)
                .flatMap(new Func1<JQResponse<List<HistoricRidersModel>>, Observable<List<HistoricRidersModel>>>() {
                    @Override
                    public Observable<List<HistoricRidersModel>> call(JQResponse<List<HistoricRidersModel>> jqResponse) {
                        if ("1".equals(jqResponse.getCode())) {
                            return Observable.just(jqResponse.getData());
                        } else {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * Sends the delete request and unwraps the reply; the success payload is untyped.
     */
    public Observable deleteHistoryRider(Map map) {
        return mMainService.deleteHistoryRider(map)
                .flatMap(new Func1<JQResponse, Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        if ("1".equals(jqResponse.getCode())) {
                            return Observable.just(jqResponse.getData());
                        } else {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                    }
                });
    }
}
