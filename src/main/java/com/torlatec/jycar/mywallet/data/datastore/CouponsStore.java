/*
 * Fetches the coupon list through a Retrofit proxy built in the constructor and unwraps the server
 * envelope. Subscribers receive only the list of Coupons on success, or a BusinessException
 * carrying the server message otherwise.
 */
package com.torlatec.jycar.mywallet.data.datastore;

import com.torlatec.jycar.mywallet.data.net.CouponsService;
import com.torlatec.jycar.mywallet.presentation.model.Coupons;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class CouponsStore {

    private CouponsService mCouponsService;
    public CouponsStore(){
        mCouponsService = RetrofitFactory.getRetrofit("https://api.example/",true,10L, true)
                .create(CouponsService.class);
    }

    public Observable<List<Coupons>> queryCoupons(Map map){
        return mCouponsService.queryCoupons(map).flatMap(new Func1<JQResponse<List<Coupons>>, Observable<List<Coupons>>>() {
            @Override
            public Observable<List<Coupons>> call(JQResponse<List<Coupons>> jqResponse) {
                // Only the code "1" counts as success. Putting the literal first means a missing
                // (null) code is treated as a failure instead of throwing.
                if(!"1".equals(jqResponse.getCode())){
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }
}
