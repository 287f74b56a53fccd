/*
 * Declares the coupon query for Retrofit: the string map is posted as the body and the reply is
 * parsed into a JQResponse holding a list of Coupons.
 */
package com.torlatec.jycar.mywallet.data.net;

import com.torlatec.jycar.mywallet.presentation.model.Coupons;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CouponsService {
    /**查询优惠卷列表**/
    @POST("/JQiCar/appCouponManage/getCoupon")
    Observable<JQResponse<List<Coupons>>> queryCoupons(@Body Map<String, String> map);
}
