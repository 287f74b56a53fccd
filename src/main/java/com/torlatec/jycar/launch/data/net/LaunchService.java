/*
 * Retrofit declaration of the version check: the map is posted as the request body, and the
 * wrapped VersionModel reply arrives as an Observable.
 */
package com.torlatec.jycar.launch.data.net;

import com.torlatec.jycar.launch.presentation.model.VersionModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LaunchService {

    //版本更新检查
    @POST("/JQiCar/sysManage/checkUpdate")
    Observable<JQResponse<VersionModel>> checkUpdate(@Body Map<String, String> map);

}
