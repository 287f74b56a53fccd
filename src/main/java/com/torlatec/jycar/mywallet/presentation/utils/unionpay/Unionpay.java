/*
 * Starts a UnionPay payment for a transaction number through UPPayAssistEx. It then turns the
 * payment control's returned result string into a PayParms code and hands that code to the single
 * IPayResult listener kept in a static field. The listener has to be set with setIPayResult before
 * payResult is called, or the code is not delivered.
 */
package com.torlatec.jycar.mywallet.presentation.utils.unionpay;

import android.content.Context;
import android.content.Intent;

import com.unionpay.UPPayAssistEx;

/**
 * @description: 银联支付
 **/
public class Unionpay {
    public static final String MODLE_RELEASE = "00";//外网
    public static final String MODLE_DEBUG = "01";//测试
    private static IPayResult mPayResult;
    /**
     * 调用此方法获取银联支付结果
     *
     * @param payResult
     */
    public static void setIPayResult(IPayResult payResult) {
        mPayResult = payResult;
    }

    public static void pay(Context context, String tn) {
        UPPayAssistEx.startPay(context, null, null, tn, MODLE_RELEASE);
    }


    /**
     * 银联支付结果
     * @param data
     */
    public static void payResult(Intent data) {
        // 未知的返回值按支付失败处理
        int payResult = PayParms.PAY_FAIL;
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */

        String str = data.getExtras().getString("pay_result");
        // The comparison ignores case; any string other than the three known ones keeps the
        // initial PAY_FAIL.
        if (str.equalsIgnoreCase("success")) {
            payResult = PayParms.PAY_SUCCESS;
        } else if (str.equalsIgnoreCase("fail")) {
            payResult = PayParms.PAY_FAIL;
        } else if (str.equalsIgnoreCase("cancel")) {
            payResult = PayParms.PAY_CANCEL;
        }
        if (mPayResult != null) {
            mPayResult.payResult(payResult);
        }
    }
}
