/*
 * Deletes one historic rider. Callers put its id into the map from getMap, and
 * buildUseCaseObservable hands that same map to MainDataStore.deleteHistoryRider.
 */
package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.main.data.datastore.MainDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that deletes one historic rider (key id).
 */
public class DeleteHistoryRider extends UseCase {
    Map<String, String> map = new HashMap<>();

    private MainDataStore mMainDataStore = new MainDataStore();

    /**
     * Returns the live map, not a copy, so entries put here reach the request.
     */
    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMainDataStore.deleteHistoryRider(map);
    }
}
