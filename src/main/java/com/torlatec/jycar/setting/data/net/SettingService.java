/*
 * Declares the Retrofit endpoints for listing, adding and deleting emergency contacts; each POSTs
 * the given string map as a JSON body and returns the server envelope as an Observable.
 */
package com.torlatec.jycar.setting.data.net;

import com.torlatec.jycar.setting.presentation.model.UrgentContact;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface SettingService {

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root instead of
     * appending it to any base URL path.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/JQiCar/passenger/queryContact")
    Observable<JQResponse<List<UrgentContact>>> queryContact(@Body Map<String, String> map);


    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/JQiCar/passenger/insetContact")
    Observable<JQResponse> insertContact(@Body Map<String, String> map);


    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/JQiCar/passenger/delectContact")
    Observable<JQResponse> deleteContact(@Body Map<String, String> map);



}
