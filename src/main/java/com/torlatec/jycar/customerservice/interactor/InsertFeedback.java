package com.torlatec.jycar.customerservice.interactor;

import com.torlatec.jycar.customerservice.data.datastore.CustomerServiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case that submits one feedback: passengerId, questionType, feedbackWay, feedbackContent
 * and imageList (Base64 images).
 */
public class InsertFeedback extends UseCase {
    Map map = new HashMap();
    private CustomerServiceDataStore mCustomerServiceDataStore = new CustomerServiceDataStore();

    public Map getMap() {
        return map;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCustomerServiceDataStore.submitFeedback(map);
    }
}
