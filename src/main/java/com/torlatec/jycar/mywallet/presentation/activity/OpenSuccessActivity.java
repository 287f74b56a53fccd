/*
 * Shows the family-account opened screen. The back arrow and the complete button share one
 * listener.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import android.os.Bundle;
import android.view.View;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * describe：亲情账户开通成功界面
 */
public class OpenSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_success);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        findViewById(R.id.page_back).setOnClickListener(this);
        findViewById(R.id.btn_complete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tapped view is not checked, so both buttons just close the screen.
        finish();
    }
}
