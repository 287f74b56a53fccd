/*
 * Builds the customization service client once in the constructor and turns its city lookup into
 * an observable that carries only the response payload. The flatMap in cityCustomization reads the
 * business code of each response: code "1" passes the data on, while any other code becomes an
 * error.
 */
package com.torlatec.jycar.customization.data.dataStore;

import com.torlatec.jycar.customization.net.CustomizationService;
import com.torlatec.jycar.customization.presentation.model.CustomizationAddressModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class CustomizationDataStore {

    private CustomizationService customizationService;

    public CustomizationDataStore() {
        customizationService = RetrofitFactory.getRetrofit("https://customization.example/",
                true, 10L, true).create(CustomizationService.class);
    }

    /**
     * 获取定制化地址
     *
     * @param params 参数
     * @return observable
     */
    public Observable cityCustomization(Map params) {
        // flatMap swaps the envelope for an observable of its payload, so subscribers get either
        // the data or an error and never the raw response.
        return customizationService.cityCustomization(params).flatMap(new Func1<JQResponse<CustomizationAddressModel>, Observable<CustomizationAddressModel>>() {
            @Override
            public Observable<CustomizationAddressModel> call(JQResponse<CustomizationAddressModel> response) {
                //检查业务是否成功,不成功则抛出异常
                if(!"1".equals(response.getCode())){
                    // A null code also takes this branch, because "1".equals(null) is false; the
                    // server message travels in the BusinessException.
                    return Observable.error(new BusinessException(response.getMsg()));
                }
                // The payload is emitted as it is, even when it is null.
                return Observable.just(response.getData());
            }
        });
    }

}
