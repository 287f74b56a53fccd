/*
 * Declares the HTTP endpoints behind MainDataStore as Retrofit POST calls, each returning an
 * RxJava Observable of the JQResponse envelope. Four of the calls send a string map as the request
 * body, and getAdvers sends none. The paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates the proxy.
 */
package com.torlatec.jycar.main.data.net;

import com.torlatec.jycar.main.presentation.view.model.HistoricRidersModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MainService {


    /***
     * 搜索当前城市是否开通服务
     */
    @POST("JQiCar/passenger/openService")
    Observable<JQResponse> selectOpenService(@Body Map<String, String> map);


    /**
     * 获取广告
     */
    @POST("JQiCar/version/queryActivityUrl")
    Observable<JQResponse<List<Map<String, String>>>> getAdvers();

    /**
     * 一键报警
     */
    @POST("JQiCar/reportFire/insertReportFire")
    Observable<JQResponse> oneButtonAlarm(@Body Map<String, String> map);

    /**
     * 历史乘客列表
     */
    @POST("JQiCar/passenger/queryPassengerHistory")
    Observable<JQResponse<List<HistoricRidersModel>>> historicRiders(@Body Map<String, String> map);

    /***
     * 删除历史乘客
     */
    @POST("JQiCar/passenger/delPassengerHistory")
    Observable<JQResponse> deleteHistoryRider(@Body Map<String, String> map);
}
