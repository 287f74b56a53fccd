/*
 * Runs the wallet recharge screen: it builds the online-recharge and recharge-card tabs, answers
 * their clicks, and works out the bonus and total shown for an online top-up from pricing fields
 * held on RechargeActivity. The online amount is kept in money1 and the phone choice in account;
 * the click handler reads both to send the user to the pay-method route. The card tab posts card
 * number and password through RechargeAssociate and shows a success dialog or the server message.
 * initView must run before any other method, because every other handler dereferences the fragment
 * fields it creates. Picking a contact first asks for the contacts permission, and the permission
 * arrays stay in fields between that request and its callback.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.CheckRulesUtil;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.utils.UploadPhotoTool;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.RechargeAssociate;
import com.torlatec.jycar.mywallet.presentation.MywalletActivityRechargeBinding;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemOnlineRechargeBinding;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRechargeableCardBinding;
import com.torlatec.jycar.mywallet.presentation.popuwindow.RechargePopuWindow;
import com.torlatec.jycar.mywallet.presentation.view.activity.RechargeActivity;
import com.torlatec.jycar.mywallet.presentation.view.adapter.RechargeAdapter;
import com.torlatec.jycar.mywallet.presentation.view.fragment.OnlineRechargeFragment;
import com.torlatec.jycar.mywallet.presentation.view.fragment.RechargeableCardFragment;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：充值
 */
public class RechargeViewModel extends CommonViewModel {
    /**
     * Null until initView runs; most methods cast its binding to
     * MywalletListItemOnlineRechargeBinding, so this tab's layout must match that type.
     */
    public OnlineRechargeFragment onlineRechargeFragment;//在线充值
    public RechargeableCardFragment rechargeableCardFragment;//充值卡充值

    /**
     * Whole yuan; replaced by selectMoney and by a typed custom amount in onlineRechargeOnClick,
     * and 0 is read as "nothing chosen".
     */
    public int money1 = 100;//在线充值选中的金额(默认为100)
    /**
     * account() and onlineRechargeOnClick treat any value other than 1 as the other-number path.
     */
    private int account = 1;//0:其他手机号 1:当前手机号
    private RechargeActivity mRechargeActivity;
    private RechargeAdapter mRechargeAdapter;
    private PermissionTool permissionTool;
    /**
     * Driven only by the flag argument of changeCoefficient.
     */
    public ObservableBoolean showPrompt = new ObservableBoolean(false);//底部提示文字 是否展示

    /**
     * On non-Meizu devices requestPermission narrows this and deniedHints to the still-denied
     * entries, and the result callback reads the narrowed hints.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};//权限
    private String[] deniedHints = new String[]{"请开启通讯录权限"};//权限不足提示

    /**
     * Only keeps the activity; fragments and adapter are built later in initView.
     */
    public RechargeViewModel(RechargeActivity rechargeActivity) {
        this.mRechargeActivity = rechargeActivity;
    }

