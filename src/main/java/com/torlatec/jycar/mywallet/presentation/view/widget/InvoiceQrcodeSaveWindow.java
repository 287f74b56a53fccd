package com.torlatec.jycar.mywallet.presentation.view.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.jq.android.base.presentation.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Menu under the e-invoice title's right button: saves the invoice image as a PNG in the app's
 * pictures folder, or sends the invoice (extra "invoiceId" of the screen) to an e-mail address
 * again.
 */
public class InvoiceQrcodeSaveWindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private Bitmap mBitmap;

    public InvoiceQrcodeSaveWindow(Activity activity, Bitmap bitmap) {
        super(View.inflate(activity, R.layout.mywallet_popu_invoice_qrcode, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        mBitmap = bitmap;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_save_image).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_send_mail).setOnClickListener(this);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_save_image) {
            File file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "invoice_" + System.currentTimeMillis() + ".png");
            // fails while the image has not arrived (no bitmap yet)
            try (FileOutputStream out = new FileOutputStream(file)) {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                ToastUtils.show("已保存到" + file.getPath());
            } catch (Exception e) {
                ToastUtils.show("保存失败");
            }
        } else {
            ARouter.getInstance().build("/mywallet/invoiceHistoryReget")
                    .withString("invoiceId", mActivity.getIntent().getStringExtra("invoiceId"))
                    .navigation();
        }
    }
}
