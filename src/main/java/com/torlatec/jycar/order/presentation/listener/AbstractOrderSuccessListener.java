/*
 * Callback base whose methods all have empty bodies, so a subclass overrides only the order events
 * it needs: the four onSuccess overloads, nullOrder and onError with a car group.
 */
package com.torlatec.jycar.order.presentation.listener;

import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.torlatec.jycar.order.presentation.model.UnFinishOrder;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;

public abstract class AbstractOrderSuccessListener {

    public void onSuccess(String serviceCode, String curCityCode) {

    }

    public void onSuccess(String serviceCode, String curCityCodeCode, Object object) {

    }

    public void onSuccess(UnFinishOrder unFinishOrder) {

    }

    public void nullOrder() {

    }

    public void onError(int carGroup) {

    }

    public void onSuccess(JQResponse<List<EstimatePriceModel>> response) {

    }
}
