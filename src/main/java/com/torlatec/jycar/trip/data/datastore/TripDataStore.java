/*
 * Wraps the Retrofit TripService and turns its JQResponse envelope into plain data streams. Each
 * method forwards the request map unchanged, then in flatMap emits the data payload when the code
 * is the string "1" and otherwise fails the stream with a BusinessException carrying the server
 * message. The service is created once per TripDataStore instance from RetrofitFactory.
 */
package com.torlatec.jycar.trip.data.datastore;

import com.torlatec.jycar.trip.data.net.TripService;
import com.torlatec.jycar.trip.presentation.model.TripDetailModel;
import com.torlatec.jycar.trip.presentation.model.TripModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class TripDataStore {

    private TripService tripService = RetrofitFactory
            .getRetrofit("https://api.ridehail.example/", true, 10L, true).create(TripService.class);

    public Observable<List<TripModel>> tripList(Map requestParam) {
        return tripService.tripList(requestParam).flatMap(new Func1<JQResponse<List<TripModel>>, Observable<List<TripModel>>>() {
            @Override
            public Observable<List<TripModel>> call(JQResponse<List<TripModel>> jqResponse) {
                // Calling equals on the literal also treats a null code as failure instead of
                // throwing.
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                // The payload is emitted as is; a null data field with code "1" reaches the
                // subscriber as null.
                return Observable.just(jqResponse.getData());
            }
        });
    }

    public Observable<TripDetailModel> tripDetailList(Map requestParam) {
        return tripService.tripDetailList(requestParam).flatMap(new Func1<JQResponse<TripDetailModel>, Observable<TripDetailModel>>() {
            @Override
            public Observable<TripDetailModel> call(JQResponse<TripDetailModel> jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }
}
