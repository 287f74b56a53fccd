/*
 * Shows three pages in a ViewPager under a tab strip, and all three pages share one
 * CustomizationViewModel. onCreate binds the layout, colors the status bar, creates the view
 * model, hands it to the binding and then builds the pages. The view model must exist before
 * initView runs, because each page is constructed with it. Later, the same view model receives
 * page-change events and the forwarded activity results.
 */
package com.torlatec.jycar.customization.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.customization.presentation.view.adapter.PickSendAdapter;
import com.torlatec.jycar.customization.presentation.view.fragment.CustomizationPickFragment;
import com.torlatec.jycar.customization.presentation.view.fragment.CustomizationSendFragment;
import com.torlatec.jycar.customization.presentation.view.fragment.CustomizationShipmentFragment;
import com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制化
 */
public class CustomizationActivity extends BaseActivity<CustomizationViewModel, CustomizationActivityCustomizationBinding> {


    /**
     * Page 0 of the pager; it is public and is assigned only in initView.
     */
    public CustomizationPickFragment mCustomizationPickFragment;

    public CustomizationSendFragment mCustomizationSendFragment;

    public CustomizationShipmentFragment mCustomizationShipmentFragment;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are built anew below and kept in fields, so the saved ones are not handed back
        // to be re-created without their view model.
        super.onCreate(null);
        setBinding(DataBindingUtil.setContentView(this, R.layout.customization_activity_customization));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        // This must come before the binding's setViewModel and before initView, since both read
        // the view model through getViewModel().
        setViewModel(new CustomizationViewModel(this));
        getBinding().setViewModel(getViewModel());
        initView();

    }

    private void initView() {


        getBinding().include.tvTitleCenter.setText("定制化");
        getBinding().include.tvTitleRight.setText("      完成");


        List<Fragment> fragmentList = new ArrayList<>();

        // The second argument equals the page's index in fragmentList: 0, 1 and 2, in the order of
        // the add calls.
        mCustomizationPickFragment = new CustomizationPickFragment(getViewModel(), 0);
        fragmentList.add(mCustomizationPickFragment);
        mCustomizationSendFragment = new CustomizationSendFragment(getViewModel(), 1);
        fragmentList.add(mCustomizationSendFragment);
        mCustomizationShipmentFragment = new CustomizationShipmentFragment(getViewModel(), 2);
        fragmentList.add(mCustomizationShipmentFragment);
        // The pages reach the adapter in fragmentList order.
        PickSendAdapter pickSendAdapter = new PickSendAdapter(getSupportFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(pickSendAdapter);


        // 一屏显示两个标签
        getBinding().tabLayout.setxTabDisplayNum(2);

        // Tabs are linked after the adapter is set, so the pager already has pages to take its
        // tabs from.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);

        ((CustomizationViewModel) getViewModel()).mCurrentItem = getBinding().viewPager.getCurrentItem();


        // The current item is read once above, and later page changes reach the view model through
        // this listener.
        getBinding().viewPager.addOnPageChangeListener(getViewModel());


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent is dropped, so the view model never receives null data;
        // requestCode is not passed on, which means results can be told apart only by resultCode
        // and the Intent.
        if (data == null) {
            return;
        }
        getViewModel().onActivityResult(resultCode, data);
    }
}
