/*
 * Recharge request: buildUseCaseObservable forwards the String-to-Object map to passengerBalance
 * on a PayOrRechargeDataStore owned by this instance and returns its Observable. The three key
 * names are public and also reachable through getters and setters. The class never inserts them
 * into the map, so the map's content at build time is the whole request.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.PayOrRechargeDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class PassengerRecharge extends UseCase {
	Map<String, Object> map = new HashMap<>();
	public String PARAM_PASSENGER_ID = "passengerId";
	public String PARAM_BALANCE_SOURCE = "balanceSource";
	public String PARAM_BALANCE = "balance";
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

	/**
	 * Changes only the key name returned later; entries already stored under the old key stay in
	 * the map unchanged.
	 */
	public void setPARAM_PASSENGER_ID(String pARAM_PASSENGER_ID) {
		PARAM_PASSENGER_ID = pARAM_PASSENGER_ID;
	}

	public String getPARAM_BALANCE_SOURCE() {
		return PARAM_BALANCE_SOURCE;
	}

	public void setPARAM_BALANCE_SOURCE(String pARAM_BALANCE_SOURCE) {
		PARAM_BALANCE_SOURCE = pARAM_BALANCE_SOURCE;
	}

	public String getPARAM_BALANCE() {
		return PARAM_BALANCE;
	}

	public void setPARAM_BALANCE(String pARAM_BALANCE) {
		PARAM_BALANCE = pARAM_BALANCE;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return payOrBalanceDataStore.passengerBalance(map);
	}

}
