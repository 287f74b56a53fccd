/*
 * Shows three agreement entries under a fixed title bar. Each click opens the shared protocol
 * screen by route path. That screen receives an int code, chosen from the id of the clicked view,
 * that tells which text to show.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.databinding.ActivityAgreementBinding;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 用户协议: the user agreement, privacy policy and breach terms pages.
 */
public class AgreementActivity extends BaseActivity<CommonViewModel, ActivityAgreementBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_agreement));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new CommonViewModel());
        getBinding().includeTitle.setViewModel(getViewModel());
        getBinding().includeTitle.tvTitleCenter.setText("用户协议");
        getBinding().xy1.setOnClickListener(this);
        getBinding().xy2.setOnClickListener(this);
        getBinding().xy3.setOnClickListener(this);
    }

    /**
     * Only xy1, xy2 and xy3 are registered with this listener, so the final branch, code 5, stands
     * for xy3.
     */
    @Override
    public void onClick(View v) {
        // 4 用户协议, 1 隐私协议, 5 违约责任条款
        int userProtocol = v.getId() == R.id.xy1 ? 4 : v.getId() == R.id.xy2 ? 1 : 5;
        // The code travels as the int extra "userProtocol" to the screen found at this route path.
        ARouter.getInstance().build("/personal/userProtocolActivity")
                .withInt("userProtocol", userProtocol)
                .navigation();
    }
}
