/*
 * Shows the recharge-card form, where the user enters a card number and password, and tells the
 * shared RechargeViewModel whether both fields are filled. onCreateView inflates the layout,
 * registers the binding and view model with the base fragment, and links them before init runs.
 * init shows the amount still owed for two payType values and highlights part of the agreement
 * text. It then attaches watchers to the two input fields, though only the password watcher acts.
 */
package com.torlatec.jycar.mywallet.presentation.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StringUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRechargeableCardBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.view.fragment.BaseFragment;

public class RechargeableCardFragment extends BaseFragment<RechargeViewModel, MywalletListItemRechargeableCardBinding> {
    private MywalletListItemRechargeableCardBinding mBinding;
    private RechargeViewModel mRechargeViewModel;
    private int payType;
    /**
     * Read only by init, which shows it unformatted.
     */
    public String differMoney;

    public RechargeableCardFragment(RechargeViewModel rechargeViewModel, int payType, String differMoney) {
        mRechargeViewModel = rechargeViewModel;
        this.payType = payType;
        this.differMoney = differMoney;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mywallet_list_item_rechargeable_card, container, false);
        setBinding(mBinding);
        setViewModel(mRechargeViewModel);
        getBinding().setViewModel(getViewModel());
        init();
        return mBinding.getRoot();
    }

    private void init() {
        // Only payType 5 or 15 shows the owed-amount row. Unlike the online recharge fragment,
        // differMoney is shown as given without MoneyUtils formatting.
        if (payType == 5 || payType == 15) {
            getBinding().llRechargeMoney.setVisibility(View.VISIBLE);
            getBinding().tvRechargeMoney.setText(differMoney + " 元");
        } else {
            getBinding().llRechargeMoney.setVisibility(View.GONE);
        }

        // Highlights the agreement string in the main color from index 17 to its end.
        getBinding().agree.
                setText(StringUtils.getHighLightText(UiUtils.getString(R.string.str_recharge_agree), UiUtils.getColor(R.color.color_main), 17,
                        UiUtils.getString(R.string.str_recharge_agree).length()));
        // This watcher has empty bodies, so editing only the card number never updates the view
        // model; the state is recomputed only when the password changes.
        mBinding.tvOtherElementCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.tvOtherElementPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on each password edit. An empty card number shows a toast asking for it and
                // passes 1; otherwise an empty password shows a toast asking for the password and
                // passes 1. Only when both fields hold text is 0 passed. For example, deleting the
                // last password character shows the password toast and resets the state to 1.
                if (TextUtils.isEmpty(mBinding.tvOtherElementCard.getText())) {
                    ToastUtils.show("请输入充值卡卡号");
                    mRechargeViewModel.changeVipRecharge(1);
                } else if (TextUtils.isEmpty(mBinding.tvOtherElementPass.getText())) {
                    ToastUtils.show("请输入充值卡密码");
                    mRechargeViewModel.changeVipRecharge(1);
                } else {
                    mRechargeViewModel.changeVipRecharge(0);
                }
            }
        });
    }

}
