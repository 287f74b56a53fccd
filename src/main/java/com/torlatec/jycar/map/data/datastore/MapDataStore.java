/*
 * Fetches the drivers near a point through MapService and passes on only replies whose code is
 * "1". Any other code becomes an error for the subscriber.
 */
package com.torlatec.jycar.map.data.datastore;

import com.torlatec.jycar.map.data.net.MapService;
import com.jq.android.base.data.entity.JQResponse;
import com.torlatec.jycar.map.presentation.model.NearDriverModel;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * Emits the whole reply on code "1" (msg = minutes to the nearest driver, data = the drivers).
 */
public class MapDataStore {

    private MapService mMapService;

    public MapDataStore() {
        // The service is created once per store and reused for each call.
        mMapService = RetrofitFactory.getRetrofit("https://api.example/", true, 10L, true).create(MapService.class);
    }

    public Observable<JQResponse<List<NearDriverModel>>> loadNearDriver(Map map) {
        return mMapService.loadNearDriver(map)
                .flatMap(new Func1<JQResponse<List<NearDriverModel>>, Observable<JQResponse<List<NearDriverModel>>>>() {
                    @Override
                    public Observable<JQResponse<List<NearDriverModel>>> call(JQResponse<List<NearDriverModel>> jqResponse) {
                        // The whole JQResponse is passed on, so subscribers can read msg as well
                        // as data. A null or other code, e.g. "0", becomes a BusinessException
                        // carrying the server's msg.
                        if ("1".equals(jqResponse.getCode())) {
                            return Observable.just(jqResponse);
                        } else {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                    }
                });
    }
}
