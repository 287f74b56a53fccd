/*
 * Coupon query: buildUseCaseObservable hands the map to CouponsStore.queryCoupons. The two getters
 * expose key names that the class itself never writes into the map.
 */
package com.torlatec.jycar.mywallet.interactor;

import com.torlatec.jycar.mywallet.data.datastore.CouponsStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class QueryCoupons extends UseCase {
	private String userId = "userId";
	/**
	 * The field is named flag, but the key string it returns from getFlag is couponState.
	 */
	private String flag="couponState";
	Map map = new HashMap();
	private CouponsStore mCouponsStore = new CouponsStore();

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return mCouponsStore.queryCoupons(map);
	}

	public String getUserId() {
		return userId;
	}

	public String getFlag() {
		return flag;
	}
}
