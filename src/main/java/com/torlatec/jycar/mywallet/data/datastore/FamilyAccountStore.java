/*
 * Exposes the family-number endpoints as Observables that strip the JQResponse envelope. Each call
 * forwards the caller's map to the Retrofit proxy created in the constructor. flatMap then either
 * emits the result or fails the stream with a BusinessException built from the server message when
 * the code is not "1". Errors raised by the network call itself pass through flatMap untouched.
 * The two list queries are typed, while openAccount and relieveContact return raw Observables that
 * subscribers must cast.
 */
package com.torlatec.jycar.mywallet.data.datastore;

import com.torlatec.jycar.mywallet.data.net.FamilyAccountService;
import com.torlatec.jycar.mywallet.presentation.model.AccountDetailModel;
import com.torlatec.jycar.mywallet.presentation.model.AccountListModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class FamilyAccountStore {
    private FamilyAccountService mFamilyAccount;

    public FamilyAccountStore() {
        mFamilyAccount = RetrofitFactory.getRetrofit("https://api.example/", true, 10L, true)
                .create(FamilyAccountService.class);
    }

    public Observable<List<AccountListModel>> accountList(Map map) {
        return mFamilyAccount.accountList(map)
                .flatMap(new Func1<JQResponse<List<AccountListModel>>, Observable<List<AccountListModel>>>() {
                    @Override
                    public Observable<List<AccountListModel>> call(JQResponse<List<AccountListModel>> jqResponse) {
                        // The code is checked before the data is read, so a failed reply never
                        // reaches onNext.
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse.getData());
                    }
                });
    }

    /**
     * Unlike the other methods here, success emits the whole JQResponse rather than its data, so
     * subscribers can still read its message and code.
     */
    public Observable openAccount(Map map) {
        return mFamilyAccount.openAccount(map)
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
     * The service declares a raw JQResponse, so the emitted data has no compile-time type and the
     * subscriber must cast it.
     */
    public Observable relieveContact(Map map) {
        return mFamilyAccount.relieveContact(map)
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
     * Same check-then-unwrap as accountList: on a non-"1" code no detail list is emitted, only the
     * error.
     */
    public Observable<List<AccountDetailModel>> accountDetails(Map map) {
        return mFamilyAccount.accountDetails(map)
                .flatMap(new Func1<JQResponse<List<AccountDetailModel>>, Observable<List<AccountDetailModel>>>() {
                    @Override
                    public Observable<List<AccountDetailModel>> call(JQResponse<List<AccountDetailModel>> jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse.getData());
                    }
                });
    }
}
