/*
 * Use case whose observable is the data store's service-phone request. Each instance creates its
 * own CustomerServiceDataStore, and so its own Retrofit proxy, in the constructor.
 */
package com.torlatec.jycar.customerservice.interactor;

import com.torlatec.jycar.customerservice.data.datastore.CustomerServiceDataStore;
import com.jq.android.base.domain.interactor.UseCase;

import rx.Observable;

public class GetServiceMobile extends UseCase {

    CustomerServiceDataStore mCustomerServiceDataStore;

    public GetServiceMobile() {
        mCustomerServiceDataStore = new CustomerServiceDataStore();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCustomerServiceDataStore.serviceMobile();
    }
}
