/*
 * Bottom-anchored share sheet shown over MainActivity that turns taps on its WeChat, QQ and SMS
 * rows into calls on a TravelSharListener. The constructor applies the sheet theme, inflates the
 * layout and stretches the window to the display width, then wires click handlers in init. onClick
 * dispatches on view id, fires the matching share callback and closes the dialog. The listener
 * arrives separately through setListener.
 */
package com.torlatec.jycar.order.presentation.dialog;

import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;

/**
 * 行程分享
 */
public class TravelSharingDialog extends Dialog implements View.OnClickListener {
    private MainActivity mActivity;
    /**
     * Receives the share choice; the three share branches in onClick call it directly, so it is
     * expected to be set before a share row is tapped.
     */
    private TravelSharListener listener;
    private LinearLayout mLlWeixin, mLlQq, mLlShortMessage;
    private TextView mTvCancel;

    public void setListener(TravelSharListener listener) {
        this.listener = listener;
    }

    public TravelSharingDialog(MainActivity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        mActivity = activity;
        setContentView(R.layout.travel_sharing_dialog);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
            // Only the width is overwritten; the other window attributes keep their current
            // values.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = d.getWidth(); // 宽度设置为屏幕宽度
            getWindow().setAttributes(lp);
            dialogWindow.setAttributes(lp);
        }
        // init must follow setContentView because its findViewById lookups search the inflated
        // layout; before that they would return null.
        init();
    }

    public void init() {
        //微信分享
        mLlWeixin = (LinearLayout) findViewById(R.id.ll_weixin);
        //QQ分享
        mLlQq = (LinearLayout) findViewById(R.id.ll_qq);
        mLlShortMessage = (LinearLayout) findViewById(R.id.ll_short_message);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);//取消分享

        mLlWeixin.setOnClickListener(this);
        mLlQq.setOnClickListener(this);
        mLlShortMessage.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_weixin:
                listener.weixinSharing();
                dismiss();
                break;
            case R.id.ll_qq:
                listener.qqSharing();
                dismiss();
                break;
            case R.id.ll_short_message:
                listener.messageSharing();
                dismiss();
                break;
            // Cancel only closes the dialog; no listener method is called.
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
