/*
 * Drives the invoice-details form. init reads the invoice mode, the amount, and either the chosen
 * order ids or the per-amount items from the launching intent into an InvoiceInfoModel.
 * setListener then watches the company and personal toggles and the title, tax-number and email
 * inputs, and each change runs setIsCanCommit, which only switches the submit button's selected
 * look. commitDataClick validates again through checkState and copies the model into an
 * InvoiceCommit request map; on success it shows a dialog whose right button closes the activity.
 * The constructor must run init before setListener, because the listeners and the checks all read
 * the model that init creates.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.VerifyUtil;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.InvoiceCommit;
import com.torlatec.jycar.mywallet.presentation.InvoiceInfoBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceInfoModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceInfoActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.List;

/**
 * Keeps the activity for its whole lifetime and reaches every view by casting the activity's
 * binding to InvoiceInfoBinding.
 */
public class InvoiceInfoViewModel extends CommonViewModel {

    private InvoiceInfoActivity invoiceInfoActivity;
    //发票信息
    public ObservableField<InvoiceInfoModel> invoiceInfoModel;
    /**
     * Read once in init with a default of 2, so an intent without the extra is handled as
     * invoicing by amount; it also decides which list goes into the request, and it is sent as a
     * field of its own.
     */
    private int flag;//是按行程还是按金额开发票 , 1 ：行程开发票 ，2 ：金额开发票

    public InvoiceInfoViewModel(InvoiceInfoActivity invoiceInfoActivity) {
        this.invoiceInfoActivity = invoiceInfoActivity;
        init();
        setListener();
    }

