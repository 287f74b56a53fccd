/*
 * Pricing-rules page. initView sets the WebView to fit pages to its width and starts a one-shot
 * location request whose callback loads the page for the current area code. It then sets the title
 * and back button, shows a "not yet available" toast and calls finish(). The back button also
 * finishes the activity.
 */
package com.torlatec.jycar.main.presentation.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class ValuationRulesActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_valuation_rules);
        //设置状态栏
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        initView();
    }

    private void initView() {
        webView = findViewById(R.id.wv_rules);
        //webview 初始加载流程优化
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        // A wide viewport with overview mode scales the loaded page down to the screen width.
        settings.setLoadWithOverviewMode(true);

        String curCode = getIntent().getStringExtra("curCode");
        loc();
        findViewById(R.id.iv_title_left).setOnClickListener(this);
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText("计价规则");
        ToastUtils.show("非常抱歉，此功能暂未开通。");
        // finish runs at the end of initView right after the toast, so the screen closes as soon
        // as it is created. The location request already started may still call back afterwards.
        finish();
    }

    private void loc() {
        final LocationClientOnce once = new LocationClientOnce(App.context());
        once.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The page name uses the first four characters of the area code, so "110105" gives
                // "1101". A code shorter than four characters makes substring throw.
                if (!TextUtils.isEmpty(location.getAdCode())) {
                    webView.loadUrl("https://cdn.example/app/updateApk/" + location.getAdCode().substring(0, 4) + "_price.html");
                } else {
                    // With an empty or missing area code, nothing is loaded and a toast asks the
                    // user to check the network and location.
                    ToastUtils.show("定位当前城市失败，请检查您的网络并开启定位后重试");
                }
                // The client is destroyed after the first callback on either branch, so only one
                // location is taken.
                once.destroy();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
        }

    }
}
