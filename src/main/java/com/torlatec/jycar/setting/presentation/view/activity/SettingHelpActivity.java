/*
 * Shows a help menu with a back button and six rows, each opening an ARouter route for an FAQ,
 * pricing, protocol or agreement page. Every view uses this activity as its single click listener,
 * and onClick chooses the action from the clicked view's id.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class SettingHelpActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mPageBack;
    private RelativeLayout mRlCommonProblem, mRlPricingRules, mRlUserProtocol, mRlRechargeProtocol,
            mRlRefundsAgreement, mRlInvoiceAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_help);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        mPageBack = findViewById(R.id.page_back);
        mRlCommonProblem = findViewById(R.id.rl_common_problem);
        mRlPricingRules = findViewById(R.id.rl_pricing_rules);
        mRlUserProtocol = findViewById(R.id.rl_user_protocol);
        mRlRechargeProtocol = findViewById(R.id.rl_recharge_protocol);
        mRlRefundsAgreement = findViewById(R.id.rl_refunds_agreement);
        mRlInvoiceAgreement = findViewById(R.id.rl_invoice_agreement);
        initListener();
    }


    /**
     * All seven views share one listener, so a view registered here without a matching case in
     * onClick does nothing when clicked.
     */
    private void initListener() {
        mPageBack.setOnClickListener(this);
        mRlCommonProblem.setOnClickListener(this);
        mRlPricingRules.setOnClickListener(this);
        mRlUserProtocol.setOnClickListener(this);
        mRlRechargeProtocol.setOnClickListener(this);
        mRlRefundsAgreement.setOnClickListener(this);
        mRlInvoiceAgreement.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.page_back:
                finish();
                break;
            case R.id.rl_common_problem:
                // The common-problem and user-protocol rows share one route and are told apart
                // only by the "userProtocol" extra: 2 here, 1 for the protocol.
                ARouter.getInstance().build("/personal/userProtocolActivity").withInt("userProtocol", 2).navigation();
                break;
            case R.id.rl_pricing_rules:
                ARouter.getInstance().build("/main/ValuationRulesActivity").navigation();
                break;
            case R.id.rl_user_protocol:
                // Opens the same page as the common-problem row, with "userProtocol" set to 1.
                ARouter.getInstance().build("/personal/userProtocolActivity").withInt("userProtocol", 1).navigation();
                break;
            case R.id.rl_recharge_protocol:
                ARouter.getInstance().build("/mywallet/rechargeProtocolActivity").navigation();
                break;
            case R.id.rl_refunds_agreement:
                ARouter.getInstance().build("/mywallet/refundAgreement").navigation();
                break;
            case R.id.rl_invoice_agreement:
                ARouter.getInstance().build("/mywallet/invoiceRule").navigation();

                break;
        }
    }


}
