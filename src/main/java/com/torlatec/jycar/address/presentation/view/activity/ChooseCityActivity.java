/*
 * City picker screen. onCreate binds the city layout and a ChooseCityViewModel, then initView sets
 * the title and asks the view model to load its data.
 */
package com.torlatec.jycar.address.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.AddressActivityChooseCityBinding;
import com.torlatec.jycar.address.presentation.viewmodel.ChooseCityViewModel;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 选择城市
 */
public class ChooseCityActivity extends BaseActivity<ChooseCityViewModel, AddressActivityChooseCityBinding> {

    /**
     * Holds the same instance passed to setViewModel, so initView can call initData on the
     * concrete type.
     */
    private ChooseCityViewModel mChooseCityViewModel;

    @Autowired
    public String curCity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.address_activity_choose_city));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        mChooseCityViewModel = new ChooseCityViewModel(this);
        setViewModel(mChooseCityViewModel);
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        getBinding().includeTitle.tvTitleCenter.setText(getString(R.string.str_select_city));
        // Runs only after the binding has been given this view model.
        mChooseCityViewModel.initData();
    }
}
