package com.torlatec.jycar.mywallet.presentation.utils.unionpay;

/**
 * @description: 回调接口
 **/
public interface IPayResult {
    //银联支付结果
    void payResult(int payResult);
}
