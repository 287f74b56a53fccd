/*
 * Retrofit declaration of the near-driver endpoint: the map is posted as the request body, and the
 * reply comes back as an Observable of wrapped driver lists.
 */
package com.torlatec.jycar.map.data.net;

import com.jq.android.base.data.entity.JQResponse;
import com.torlatec.jycar.map.presentation.model.NearDriverModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Map endpoints: free drivers around a point.
 */
public interface MapService {

    @POST("/JQiCar/driver/loadNearDriver")
    Observable<JQResponse<List<NearDriverModel>>> loadNearDriver(@Body Map<String, String> map);
}
