/*
 * Wraps the address HTTP endpoints as RxJava Observables. Each method passes its map to the
 * matching AddressService call and flatMaps the JQResponse envelope. A code of "1" means success;
 * any other code, null included, becomes an onError carrying a BusinessException with the server's
 * message. Most methods emit the response's data payload, while addCollectionAddress and
 * delCollectionAddress emit the whole response. All calls share one Retrofit-built service held by
 * the instance.
 */
package com.torlatec.jycar.address.data.datastore;

import com.torlatec.jycar.BuildConfig;
import com.torlatec.jycar.address.data.net.AddressService;
import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.address.presentation.model.ChooseCityModel;
import com.torlatec.jycar.address.presentation.model.MyCollectionModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class AddressDataStore {
    /**
     * Built once per store instance against BuildConfig.BASE_URL and shared by every method below.
     */
    private AddressService addressService = RetrofitFactory.getRetrofit(BuildConfig.BASE_URL, true, 10, true).create(AddressService.class);

    /**
     * Emits the address list taken from the response data once the code check passes.
     */
    public Observable<List<AddressModel>> selectAppAddressList(Map map) {
        return addressService.selectAppAddressList(map)
                .flatMap(new Func1<JQResponse<List<AddressModel>>, Observable<List<AddressModel>>>() {
                    @Override
                    public Observable<List<AddressModel>> call(JQResponse<List<AddressModel>> JQResponse) {
                        // Putting the literal first keeps a null code from throwing; a null code
                        // counts as failure and takes the error path.
                        if (!"1".equals(JQResponse.getCode())) {
                            return Observable.error(new BusinessException(JQResponse.getMsg()));
                        }
                        return Observable.just(JQResponse.getData());
                    }
                });
    }

    /**
     * Asks the server for city data and emits the ChooseCityModel payload on success.
     */
    public Observable<ChooseCityModel> chooseCity(Map map) {
        return addressService.chooseCity(map)
                .flatMap(new Func1<JQResponse<ChooseCityModel>, Observable<ChooseCityModel>>() {
                    @Override
                    public Observable<ChooseCityModel> call(JQResponse<ChooseCityModel> chooseCityModelJQResponse) {
                        if (!"1".equals(chooseCityModelJQResponse.getCode())) {
                            return Observable.error(new BusinessException(chooseCityModelJQResponse.getMsg()));
                        }
                        return Observable.just(chooseCityModelJQResponse.getData());
                    }
                });
    }

    /**
     * Saves the home and work addresses; on success it emits whatever getData() holds, since this
     * endpoint's payload is untyped.
     */
    public Observable setHomeWorkAddress(Map map) {
        return addressService.setHomeWorkAddress(map)
                .flatMap(new Func1<JQResponse, Observable<?>>() {
                    @Override
                    public Observable<?> call(JQResponse jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse.getData());
                    }
                });
    }

    /**
     * Unlike the list calls, success emits the whole JQResponse rather than its data, so
     * subscribers can read the code and message.
     */
    public Observable addCollectionAddress(Map map) {
        return addressService.addCollectionAddress(map)
                .flatMap(new Func1<JQResponse, Observable<JQResponse>>() {
                    @Override
                    public Observable<JQResponse> call(JQResponse jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse);
                    }
                });
    }

    /**
     * Emits the saved collection addresses from the response data, or an error when the code is
     * not "1".
     */
    public Observable<List<MyCollectionModel>> myCollectAddress(Map map) {
        return addressService.myCollectAddress(map)
                .flatMap(new Func1<JQResponse<List<MyCollectionModel>>, Observable<List<MyCollectionModel>>>() {
                    @Override
                    public Observable<List<MyCollectionModel>> call(JQResponse<List<MyCollectionModel>> listJQResponse) {
                        if (!"1".equals(listJQResponse.getCode())) {
                            return Observable.error(new BusinessException(listJQResponse.getMsg()));
                        }
                        return Observable.just(listJQResponse.getData());
                    }
                });
    }

    /**
     * Like addCollectionAddress, success emits the full response object instead of its data.
     */
    public Observable delCollectionAddress(Map map) {
        return addressService.delCollectionAddress(map)
                .flatMap(new Func1<JQResponse, Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse);
                    }
                });
    }

    /**
     * Deletes a normal address and emits the response data on success.
     */
    public Observable delAddress(Map map) {
        return addressService.delAddress(map)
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

}
