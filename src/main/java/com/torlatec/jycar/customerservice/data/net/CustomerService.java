/*
 * Retrofit interface for the two customer-service POST endpoints. Each call returns an RxJava
 * Observable of the wrapped JQResponse.
 */
package com.torlatec.jycar.customerservice.data.net;

import com.torlatec.jycar.customerservice.presentation.model.ServiceMobileModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface CustomerService {

    /**
     * Sends the params map as a JSON request body, with the content type set explicitly in the
     * header.
     */
    @POST("/JQiCar/passenger/feedback")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<JQResponse> submitFeedback(@Body Map<String, String> params);

    @POST("/JQiCar/sysManage/serviceMobile")
    Observable<JQResponse<ServiceMobileModel>> serviceMobile();
}
