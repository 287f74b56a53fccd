/*
 * Re-sends an issued invoice to an email address the user types. The invoice id is read once from
 * the launching intent. invoiceReget checks the bound email field before any request is made. On
 * success it shows a confirmation dialog, whose button opens the invoice history screen and closes
 * the two newest tracked activities.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.VerifyUtil;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.InvoiceReget;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryRegetActivity;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ActivityCollector;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

/**
 * <p>
 * 发票补开
 */
public class InvoiceHistoryRegetViewModel extends CommonViewModel {

    private InvoiceHistoryRegetActivity invoiceHistoryRegetActivity;

    //电子邮箱
    public ObservableField<String> email = new ObservableField<>();

    /**
     * Read from the intent extra "invoiceId" in init. It may be null if the caller omitted it; it
     * is sent as is.
     */
    private String invoiceId;


    public InvoiceHistoryRegetViewModel(InvoiceHistoryRegetActivity invoiceHistoryRegetActivity) {
        this.invoiceHistoryRegetActivity = invoiceHistoryRegetActivity;
        init();
    }

    private void init() {
        invoiceId = invoiceHistoryRegetActivity.getIntent().getStringExtra("invoiceId");
    }

    /**
     * Validation order matters. An empty field gets its own prompt before the format check, so
     * each failure shows exactly one toast and then returns.
     */
    public void invoiceReget() {
        if (TextUtils.isEmpty(email.get())) {
            ToastUtils.show("请输入电子邮箱...");
            return;
        }
        if (!VerifyUtil.isEmail(email.get())) {
            ToastUtils.show("请输入正确的电子邮箱...");
            return;
        }

        // The request carries only the invoice id and the email, both keyed by names that
        // InvoiceReget supplies.
        InvoiceReget invoiceReget = new InvoiceReget();
        invoiceReget.getMap().put(invoiceReget.getId(),invoiceId);
        invoiceReget.getMap().put(invoiceReget.getEmail(), email.get());
        invoiceReget.execute(new ProcessErrorSubscriber<Object>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object user) {
                // The response body is ignored; any successful emission means the resend was
                // accepted.
                CommonDialog.showPromptDialog(invoiceHistoryRegetActivity, invoiceHistoryRegetActivity.getString(R.string.str_invoice_commit_success), null, invoiceHistoryRegetActivity.getString(R.string.str_sure), 8, true, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        super.btnRightClick(dialog);
                        // After routing to the history screen, the second-newest and then the
                        // newest entries in ActivityCollector are finished. Both are indexed from
                        // the end of that list, so at least two activities must be collected, or
                        // the index is out of range.
                        ARouter.getInstance().build("/mywallet/invoiceHistory").navigation();
                        ((Activity) ActivityCollector.getActivities().get(ActivityCollector.getActivities().size()-2)).finish();
                        ((Activity) ActivityCollector.getActivities().get(ActivityCollector.getActivities().size()-1)).finish();
                    }
                });
            }
        });
    }

}
