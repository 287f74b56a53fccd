/*
 * Declares the address endpoints as Retrofit POST calls. Each sends the given string map as the
 * request body and returns an Observable of the server's JQResponse envelope. The paths start with
 * a slash, so Retrofit resolves them against the host of the base URL and drops any path segment
 * the base URL carries.
 */
package com.torlatec.jycar.address.data.net;

import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.address.presentation.model.ChooseCityModel;
import com.torlatec.jycar.address.presentation.model.MyCollectionModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AddressService {

    @POST("/JQiCar/appAddress/selectAppAddressList")
    Observable<JQResponse<List<AddressModel>>> selectAppAddressList(@Body Map<String, String> map);

    /**
     * Feeds AddressDataStore.chooseCity, which unwraps the ChooseCityModel from the data field.
     */
    @POST("/JQiCar/passenger/openCity")
    Observable<JQResponse<ChooseCityModel>> chooseCity(@Body Map<String, String> map);

    /**
     * The response is raw JQResponse, so its data has no declared type and callers receive it as
     * Object.
     */
    @POST("/JQiCar/appNormalAddress/setHomeWorkAddress")
    Observable<JQResponse> setHomeWorkAddress(@Body Map<String, String> map);

    @POST("/JQiCar/passenger/queryCollectionAddress")
    Observable<JQResponse<List<MyCollectionModel>>> myCollectAddress(@Body Map<String, String> map);

    @POST("/JQiCar/passenger/delCollectionAddress")
    Observable<JQResponse> delCollectionAddress(@Body Map<String, String> map);

    @POST("/JQiCar/passenger/addCollectionAddress")
    Observable<JQResponse> addCollectionAddress(@Body Map<String, String> map);

    @POST("/JQiCar/appNormalAddress/delectNormalAddress")
    Observable<JQResponse> delAddress(@Body Map<String, String> map);

}
