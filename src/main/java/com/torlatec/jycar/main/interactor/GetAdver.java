/*
 * Fetches the advert list through MainDataStore.getAdvers; no request parameters are sent.
 */
package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.main.data.datastore.MainDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetAdver extends UseCase {
    Map<String, String> mMap = new HashMap<>();

    public void setMMap(Map<String, String> mMap) {
        this.mMap = mMap;
    }

    public Map<String, String> getMMap() {
        return mMap;
    }

    private MainDataStore mMainDataStore = new MainDataStore();

    public GetAdver() {
    }

    /**
     * Returns the datastore's typed observable, so subscribers receive a list of string maps or a
     * BusinessException.
     */
    @Override
    protected Observable<List<Map<String,String>>> buildUseCaseObservable() {
        return mMainDataStore.getAdvers();
    }
}
