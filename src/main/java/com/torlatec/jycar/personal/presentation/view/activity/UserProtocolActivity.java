/*
 * Shows one of five web pages in a WebView with a matching title, chosen by the userProtocol
 * number. Links clicked inside a page open in the same WebView, and the back control finishes the
 * screen.
 */
package com.torlatec.jycar.personal.presentation.view.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class UserProtocolActivity extends BaseActivity implements View.OnClickListener {
    //1, 用户隐私协议   2，常见问题 3，功能说明 4,用户协议 5,违约责任条款
    public int userProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_user_protocol);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        WebView wvLegal = (WebView) findViewById(R.id.wv_legal);
        TextView tvProtocol = (TextView) findViewById(R.id.tv_protocol);

        //1.获取webView设置对象
        WebSettings settings = wvLegal.getSettings();
        //2.让webView能够执行javaScript
        settings.setJavaScriptEnabled(true);
        //3.让webView 能够支持缩放
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(true);
        // On any SSL certificate error the load is cancelled, so the page is not shown.
        wvLegal.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            //拦截要显示的页面urL
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //根据传入的参数再去加载新的网页
                view.loadUrl(url);
                //表示当前的webView可以处理打开新网页的请求，不用借助系统浏览器
                return true;
            }
        });
        // The number must be set before this point. A value outside 1 to 5, such as the field
        // default 0, loads no page and leaves the title as laid out.
        if (userProtocol == 1) {
            tvProtocol.setText("用户隐私协议");
            wvLegal.loadUrl("https://app.example/JQiCar/updateApk/passegerPrivacyProtocol.html");
        } else if (userProtocol == 2) {
            tvProtocol.setText("常见问题");
            wvLegal.loadUrl("https://app.example/JQiCar/updateApk/question.html");
        } else if (userProtocol == 3) {
            tvProtocol.setText("功能说明");
            wvLegal.loadUrl("https://app.example/JQiCar/updateApk/ic_alarm.html");
        }else if (userProtocol == 4) {
            tvProtocol.setText("用户协议");
            wvLegal.loadUrl("https://app.example/JQiCar/updateApk/passengerUserProtocol.html");
        }else if (userProtocol == 5){
            tvProtocol.setText("违约责任条款");
            wvLegal.loadUrl("https://app.example/JQiCar/updateApk/userProtocol.html");
        }
        // The back control finishes the screen outright; it does not step back through pages
        // opened inside the WebView.
        findViewById(R.id.page_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.page_back)
            finish();
    }
}
