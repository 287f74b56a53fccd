/*
 * Address picker shared by several callers and driven by the injected selectAddress mode: pickup
 * point (1), destination (2), plain selection (9, 10) and destination update (14). onCreate binds
 * the layout and a ChooseAddressViewModel. init then sets the title, hint and home/work shortcuts
 * for the mode, shows history and wires up the keyword search. onActivityResult takes results from
 * other screens: a city pick reloads history for that city, and codes 9 or 10 reload the home and
 * work addresses. onResume passes on to the view model each time the screen comes back to the
 * front.
 */
package com.torlatec.jycar.address.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.ChooseAddressBinding;
import com.torlatec.jycar.address.presentation.viewmodel.ChooseAddressViewModel;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;
import com.jq.android.base.presentation.view.adapter.DefaultLayoutManager;

/**
 * 选择地址  to 上车点(1)  to 目的地(2)
 * */
public class ChooseAddressActivity extends BaseActivity<ChooseAddressViewModel, ChooseAddressBinding> {

    /**
     * Mode code read in init. Any other value skips the title, hint and shortcut setup but still
     * gets history and search.
     */
    @Autowired
    public int selectAddress;
    @Autowired
    public String curCityCode;
    @Autowired
    public String curCity;
    @Autowired
    public String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.address_activity_choose));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new ChooseAddressViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }

    private void init() {
        getBinding().recyclerView.setLayoutManager(new DefaultLayoutManager(this));
        switch (selectAddress) {
            case 1: // 选择上车点
                getBinding().includeTitle.tvTitleCenter.setText(R.string.str_choose_address_start_title);
                getBinding().etKeywordInput.setHint(R.string.str_address_keyword_hint_start);
                getViewModel().showHomeAndWorkAddress();
                break;
            case 2: // 选择目的地
                getBinding().includeTitle.tvTitleCenter.setText(R.string.str_choose_address_target_title);
                getBinding().etKeywordInput.setHint(R.string.str_address_keyword_hint_target);
                getViewModel().showHomeAndWorkAddress();
                break;
            case 9:
            case 10:
                getBinding().includeTitle.tvTitleCenter.setText(R.string.str_choose_address_title);
                getBinding().etKeywordInput.setHint(R.string.str_address_keyword_hint_select);
                // Modes 9 and 10 hide the home and work shortcuts instead of loading them.
                getViewModel().showHomeAndWorkAddress.set(false);
                break;
            case 14:
                getBinding().includeTitle.tvTitleCenter.setText(R.string.str_update_address_target_title);
                getBinding().etKeywordInput.setHint(R.string.str_address_keyword_hint_target);
                getViewModel().showHomeAndWorkAddress();
                break;
            default:
        }
        getViewModel().showHistoryAddress();
        initTextListener();
    }

    private void initTextListener() {
        getBinding().etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the clear icon but still sends the empty string to
                // doSearchQuery.
                if (TextUtils.isEmpty(s)) {
                    getBinding().ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().ivDelete.setVisibility(View.VISIBLE);
                }
                getViewModel().doSearchQuery(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without an Intent nothing is updated, not even for codes 9 and 10.
        if (data == null) {
            return;
        }
        // The switch tests the result code set by the returning screen. The request code is not
        // checked.
        switch (resultCode) {
            // The city name and code are both stored before showHistoryAddress runs, so history
            // reloads for the picked city. For example, a result with cityName and cityCode extras
            // replaces both fields.
            case 8:  // 选择城市
                ((ChooseAddressViewModel) getViewModel()).chooseCity.set(data.getStringExtra("cityName"));
                ((ChooseAddressViewModel) getViewModel()).chooseCityCode.set(data.getStringExtra("cityCode"));
                getViewModel().showHistoryAddress();
                break;
            case 9:   // 更新家庭和公司常用地址
            case 10:
                getViewModel().showHomeAndWorkAddress();
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().onResume();
    }

}
