/*
 * Shows an account explanation page in a WebView, with a back control that closes the activity.
 * The public account field selects the page and is the field that the companion injector fills
 * from the "account" Intent extra.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * describe：关于账户说明界面
 */
public class AccountExplainActivity extends BaseActivity implements View.OnClickListener {

    public int account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_explain);
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        WebView wvAccExplain = findViewById(R.id.wv_acc_explain);
        WebSettings webSettings = wvAccExplain.getSettings();
        // Wide viewport together with overview mode lays the page out at its declared width and
        // zooms it out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Only account equal to 1 takes the first branch; any other value, including the default
        // 0, takes the else branch.
        if (account == 1){
            wvAccExplain.loadUrl("https://wallet.example/help/refund.html");
        }else {
            wvAccExplain.loadUrl("https://wallet.example/help/refund.html");
        }
        findViewById(R.id.page_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back control is registered with this listener, so clicks from any other id do
        // nothing.
        if (v.getId() == R.id.page_back) finish();
    }



}
