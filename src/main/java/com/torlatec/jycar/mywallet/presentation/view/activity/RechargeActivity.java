/*
 * Hosts the recharge screen. It takes its options as routed extras and wires a view model that
 * builds the tab pages. It relays two kinds of result: a picked contact's number goes into the
 * online page's phone field, and a payment result whose request and result codes both equal
 * payType goes back to the caller before the screen closes.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.ContactUtils;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.MywalletActivityRechargeBinding;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemOnlineRechargeBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 充值: online recharge (own or another number) and prepaid-card recharge tabs.
 */
public class RechargeActivity extends BaseActivity<RechargeViewModel, MywalletActivityRechargeBinding> {

    @Autowired(name = "payType")
    public int payType;
    @Autowired(name = "differMoney")
    public String differMoney;
    @Autowired(name = "accountMoney")
    public String accountMoney;
    @Autowired(name = "coefficient")
    public String coefficient;
    @Autowired(name = "coefficientName")
    public String givenMaxMoneyName;
    @Autowired(name = "givenMaxMoney")
    public String mGivenMaxMoney;
    /**
     * The only int besides payType, so a missing extra leaves it at 0.
     */
    @Autowired(name = "getGivenMaxMoneyFlag")
    public int mGetGivenMaxMoneyFlag;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "rechargeFlag")
    public String rechargeFlag;
    @Autowired(name = "rechargeMaxMoney")
    public String rechargeMaxMoney;
    @Autowired(name = "rechargeCoefficient")
    public String rechargeCoefficient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model builds the pages anew in initView, so the saved ones are not handed back
        // to be re-created without it.
        super.onCreate(null);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_recharge));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        // The binding is set before the view model is built, and initView receives it afterwards.
        setViewModel(new RechargeViewModel(this));
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText(getString(R.string.str_recharge));
        getBinding().include.ivTitleRight.setImageResource(R.mipmap.title_more);
        // initView builds the pages. onActivityResult later reaches the online page through the
        // view model's onlineRechargeFragment, so that fragment must exist by then.
        getViewModel().initView(getBinding());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data neither branch can act, so a cancelled pick or payment stops here.
        if (data == null) return;
        // Request code 3 is the contact pick. Spaces are removed from the picked number before it
        // fills the phone field, so "1 2 3" becomes "123".
        if (requestCode == 3) {
            // a contact was picked for "other number"
            ((MywalletListItemOnlineRechargeBinding) getViewModel().onlineRechargeFragment.getBinding()).etRechargePhone
                    .setText(ContactUtils.getContactMobile(this, data).replaceAll(" ", ""));
        } else if (requestCode == payType && resultCode == payType) {
            // the online recharge succeeded: hand the result on to the screen that opened this one
            setResult(payType, data);
            // The caller receives the payType code together with the payment data before this
            // screen closes.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The view model sees permission results before the base class does.
        getViewModel().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
