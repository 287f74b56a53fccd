/*
 * Posts its parameter map through MainDataStore.selectOpenService and yields the untyped payload
 * or a BusinessException.
 */
package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.main.data.datastore.MainDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SelectOpenService extends UseCase {
    /**
     * Read when the observable is built; setMMap swaps the instance, while getMMap exposes it for
     * filling in place.
     */
    Map<String, String> mMap = new HashMap<>();

    public void setMMap(Map<String, String> mMap) {
        this.mMap = mMap;
    }

    public Map<String, String> getMMap() {
        return mMap;
    }



    private MainDataStore mMainDataStore = new MainDataStore();

    public SelectOpenService() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMainDataStore.selectOpenService(mMap);
    }
}
