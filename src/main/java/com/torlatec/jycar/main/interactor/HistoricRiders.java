package com.torlatec.jycar.main.interactor;

import com.torlatec.jycar.main.data.datastore.MainDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that lists the riders the passenger booked for before (key passengerId).
 */
public class HistoricRiders extends UseCase {
    Map<String, String> map = new HashMap<>();

    private MainDataStore mMainDataStore = new MainDataStore();

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMainDataStore.historicRiders(map);
    }
}
