/*
 * Fetches the passenger trip list: callers fill the map, using the PARAM_ keys, before executing,
 * and buildUseCaseObservable passes it to TripDataStore.tripList.
 */
package com.torlatec.jycar.trip.interactor;

import com.torlatec.jycar.trip.data.datastore.TripDataStore;
import com.torlatec.jycar.trip.presentation.model.TripModel;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetTripList extends UseCase {

    public final static String PARAM_ID = "passengerId";
    public final static String PARAM_STATUS = "status";
    public final static String PARAM_PAGE = "page";
    public final static String PARAM_PAGEROW = "pageRow";

   /**
    * Mutable and replaceable through setMap; whatever it holds when the observable is built is
    * what gets sent.
    */
   Map<String,Object> map = new HashMap<>();
   TripDataStore tripDataStore = new TripDataStore();

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    protected Observable<List<TripModel>> buildUseCaseObservable() {
        return tripDataStore.tripList(map);
    }
}
