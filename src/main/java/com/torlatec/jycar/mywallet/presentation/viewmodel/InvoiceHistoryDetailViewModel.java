/*
 * Shows one invoice history record passed in through the intent and routes to its QR code screen
 * or its order list. init runs in the constructor, so the activity's intent and binding must be
 * ready when the view model is built. The record is exposed through an ObservableField for data
 * binding.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryDetailBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryDetailActivity;

public class InvoiceHistoryDetailViewModel extends CommonViewModel {
    private InvoiceHistoryDetailActivity invoiceHistoryDetailActivity;

    public ObservableField<InvoiceHistoryModel> invoiceHistoryModel;

    public InvoiceHistoryDetailViewModel(InvoiceHistoryDetailActivity invoiceHistoryDetailActivity) {
        this.invoiceHistoryDetailActivity = invoiceHistoryDetailActivity;
        init();
    }

    private void init() {
        invoiceHistoryModel = new ObservableField<>();
        // Read from the "historyModel" extra; both click handlers dereference it, so they need
        // that extra to be present.
        InvoiceHistoryModel historyModel = (InvoiceHistoryModel) invoiceHistoryDetailActivity.getIntent().getSerializableExtra("historyModel");
        invoiceHistoryModel.set(historyModel);
        ((InvoiceHistoryDetailBinding) invoiceHistoryDetailActivity.getBinding()).invoiceHistoryOrderLayout.setVisibility(invoiceHistoryDetailActivity.getIntent().getIntExtra("flag", 1) == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * The key must match the one read by the QR code view model. The invoice id goes along for
     * the e-mail resend offered on that screen.
     */
    public void invoiceRegetOnClick() {
        ARouter.getInstance()
                .build("/mywallet/invoiceHistoryDetailQrcode")
                .withString("appReceitpFileId", invoiceHistoryModel.get().getAppReceitpFileId())
                .withString("invoiceId", invoiceHistoryModel.get().getId())
                .navigation();
    }

    public void invoiceHistoryOrderOnClick() {
        // Passes the record's order ids to the order list screen under "orderIdList".
        ARouter.getInstance()
                .build("/mywallet/invoiceHistoryOrder")
                .withStringArrayList("orderIdList", invoiceHistoryModel.get().getOrderIdList())
                .navigation();
    }


}
