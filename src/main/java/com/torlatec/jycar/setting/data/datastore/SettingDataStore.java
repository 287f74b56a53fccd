/*
 * Wraps the three emergency-contact HTTP calls of SettingService in RxJava Observables that turn
 * each response envelope into either its payload or an error. Each method passes the caller's map
 * through unchanged as the request body, then flatMaps the JQResponse. A code other than the
 * string "1" becomes a BusinessException carrying the server message, so subscribers see failures
 * in onError rather than onNext.
 */
package com.torlatec.jycar.setting.data.datastore;

import com.torlatec.jycar.setting.data.net.SettingService;
import com.torlatec.jycar.setting.presentation.model.UrgentContact;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SettingDataStore {

    private SettingService settingService;

    public SettingDataStore() {
        // One Retrofit proxy is built per instance at construction and reused by all three calls.
        settingService = RetrofitFactory.getRetrofit("https://service.example/",true,10,true)
                .create(SettingService.class);
    }


    public Observable<List<UrgentContact>> queryContact(Map map){
        return settingService.queryContact(map).flatMap(new Func1<JQResponse<List<UrgentContact>>, Observable<List<UrgentContact>>>() {
            @Override
            public Observable<List<UrgentContact>> call(JQResponse<List<UrgentContact>> jqResponse) {
                // A null code also fails this check, because the constant is on the left of
                // equals.
                if (!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException((jqResponse.getMsg())));
                }
                return Observable.just(jqResponse.getData());
            }
        });

    }


    public Observable insertContact(Map map){
        return settingService.insertContact(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if (!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException((jqResponse.getMsg())));
                }
                // Unlike the other two calls, this emits the whole envelope rather than its data
                // field.
                return Observable.just(jqResponse);
            }
        });

    }


    public Observable deleteContact(Map map){
        return settingService.deleteContact(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if (!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException((jqResponse.getMsg())));
                }
                // Emits the data field exactly as the envelope holds it.
                return Observable.just(jqResponse.getData());
            }
        });

    }

}
