/*
 * Wraps the airport network service and unwraps its response envelope. Each call emits the payload
 * when the response code is "1" and otherwise fails with a BusinessException carrying the server
 * message, so subscribers get data only through onNext and failures only through onError.
 */
package com.torlatec.jycar.airplane.data.datastore;

import com.torlatec.jycar.airplane.data.net.AirportService;
import com.torlatec.jycar.airplane.presentation.model.CityAirportModel;
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 机场服务
 */

public class AirPortDataStore {

    private AirportService airplaneService;

    /**
     * Each store builds its own service from RetrofitFactory when it is constructed.
     */
    public AirPortDataStore() {
        airplaneService = RetrofitFactory
                .getRetrofit("https://api.service.example/", true, 10L, true)
                .create(AirportService.class);
    }

    /**
     * Looks up airports for a city; the map is passed through unchanged as the request parameters.
     */
    public Observable<List<CityAirportModel>> cityAirport(Map map) {
        return airplaneService.cityAirport(map)
                .flatMap(new Func1<JQResponse<List<CityAirportModel>>, Observable<List<CityAirportModel>>>() {
                    @Override
                    public Observable<List<CityAirportModel>> call(JQResponse<List<CityAirportModel>> response) {
                        // Any code other than "1", including null, becomes an error instead of
                        // data.
                        if (!"1".equals(response.getCode())) {
                            return Observable.error(new BusinessException(response.getMsg()));
                        }
                        return Observable.just(response.getData());
                    }
                });
    }

    /**
     * Flight lookup by flight number and date; emits the search result.
     */
    public Observable<PlaneNumSearchModel> planeNumSearch(Map map) {
        // Uses the same code "1" check as cityAirport, so a failed search never reaches onNext.
        return airplaneService.planeNumSearch(map)
                .flatMap(new Func1<JQResponse<PlaneNumSearchModel>, Observable<PlaneNumSearchModel>>() {
                    @Override
                    public Observable<PlaneNumSearchModel> call(JQResponse<PlaneNumSearchModel> response) {
                        if (!"1".equals(response.getCode())) {
                            return Observable.error(new BusinessException(response.getMsg()));
                        }
                        return Observable.just(response.getData());
                    }
                });
    }
}
