/*
 * Lets the passenger split an invoiceable amount into invoice lines, each an amount and a count
 * from 1 to 9, with add-line allowing at most ten lines. onResume must run init, getDate and
 * setListener in that order: init builds the layout manager, adapter and an empty line list,
 * getDate fetches the invoiceable total and seeds one line carrying all of it, and setListener
 * hooks the count buttons and amount edits. Every change goes through getTotalPrice, which returns
 * the formatted sum and also updates the commit button, add-line colour and over-limit tip. Submit
 * forwards the non-blank lines through ARouter.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.InvoiceOrderList;
import com.torlatec.jycar.mywallet.presentation.InvoiceByMoneyBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemInfo;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemModel;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceByMoneyActivity;
import com.torlatec.jycar.mywallet.presentation.view.adapter.InvoiceByMoneyAdapter;
import com.torlatec.jycar.mywallet.presentation.view.widget.FullyLinearLayoutManager;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InvoiceByMoneyViewModel extends CommonViewModel {
    /**
     * Formatted sum of amount times count over all lines, set only from getTotalPrice's result.
     */
    public ObservableField<String> travelMoney = new ObservableField<>("0");
    /**
     * The invoiceable total from the server, kept as a string; it stays "0" until a response
     * arrives and is parsed with parseDouble on every recalculation.
     */
    public ObservableField<String> totalMoney = new ObservableField<>("0");
    private InvoiceByMoneyActivity invoiceByMoneyActivity;
    /**
     * Created in init; getTotalPrice uses it, so it must not run before init.
     */
    private DecimalFormat decimalFormat;
    private List<InvoiceByMoneyItemModel> invoiceByMoneyViewModelList;
    InvoiceByMoneyAdapter invoiceByMoneyAdapter;

    public InvoiceByMoneyViewModel(InvoiceByMoneyActivity invoiceByMoneyActivity) {
        this.invoiceByMoneyActivity = invoiceByMoneyActivity;
    }

    private void init() {
        decimalFormat = new DecimalFormat("#0.00");
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(invoiceByMoneyActivity);
        manager.setScrollEnabled(false);
        ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).recyclerView.setLayoutManager(manager);
        ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).recyclerView.setNestedScrollingEnabled(false);
        invoiceByMoneyAdapter = new InvoiceByMoneyAdapter(invoiceByMoneyActivity, invoiceByMoneyViewModelList, this);
        ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).recyclerView.setAdapter(invoiceByMoneyAdapter);
        // Each onResume replaces the list with an empty one, so lines from an earlier visit are
        // dropped before getDate seeds a new one; the adapter receives this list through later
        // setList calls.
        invoiceByMoneyViewModelList = new ArrayList<>();
        ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).commit.setSelected(false);
    }

    private void setListener() {

        invoiceByMoneyAdapter.setOnBtnClickListener(new InvoiceByMoneyAdapter.OnItemBtnClickListener() {
            @Override
            public void onDecreaseClick(int position, TextView view) {
                if (invoiceByMoneyViewModelList != null && invoiceByMoneyViewModelList.size() != 0) {
                    // Above 1 the count drops by one; at 1 the line is removed, unless it is the
                    // only line, which stays at count 1.
                    if (invoiceByMoneyViewModelList.get(position).getNum() > 1) {
                        invoiceByMoneyViewModelList.get(position).setNum(invoiceByMoneyViewModelList.get(position).getNum() - 1);
                        travelMoney.set(getTotalPrice());
                        invoiceByMoneyAdapter.changeItemList(position, invoiceByMoneyViewModelList);
                    } else {
                        if (invoiceByMoneyViewModelList.size() > 1) {
                            invoiceByMoneyViewModelList.remove(position);
                            invoiceByMoneyAdapter.setList(invoiceByMoneyViewModelList);
                            travelMoney.set(getTotalPrice());
                        }
                    }
                }
            }

            @Override
            public void onIncreaseClick(int position, TextView view) {
                // Counts are capped at 9, so a line of 20 contributes at most 180.
                if (invoiceByMoneyViewModelList != null && invoiceByMoneyViewModelList.size() != 0 &&
                        invoiceByMoneyViewModelList.get(position).getNum() < 9) {
                    invoiceByMoneyViewModelList.get(position).setNum(invoiceByMoneyViewModelList.get(position).getNum() + 1);
                    travelMoney.set(getTotalPrice());
                    invoiceByMoneyAdapter.changeItemList(position, invoiceByMoneyViewModelList);
                }
            }

            @Override
            public void onEditTextInputWatchListener(int position, EditText editText) {
                // Typing in an amount field only recomputes the sum and button states from the
                // line models.
                travelMoney.set(getTotalPrice());
            }
        });
    }

    public void getDate() {
        InvoiceOrderList invoiceOrderList = new InvoiceOrderList();
        // The cached passenger must be present, since its id is read here for the request.
        invoiceOrderList.getMap().put(invoiceOrderList.getPARAM_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        invoiceOrderList.getMap().put(invoiceOrderList.getPageNo(), 0);
        invoiceOrderList.getMap().put(invoiceOrderList.getFlag(), 2);
        invoiceOrderList.execute(new ProcessErrorSubscriber<InvoiceListModel>(App.context()) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
            }

            @Override
            public void onNext(InvoiceListModel invoiceByMoneyModel) {
                // An empty total becomes "0" so the parseDouble calls in getTotalPrice never see
                // an empty string.
                totalMoney.set(TextUtils.isEmpty(invoiceByMoneyModel.getTotalMoney())
                        ? "0" : invoiceByMoneyModel.getTotalMoney());
                // The new line holds the whole total at count 1 and is appended to whatever the
                // list already holds.
                InvoiceByMoneyItemModel itemModel = new InvoiceByMoneyItemModel();
                itemModel.setMoney(totalMoney.get());
                itemModel.setNum(1);
                invoiceByMoneyViewModelList.add(itemModel);
                invoiceByMoneyAdapter.setList(invoiceByMoneyViewModelList);
                travelMoney.set(getTotalPrice());
            }
        });
    }

    /**
     * Not a plain getter: each call also refreshes the commit, add-line and tip views, which is
     * why callers invoke it after every change.
     */
    public String getTotalPrice() {
        // min starts at 999999 and ends as the smallest single-line amount, with counts ignored.
        double totalPrice = 0, min = 999999;
        for (InvoiceByMoneyItemModel model : invoiceByMoneyViewModelList) {
            // A blank amount counts as 0, so any blank line makes min 0 and keeps commit disabled
            // until it is filled.
            String money = TextUtils.isEmpty(model.getMoney()) ? "0" : model.getMoney();
            Double aDouble = Double.parseDouble(money);
            totalPrice += aDouble * model.getNum();
            if (min < aDouble) {
                continue;
            }
            min = aDouble;
        }

        // Commit is enabled only when every line is at least 10 and the sum stays within the invoiceable amount
        ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).commit.setSelected(
                min >= 10 && totalPrice <= Double.parseDouble(totalMoney.get()));
        ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).commit.setClickable(
                min >= 10 && totalPrice <= Double.parseDouble(totalMoney.get()));
        ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).addLineText.setTextColor(
                (min >= 10 && totalPrice < Double.parseDouble(totalMoney.get())) ?
                        Color.rgb(103, 198, 216) :
                        Color.rgb(177, 177, 177));


        if (totalPrice > Double.parseDouble(totalMoney.get())) {
            ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).tipsText.setVisibility(View.VISIBLE);
            ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).tipsText.setText("超过"+totalMoney.get()+"元可开票额度");
        }else{
            ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).tipsText.setVisibility(View.GONE);
        }

        String pro = decimalFormat.format(totalPrice);

        // The "#0.00" pattern turns 120 into 120.00, and a zero sum is returned as "0" to match
        // the field's initial value.
        return pro.equals("0.00") ? "0" : pro;
    }

    public ObservableField<String> getTravelMoney() {
        return travelMoney;
    }

    public ObservableField<String> getTotalMoney() {
        return totalMoney;
    }

    public List<InvoiceByMoneyItemModel> getInvoiceByMoneyViewModelList() {
        return invoiceByMoneyViewModelList;
    }

    public void invoiceAddLine() {
        // Adding needs commit to be enabled, meaning every line is at least 10 and the sum fits
        // within the total.
        if (!((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).commit.isSelected()) return;

        // When the lines already use the whole total nothing is added; this getTotalPrice call
        // also refreshes the views.
        if(Double.parseDouble(totalMoney.get())==Double.parseDouble(getTotalPrice())){
           return;
        }

        // The check runs before adding, so at 9 lines a tenth is added and at 10 the toast
        // appears.
        if (invoiceByMoneyViewModelList.size() <= 9) {
            ((InvoiceByMoneyBinding) invoiceByMoneyActivity.getBinding()).recyclerView.requestFocus();
            InvoiceByMoneyItemModel model = new InvoiceByMoneyItemModel();
            // The blank amount reads as 0 at the next recalculation, which disables commit until
            // the line is filled.
            model.setMoney("");
            model.setNum(1);
            invoiceByMoneyViewModelList.add(model);
            invoiceByMoneyAdapter.setList(invoiceByMoneyViewModelList);
        } else {
            ToastUtils.show("最多添加十个");
        }
    }

    public void invoiceListCommitOnClick() {
        // Lines with a blank amount are dropped, and if none remain nothing is sent.
        List<InvoiceByMoneyItemInfo> list = new ArrayList<>();
        for (InvoiceByMoneyItemModel itemModel : invoiceByMoneyViewModelList) {
            InvoiceByMoneyItemInfo itemInfo = new InvoiceByMoneyItemInfo();
            if (!TextUtils.isEmpty(itemModel.getMoney())) {
                itemInfo.setMoney(itemModel.getMoney());
                itemInfo.setNum(itemModel.getNum());
                list.add(itemInfo);
            }
        }
        if (list.size() == 0) return;
        ARouter.getInstance().build("/mywallet/invoiceInfo")
                .withSerializable("invoiceByMoneyViewModelList", (Serializable) list)
                .withString("travelMoney",travelMoney.get())
                .withInt("flag", 2)
                .navigation();
    }

    @Override
    public void rightTextOnclick() {
        try {
            // getCurrentFocus may return null when no view has focus; the caught exception then
            // skips hiding the keyboard, but navigation still happens.
            InputMethodManager inputMethodManager = (InputMethodManager) invoiceByMoneyActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(invoiceByMoneyActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        ARouter.getInstance().build("/mywallet/InvoiceByOrderList").navigation();
    }

    /**
     * Runs on every resume, so each return to the screen rebuilds the adapter and fetches the
     * total again.
     */
    public void onResume() {
        init();
        getDate();
        setListener();
    }

}
