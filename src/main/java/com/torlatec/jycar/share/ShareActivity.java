/*
 * Builds an invite link for the logged-in passenger, offers several ways to send it, and lists the
 * users already invited. initView computes url and parentUserId from the cached passenger before
 * any view is bound, so every click handler and the network request read the same values.
 * initShareData posts the inviter id, parses the reply with Gson and attaches a ShareAdapter only
 * when the reply is accepted and the list has entries. onClick dispatches each button: the two WX
 * options through shareWX with flag 1 or 2, SMS through ShareUtils, and the QR option by routing
 * to QRCodeActivity with the url.
 */
package com.torlatec.jycar.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.torlatec.jycar.R;
import com.torlatec.jycar.app.GlobalApi;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.http.retrofit.BaseResCallback;
import com.torlatec.jycar.http.retrofit.RetrofitClient;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.share.adapter.ShareAdapter;
import com.torlatec.jycar.share.bean.ShareBean;
import com.torlatec.jycar.utils.ShareUtils;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

import java.util.List;

public class ShareActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_title_left;
    private TextView tv_title_center;
    private TextView tv_share_wx_friends;
    private TextView tv_share_wx_circle;
    private TextView tv_share_sms;
    private TextView tv_share_qr_code;
    private RecyclerView rv_share;

    /**
     * Invite link shared by every channel; set once in initView.
     */
    private String url;
    private String parentUserId;
    private ShareAdapter shareAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        initView();
    }

    private void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);

        // Requires the passenger cache to already hold a passenger with an id.
        String id = PassengerCache.getInstance(this).getPassenger().getId();
        parentUserId = id;
        url = "http://"+PassengerCache.getInstance(ShareActivity.this).getPassenger().getWebUrlHtml()+"/"+ GlobalApi.shareUrl+"parentUserType=1&parentUserId="+id;

        iv_title_left = (ImageView) findViewById(R.id.iv_title_left);
        tv_title_center = (TextView) findViewById(R.id.tv_title_center);

        tv_share_wx_friends = (TextView) findViewById(R.id.tv_share_wx_friends);
        tv_share_wx_circle = (TextView) findViewById(R.id.tv_share_wx_circle);
        tv_share_sms = (TextView) findViewById(R.id.tv_share_sms);
        tv_share_qr_code = (TextView) findViewById(R.id.tv_share_qr_code);
        rv_share = (RecyclerView) findViewById(R.id.rv_share);

        tv_title_center.setText("推荐给好友");

        iv_title_left.setOnClickListener(this);
        tv_share_wx_friends.setOnClickListener(this);
        tv_share_wx_circle.setOnClickListener(this);
        tv_share_sms.setOnClickListener(this);
        tv_share_qr_code.setOnClickListener(this);

        // Called last, after rv_share is bound, because the response callback writes to it.
        initShareData();
    }

    private void initShareData() {
        RetrofitClient.getInstance().post(GlobalApi.getShareListInfo)
                .addParam("inviteUserId", parentUserId)
                .execute(new BaseResCallback<String>() {
                    @Override
                    public void onResponse(String response) {

                        Gson gson = new Gson();
                        ShareBean shareBean = gson.fromJson(response, ShareBean.class);

                        // Both code and appendCode must equal 1; any other pair leaves the list
                        // unset without a message from this method.
                        if (shareBean.getCode() == 1 && shareBean.getAppendCode() == 1) {

                            List<ShareBean.DataBean.ListBean> list = shareBean.getData().getList();
                            // A null or empty list leaves the RecyclerView without an adapter, so
                            // nothing is drawn.
                            if (list != null && list.size()>0) {
                                shareAdapter = new ShareAdapter(ShareActivity.this, list);
                                rv_share.setLayoutManager(new LinearLayoutManager(ShareActivity.this));
                                rv_share.setAdapter(shareAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show("获取分享列表失败，请稍后重试");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_share_wx_friends:
                shareWX(this,1);
                break;
            case R.id.tv_share_wx_circle:
                shareWX(this,2);
                break;
            case R.id.tv_share_sms:
                shareSMS();
                break;
            case R.id.tv_share_qr_code:
                showMyQrCode();
                break;
        }
    }

    private void shareSMS() {
        ShareUtils.shareSms(this,url);
    }

    private void showMyQrCode() {
        // The "url" extra key matches what QRCodeActivity reads in its initView.
        ARouter.getInstance()
                .build("/share/QRCodeActivity")
                .withString("url",url)
                .navigation();
    }

    /**
     * flag 1 calls shareWeiXin and flag 2 calls shareWeiXinCircle; any other flag does nothing.
     * The cast to Activity means context must be an Activity, which holds for the callers here,
     * both passing this.
     */
    private void shareWX(Context context,int flag) {
        if (ShareUtils.isWeiXinAvilible(context)) {
            if (flag == 1) {
                ShareUtils.shareWeiXin((Activity) context,url);
            } else if (flag == 2) {
                ShareUtils.shareWeiXinCircle((Activity) context,url);
            }
        } else {
            // Shown when isWeiXinAvilible returns false, whichever flag was passed.
            ToastUtils.show("请安装微信后重试");
        }
    }

}
