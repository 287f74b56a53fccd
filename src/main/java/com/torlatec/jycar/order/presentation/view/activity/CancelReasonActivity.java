/*
 * Shows the cancel-order reason screen. onCreate inflates the layout, tints the status bar,
 * creates a CancelReasonViewModel tied to this activity and hands it to the binding. init then
 * sets the title and asks the view model to load reasons. The back key goes to the view model
 * instead of to the default handling.
 */
package com.torlatec.jycar.order.presentation.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.order.presentation.CancelReasonBinding;
import com.torlatec.jycar.order.presentation.viewmodel.CancelReasonViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * @description: 取消原因页面
 */
public class CancelReasonActivity extends BaseActivity<CancelReasonViewModel, CancelReasonBinding> {

    /**
     * Set from the "orderId" extra by CancelReasonActivity$$ARouter$$Autowired; it stays null
     * until that injector runs.
     */
    @Autowired(name = "orderId")
    public String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model is attached and before init reaches
        // includeTitle.
        setBinding(DataBindingUtil.setContentView(this, R.layout.order_activity_cancel_reason));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new CancelReasonViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }

    private void init() {
        getBinding().includeTitle.tvTitleCenter.setText(UiUtils.getString(R.string.str_cancel_order));
        getViewModel().selectCancelReason();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getViewModel().leftBtnOnclick();
            // Returning false without calling super keeps the default back handling from running,
            // so leaving the page is left to leftBtnOnclick.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
