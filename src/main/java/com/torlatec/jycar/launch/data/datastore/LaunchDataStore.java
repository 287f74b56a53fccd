/*
 * Wraps the launch endpoints. checkUpdate unwraps the server's JQResponse so subscribers receive
 * the VersionModel itself, and a reply whose code is anything other than "1" turns into an error.
 */
package com.torlatec.jycar.launch.data.datastore;

import com.torlatec.jycar.launch.data.net.LaunchService;
import com.torlatec.jycar.launch.presentation.model.VersionModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class LaunchDataStore {
    private LaunchService launchService;

    public LaunchDataStore() {
        // The service is built once per store, and every call on this store reuses it.
        launchService = RetrofitFactory.getRetrofit("https://api.example/", true, 10L, true).create(LaunchService.class);
    }

    /**
     * 检查新版本
     */
    public Observable<VersionModel> checkUpdate(Map map) {
        return launchService.checkUpdate(map).flatMap(new Func1<JQResponse<VersionModel>, Observable<VersionModel>>() {
            @Override
            public Observable<VersionModel> call(JQResponse<VersionModel> response) {
                // "1".equals also treats a null code as failure. The server's msg becomes the
                // BusinessException message and reaches the subscriber through onError.
                if (!"1".equals(response.getCode())) {
                    return Observable.error(new BusinessException(response.getMsg()));
                }
                return Observable.just(response.getData());
            }
        });
    }
}
