/*
 * Backs the wallet screen. selectPassengerBalance takes a single location fix, and when it yields
 * an area code it queries the passenger's balance, coupon count and recharge settings. Display
 * values go into observable fields and the rest into private fields. rechargeOnclick later
 * forwards those stored values to the recharge screen, so until a query succeeds they are null or
 * their starting values. The other handlers only navigate through ARouter.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.mywallet.interactor.SelectPassengerBalance;
import com.torlatec.jycar.mywallet.presentation.model.BalanceModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.MyWalletActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

public class MyWalletViewModel extends CommonViewModel {
    /**
     * Starts at "0" and "0张" so the screen shows a value before the first query returns.
     */
    public ObservableField<String> balance = new ObservableField<>("0");// 账户余额
    public ObservableField<String> coefficientName = new ObservableField<>();
    public ObservableField<String> coefficient = new ObservableField<>();
    public ObservableField<String> couponsNum = new ObservableField<>("0张");// 优惠券数量
    /**
     * This field and the ones below it are written only by the query's onNext and read only by
     * rechargeOnclick.
     */
    private String mGivenMaxMoney;// 赠送金额
    private String mGivenMaxMoneyName;// 赠送金额名称
    private int mGetGivenMaxMoneyFlag; // 赠送标志

    private MyWalletActivity myWalletActivity;


    private String type; //赠送金额类型
    private String rechargeFlag; // 是否发起充值条件判断
    private String rechargeMaxMoney; // 发起充值金额最大值
    private String rechargeCoefficient; // 发起充值兑换比例



    public MyWalletViewModel(MyWalletActivity myWalletActivity) {
        this.myWalletActivity = myWalletActivity;
    }



    /**
     * 根据乘客id和当前定位的城市编码,查询账户余额以及可用券
     */
    public void selectPassengerBalance() {
        // A new location client is made for each call and destroyed once its callback has run.
        LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
        locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // An empty area code means there is no usable location, so only a toast is shown
                // and no query is sent.
                if (TextUtils.isEmpty(amapLocation.getAdCode())) {
                    ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                } else {
                    // Skips the query if one is already loading. The location client is
                    // released before this return.
                    if (showLoading.get()) {
                        locationClientOnce.destroy();
                        return;
                    }
                    showLoading();
                    SelectPassengerBalance balanceQuery = new SelectPassengerBalance();
                    // The query is keyed by the cached passenger's id plus the area code, sent as
                    // passengerCityCode.
                    balanceQuery.getMap().put("id",
                            PassengerCache.getInstance(App.context()).getPassenger().getId());
                    balanceQuery.getMap().put("passengerCityCode", amapLocation.getAdCode());
                    balanceQuery.execute(new ProcessErrorSubscriber<BalanceModel>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            showContent();
                        }

                        @Override
                        public void onNext(BalanceModel balanceModel) {
                            showContent();
                            // The coupon count gets the 张 unit appended, and the balance and
                            // maximum given amount go through MoneyUtils.formatMoney before they
                            // are stored.
                            couponsNum.set(balanceModel.getCouponCount() + "张");
                            coefficientName.set(balanceModel.getCoefficientName());
                            coefficient.set(balanceModel.getCoefficient());
                            balance.set(MoneyUtils.formatMoney(balanceModel.getBalance()));
                            mGivenMaxMoney = MoneyUtils.formatMoney(balanceModel.getGivenMaxMoney());
                            mGivenMaxMoneyName = String.valueOf(balanceModel.getGivenMaxMoneyName());
                            mGetGivenMaxMoneyFlag = balanceModel.getGivenMaxMoneyFlag();
                            type = balanceModel.getType();
                            rechargeFlag = balanceModel.getRechargeFlag();
                            rechargeMaxMoney = balanceModel.getRechargeMaxMoney();
                            rechargeCoefficient = balanceModel.getRechargeCoefficient();
                        }
                    });
                }
                // Runs on both the failure path and after the query starts; the loading-guard path
                // destroys the client itself and returns before reaching this line.
                locationClientOnce.destroy();
            }
        });
    }


    /**
     * 开具发票
     */
    public void invoiceManagementOnclick() {
        ARouter.getInstance().build("/mywallet/invoiceManagement").navigation();
    }

    /**
     * 充值
     */
    public void rechargeOnclick() {

        // Navigates only when isFastDoubleClick returns false, so rapid repeat taps do not open
        // several recharge screens.
        if (!FileUtils.isFastDoubleClick()) {
            // Opens the recharge screen for a result with request code 6 and payType 6; the
            // coefficientName extra is filled from mGivenMaxMoneyName.
            ARouter.getInstance().build("/mywallet/recharge")
                    .withInt("payType", 6)
                    .withString("accountMoney", balance.get())
                    .withString("coefficient", coefficient.get())
                    .withString("coefficientName", mGivenMaxMoneyName)
                    .withString("givenMaxMoney", mGivenMaxMoney)
                    .withInt("getGivenMaxMoneyFlag", mGetGivenMaxMoneyFlag)
                    .withString("type", type)
                    .withString("rechargeFlag", rechargeFlag)
                    .withString("rechargeMaxMoney", rechargeMaxMoney)
                    .withString("rechargeCoefficient", rechargeCoefficient)
                    .navigation(myWalletActivity, 6);
        }
    }

    public void requestRefundOnClick() {//申请退款
        // Uses the same help route as the invoice-help button, with type 2.
        ARouter.getInstance().build("/mywallet/invoiceHelp")
                .withInt("type", 2)
                .navigation();
    }

    public void innerCoupons() {
        ARouter.getInstance().build("/mywallet/couponsActivity").navigation();
    }

    public void familyAccountOnClick() {//亲情账户
        ARouter.getInstance().build("/mywallet/familyActivity").navigation();
    }
}
