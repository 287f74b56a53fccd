/*
 * Recharge history request: buildUseCaseObservable passes the map to rechargeHistory on a
 * PayOrRechargeDataStore created with this instance. The passenger and page entries are whatever
 * the map holds at build time.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.PayOrRechargeDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RechargeHistory extends UseCase {
	Map<String, Object> map = new HashMap<>();
	/**
	 * Private, unlike PARAM_PAGE, so it is reachable only through its getter and setter, and both
	 * change only the key name, never the map.
	 */
	private String PARAM_PASSENGER_ID = "passengerId";
	public String PARAM_PAGE = "page";
	PayOrRechargeDataStore payOrBalanceDataStore = new PayOrRechargeDataStore();
	
	public Map<String, Object> getMap() {
		return map;
	}

	public void setMap(Map<String, Object> map) {
		this.map = map;
	}

	public String getPARAM_PASSENGER_ID() {
		return PARAM_PASSENGER_ID;
	}

	public void setPARAM_PASSENGER_ID(String pARAM_PASSENGER_ID) {
		PARAM_PASSENGER_ID = pARAM_PASSENGER_ID;
	}

	public String getPARAM_PAGE() {
		return PARAM_PAGE;
	}

	public void setPARAM_PAGE(String pARAM_PAGE) {
		PARAM_PAGE = pARAM_PAGE;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return payOrBalanceDataStore.rechargeHistory(map);
	}

}
