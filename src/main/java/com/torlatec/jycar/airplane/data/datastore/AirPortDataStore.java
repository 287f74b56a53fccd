package com.torlatec.jycar.airplane.data.datastore;

import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.address.presentation.model.CityItemModel;
import com.torlatec.jycar.airplane.data.net.AirportService;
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

    public AirPortDataStore() {
        airplaneService = RetrofitFactory
                .getRetrofit("https://api.service.example/", true, 10L, true)
                .create(AirportService.class);
    }

    /**
     * Unwraps the response: only code "1" counts as success and emits its data. Any other code
     * becomes a BusinessException carrying the server message, so subscribers see it through
     * onError.
     */
    public Observable<List<CityItemModel>> cityAirport(Map map) {
        return airplaneService.cityAirport(map)
                .flatMap(new Func1<JQResponse<List<AddressModel>>, Observable<List<AddressModel>>>() {
                    @Override
                    public Observable<List<AddressModel>> call(JQResponse<List<AddressModel>> response) {
                        if (!"1".equals(response.getCode())) {
                            return Observable.error(new BusinessException(response.getMsg()));
                        }
                        return Observable.just(response.getData());
                    }
                });
    }
}
