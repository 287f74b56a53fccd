/*
 * Fetches a trip's details as an Observable of TripDetailModel through
 * TripDataStore.tripDetailList. The map from getMap() is handed over unchanged when the observable
 * is built, so callers fill it before execution.
 */
package com.torlatec.jycar.trip.interactor;

import com.torlatec.jycar.trip.data.datastore.TripDataStore;
import com.torlatec.jycar.trip.presentation.model.TripDetailModel;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetTripDetail extends UseCase {

    Map<String, Object> map = new HashMap<>();
    TripDataStore tripDataStore = new TripDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    protected Observable<TripDetailModel> buildUseCaseObservable() {
        return tripDataStore.tripDetailList(map);
    }
}
