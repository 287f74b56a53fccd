/*
 * Declares the passenger payment, balance, recharge-history, association and refund calls for
 * Retrofit. Each posts a string map as the body, marks it as UTF-8 JSON through an explicit
 * header, and gets back a JQResponse. PayOrRechargeDataStore checks that response for the code "1"
 * before passing anything on.
 */
package com.torlatec.jycar.mywallet.data.net;

import com.torlatec.jycar.mywallet.presentation.model.BalanceModel;
import com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel;
import com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Only selectPassengerBalance, rechargeHistory and refundDetail declare a payload model. The other
 * four use a raw JQResponse, so their data is untyped and the store emits either the whole
 * envelope or an uncast value.
 */
public interface PayOrRechargeService {

    /**乘客支付**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/JQiCar/passenger/passengerPay")
    Observable<JQResponse> passengerPay(@Body Map<String, String> map);

    /**乘客余额**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/JQiCar/passenger/passengerBalance")
    Observable<JQResponse> passengerBalance(@Body Map<String, String> map);

    /**乘客余额替代**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/JQiCar/passenger/passengerReplaceBalance")
    Observable<JQResponse> passengerReplaceBalance(@Body Map<String, String> map);

    /**乘客余额查看**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/JQiCar/passenger/selectPassengerBalance20190229")
    Observable<JQResponse<BalanceModel>> selectPassengerBalance(@Body Map<String, String> map);

    /**乘客充值记录查看**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/JQiCar/passenger/rechargeHistory")
    Observable<JQResponse<List<RechargeHistoryModel>>> rechargeHistory(@Body Map<String, String> map);

    /**充值关联**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/JQiCar/appAssociator/rechargeAssociator")
    Observable<JQResponse> rechargeAssociate(@Body Map<String, String> map);

    /**退款明细**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/JQiCar/passenger/queryRefund")
    Observable<JQResponse<List<RefundDetailModel>>> refundDetail(@Body Map<String, String> map);


}
