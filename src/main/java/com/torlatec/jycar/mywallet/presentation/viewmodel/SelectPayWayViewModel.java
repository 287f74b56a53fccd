/*
 * Drives a screen that either pays for an order or recharges the passenger's balance, with WeChat,
 * Alipay, UnionPay or balance as the source. initView reads payType, the amounts and mobile from
 * the activity and sets the titles and bound fields. showBalance, set only for payType 4, decides
 * whether confirm goes to confirmPay or confirmRecharge. selectPayWay has to replace the starting
 * balanceSource of 5 first, or both submit paths return without doing anything. Both paths send a
 * server request and pass its data to payTypeCallback, which launches the chosen payment; Alipay
 * results come back through mHandler and can end in showSuccess.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.mywallet.interactor.PassengerPay;
import com.torlatec.jycar.mywallet.interactor.PassengerRecharge;
import com.torlatec.jycar.mywallet.interactor.PassengerReplaceBalance;
import com.torlatec.jycar.mywallet.presentation.SelectPayWayBinding;
import com.torlatec.jycar.mywallet.presentation.model.PayResult;
import com.torlatec.jycar.mywallet.presentation.utils.unionpay.Unionpay;
import com.torlatec.jycar.mywallet.presentation.view.activity.SelectPayWayActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class SelectPayWayViewModel extends CommonViewModel {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    //余额来源 1.微信 2.支付宝 3.银联 0.余额
    private int balanceSource = 5;
    public ObservableField<String> payOrRechargeMoney = new ObservableField<>("0.0");
    public ObservableField<String> currentMoney = new ObservableField<>("0.0");

    public ObservableBoolean selectBalance = new ObservableBoolean();
    public ObservableBoolean selectUnion = new ObservableBoolean();
    public ObservableBoolean selectWechat = new ObservableBoolean();
    public ObservableBoolean selectAlipay = new ObservableBoolean();

    public ObservableBoolean showBalance = new ObservableBoolean();

    private SelectPayWayActivity selectPayWayActivity;
    /**
     * The no-argument Handler handles messages on the looper of the thread that constructs this
     * view model. The Alipay worker thread posts its result here with what = 1, so the toast or
     * success dialog runs on that looper and not on the worker.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: { //支付宝支付结果
                    // 解析支付结果
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 获取交易结果信息
                    payResult.getResult();
                    // 获取交易状态码
                    String resultStatus = payResult.getResultStatus();
                    // 根据状态码进行逻辑处理
                    switch (resultStatus) {
                        // Only this status opens the success dialog; two other listed statuses
                        // show their own toasts, and any status not listed falls through to the
                        // failure toast.
                        case "9000":
                            showSuccess();
                            break;
                        case "8000":
                            ToastUtils.show("支付结果确认中");
                            break;
                        case "6001":
                            ToastUtils.show("支付取消");
                            break;
                        default:
                            ToastUtils.show("支付失败");
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public SelectPayWayViewModel(SelectPayWayActivity selectPayWayActivity) {
        this.selectPayWayActivity = selectPayWayActivity;
        initView();

    }



    private void initView() {

        SelectPayWayBinding binding = selectPayWayActivity.getBinding();
        // payType 4 is the only branch that sets showBalance, which makes confirm pay the order
        // instead of recharging; a payType not listed here leaves the titles and amounts at their
        // defaults.
        if (selectPayWayActivity.payType==4){
            binding.includeTitle.tvTitleCenter.setText(R.string.str_pay);
            payOrRechargeMoney.set(MoneyUtils.formatMoney(selectPayWayActivity.differMoney));
            currentMoney.set(MoneyUtils.formatMoney(selectPayWayActivity.accountMoney));
            showBalance.set(true);
            binding.tvAlsoRecharge.setText(R.string.str_also_pay);
        }else if(selectPayWayActivity.payType==5||selectPayWayActivity.payType==15){
                binding.includeTitle.tvTitleCenter.setText(R.string.str_recharge);
            payOrRechargeMoney.set(MoneyUtils.formatMoney(selectPayWayActivity.differMoney));
            currentMoney.set(MoneyUtils.formatMoney(selectPayWayActivity.accountMoney));
        }else if (selectPayWayActivity.payType==6){
            binding.includeTitle.tvTitleCenter.setText(R.string.str_recharge);
            binding.tvAlsoRecharge.setText("充值金额  (元)");
            payOrRechargeMoney.set(MoneyUtils.formatMoney(selectPayWayActivity.differMoney));
            // With a mobile number set, the current-balance views are hidden and currentMoney
            // keeps its default; without one, the balance is shown as in the other recharge types.
            if (!TextUtils.isEmpty(selectPayWayActivity.mobile)) {
                selectPayWayActivity.getBinding().ivYuan.setVisibility(View.GONE);
                selectPayWayActivity.getBinding().tvCurMoney.setVisibility(View.GONE);
                selectPayWayActivity.getBinding().tvCurrentMoney.setVisibility(View.GONE);
            }else{
                currentMoney.set(MoneyUtils.formatMoney(selectPayWayActivity.accountMoney));
            }

        }
    }

    //提交
    public void confirm() {
        // showBalance is true only for payType 4, so every other type goes through the recharge
        // path.
        if (showBalance.get()) {
            confirmPay();
        } else {
            confirmRecharge();
        }
    }

    private void confirmRecharge() {
        // 5 is the value before any selectPayWay call, so submitting without a chosen source does
        // nothing; the loading check that follows drops repeat taps while a request is pending.
        if (balanceSource == 5) return;
        if (showLoading.get()) {
            return;
        }
        showLoading();

        // The request needs the district code from a single location fix; without it the overlay
        // is cleared, a toast asks for a retry, and no request is sent.
        LocationClientOnce clientOnce = new LocationClientOnce(App.context());
        clientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    showContent();
                    ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                } else {
                    //有手机号时走代充接口
                    if (!TextUtils.isEmpty(selectPayWayActivity.mobile)) {
                        // Besides source, amount and passenger id, this request carries the target
                        // mobile; the amount is the formatted string held in payOrRechargeMoney.
                        PassengerReplaceBalance replaceBalance = new PassengerReplaceBalance();
                        replaceBalance.getMap().put(replaceBalance.getPARAM_BALANCE_SOURCE(), balanceSource);
                        replaceBalance.getMap().put(replaceBalance.getPARAM_BALANCE(), payOrRechargeMoney.get());
                        replaceBalance.getMap().put(replaceBalance.getPARAM_PASSENGER_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
                        replaceBalance.getMap().put(replaceBalance.getPARAM_MOBILE(), selectPayWayActivity.mobile);
                        replaceBalance.getMap().put("cityCode", aMapLocation.getAdCode());
                        replaceBalance.execute(new ProcessErrorSubscriber() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                showContent();
                            }

                            @Override
                            public void onNext(Object o) {
                                showContent();
                                // The whole response object is passed on, and payTypeCallback
                                // interprets it according to balanceSource.
                                payTypeCallback(o, 1);
                            }
                        });
                    } else {
                        PassengerRecharge recharge = new PassengerRecharge();
                        recharge.getMap().put(recharge.getPARAM_BALANCE_SOURCE(), balanceSource);
                        recharge.getMap().put(recharge.getPARAM_BALANCE(), payOrRechargeMoney.get());
                        recharge.getMap().put(recharge.getPARAM_PASSENGER_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
                        recharge.getMap().put("cityCode", aMapLocation.getAdCode());
                        recharge.execute(new ProcessErrorSubscriber() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                showContent();
                            }

                            @Override
                            public void onNext(Object o) {
                                showContent();
                                payTypeCallback(o, 1);
                            }
                        });
                    }

                }
                // The one-shot client is destroyed after every fix, whether or not a request
                // followed.
                clientOnce.destroy();
            }
        });

    }

    private void confirmPay() {
        if (balanceSource == 5) return;
        if (showLoading.get()) {
            return;
        }
        showLoading();
        PassengerPay pay = new PassengerPay();
        // Payment sends only the order id and the chosen source, not the displayed amount.
        pay.getMap().put("orderId", selectPayWayActivity.orderId);
        pay.getMap().put("balanceSource", balanceSource);
        pay.execute(new ProcessErrorSubscriber<JQResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showContent();
            }

            @Override
            public void onNext(JQResponse response) {
                showContent();
                // Append code 1000 ends the flow here: the returned data replaces the shown
                // amount, the balance field reads 0 and the server message is toasted. Any other
                // code hands the data to payTypeCallback to start the chosen payment.
                if (response.getAppendCode().equals("1000")) {
                    payOrRechargeMoney.set(String.valueOf(response.getData()));
                    currentMoney.set("0");
                    ToastUtils.show(response.getMsg());
                } else {
                    payTypeCallback(response.getData(), 0);
                }

            }
        });
    }

    /**
     * Turns the server data into a payment launch for the current balanceSource. The casts expect
     * a Map for WeChat and a String for Alipay and UnionPay; a different type throws
     * ClassCastException.
     */
    private void payTypeCallback(Object o, int type) {

        // 1.微信 2.支付宝 3.银联 0.余额
        switch (balanceSource) {
            case 0:
                // Balance payment opens no external app, so the server response alone counts as
                // success.
                showSuccess();
                break;
            case 1:
                // Request fields are copied from the server map by key; String.valueOf turns a
                // missing key into the text "null" instead of failing. The WeChat result is not
                // handled in this class.
                PayReq req = new PayReq();
                req.appId = WECHAT_APP_ID;
                Map wechatMap = (Map) o;
                req.partnerId = String.valueOf(wechatMap.get("partnerId"));
                req.timeStamp = String.valueOf(wechatMap.get("timeStamp"));
                req.packageValue = String.valueOf(wechatMap.get("package"));
                req.prepayId = String.valueOf(wechatMap.get("prepayId"));
                req.nonceStr = String.valueOf(wechatMap.get("nonceStr"));
                req.sign = String.valueOf(wechatMap.get("sign"));
                IWXAPI msgApi = WXAPIFactory.createWXAPI(selectPayWayActivity, WECHAT_APP_ID, true);
                msgApi.registerApp(WECHAT_APP_ID);
                msgApi.sendReq(req);
                break;
            case 2:
                final String payInfo = (String) o;
                // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread, and
                // its result string returns to mHandler as message 1.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(selectPayWayActivity);
                        String result = alipay.pay(payInfo, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread alipayThread = new Thread(payRunnable);
                alipayThread.start();
                break;
            case 3:
                String tn = (String) o;
                // The activity is registered to receive the UnionPay result before the call below
                // starts payment, and the overlay is cleared right after the launch.
                Unionpay.setIPayResult(selectPayWayActivity);
                //将支付流水号tn传入，发起银联支付
                Unionpay.pay(selectPayWayActivity, tn);
                showContent();
                break;
            default:
                // Any other source value, such as one stored by selectPayWay outside 0 to 3, only
                // shows a toast.
                ToastUtils.show("成功");
                break;
        }
    }


    public void showSuccess() {
        // After paying an order, the right button opens the driver evaluation screen for the same
        // order id and closes this screen. After a recharge, it returns payType as the result code
        // with the activity's intent as data, then finishes.
        if(showBalance.get()){
            CommonDialog.showSuccessDialog(selectPayWayActivity, "恭喜您,支付成功", false, new CommonDialogListener() {
                @Override
                public void btnRightClick(CommonDialog commonDialog) {
                    super.btnRightClick(commonDialog);
                    ARouter.getInstance().build("/order/evaluateDriverActivity").withString("orderId", selectPayWayActivity.orderId).navigation();
                    selectPayWayActivity.finish();
                }
            });
        }else{
            CommonDialog.showSuccessDialog(selectPayWayActivity, "恭喜您,充值成功", false, new CommonDialogListener() {
                @Override
                public void btnRightClick(CommonDialog commonDialog) {
                    super.btnRightClick(commonDialog);
                    selectPayWayActivity.setResult(selectPayWayActivity.payType,
                            selectPayWayActivity.getIntent().putExtra("", ""));
                    selectPayWayActivity.finish();
                }
            });
        }
    }

    public void selectPayWay(int payway) {
        // The source is stored before the switch, so a value outside 0 to 3 is kept even though no
        // option flag changes; for 0 to 3, each branch leaves exactly one option selected.
        balanceSource = payway;
        // 1.微信 2.支付宝 3.银联 0.余额
        switch (balanceSource) {
            case 0:
                selectBalance.set(true);
                selectUnion.set(false);
                selectWechat.set(false);
                selectAlipay.set(false);
                break;
            case 1:
                selectBalance.set(false);
                selectUnion.set(false);
                selectWechat.set(true);
                selectAlipay.set(false);
                break;
            case 2:
                selectBalance.set(false);
                selectUnion.set(false);
                selectWechat.set(false);
                selectAlipay.set(true);
                break;
            case 3:
                selectBalance.set(false);
                selectUnion.set(true);
                selectWechat.set(false);
                selectAlipay.set(false);
                break;
            default:
                break;
        }
        // The submit button's background is switched on every call, including for values outside 0
        // to 3.
        selectPayWayActivity.getBinding().btnRecharge.setBackgroundResource(R.drawable.btn_5_selector);
    }

}
