/*
 * Shows the recharge agreement as a web page in the shared user-protocol layout, with its title
 * text replaced. The back arrow is the only view given this activity as its listener.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 充值协议 web page.
 */
public class RechargeProtocolActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared protocol layout supplies the title, web view and back arrow ids used below.
        setContentView(R.layout.personal_activity_user_protocol);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        ((TextView) findViewById(R.id.tv_protocol)).setText("充值协议");
        ((WebView) findViewById(R.id.wv_legal)).loadUrl("https://app.example/JQiCar/updateApk/rechargeProtocol.html");
        findViewById(R.id.page_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow's id leads to finish, so other views wired to this listener would do
        // nothing.
        if (v.getId() == R.id.page_back) finish();
    }
}
