/*
 * Payment-method screen. Routed extras give the pay type, amounts, mobile number and order id, and
 * the view model is built after the binding is set. Any activity result that carries data goes to
 * Unionpay.payResult. The payResult callback turns an outcome code into the success view or a
 * toast.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.SelectPayWayBinding;
import com.torlatec.jycar.mywallet.presentation.utils.unionpay.IPayResult;
import com.torlatec.jycar.mywallet.presentation.utils.unionpay.PayParms;
import com.torlatec.jycar.mywallet.presentation.utils.unionpay.Unionpay;
import com.torlatec.jycar.mywallet.presentation.viewmodel.SelectPayWayViewModel;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 选择支付方式: pays an order (payType 4) or a recharge (5, 6, 15).
 */
public class SelectPayWayActivity extends BaseActivity<SelectPayWayViewModel, SelectPayWayBinding> implements IPayResult {

    @Autowired(name = "payType")
    public int payType;
    @Autowired(name = "differMoney")
    public String differMoney;
    @Autowired(name = "accountMoney")
    public String accountMoney;
    @Autowired(name = "mobile")
    public String mobile;
    @Autowired(name = "orderId")
    public String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the view model reads the binding when it is built
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_select_pay_way));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new SelectPayWayViewModel(this));
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // only the UnionPay control is started for a result here
        if (data != null) {
            // Results without data are dropped, so a control that returns nothing produces no
            // toast.
            Unionpay.payResult(data);
        }
    }

    /**
     * 银联支付结果
     */
    @Override
    public void payResult(int payResult) {
        // Success goes to the view model. Cancel shows its own toast, and any other code,
        // including an unknown one, shows the failure toast.
        if (payResult == PayParms.PAY_SUCCESS) {
            getViewModel().showSuccess();
        } else if (payResult == PayParms.PAY_CANCEL) {
            ToastUtils.show("支付取消");
        } else {
            ToastUtils.show("支付失败");
        }
    }
}
