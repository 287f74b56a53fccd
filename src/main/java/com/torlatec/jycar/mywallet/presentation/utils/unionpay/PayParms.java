package com.torlatec.jycar.mywallet.presentation.utils.unionpay;

/**
 * @description: 支付结果
 **/
public class PayParms {
    /**
     * 支付结果：成功
     */
    public static final int PAY_SUCCESS = 0;
    /**
     * 支付结果：失败
     */
    public static final int PAY_FAIL = 1;
    /**
     * 支付结果：取消
     */
    public static final int PAY_CANCEL = 2;
}
