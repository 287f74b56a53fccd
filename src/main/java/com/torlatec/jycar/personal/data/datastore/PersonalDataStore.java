/*
 * Wraps the remote personal-account calls as RxJava observables that fail unless the server
 * answers with code "1". The constructor creates one PersonalService through RetrofitFactory. Each
 * public method forwards the request map to that service and flatMaps the JQResponse envelope. Any
 * code other than "1" becomes an error holding the server message as a BusinessException;
 * otherwise only the data payload is emitted.
 */
package com.torlatec.jycar.personal.data.datastore;

import com.torlatec.jycar.personal.data.net.PersonalService;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class PersonalDataStore {
    private PersonalService personalService;

    public PersonalDataStore(){
        // The service is built once per instance, so each store, and each use case that creates
        // one, holds its own service proxy.
        personalService = RetrofitFactory.getRetrofit("https://api.example/", true, 10L, true).create(PersonalService.class);
    }
    /**
     * 获取验证码
     */
    public Observable sendSMS(Map map){
        return personalService.sendSMS(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse response) {
                // Because the constant comes first, a null code also takes the error branch
                // instead of throwing.
                if (!"1".equals(response.getCode())) {
                    return Observable.error(new BusinessException(response.getMsg()));
                }
                return Observable.just(response.getData());
            }
        });
    }

    //===================用户数据相关===================//
    /**
     * 用户登录
     */
    public Observable<Passenger> appPassengerLogin(Map map){
        // Unwraps the response the same way as sendSMS, but typed, so subscribers receive the
        // Passenger object directly.
        return personalService.appPassengerLogin(map).flatMap(new Func1<JQResponse<Passenger>, Observable<Passenger>>() {
            @Override
            public Observable<Passenger> call(JQResponse<Passenger> response) {
                if (!"1".equals(response.getCode())) {
                    return Observable.error(new BusinessException(response.getMsg()));
                }
                return Observable.just(response.getData());
            }
        });
    }

    /**
     * 用户个人信息修改
     */
    public Observable modifyPersonalInfo(Map map){
        return personalService.modifyPersonalInfo(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse response) {
                if (!"1".equals(response.getCode())) {
                    return Observable.error(new BusinessException(response.getMsg()));
                }
                return Observable.just(response.getData());
            }
        });
    }


}
