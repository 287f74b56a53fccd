/*
 * Shows the online recharge form and pushes the chosen or typed amount into a RechargeViewModel
 * passed in by the caller. onCreateView inflates the layout, registers the binding and view model
 * with the base fragment, links them, and only then runs init, which reads both through the base
 * getters. init preselects the 100 option and shows the amount still owed for two payType values.
 * It also highlights part of the agreement text and shows the passenger's formatted phone. Finally
 * it wires the free-amount field: typing updates the view model, and giving the field focus clears
 * the preset options.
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
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.torlatec.jycar.commons.utils.StringUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemOnlineRechargeBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeViewModel;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.view.fragment.BaseFragment;

public class OnlineRechargeFragment extends BaseFragment<RechargeViewModel, MywalletListItemOnlineRechargeBinding> {
    private MywalletListItemOnlineRechargeBinding mBinding;
    private RechargeViewModel mRechargeViewModel;
    private int payType;
    public String differMoney;
    public String givenMaxMoneyName;
    public String coefficient;

    /**
     * The view model is the caller's own instance, so amount changes made here are visible to
     * whoever created the fragment.
     */
    public OnlineRechargeFragment(RechargeViewModel rechargeViewModel, int payType, String differMoney, String givenMaxMoneyName, String coefficient) {
        mRechargeViewModel = rechargeViewModel;
        this.payType = payType;
        this.differMoney = differMoney;
        this.givenMaxMoneyName = givenMaxMoneyName;
        this.coefficient = coefficient;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mywallet_list_item_online_recharge, container, false);
        // setBinding and setViewModel must run before getBinding and getViewModel are used on the
        // next line and in init.
        setBinding(mBinding);
        setViewModel(mRechargeViewModel);
        getBinding().setViewModel(getViewModel());
        init();
        return mBinding.getRoot();
    }

    private void init() {
        getBinding().coefficientName.setText(givenMaxMoneyName);
        getBinding().radioGroup.check(R.id.tv_100_element);
        // Matches the preselected 100 button so the view model starts in step with the UI. The
        // false flag is the same one the text watcher passes for amounts of 100 or more.
        mRechargeViewModel.changeCoefficient(100, false);
        getBinding().btnImmediateRecharge.setBackgroundResource(R.drawable.btn_5_selector);

        // Only payType 5 or 15 shows the owed-amount row, with differMoney formatted by
        // MoneyUtils; every other type hides the row.
        if (payType == 5 || payType == 15) {
            getBinding().llRechargeMoney.setVisibility(View.VISIBLE);
            getBinding().tvRechargeMoney.setText(MoneyUtils.formatMoney(differMoney) + " 元");
        } else {
            getBinding().llRechargeMoney.setVisibility(View.GONE);
        }

        // Highlights the agreement string in the main color from index 17 to its end.
        getBinding().agree.
                setText(StringUtils.getHighLightText(UiUtils.getString(R.string.str_recharge_agree), UiUtils.getColor(R.color.color_main), 17,
                        UiUtils.getString(R.string.str_recharge_agree).length()));
        // The phone number comes from the cached passenger and is shown formatted.
        mBinding.tvRechargePhone.setText(StringUtils.formatPhone(PassengerCache.getInstance(App.context()).getPassenger().getMobile()));
        mBinding.tvOtherElement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_amount = s.toString();// 这里获取一下输入的内容
                int len = s.length();
                if (!TextUtils.isEmpty(str_amount)) {
                    // A leading zero is dropped when more than one character is typed, so "05"
                    // becomes "5". Editing s here makes this watcher run again with the new text,
                    // and str_amount is re-read so the checks below use it.
                    if (len > 1 && str_amount.startsWith("0")) {
                        s.replace(0, 1, ""); // 删除第一个字符
                        str_amount = s.toString();
                    }
                    // Amounts of 100 or more call changeOnlineRecharge(0) and pass false, while
                    // smaller ones, such as 50, call changeOnlineRecharge(1) and pass true. An
                    // empty field is handled like a small amount of 0. parseInt expects the field
                    // to hold digits only.
                    if (Integer.parseInt(str_amount) >= 100) {
                        mRechargeViewModel.changeOnlineRecharge(0);
                        mRechargeViewModel.changeCoefficient(Integer.parseInt(str_amount), false);
                    } else {
                        mRechargeViewModel.changeOnlineRecharge(1);
                        mRechargeViewModel.changeCoefficient(Integer.parseInt(str_amount), true);
                    }
                } else {
                    mRechargeViewModel.changeOnlineRecharge(1);
                    mRechargeViewModel.changeCoefficient(0, true);
                }
            }
        });
        mBinding.tvOtherElement.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clears the radio selection and resets money1 to 0, so a preset
                // amount no longer counts. The background swaps between the selected and normal
                // images as focus comes and goes.
                if (hasFocus) {
                    getBinding().radioGroup.clearCheck();
                    getViewModel().money1 = 0;
                    getBinding().tvOtherElement.setBackgroundResource(R.mipmap.money_selector);
                } else {
                    getBinding().tvOtherElement.setBackgroundResource(R.mipmap.money_nomal);
                }
            }
        });
    }

}