    /**
     * 功    能：初始化组件
     */
    public void initView(MywalletActivityRechargeBinding binding) {
        // List order sets tab order: online recharge first, recharge card second.
        List<Fragment> fragments = new ArrayList<>();

        // Takes the activity's payType, differMoney, givenMaxMoneyName and coefficient as they are
        // at this call.
        onlineRechargeFragment = new OnlineRechargeFragment(this,
                mRechargeActivity.payType, mRechargeActivity.differMoney,
                mRechargeActivity.givenMaxMoneyName, mRechargeActivity.coefficient);
        rechargeableCardFragment = new RechargeableCardFragment(this,
                mRechargeActivity.payType, mRechargeActivity.differMoney);
        //将fragment添加到list
        fragments.add(onlineRechargeFragment);
        fragments.add(rechargeableCardFragment);

        // Uses the activity's support fragment manager, so the pages live in the activity, not in
        // a parent fragment.
        mRechargeAdapter = new RechargeAdapter(mRechargeActivity.getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(mRechargeAdapter);

        // Two matches the two fragments added above.
        binding.tabLayout.setxTabDisplayNum(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 功    能：选择手机号  button点击事件
     */
    public void account(int account) {
        // Stored first so a later onlineRechargeOnClick sends the matching extras.
        this.account = account;
        // Value 1 shows the fixed current number and hides the edit box and contacts icon; any
        // other value shows the edit box and contacts icon instead.
        if (account == 1) {
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).ivCur.setImageResource(R.mipmap.mal_select);
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).ivOther.setImageResource(R.mipmap.mal_unselect);

            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).tvRechargePhone.setVisibility(View.VISIBLE);
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).etRechargePhone.setVisibility(View.GONE);
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).ivTxl.setVisibility(View.GONE);
        } else {
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).ivCur.setImageResource(R.mipmap.mal_unselect);
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).ivOther.setImageResource(R.mipmap.mal_select);

            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).tvRechargePhone.setVisibility(View.GONE);
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).etRechargePhone.setVisibility(View.VISIBLE);
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).ivTxl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 功    能：选择充值金额  button点击事件
     */
    public void selectMoney(int money1) {
        ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).tvOtherElement.clearFocus();
        ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).tvOtherElement.setText("");

        // 隐藏键盘
        CommonUtils.hideKeyboard(((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).tvOtherElement);

        ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).btnImmediateRecharge.
                setBackgroundResource(R.drawable.btn_5_selector);

        // Stored after the custom field was cleared above, so onlineRechargeOnClick uses this
        // preset and not old typed text.
        this.money1 = money1;
        // Flag false hides the bottom prompt for preset amounts.
        changeCoefficient(money1, false);
    }

    /**
     * 功    能：改变在线充值中 优惠信息（我需要充多少钱 我所获取的赠送金额 支付金额）记得在使用的时候  防止  点击充值时修改了充值金额却没有点击要充值的Money1
     */
    public void changeCoefficient(int money, boolean flag) {
        // notifyChange makes bound views refresh even when the value did not change.
        showPrompt.set(flag);
        showPrompt.notifyChange();

        // Both stay empty when type is neither "1" nor "2", and the text views are still set to
        // them below.
        String money2 = "";//赠送金额
        String money3 = "";//支付金额

        // a1 ends up as the bonus and a2 as amount plus bonus; names are reused across branches.
        BigDecimal a1 = new BigDecimal("0.00");//储值卡：给出的优惠率 储值卡：赠送的上限金额 赠送金额
        BigDecimal a2 = new BigDecimal("0.00");//储值卡：使用什么优惠率   v赠送上限金额   账户金额 加上  赠送金额

        // Built from an int, so scale is 0 and 100 shows as "100".
        BigDecimal moneyBd = new BigDecimal(money);

        ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).money1.setText(String.valueOf(moneyBd));

        //判断赠送率是否存在
        if (mRechargeActivity.coefficient == null || TextUtils.isEmpty(mRechargeActivity.coefficient)) {
            // The default is written back onto the activity, so later calls skip this branch.
            // "0.00" is not equal to the string "0", so it takes the multiply branches, which give
            // a zero rate bonus.
            mRechargeActivity.coefficient = "0.00";
        }
        //判断赠送率封顶 只有 固定停车卡 才有 赠送率封顶
        if (mRechargeActivity.mGivenMaxMoney == null || TextUtils.isEmpty(mRechargeActivity.mGivenMaxMoney)) {
            // With the default 0.00, any cap comparison below treats a missing cap as zero.
            mRechargeActivity.mGivenMaxMoney = "0.00";
        }

        // setScale(2) below has no rounding mode, so each product must fit two decimals exactly or
        // it throws ArithmeticException; e.g. 100 × 0.055 = 5.500 works.
        BigDecimal bd2 = new BigDecimal(mRechargeActivity.coefficient);//在线充值中的赠送率
        BigDecimal bd3 = new BigDecimal(mRechargeActivity.mGivenMaxMoney);//在线充值中的赠送率上限金额
        //充值卡的类型
        if ("1".equals(mRechargeActivity.type)) {
            //判断储值卡赠送率是否存在
            if (mRechargeActivity.rechargeCoefficient == null || TextUtils.isEmpty(mRechargeActivity.rechargeCoefficient)) {
                mRechargeActivity.rechargeCoefficient = "0.00";
            }
            BigDecimal bd4 = new BigDecimal(mRechargeActivity.rechargeCoefficient);//其他方式的赠送率Z赠送率
            //赠送率封顶 只有 固定停车卡 才有 赠送率封顶
            if (mRechargeActivity.rechargeMaxMoney == null || TextUtils.isEmpty(mRechargeActivity.rechargeMaxMoney)) {
                mRechargeActivity.rechargeMaxMoney = "0.00";
            }
            BigDecimal bd5 = new BigDecimal(mRechargeActivity.rechargeMaxMoney);//只有 固定停车卡 才有 赠送率封顶上限金额

            // Prompt text depends on whether both the card rate bd4 and online rate bd2 are zero.
            if (flag) {
                //充值金额大于100有返赠   如果  储值卡赠送率为0  和  在线充值的赠送率  都为0 的时候 充值金额不给返赠
                if (bd4.signum() == 0 && bd2.signum() == 0) {
                    ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).prompt.setText("充值金额不得少于100元");
                } else {
                    ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).prompt.setText("充值金额大于100元有返赠");
                }
            }
            //判断时间
            if ("1".equals(mRechargeActivity.rechargeFlag)) {//1 允许客户充值，获得的固定金额、没有过期时间
                // Compared as text, so only the exact string "0" takes the no-bonus branch.
                if (!"0".equals(mRechargeActivity.coefficient)) {
                    // TODO: 在Android工程下，直接打印BigDecimalBD类型的变量，控制台的输出结果会变成0.000E2方式的字符串，我们可以使用多种方式处理，比如：
                    //  1.设置scale（精度） 2.stripTrailingZeros


                    //判断赠送率是否封顶   可用时间内  赠送金额
                    a1 = moneyBd.multiply(bd2).setScale(2);//赠送率在该段时间范围内给出的赠送金额
                    // Example: 200 × 0.10 = 20.00, cap 15.00 with flag 1 gives bonus 15.00 and
                    // total 215.00; with flag 0 the result is 20.00 and 220.00.
                    if (mRechargeActivity.mGetGivenMaxMoneyFlag == 1) {
                        // compareTo == 1 means strictly greater; a bonus equal to the cap takes
                        // the else branch with the same numbers.
                        if (a1.compareTo(bd3) == 1) {
                            money2 = String.valueOf(bd3);

                            // Not rescaled, so the total keeps bd3's scale; cap "15" gives "215",
                            // cap "15.00" gives "215.00".
                            a2 = moneyBd.add(bd3);

                            money3 = String.valueOf(a2);
                        } else {
                            money2 = String.valueOf(a1);
                            a2 = moneyBd.add(a1).setScale(2);
                            money3 = String.valueOf(a2);
                        }
                    } else {
                        money2 = String.valueOf(a1);
                        a2 = moneyBd.add(a1).setScale(2);
                        money3 = String.valueOf(a2);
                    }
                } else {
                    // Amount 100 gives bonus "0.00" and total "100.00".
                    money2 = "0.00";
                    BigDecimal a4 = new BigDecimal("0.00");
                    BigDecimal a3 = moneyBd.add(a4);
                    a3 = a3.setScale(2);
                    money3 = String.valueOf(a3);
                }
            } else if ("2".equals(mRechargeActivity.rechargeFlag)) {//2 允许客户充值，获得固定金额，在N天内有效
                // rechargeFlag "2": the part above bd5 earns the online rate and bd5 itself earns
                // the card rate. Example: 500, bd5 300, bd2 0.10, bd4 0.05 gives 200 × 0.10 =
                // 20.00 plus 300 × 0.05 = 15.00, so bonus 35.00 and total 535.00.
                if (moneyBd.compareTo(bd5) == 1) {

                    BigDecimal a4 = moneyBd.subtract(bd5);
                    BigDecimal a5 = new BigDecimal("0.00");
                    a4 = a4.multiply(bd2);
                    // This cap depends only on coefficient not being "0", not on
                    // mGetGivenMaxMoneyFlag, so a defaulted 0.00 cap turns any positive a4 into
                    // 0.00.
                    if (!"0".equals(mRechargeActivity.coefficient)) {
                        //a4.compareTo(bd3)== 1 判断a4是否大于bd3
                        if (a4.compareTo(bd3) == 1) {
                            a4 = bd3;
                        }
                    }
                    //准备使用优惠率的充值金额*储值卡的优惠率
                    a5 = bd5.multiply(bd4);
                    //获得的赠送金额 = 上面两次赠送金额的总和
                    a1 = a4.add(a5);
                    a1 = a1.setScale(2);

                    money2 = String.valueOf(a1);

                    BigDecimal a6 = moneyBd.add(a1);
                    a6 = a6.setScale(2);

                    money3 = String.valueOf(a6);

                } else {
                    // At or below bd5 only the card rate applies: 200 × 0.05 gives bonus 10.00 and
                    // total 210.00.
                    a1 = moneyBd.multiply(bd4);
                    a1 = a1.setScale(2);
                    money2 = String.valueOf(a1);
                    a2 = moneyBd.add(a1);
                    a2 = a2.setScale(2);
                    money3 = String.valueOf(a2);
                }

            } else if ("3".equals(mRechargeActivity.rechargeFlag)) {//3.在充值后的N天内，允许客户再次充值时，获得充值赠送金额的折扣  v客户再次充值时，可以根据该参数获得折扣
                // rechargeFlag "3": bonus is min-style capped online bonus plus bd4 × 100, a fixed
                // part that does not grow with the amount. Example: 100, bd2 0.10, cap 5.00, bd4
                // 0.02 gives 10.00 > 5.00, so 5.00 + 2.00 = 7.00 and total 107.00.
                if (!"0".equals(mRechargeActivity.coefficient)) {
                    BigDecimal jine = moneyBd.multiply(bd2).setScale(2);
                    // 判断 充值金额 *储值卡赠送率 与  赠送率封顶 哪个大
                    if (jine.compareTo(bd3) == 1) {
                        a1 = bd3.add(bd4.multiply(new BigDecimal("100.00"))).setScale(2);
                    } else {
                        //moneyBd.multiply(bd2) 充值金额 *储值卡赠送率
                        //moneyBd.add(bd4.multiply(new BigDecimal("100.00")))充值金额+储值卡赠送折扣
                        a1 = moneyBd.multiply(bd2).add(bd4.multiply(new BigDecimal("100.00"))).setScale(2);
                    }
                    money2 = String.valueOf(a1);

                    a2 = moneyBd.add(a1);
                    a2 = a2.setScale(2);
                    money3 = String.valueOf(a2);
                } else {
                    //当客户赠送率为0时，bd4.multiply(new BigDecimal("100.00")）为（可以使用优惠天数的折扣值）储值卡的赠送金额
                    BigDecimal zhekou = bd4.multiply(new BigDecimal("100.00"));
                    zhekou = zhekou.setScale(2);
                    money2 = String.valueOf(zhekou);

                    BigDecimal a8 = moneyBd.add(zhekou);
                    a8 = a8.setScale(2);

                    money3 = String.valueOf(a8);
                }
            } else {
                //充值时间 rechargeFlag 非123时，返回空
                money2 = "";
                money3 = "";
            }


        } else if ("2".equals(mRechargeActivity.type)) {
            if (flag) {
                //充值金额大于100有返赠   如果  在线充值的赠送率  都为0 的时候 充值金额不给返赠
                if ("0".equals(mRechargeActivity.coefficient)) {
                    ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).prompt.setText("充值金额不得少于100元");
                } else {
                    ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).prompt.setText("充值金额大于100元有返赠");
                }
            }

            // TODO: 在Android工程下，直接打印BigDecimal bd类型的变量，控制台的输出结果会变成0.000E2方式的字符串，我们可以使用多种方式处理，比如：
            //  1.设置scale（精度） 2.stripTrailingZeros

            a1 = moneyBd.multiply(bd2).setScale(2);
            // Cap applies only when mGetGivenMaxMoneyFlag is 1; strictly greater than bd3 switches
            // to the cap.
            if (mRechargeActivity.mGetGivenMaxMoneyFlag == 1) {
                if (a1.compareTo(bd3) == 1) {
                    money2 = String.valueOf(bd3.setScale(2));

                    // Total here keeps bd3's own scale, as in the type "1" path.
                    a2 = moneyBd.add(bd3);

                    money3 = String.valueOf(a2);
                } else {
                    money2 = String.valueOf(a1.setScale(2));
                    a2 = moneyBd.add(a1).setScale(2);
                    money3 = String.valueOf(a2);
                }
            } else {
                money2 = String.valueOf(a1.setScale(2));
                a2 = moneyBd.add(a1).setScale(2);
                money3 = String.valueOf(a2);
            }
        }

        ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).money2.setText(money2);
        ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).money3.setText(money3);
    }

    /**
     * 功    能：在线充值 button点击事件
     */
    public void onlineRechargeOnClick() {
        // Guards against a quick second tap that would open the pay route twice.
        if (!FileUtils.isFastDoubleClick()) {
            String money = ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).tvOtherElement.getText().toString();
            // money1 starts at 100, so this only fires after something has set it to 0 and no
            // custom amount was typed.
            if (money1 == 0 && TextUtils.isEmpty(money)) {
                ToastUtils.show("请选择充值金额");
                return;
            }

            // Typed text wins over the preset; parseInt throws NumberFormatException for text like
            // "10.5" or values beyond int range.
            if (!TextUtils.isEmpty(money)) {
                money1 = Integer.parseInt(money);
            }

            // For 5/15 this page closes, so the pay screen's result goes straight to its opener;
            // otherwise the result comes back here under request code payType.
            boolean finishAfter = mRechargeActivity.payType == 5 || mRechargeActivity.payType == 15;
            // The current-number path sends accountMoney; the other-number path sends mobile
            // instead, with the same differMoney and payType.
            if (account == 1) {//当前充值的手机号
                ARouter.getInstance().build("/mywallet/selectPayWay")
                        .withString("accountMoney", mRechargeActivity.accountMoney)
                        .withString("differMoney", String.valueOf(money1))
                        .withInt("payType", mRechargeActivity.payType)
                        .withFlags(finishAfter ? Intent.FLAG_ACTIVITY_FORWARD_RESULT : 0)
                        .navigation(mRechargeActivity, finishAfter ? -1 : mRechargeActivity.payType);
                if (mRechargeActivity.payType == 5 || mRechargeActivity.payType == 15) {
                    mRechargeActivity.finish();
                }
            } else {
                //判断输入的手机号是否合格
                if (TextUtils.isEmpty(((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).etRechargePhone.getText().toString())) {
                    ToastUtils.show("请输入手机号码进行充值");
                    return;
                }
                // The number format rule is CheckRulesUtil's; this code only acts on its true or
                // false.
                if (!CheckRulesUtil.isTelephoneNo(((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).etRechargePhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                // Reads the edit box again instead of reusing a local, so it sends the same text
                // validated just above.
                ARouter.getInstance().build("/mywallet/selectPayWay")
                        .withString("mobile", ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).etRechargePhone.getText().toString())
                        .withString("differMoney", String.valueOf(money1))
                        .withInt("payType", mRechargeActivity.payType)
                        .withFlags(finishAfter ? Intent.FLAG_ACTIVITY_FORWARD_RESULT : 0)
                        .navigation(mRechargeActivity, finishAfter ? -1 : mRechargeActivity.payType);

                if (mRechargeActivity.payType == 5 || mRechargeActivity.payType == 15) {
                    mRechargeActivity.finish();
                }
            }
        }
    }

    /**
     * 功    能：选择通讯录 button点击事件
     */
    public void selectContact() {
        // The contacts picker opens only through the permission flow.
        requestPermission();
    }

    public void vipRechargeOnClick() {
        // Card number and password must both be non-empty; nothing else about them is checked
        // here.
        if (TextUtils.isEmpty(((MywalletListItemRechargeableCardBinding) rechargeableCardFragment.getBinding()).tvOtherElementCard.getText().toString())) {
            ToastUtils.show("请输入充值卡卡号");
            return;
        }
        if (TextUtils.isEmpty(((MywalletListItemRechargeableCardBinding) rechargeableCardFragment.getBinding()).tvOtherElementPass.getText().toString())) {
            ToastUtils.show("请输入充值卡密码");
            return;
        }

        // Map keys come from the associate's own getters, so key names stay defined in
        // RechargeAssociate.
        RechargeAssociate rechargeAssociate = new RechargeAssociate();
        // Requires a cached passenger; its id goes with the card fields.
        rechargeAssociate.getMap().put(rechargeAssociate.getPassengerId(),
                PassengerCache.getInstance(App.context()).getPassenger().getId());
        rechargeAssociate.getMap().put(rechargeAssociate.getCardNumber(),
                ((MywalletListItemRechargeableCardBinding) rechargeableCardFragment.getBinding()).tvOtherElementCard.getText().toString());
        rechargeAssociate.getMap().put(rechargeAssociate.getPassword(),
                ((MywalletListItemRechargeableCardBinding) rechargeableCardFragment.getBinding()).tvOtherElementPass.getText().toString());

        // Result arrives through the subscriber; onError only passes to ProcessErrorSubscriber's
        // handling.
        rechargeAssociate.execute(new ProcessErrorSubscriber<JQResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JQResponse jqResponse) {
                // appendCode "1000" or "2000" shows the server message and keeps the screen open;
                // any other code counts as success.
                if ("1000".equals(jqResponse.getAppendCode()) || "2000".equals(jqResponse.getAppendCode())) {
                    ToastUtils.show(jqResponse.getMsg());
                    return;
                } else {
                    CommonDialog.showSuccessDialog(mRechargeActivity, "恭喜您,充值成功", false, new CommonDialogListener() {
                        @Override
                        public void btnRightClick(CommonDialog dialog) {
                            super.btnRightClick(dialog);
                            // The result code is payType, so the caller tells outcomes apart by
                            // that value; the activity's own intent is returned with an extra
                            // added.
                            mRechargeActivity.setResult(mRechargeActivity.payType, mRechargeActivity.getIntent().putExtra("", ""));
                            mRechargeActivity.finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 功    能：改变在线充值button背景
     */
    public void changeOnlineRecharge(int type) {
        // Types 0 and 1 apply the same background; any other value leaves it unchanged.
        if (type == 0) {
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).btnImmediateRecharge.
                    setBackgroundResource(R.drawable.btn_5_selector);
        } else if (type == 1) {
            ((MywalletListItemOnlineRechargeBinding) onlineRechargeFragment.getBinding()).btnImmediateRecharge.
                    setBackgroundResource(R.drawable.btn_5_selector);
        }
    }

    /**
     * 功    能：改变充值卡充值button背景
     */
    public void changeVipRecharge(int type) {
        // Same as changeOnlineRecharge, but for the recharge-card tab's button.
        if (type == 0) {
            ((MywalletListItemRechargeableCardBinding) rechargeableCardFragment.getBinding()).btnImmediateRecharge.
                    setBackgroundResource(R.drawable.btn_5_selector);
        } else if (type == 1) {
            ((MywalletListItemRechargeableCardBinding) rechargeableCardFragment.getBinding()).btnImmediateRecharge.
                    setBackgroundResource(R.drawable.btn_5_selector);
        }
    }

    /**
     * 功    能：自定义标题栏点击监听---重写 showPopupwindow
     */
    @Override
    public void rightBtnOnclick() {
        // Anchored to the title bar's right icon, so the activity binding must be
        // MywalletActivityRechargeBinding.
        RechargePopuWindow rechargePopuWindow = new RechargePopuWindow(mRechargeActivity);
        rechargePopuWindow.show(((MywalletActivityRechargeBinding)
                mRechargeActivity.getBinding()).include.ivTitleRight);
    }

    /**
     * 功    能：点击  协议
     */
    public void rechargeProtocolClick() {
        // Navigates without passing a context or extras.
        ARouter.getInstance().build("/mywallet/rechargeProtocolActivity").navigation();
    }

    public void requestPermission() {
        // Stored in the field because onRequestPermissionsResult reuses it, so that callback needs
        // this method to have run first.
        permissionTool = new PermissionTool(mRechargeActivity);
        if (permissionTool.isAllPermissionGranted(permissions)) {//判断是否允许该权限
            //调用系统联系人
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // Request code 3 tells the activity's result handling that a contact was picked.
            mRechargeActivity.startActivityForResult(intent, 3);
        } else {
            //请求权限
            if ("Meizu".equals(Build.MANUFACTURER)) {
                String deniedHintStr = permissionTool.getDeniedHintStr(permissions, deniedHints);
                UploadPhotoTool.showDeniedDialog(mRechargeActivity, mRechargeActivity, deniedHintStr);
            } else {
                // Hints are narrowed while permissions still holds the full list, then permissions
                // is narrowed to the denied entries.
                deniedHints = permissionTool.getDeniedHint(permissions, deniedHints);
                permissions = permissionTool.getDeniedPermissions(permissions);
                // Request code 0 matches the only case handled in onRequestPermissionsResult.
                permissionTool.requestNecessaryPermissions(mRechargeActivity, permissions, 0);
            }
        }
    }

    /**
     * 功    能：权限回调函数
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any code other than 0 is ignored.
        switch (requestCode) {
            case 0:
                // Uses the int[] overload, judging the grant results rather than the current
                // permission state.
                if (permissionTool.isAllPermissionGranted(grantResults)) {
                    //调用系统联系人
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    mRechargeActivity.startActivityForResult(intent, 3);
                } else {
                    // Uses the callback's permissions argument, which hides the field, with the
                    // narrowed deniedHints field.
                    String deniedHintStr = permissionTool.getDeniedHintStr(permissions, deniedHints);
                    UploadPhotoTool.showDeniedDialog(mRechargeActivity, mRechargeActivity, deniedHintStr);
                }
                break;
            default:
                break;
        }
    }

}
