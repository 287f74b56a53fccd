/*
 * Declares the four family-number calls for Retrofit. Each sends the string map as the POST body
 * and receives a JQResponse envelope that FamilyAccountStore checks and unwraps.
 */
package com.torlatec.jycar.mywallet.data.net;

import com.torlatec.jycar.mywallet.presentation.model.AccountDetailModel;
import com.torlatec.jycar.mywallet.presentation.model.AccountListModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * openAccount and relieveContact use a raw JQResponse, so their data field has no declared model
 * type.
 */
public interface FamilyAccountService {

    /**家庭号查询**/
    @POST("/JQiCar/family/queryFamilyNumber")
    Observable<JQResponse<List<AccountListModel>>> accountList(@Body Map<String, String> map);

    /**开通家庭号**/
    @POST("/JQiCar/family/bindFamilyNumber")
    Observable<JQResponse> openAccount(@Body Map<String, String> map);

    /**家庭号解除联接**/
    @POST("/JQiCar/family/relieveFamilyNumber")
    Observable<JQResponse> relieveContact(@Body Map<String, String> map);

    /**家庭号查看**/
    @POST("/JQiCar/family/queryFamilyDetail")
    Observable<JQResponse<List<AccountDetailModel>>> accountDetails(@Body Map<String, String> map);

}
