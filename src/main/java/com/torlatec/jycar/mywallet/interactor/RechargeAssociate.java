/*
 * Sends a card top-up through PayOrRechargeDataStore.rechargeAssociate with the map the caller
 * fills or sets. The three string fields are key names, not values. The caller puts the passenger
 * id, card number and password under the names from getPassengerId, getCardNumber and getPassword.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.PayOrRechargeDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for rechargeAssociate: tops up the balance with a prepaid card. The getters give the
 * key names.
 */
public class RechargeAssociate extends UseCase {
	Map<String, Object> map = new HashMap<>();
	private String passengerId = "passengerId";
	private String cardNumber = "cardNumber";
	/**
	 * Holds only the key name; the card password itself goes into the map as a value.
	 */
	private String password = "password";
	PayOrRechargeDataStore payOrBalanceDataStore = new PayOrRechargeDataStore();

	public Map<String, Object> getMap() {
		return map;
	}

	/**
	 * A map set here replaces the default one, along with any entries already put in through
	 * getMap.
	 */
	public void setMap(Map<String, Object> map) {
		this.map = map;
	}

	public String getPassengerId() {
		return passengerId;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getPassword() {
		return password;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return payOrBalanceDataStore.rechargeAssociate(map);
	}

}
