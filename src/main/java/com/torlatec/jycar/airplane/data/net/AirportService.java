/*
 * Declares two Retrofit POST calls. Each sends a string map as the request body and returns an
 * RxJava Observable wrapping a JQResponse. One returns a list of city airports; the other returns
 * a flight-number search result.
 */
package com.torlatec.jycar.airplane.data.net;

import com.torlatec.jycar.airplane.presentation.model.CityAirportModel;
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AirportService {

    @POST("/JQiCar/passenger/cityAirport")
    Observable<JQResponse<List<CityAirportModel>>> cityAirport(@Body Map<String,String> body);

    /**
     * Flight lookup: flightNo and date ("yyyy-MM-dd").
     */
    @POST("/JQiCar/passenger/planeNumSearch")
    Observable<JQResponse<PlaneNumSearchModel>> planeNumSearch(@Body Map<String,String> body);
}