    //初始化默认值
    private void init() {
        flag = invoiceInfoActivity.getIntent().getIntExtra("flag", 2);
        invoiceInfoModel = new ObservableField<>();
        invoiceInfoModel.set(new InvoiceInfoModel());
        // The amount arrives as a string and is passed unchanged into the request; getStringExtra
        // gives null when the extra is absent.
        invoiceInfoModel.get().setMoney(invoiceInfoActivity.getIntent().getStringExtra("travelMoney"));
        if (flag == 1) {//是按行程还是按金额开发票
            // Only the list for the current mode is filled, and commitDataClick sends only that
            // same list.
            invoiceInfoModel.get().setOrderIdList(invoiceInfoActivity.getIntent().getStringArrayListExtra("selectOrderIdList"));
        } else {
            // The serializable extra is cast to a raw List, so its element type is not checked at
            // this point.
            invoiceInfoModel.get().setReceiptMnyNum((List) invoiceInfoActivity.getIntent().getSerializableExtra("invoiceByMoneyViewModelList"));
        }
        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).companyLayout.setSelected(true);//单位
        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).commit.setSelected(false);//设置提交按钮不可点击
        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).commit.setClickable(false);
    }


    /**
     * Both toggles and all three watchers end by calling setIsCanCommit, so the submit look
     * follows the latest state after any input.
     */
    private void setListener() {
        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//单位按钮点击事件
                // Choosing company makes the tax number mandatory in both setIsCanCommit and
                // checkState, which is why its row is shown again here.
                invoiceInfoModel.get().setType(1);//1 ：单位开票，2 ：个人开票
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).taxNoLine.setVisibility(View.VISIBLE);
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).taxNoLayout.setVisibility(View.VISIBLE);
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).companyLayout.setSelected(true);//单位
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).personalLayout.setSelected(false);//个人
                setIsCanCommit();
            }
        });

        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).personalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//个人按钮点击事件
                // Personal invoices hide the tax-number row, and any type other than 1 passes the
                // tax-number clause in both checks.
                invoiceInfoModel.get().setType(2);
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).taxNoLine.setVisibility(View.GONE);
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).taxNoLayout.setVisibility(View.GONE);
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).companyLayout.setSelected(false);//单位
                ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).personalLayout.setSelected(true);//个人
                setIsCanCommit();
            }
        });

        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).etInvoiceRise.addTextChangedListener(new TextWatcher() {//抬头
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged reacts; the other two callbacks exist because TextWatcher
                // requires them.
                setIsCanCommit();
            }
        });

        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).tvDutyNumberText.addTextChangedListener(new TextWatcher() {//纳税人识别号
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the tax number re-evaluates the button, which matters only while the
                // type is 1.
                setIsCanCommit();
            }
        });

        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).invoiceEmailText.addTextChangedListener(new TextWatcher() {//电子邮箱
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The email is checked for both emptiness and format on every edit.
                setIsCanCommit();
            }
        });
    }


    //设置是否可提交
    private void setIsCanCommit() {
        // The title is read straight from its EditText, while the tax number and email come from
        // the model. Example: type 2, title "A" and an email that VerifyUtil accepts give true
        // even with an empty tax number; with type 1 the same input gives false.
        boolean ischeck = !TextUtils.isEmpty(((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).etInvoiceRise.getText().toString().trim())
                && (!(TextUtils.isEmpty(invoiceInfoModel.get().getTaxNo())) || invoiceInfoModel.get().getType() != 1)
                && !TextUtils.isEmpty(invoiceInfoModel.get().getEmail())
                && VerifyUtil.isEmail(invoiceInfoModel.get().getEmail());

        ((InvoiceInfoBinding) invoiceInfoActivity.getBinding()).commit.setSelected(ischeck);
    }

    //检验数据
    private boolean checkState() {
        // The checks run in order and stop at the first failure, showing exactly one toast: title,
        // tax number (company only), empty email, then email format.
        if (TextUtils.isEmpty(invoiceInfoModel.get().getHead())) {
            ToastUtils.show("请输入发票抬头");
            return false;
        } else if (TextUtils.isEmpty(invoiceInfoModel.get().getTaxNo())
                && invoiceInfoModel.get().getType() == 1) {
            ToastUtils.show("请输入纳税人识别号");
            return false;
        } else if (TextUtils.isEmpty(invoiceInfoModel.get().getEmail())) {
            ToastUtils.show("请输入电子邮箱");
            return false;
        } else if (!VerifyUtil.isEmail(invoiceInfoModel.get().getEmail())) {
            ToastUtils.show("请输入正确的电子邮箱");
            return false;
        }
        return true;
    }

    //提交信息
    public void commitDataClick() {
        // Validation runs before the loading guard, so a tap while a request is running can still
        // show a validation toast but never sends a second request.
        if (checkState()) {
            if (showLoading.get()) {
                return;
            }
            // Both subscriber callbacks call showContent, which leaves the loading state entered
            // here; without them, later taps would stop at the guard above.
            showLoading();
            InvoiceCommit invoiceCommit = new InvoiceCommit();
            // Keys come from the InvoiceCommit getters and values from the model, so the request
            // carries whatever the model holds, including null fields.
            invoiceCommit.getMap().put(invoiceCommit.getChannel(), invoiceInfoModel.get().getChannel());
            invoiceCommit.getMap().put(invoiceCommit.getContent(), invoiceInfoModel.get().getContent());
            invoiceCommit.getMap().put(invoiceCommit.getEmail(), invoiceInfoModel.get().getEmail());
            invoiceCommit.getMap().put(invoiceCommit.getHead(), invoiceInfoModel.get().getHead());
            invoiceCommit.getMap().put(invoiceCommit.getMoney(), invoiceInfoModel.get().getMoney());
            if (flag == 1) {
                invoiceCommit.getMap().put(invoiceCommit.getOrderIdList(), invoiceInfoModel.get().getOrderIdList());
            } else {
                invoiceCommit.getMap().put(invoiceCommit.getReceiptMnyNum(), invoiceInfoModel.get().getReceiptMnyNum());
            }
            invoiceCommit.getMap().put(invoiceCommit.getRemarks(), invoiceInfoModel.get().getRemarks());
            invoiceCommit.getMap().put(invoiceCommit.getTaxNo(), invoiceInfoModel.get().getTaxNo());
            invoiceCommit.getMap().put(invoiceCommit.getType(), invoiceInfoModel.get().getType());
            // The passenger id is read from PassengerCache at submit time rather than stored in
            // the model.
            invoiceCommit.getMap().put(invoiceCommit.getPARAM_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
            invoiceCommit.getMap().put(invoiceCommit.getFlag(), flag);
            invoiceCommit.execute(new ProcessErrorSubscriber<Object>(App.context()) {
                @Override
                public void onError(Throwable t) {
                    // super.onError runs first so the base subscriber still processes the error
                    // before the loading state ends.
                    super.onError(t);
                    showContent();
                }

                @Override
                public void onNext(Object o) {
                    showContent();
                    // The success dialog is built with false as its third argument, and its right
                    // button closes this form.
                    CommonDialog.showSuccessDialog(invoiceInfoActivity
                            , invoiceInfoActivity.getString(R.string.str_invoice_commit_success)
                            , false
                            , new CommonDialogListener() {
                                @Override
                                public void btnRightClick(CommonDialog dialog) {
                                    super.btnRightClick(dialog);
                                    invoiceInfoActivity.finish();
                                }
                            });
                }
            });
        }
    }
}
