/*
 * Declares the Retrofit endpoint that posts a string map as a JSON body and returns the city's
 * customization addresses inside the common response envelope, which CustomizationDataStore
 * unwraps.
 */
package com.torlatec.jycar.customization.net;

import com.torlatec.jycar.customization.presentation.model.CustomizationAddressModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface CustomizationService {

    /**
     * 按城市获取定制化地址
     *
     * @param parms params
     * @return response
     */
    @POST("/JQiCar/appPricesFile/pfListByCityCode")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<JQResponse<CustomizationAddressModel>> cityCustomization(@Body Map<String, String> parms);
}
