/*
 * Declares three Retrofit POST calls for messages. Each sends the caller's string map as the
 * request body to a path resolved against the base URL and returns an Observable of the wrapped
 * response.
 */
package com.torlatec.jycar.message.data.interactor;

import com.torlatec.jycar.message.model.MainMessageModel;
import com.torlatec.jycar.message.model.NewMessageModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface NewMessageService {

    @POST("JQiCar/sysManage/queryByUserId")
    Observable<JQResponse<List<NewMessageModel>>> newMessage(@Body Map<String, String> map);

    @POST("JQiCar/sysManage/queryByUserIdCount")
    Observable<JQResponse<MainMessageModel>> queryMessageStatus(@Body Map<String, String> map);

    @POST("JQiCar/sysManage/delectByUserId")
    Observable<JQResponse> deleteMessage(@Body Map<String, String> map);

}
