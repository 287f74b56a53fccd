/*
 * Shows the "about us" screen. It titles the page and makes the title's left icon finish the
 * activity. It draws a QR code of the current passenger's share link, and it lets the phone row
 * open a call dialog. Dialling happens only when the dialog's right (call) button is pressed.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.lib_qr_core.ZXingUtils;
import com.torlatec.jycar.R;
import com.torlatec.jycar.app.GlobalApi;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_about);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);

        // Both title views are looked up inside the included title layout, not in the page itself.
        TextView tvCenterText = findViewById(R.id.include_title).findViewById(R.id.tv_title_center);
        tvCenterText.setText("关于我们");
        ImageView ivLeftIcon = findViewById(R.id.include_title).findViewById(R.id.iv_title_left);
        LinearLayout llyCallPhone = findViewById(R.id.ll_about_call_phone);

        // Runs during onCreate, so the passenger cache has to be filled before this screen opens.
        initQRCode();

        ivLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llyCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone();
            }
        });
    }

    private void initQRCode() {
        ImageView ivQRCode = findViewById(R.id.iv_qr_code);
        // Payload is the share link of ShareActivity: the web host, shareUrl,
        // "parentUserType=1&parentUserId=" and the passenger id.
        // Requires a cached passenger, since getPassenger() is dereferenced directly.
        Bitmap qrBmp = ZXingUtils.createQRCodeBitmap(this, "http://" + PassengerCache.getInstance(this).getPassenger().getWebUrlHtml() + "/" + GlobalApi.shareUrl + "parentUserType=1&parentUserId=" + PassengerCache.getInstance(this).getPassenger().getId());
        // If no bitmap is produced, the image view keeps whatever the layout gives it.
        if (qrBmp != null) {
            ivQRCode.setImageBitmap(qrBmp);
        }
    }

    /**
     * Shows the dialog on the app's current activity as reported by App, not necessarily on this
     * screen.
     */
    public void callPhone() {
        // The displayed text and the number passed to CommonUtils.callPhone are separate literals,
        // so both have to change together.
        String dialogMsg = "4000 000 000";
        CommonDialog.showPhoneDialog(App.context().getCurrentActivity(), dialogMsg, UiUtils.getString(R.string.str_cancel), UiUtils.getString(R.string.str_call),
                0, false, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog commonDialog) {
                        // Only the right button is overridden; the cancel button keeps the
                        // listener's default behaviour.
                        super.btnRightClick(commonDialog);
                        CommonUtils.callPhone("4000 000 000");
                    }
                });
    }

}
