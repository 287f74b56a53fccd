/*
 * Wraps the three message endpoints with one shared rule. A response whose code is not "1" becomes
 * an error stream carrying a BusinessException built from the server message. Any other response
 * is replaced by its data payload. The Retrofit service is created once in the constructor and
 * reused by every call, so each method only passes the caller's map through and applies that
 * check.
 */
package com.torlatec.jycar.message.data.datastore;

import com.torlatec.jycar.message.data.interactor.NewMessageService;
import com.torlatec.jycar.message.model.MainMessageModel;
import com.torlatec.jycar.message.model.NewMessageModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import rx.Observable;
import rx.functions.Func1;

public class NewMessageDataStore {
    private NewMessageService newService;

    public NewMessageDataStore() {
        // Each store builds its own Retrofit instance, and the service proxy created below stays
        // bound to it for the life of this object.
        Retrofit retrofit = RetrofitFactory.getRetrofit("https://api.example/",true,10L,true);
        newService = retrofit.create(NewMessageService.class);
    }

    public Observable<JQResponse<List<NewMessageModel>>> newMessage(Map map) {
      return newService.newMessage(map)
          .flatMap(new Func1<JQResponse<List<NewMessageModel>>, Observable<JQResponse<List<NewMessageModel>>>>() {
            @Override
            public Observable call(
                JQResponse<List<NewMessageModel>> result) {
              // Putting the literal first means a null code counts as a failure instead of
              // throwing a NullPointerException.
              if (!"1".equals(result.getCode())) {
                return Observable.error(new BusinessException(result.getMsg()));
              }
              return Observable.just(result.getData());
            }
          });
    }

    public Observable<JQResponse<MainMessageModel>> queryMessageStatus(Map map) {
      return newService.queryMessageStatus(map)
          .flatMap(new Func1<JQResponse<MainMessageModel>, Observable<JQResponse<MainMessageModel>>>() {
            @Override
            public Observable call(
                JQResponse<MainMessageModel> result) {
              if (!"1".equals(result.getCode())) {
                return Observable.error(new BusinessException(result.getMsg()));
              }
              return Observable.just(result.getData());
            }
          });
    }

    public Observable<JQResponse> deleteMessage(Map map) {
      return newService.deleteMessage(map)
          .flatMap(new Func1<JQResponse, Observable<JQResponse>>() {
            @Override
            public Observable call(JQResponse result) {
              if (!"1".equals(result.getCode())) {
                return Observable.error(new BusinessException(result.getMsg()));
              }
              // Deletion follows the same rule: only the payload from getData is emitted, not the
              // response wrapper.
              return Observable.just(result.getData());
            }
          });
    }
}
