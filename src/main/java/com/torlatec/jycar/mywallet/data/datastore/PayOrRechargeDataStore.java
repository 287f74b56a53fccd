/*
 * Turns the passenger payment, balance, recharge and refund endpoints into Observables. Each
 * method forwards the request map to the Retrofit proxy built in the constructor and flatMaps the
 * JQResponse, failing with a BusinessException carrying the server message unless the code is "1".
 * passengerPay and rechargeAssociate emit the full response on success, while the others emit only
 * its data. Methods with no model type return raw Observables whose values subscribers must cast.
 */
package com.torlatec.jycar.mywallet.data.datastore;

import com.torlatec.jycar.mywallet.data.net.PayOrRechargeService;
import com.torlatec.jycar.mywallet.presentation.model.BalanceModel;
import com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel;
import com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class PayOrRechargeDataStore {

    private PayOrRechargeService payOrBalanceService;

    public PayOrRechargeDataStore() {
        payOrBalanceService = RetrofitFactory.getRetrofit("https://api.example/" , true,10L, true)
                .create(PayOrRechargeService.class);
    }

    /**
     * Emits the whole envelope, so the subscriber can read the message or data of a successful
     * payment itself.
     */
    public Observable passengerPay(Map map){
        return payOrBalanceService.passengerPay(map).flatMap(new Func1<JQResponse, Observable<JQResponse>>() {
            @Override
            public Observable<JQResponse> call(JQResponse jqResponse) {
                // Only "1" is success; with the literal first, a null code also takes the error
                // path.
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse);
            }
        });
    }

    /**
     * The service declares a raw JQResponse, so getData() here is untyped and reaches the
     * subscriber as a plain Object.
     */
    public Observable passengerBalance(Map map){
        return payOrBalanceService.passengerBalance(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    /**
     * Same unwrap as passengerBalance; only the endpoint differs.
     */
    public Observable passengerReplaceBalance(Map map){
        return payOrBalanceService.passengerReplaceBalance(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    /**
     * On code "1" emits the BalanceModel from the data field. Any other code ends the stream with
     * onError, so onNext is never called.
     */
    public Observable<BalanceModel> selectPassengerBalance(Map map){
        return payOrBalanceService.selectPassengerBalance(map).flatMap(new Func1<JQResponse<BalanceModel>, Observable<BalanceModel>>() {
            @Override
            public Observable call(JQResponse<BalanceModel> jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    /**
     * Emits the whole recharge list in one onNext call rather than one item per record.
     */
    public Observable<List<RechargeHistoryModel>> rechargeHistory(Map map){
        return payOrBalanceService.rechargeHistory(map).flatMap(new Func1<JQResponse<List<RechargeHistoryModel>>, Observable<List<RechargeHistoryModel>>>() {
            @Override
            public Observable call(JQResponse<List<RechargeHistoryModel>> jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    /**
     * Like passengerPay, success passes the full JQResponse on.
     */
    public Observable rechargeAssociate(Map map){
        return payOrBalanceService.rechargeAssociate(map).flatMap(new Func1<JQResponse, Observable<JQResponse>>() {
            @Override
            public Observable<JQResponse> call(JQResponse jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse);
            }
        });
    }

    /**
     * Same check as rechargeHistory; the refund list is emitted as a single item.
     */
    public Observable<List<RefundDetailModel>> refundDetail(Map map){
        return payOrBalanceService.refundDetail(map).flatMap(new Func1<JQResponse<List<RefundDetailModel>>, Observable<List<RefundDetailModel>>>() {
            @Override
            public Observable call(JQResponse<List<RefundDetailModel>> jqResponse) {
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

}
