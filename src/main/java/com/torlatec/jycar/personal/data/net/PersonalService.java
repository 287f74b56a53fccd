/*
 * Declares the endpoints for sending an SMS code, passenger login and profile updates. Each one
 * POSTs the given map as the request body and returns an RxJava observable of the JQResponse
 * envelope, which PersonalDataStore unwraps.
 */
package com.torlatec.jycar.personal.data.net;

import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.data.entity.JQResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PersonalService {

    //发送短信
    @POST("/JQiCar/sysManage/sendSMS")
    Observable<JQResponse> sendSMS(@Body Map<String, String> map);

    //==================================用户数据接口==================================//
    //用户登录
    @POST("/JQiCar/sysManage/appPassengerLogin")
    Observable<JQResponse<Passenger>> appPassengerLogin(@Body Map<String, String> map);

    //乘客个人资料修改
    @POST("/JQiCar/passenger/passengerPersonalMassage")
    Observable<JQResponse> modifyPersonalInfo(@Body Map<String, String> map);

}
