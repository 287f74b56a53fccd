/*
 * Wraps the customer-service network calls for submitting feedback and fetching the service phone,
 * turning each raw reply into either its data payload or an error. The constructor builds one
 * Retrofit proxy of CustomerService. Both methods call that proxy and run the reply through the
 * same check: any code other than "1" is emitted as a BusinessException that carries the response
 * message.
 */
package com.torlatec.jycar.customerservice.data.datastore;

import com.torlatec.jycar.customerservice.data.net.CustomerService;
import com.torlatec.jycar.customerservice.presentation.model.ServiceMobileModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 描述：客户服务模块数据源
 */
public class CustomerServiceDataStore {

    private CustomerService mCustomerService;

    public CustomerServiceDataStore() {
        mCustomerService = RetrofitFactory.getRetrofit("https://service.example/", true, 10L, true)
                .create(CustomerService.class);
    }

    /**
     * Emits the untyped data field of the feedback reply. Subscribers get onError instead when the
     * code check fails.
     */
    public Observable submitFeedback(Map params) {
        return mCustomerService.submitFeedback(params)
                .flatMap(new Func1<JQResponse, Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse.getData());
                    }
                });
    }

    /**
     * Runs the same code check as submitFeedback, but the payload stays typed as
     * ServiceMobileModel.
     */
    public Observable<ServiceMobileModel> serviceMobile() {
        return mCustomerService.serviceMobile()
                .flatMap(new Func1<JQResponse<ServiceMobileModel>, Observable<ServiceMobileModel>>() {
                    @Override
                    public Observable<ServiceMobileModel> call(JQResponse<ServiceMobileModel> jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse.getData());
                    }
                });
    }

}
