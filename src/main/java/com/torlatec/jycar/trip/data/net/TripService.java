/*
 * Retrofit interface for the passenger trip endpoints; both POST the parameter map as the request
 * body and return Observables of the JQResponse envelope, which TripDataStore unwraps.
 */
package com.torlatec.jycar.trip.data.net;

import com.torlatec.jycar.trip.presentation.model.TripDetailModel;
import com.torlatec.jycar.trip.presentation.model.TripModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TripService {

    @POST("/JQiCar/passenger/passengerTrip")
    Observable<JQResponse<List<TripModel>>> tripList(@Body Map<String,String> map);

    @POST("/JQiCar/passenger/passengerTripDetailed")
    Observable<JQResponse<TripDetailModel>> tripDetailList(@Body Map<String,String> map);
}
