/*
 * Shows an invoice QR code image fetched by a file id passed in the intent, and lets the title-bar
 * button open a save window for it. The constructor reads the id and starts the request at once.
 * The response is a Base64 string that is decoded to a bitmap, kept in a field for the save window
 * and shown in qrcodeImage.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.InvoiceHistoryReget;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryDetailQrcodeBinding;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryDetailQrcodeActivity;
import com.torlatec.jycar.mywallet.presentation.view.widget.InvoiceQrcodeSaveWindow;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

public class InvoiceHistoryDetailQrcodeViewModel extends CommonViewModel {
    private InvoiceHistoryDetailQrcodeActivity invoiceHistoryDetailQrcodeActivity;
    //发票二维码图
    private Bitmap bitmap;
    /**
     * Read from the "appReceitpFileId" intent extra; if absent it is null and is still sent in the
     * request.
     */
    private String appReceitpFileId;

    public InvoiceHistoryDetailQrcodeViewModel(InvoiceHistoryDetailQrcodeActivity invoiceHistoryDetailQrcodeActivity) {
        this.invoiceHistoryDetailQrcodeActivity = invoiceHistoryDetailQrcodeActivity;
        // init must run first so the request carries the file id.
        init();
        getInvoiceHistoryImage();

    }


    private void init() {

        appReceitpFileId = invoiceHistoryDetailQrcodeActivity.getIntent().getStringExtra("appReceitpFileId");

    }


    @Override
    public void rightBtnOnclick() {
        // Until a response has been decoded, bitmap is still null and that null is what the save
        // window receives.
        InvoiceQrcodeSaveWindow invoiceQrcodeSaveWindow = new InvoiceQrcodeSaveWindow(invoiceHistoryDetailQrcodeActivity, bitmap);
         invoiceQrcodeSaveWindow.show(((InvoiceHistoryDetailQrcodeBinding) invoiceHistoryDetailQrcodeActivity.getBinding()).include.ivTitleRight);

    }


    /**
     * @Description 获得开票历史列表二维码
     */
    public void getInvoiceHistoryImage() {
        InvoiceHistoryReget invoiceHistoryReget = new InvoiceHistoryReget();
        invoiceHistoryReget.getMap().put(invoiceHistoryReget.getAppReceitpFileId(), appReceitpFileId);
        invoiceHistoryReget.execute(new ProcessErrorSubscriber<String>(App.context()) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(String urlStr) {
                //返回的字符串为base64格式
                byte[] bytes = Base64.decode(urlStr, Base64.DEFAULT);
                //调用BitmapFactory的decodeByteArray方法，将byte字节转成图片
                Bitmap photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                //用imageview加载我们转换好的bitmap图片
                bitmap = photo;
                ((InvoiceHistoryDetailQrcodeBinding) invoiceHistoryDetailQrcodeActivity.getBinding()).qrcodeImage.setImageBitmap(bitmap);

            }
        });
    }

}
