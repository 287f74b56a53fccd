package com.torlatec.jycar.launch.interactor;

import com.torlatec.jycar.launch.data.datastore.LaunchDataStore;
import com.torlatec.jycar.launch.presentation.model.VersionModel;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Asks the server for the newest version of an app (appid = its package, versionCode = the
 * installed version).
 */
public class CheckUpdate extends UseCase {

    Map<String, Object> map = new HashMap<>();
    LaunchDataStore launchDataStore = new LaunchDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    protected Observable<VersionModel> buildUseCaseObservable() {
        return launchDataStore.checkUpdate(map);
    }
}
