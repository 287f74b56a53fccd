/*
 * Use case for the balance query. Parameters go into the held map, either through getMap or by
 * swapping the whole map with setMap. buildUseCaseObservable reads the map only when it runs, so
 * later changes still reach the selectPassengerBalance request.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.PayOrRechargeDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for selectPassengerBalance: balance, gift rules and coupon count of a passenger.
 */
public class SelectPassengerBalance extends UseCase {
	Map<String, Object> map = new HashMap<>();
	PayOrRechargeDataStore payOrBalanceDataStore = new PayOrRechargeDataStore();

	public Map<String, Object> getMap() {
		return map;
	}

	public void setMap(Map<String, Object> map) {
		this.map = map;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return payOrBalanceDataStore.selectPassengerBalance(map);
	}

}
