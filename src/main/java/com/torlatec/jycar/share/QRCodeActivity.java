/*
 * Shows a QR code built from the "url" intent extra and lets the user store that image in the
 * gallery. onCreate inflates the layout and calls initView, which reads the extra, binds the
 * views, sets this activity as their click listener and renders the bitmap once. onClick sends the
 * back icon to finish and the save label to save. The generated bitmap is kept in qrBitmap, so
 * saving reuses the exact image on screen instead of encoding again.
 */
package com.torlatec.jycar.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.lib_qr_core.ZXingUtils;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class QRCodeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_qr_code;
    private ImageView iv_title_left;
    private TextView tv_title_center;
    private TextView tv_save_code;

    /**
     * Null when the QR generator returned nothing; the image view then stays empty and save does
     * nothing.
     */
    private Bitmap qrBitmap;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        initView();
    }

    private void initView() {
        // Keeps the display awake so the code stays visible while someone scans it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        url = getIntent().getStringExtra("url");

        iv_qr_code = (ImageView) findViewById(R.id.iv_qr_code);
        iv_title_left = (ImageView) findViewById(R.id.iv_title_left);
        tv_title_center = (TextView) findViewById(R.id.tv_title_center);
        tv_save_code = (TextView) findViewById(R.id.tv_save_code);

        tv_title_center.setText("分享二维码");

        iv_title_left.setOnClickListener(this);
        tv_save_code.setOnClickListener(this);

        qrBitmap = ZXingUtils.createQRCodeBitmap(this,url);
        if (qrBitmap != null) {
            iv_qr_code.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_save_code:
                save(this);
                break;
        }
    }

    private void save(Context context) {
        if (qrBitmap != null) {
            // A toast appears only when the gallery write reports success.
            boolean succeed = FileUtils.saveImageToGallery(context, qrBitmap, "qr");
            if (succeed) {
                ToastUtils.show("保存成功");
            }
        }
    }

}
