/*
 * Hosts two tab pages, pick and send, over a ViewPager. Both fragments receive the same
 * PickSendMachineViewModel instance, so they share its state. That view model also listens for
 * page changes and receives the activity results.
 */
package com.torlatec.jycar.airplane.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.AirplaneActivityPickSendMachineBinding;
import com.torlatec.jycar.airplane.presentation.view.adapter.PickSendMachineAdapter;
import com.torlatec.jycar.airplane.presentation.view.fragment.PickMachineFragment;
import com.torlatec.jycar.airplane.presentation.view.fragment.SendMachineFragment;
import com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PickSendMachineActivity extends BaseActivity<PickSendMachineViewModel, AirplaneActivityPickSendMachineBinding> {

    public PickMachineFragment mPickMachineFragment;

    public SendMachineFragment mSendMachineFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are built anew below and kept in fields, so the saved ones are not handed back
        // to be re-created without their view model.
        super.onCreate(null);
        setBinding(DataBindingUtil.setContentView(this, R.layout.airplane_activity_pick_send_machine));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        // The view model takes the activity and must exist before the binding and fragments are
        // given it.
        setViewModel(new PickSendMachineViewModel(this));
        getBinding().setViewModel(getViewModel());

        initView();
    }

    private void initView() {
        getBinding().include.tvTitleCenter.setText("接送机");
        getBinding().include.tvTitleRight.setText("完成");

        // The order added here is the tab order: pick at index 0, send at index 1.
        List<Fragment> mList = new ArrayList<>();
        // The fragments are kept in public fields so other code can reach the live pages.
        mPickMachineFragment = new PickMachineFragment(getViewModel());
        mSendMachineFragment = new SendMachineFragment(getViewModel());

        mList.add(mPickMachineFragment);
        mList.add(mSendMachineFragment);

        PickSendMachineAdapter pickSendMachineAdapter = new PickSendMachineAdapter(getSupportFragmentManager(), mList);
        getBinding().viewPager.setAdapter(pickSendMachineAdapter);
        // Set to 2 to match the two pages in the list.
        getBinding().tabLayout.setxTabDisplayNum(2);
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);

        // Seeds the view model with the pager's starting page. The listener added next only
        // reports later changes, so without this line mCurrentItem would hold whatever it started
        // with.
        getViewModel().mCurrentItem = getBinding().viewPager.getCurrentItem();
        getBinding().viewPager.addOnPageChangeListener(getViewModel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped before reaching the view model. requestCode is not
        // forwarded, so the view model must tell results apart by resultCode and data alone.
        if (data == null) {
            return;
        }
        getViewModel().onActivityResult(resultCode, data);
    }
}
