/*
 * Drives the passenger wallet through Robolectric. Each test logs in from the app's start, walks
 * the screens by tapping views, and checks both what the screens show and what the replacement
 * server records. A screen is opened by clicking a view and then taking the next started intent or
 * activity from Host, so each step depends on the screen before it having been set up. Server
 * state is seeded and read through Host.server().control stub paths and Host.api calls, which make
 * cards, orders, refunds and top-ups without the UI. Asynchronous answers are awaited with
 * Host.idleUntil on a visible condition, and toasts and dialogs are reset before an action so the
 * wait sees only the new one.
 */
package com.torlatec.jycar.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.presentation.App;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.PhoneContacts;
import com.torlatec.jycar.R;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.mywallet.presentation.MyWalletActivityWalletBinding;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemOnlineRechargeBinding;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRechargeableCardBinding;
import com.torlatec.jycar.mywallet.presentation.SelectPayWayBinding;
import com.torlatec.jycar.mywallet.presentation.view.activity.CouponsActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHelpActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.MyWalletActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.RechargeActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.RechargeHistoryActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.RefundDetailActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.SelectPayWayActivity;
import com.torlatec.jycar.order.presentation.view.activity.EvaluateDriverActivity;
import com.torlatec.jycar.order.presentation.view.activity.PriceDetailActivity;
import com.torlatec.jycar.order.presentation.PriceDetailBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Wallet jobs E1-E7, each from the app's start: Main's drawer menu, the wallet, top-ups, paying,
 * recharge history, coupons and refunds, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    /**
     * One Gson instance parses every stub answer in the class: passengers, orders, cards and the
     * payments list.
     */
    private static final Gson GSON = new Gson();

    /**
     * Runs before every test, and each test then logs in with its own mobile number, 13806000001
     * to 13806000007.
     */
    @Before
    public void setUp() throws Exception {
        Host.newProcess();
    }

    /** E1: the wallet shows the balance and the count of unused coupons (a new passenger's welcome coupons). */
    @Test
    public void walletShowsBalanceAndCoupons() throws Exception {
        // Logging in as a new passenger is the only setup, so no balance or coupons are seeded and
        // the expected values come from the account's initial state.
        MyWalletActivityWalletBinding wallet = openWallet("13806000001").get().getBinding();
        // The coupon count is located by its text ending in 张 rather than by id, and the wait
        // passes only when that text is exactly 4张; any other count keeps it waiting until the
        // limit.
        Host.idleUntil("coupon count", () -> "4张".equals(text(findEndingWith(wallet.getRoot(), "张"))), 10000);
        assertEquals("我的钱包", text(wallet.include.tvTitleCenter));
        assertEquals("0.00", text(wallet.tvWalletBalance));
    }

    /** E2: online top-up for oneself (preset amount) or for another number (typed amount), on to the pay screen. */
    @Test
    public void onlineTopUpForSelfAndOther() throws Exception {
        ActivityController<MyWalletActivity> walletCtl = openWallet("13806000002");
        RechargeActivity recharge = openRecharge(walletCtl);
        MywalletListItemOnlineRechargeBinding online =
                (MywalletListItemOnlineRechargeBinding) recharge.getViewModel().onlineRechargeFragment.getBinding();
        // Before any choice the 100 option is checked, and money3 shows the amount with two
        // decimals, as 100.00.
        assertTrue(online.tv100Element.isChecked());
        assertEquals("100", text(online.money1));
        assertEquals("100.00", text(online.money3));

        // for oneself, 300
        online.tv300Element.performClick();
        assertEquals("300.00", text(online.money3));
        // tapGuarded moves the clock past the double-tap guard and clears toasts, so this tap is
        // not swallowed after the earlier clicks.
        tapGuarded(online.btnImmediateRecharge);
        Intent pay = Host.nextIntent();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // Topping up oneself sends payType 6, the amount without decimals as differMoney ("300"),
        // the current balance as accountMoney, and no mobile.
        assertEquals(6, pay.getIntExtra("payType", 0));
        assertEquals("300", pay.getStringExtra("differMoney"));
        assertEquals("0.00", pay.getStringExtra("accountMoney"));
        assertNull(pay.getStringExtra("mobile"));

        // for another number: the number is checked first
        ((View) online.tvOther.getParent()).performClick();
        assertEquals(View.VISIBLE, online.etRechargePhone.getVisibility());
        // Focus is moved to the amount field before typing, and the typed 150 is expected to show
        // as 150.00 in money3.
        online.tvOtherElement.requestFocus();
        online.tvOtherElement.setText("150");
        assertEquals("150.00", text(online.money3));
        // With no number, and then with the seven-digit 1390000, the tap is refused by a toast,
        // and the check on getNextStartedActivity below confirms that nothing was started.
        tapGuarded(online.btnImmediateRecharge);
        assertEquals("请输入手机号码进行充值", ShadowToast.getTextOfLatestToast());
        online.etRechargePhone.setText("1390000");
        tapGuarded(online.btnImmediateRecharge);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the number picked from the address book
        PhoneContacts.CONTACTS.put("7", new String[]{"TA", "139 0600 0002"});
        // Contact "7" is installed before ivTxl is tapped; its result goes straight to the
        // recharge screen, and the spaced 139 0600 0002 is expected back without spaces, as
        // 13906000002.
        PhoneContacts.install();
        online.ivTxl.performClick();
        Intent pick = Host.nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(recharge).receiveResult(pick, Activity.RESULT_OK, PhoneContacts.picked("7"));
        assertEquals("13906000002", online.etRechargePhone.getText().toString());
        tapGuarded(online.btnImmediateRecharge);
        pay = Host.nextIntent();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // For another number the intent carries that mobile and differMoney "150", but no
        // accountMoney.
        assertEquals("13906000002", pay.getStringExtra("mobile"));
        assertEquals("150", pay.getStringExtra("differMoney"));
        assertNull(pay.getStringExtra("accountMoney"));
        // Building SelectPayWayActivity from that intent checks the receiving side: 150.00 is
        // shown and the current balance is hidden.
        SelectPayWayActivity payWay = Robolectric.buildActivity(SelectPayWayActivity.class, pay).setup().get();
        assertEquals("150.00", text(payWay.getBinding().tvRechargeMoney));
        assertEquals(View.GONE, payWay.getBinding().tvCurrentMoney.getVisibility());
    }

    /** E3: a prepaid card tops up the balance once; a wrong password or a used card is refused. */
    @Test
    public void prepaidCardTopUp() throws Exception {
        ActivityController<MyWalletActivity> walletCtl = openWallet("13806000003");
        // The server makes a fresh prepaid card worth 200, and its cardNumber and password are
        // read from this answer.
        JsonObject card = GSON.fromJson(Host.server().control("/stub/card", "amount", "200"), JsonObject.class);
        RechargeActivity recharge = openRecharge(walletCtl);
        // Page 1 of the pager is the card form; false moves there without smooth scrolling.
        recharge.getBinding().viewPager.setCurrentItem(1, false);
        MywalletListItemRechargeableCardBinding form =
                (MywalletListItemRechargeableCardBinding) recharge.getViewModel().rechargeableCardFragment.getBinding();

        // With both fields empty, the form refuses on the card number first.
        form.btnImmediateRecharge.performClick();
        assertEquals("请输入充值卡卡号", ShadowToast.getTextOfLatestToast());
        form.tvOtherElementCard.setText(card.get("cardNumber").getAsString());
        form.tvOtherElementPass.setText("000000");
        // The toast is cleared so the wait below ends only on the answer to this tap, not on the
        // earlier refusal.
        ShadowToast.reset();
        form.btnImmediateRecharge.performClick();
        Host.idleUntil("refusal", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("卡号或密码错误", ShadowToast.getTextOfLatestToast());

        form.tvOtherElementPass.setText(card.get("password").getAsString());
        // ShadowDialog is cleared so that waitForDialog cannot return an older dialog, such as
        // Main's advert.
        ShadowDialog.reset();
        form.btnImmediateRecharge.performClick();
        Dialog done = waitForDialog();
        assertEquals("恭喜您,充值成功", text(done.findViewById(R.id.tv_dialog_content)));
        // Confirming the success dialog is expected to finish the recharge screen with result code
        // 6.
        done.findViewById(R.id.btn_sure).performClick();
        assertTrue(recharge.isFinishing());
        assertEquals(6, shadowOf(recharge).getResultCode());

        // The wallet is resumed, and the test waits until it shows the new balance of 200.00.
        walletCtl.resume();
        MyWalletActivityWalletBinding wallet = walletCtl.get().getBinding();
        Host.idleUntil("balance 200", () -> "200.00".equals(text(wallet.tvWalletBalance)), 10000);

        // the same card a second time
        RechargeActivity again = openRecharge(walletCtl);
        // A second recharge screen opened from the same wallet gets the same card number and
        // password in its card fragment.
        MywalletListItemRechargeableCardBinding form2 =
                (MywalletListItemRechargeableCardBinding) again.getViewModel().rechargeableCardFragment.getBinding();
        form2.tvOtherElementCard.setText(card.get("cardNumber").getAsString());
        form2.tvOtherElementPass.setText(card.get("password").getAsString());
        ShadowToast.reset();
        form2.btnImmediateRecharge.performClick();
        Host.idleUntil("used card", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("该充值卡已被使用", ShadowToast.getTextOfLatestToast());
        // A refused card leaves the screen open, and the server balance stays at 200 rather than
        // reaching 400.
        assertFalse(again.isFinishing());
        assertEquals(200.0, passenger("13806000003").get("balance").getAsDouble(), 0.001);
    }

    /**
     * E4: paying a top-up online (WeChat, Alipay, UnionPay: each payment order is made and stays
     * unpaid, the app says so), and paying an unpaid trip from the balance (too little, then enough).
     */
    @Test
    public void choosePayWay() throws Exception {
        // The mobile is kept in a variable because payments and passenger look up server state by
        // it throughout.
        String mobile = "13806000004";
        ActivityController<MyWalletActivity> walletCtl = openWallet(mobile);
        RechargeActivity recharge = openRecharge(walletCtl);
        // Tapping at once keeps the preset 100, so every pay screen below shows 100.00.
        tapGuarded(((MywalletListItemOnlineRechargeBinding) recharge.getViewModel().onlineRechargeFragment.getBinding())
                .btnImmediateRecharge);
        // The same top-up intent builds a new SelectPayWayActivity on each pass, so the payment
        // orders add up against one passenger.
        Intent topUp = Host.nextIntent();
        // Sources 1, 2 and 3 select the vWechat, vAlipay and vUnion rows in that order, and each
        // payment's source field must equal the number used.
        int[] sources = {1, 2, 3};
        for (int k = 0; k < sources.length; k++) {
            // i is a final copy of k, so the lambdas below can capture it.
            final int i = k;
            SelectPayWayActivity payWay = Robolectric.buildActivity(SelectPayWayActivity.class, topUp).setup().get();
            SelectPayWayBinding b = payWay.getBinding();
            assertEquals("充值", text(b.includeTitle.tvTitleCenter));
            assertEquals("100.00", text(b.tvRechargeMoney));
            // For a top-up the balance row is hidden, so the balance is not offered as a way to
            // pay.
            assertEquals(View.GONE, b.vBalance.getVisibility());
            // Only on the first pass is confirm tapped with no source chosen, and after 300 idle
            // ms no payment order may exist.
            if (i == 0) {
                // nothing chosen yet: confirm does nothing
                b.btnRecharge.performClick();
                Host.idleFor(300);
                assertEquals(0, payments(mobile).size());
            }
            View row = sources[i] == 1 ? b.vWechat : sources[i] == 2 ? b.vAlipay : b.vUnion;
            ShadowToast.reset();
            row.performClick();
            b.btnRecharge.performClick();
            // WeChat answers through its own app, the others at once
            Host.idleUntil("payment " + sources[i], () -> {
                try {
                    return payments(mobile).size() == i + 1;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }, 15000);
            // For sources 2 and 3 a toast is awaited and must read 支付失败; for source 1 no toast is
            // checked.
            if (sources[i] != 1) {
                Host.idleUntil("pay answer " + sources[i], () -> ShadowToast.getTextOfLatestToast() != null, 15000);
                assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            }
            assertFalse(payWay.isFinishing());
            // made.get(i) is the newest order only because payments keeps the server's listing
            // order, and each order stays an unpaid recharge.
            JsonArray made = payments(mobile);
            assertEquals(i + 1, made.size());
            JsonObject last = made.get(i).getAsJsonObject();
            assertEquals(sources[i], last.get("source").getAsInt());
            assertEquals("recharge", last.get("kind").getAsString());
            assertEquals("unpaid", last.get("state").getAsString());
        }
        // None of the three top-ups was paid, so the balance is still 0.
        assertEquals(0.0, passenger(mobile).get("balance").getAsDouble(), 0.001);

        // an unpaid trip: a balance of 12 covers two 10.00 orders when placed; the first ends
        // with the 5.00 coupon, leaving 7.00 for the second (no coupon below 10.00 is left)
        String token = LocalToken.getToken(App.context());
        // The balance of 12 is put in with a stub card through the API, not through the UI.
        Host.api(token, "/JQiCar/appAssociator/rechargeAssociator", cardFields("12"));
        // Both orders are placed while the balance is still 12, and createOrder requires that each
        // one is accepted; the booked one is created first.
        String booked = createOrder(token, 2);
        String now = createOrder(token, 1);
        for (String id : new String[]{booked, now}) {
            // Each order is advanced five times. The second faces 7.00 against a 10.00 fare and is
            // expected to stop at status 99, whereas E6's fully covered trip reaches 100.
            for (int k = 0; k < 5; k++) {
                Host.server().control("/stub/order/advance", "orderId", id);
            }
        }
        assertEquals(99, order(now).get("orderStatus").getAsInt());

        // The wallet is paused and stopped, and Main is built again from mainIntent, which
        // openWallet saved; closeAdvert expects Main's dialog again.
        walletCtl.pause().stop();
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        closeAdvert();
        // The test waits for btn_unfinished_order to become visible before tapping it.
        Host.idleUntil("unfinished order", () -> mainCtl.get().findViewById(R.id.btn_unfinished_order).getVisibility() == View.VISIBLE, 10000);
        mainCtl.get().findViewById(R.id.btn_unfinished_order).performClick();
        PriceDetailActivity detail = Host.next(PriceDetailActivity.class);
        PriceDetailBinding detailBinding = detail.getBinding();
        Host.idleUntil("price detail", () -> detailBinding.btnConfirmPrice.getVisibility() == View.VISIBLE, 10000);
        detailBinding.btnConfirmPrice.performClick();
        SelectPayWayActivity payOrder = Host.next(SelectPayWayActivity.class);
        SelectPayWayBinding b = payOrder.getBinding();
        assertEquals("支付", text(b.includeTitle.tvTitleCenter));
        assertEquals(View.VISIBLE, b.vBalance.getVisibility());
        // The amount due is the whole 10.00 fare, and tvCurrentMoney shows the 7.00 left after the
        // booked trip.
        assertEquals("10.00", text(b.tvRechargeMoney));
        assertEquals("7.00", text(b.tvCurrentMoney));

        ShadowToast.reset();
        // Paying 10.00 from a balance of 7.00: the test expects the 7.00 to be drawn, leaving a
        // balance of 0, with 3.00 still due and the order still at status 99.
        b.vBalance.performClick();
        b.btnRecharge.performClick();
        Host.idleUntil("too little", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("余额不足，还需支付3.00元", ShadowToast.getTextOfLatestToast());
        assertEquals("3.00", text(b.tvRechargeMoney));
        assertEquals(99, order(now).get("orderStatus").getAsInt());
        assertEquals(0.0, passenger(mobile).get("balance").getAsDouble(), 0.001);

        // A 50 card top-up through the API then covers the 3.00. The same button is tapped again
        // without choosing the balance anew, and the balance is expected to end at 50 - 3 = 47.
        Host.api(token, "/JQiCar/appAssociator/rechargeAssociator", cardFields("50"));
        ShadowDialog.reset();
        b.btnRecharge.performClick();
        Dialog paid = waitForDialog();
        assertEquals("恭喜您,支付成功", text(paid.findViewById(R.id.tv_dialog_content)));
        paid.findViewById(R.id.btn_sure).performClick();
        // After the success dialog the pay screen finishes, and EvaluateDriverActivity is started
        // for that same order id, now at status 100.
        assertTrue(payOrder.isFinishing());
        Intent evaluate = Host.nextIntent();
        assertEquals(EvaluateDriverActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(now, evaluate.getStringExtra("orderId"));
        assertEquals(100, order(now).get("orderStatus").getAsInt());
        assertEquals(47.0, passenger(mobile).get("balance").getAsDouble(), 0.001);
    }

    /** E5: the recharge history, from the recharge screen's menu: empty at first, then paged 10 at a time. */
    @Test
    public void rechargeHistoryPaged() throws Exception {
        ActivityController<MyWalletActivity> walletCtl = openWallet("13806000005");
        RechargeActivity recharge = openRecharge(walletCtl);
        // A new passenger has no records, so the history shows 暂无充值记录.
        RechargeHistoryActivity empty = openRechargeHistory(recharge);
        Host.idleUntil("empty history", () -> isShown(findText(empty.getBinding().getRoot(), "暂无充值记录")), 10000);

        String token = LocalToken.getToken(App.context());
        // Eleven card top-ups of 101 to 111 are made through the API, one more than a page of 10.
        for (int i = 1; i <= 11; i++) {
            Host.api(token, "/JQiCar/appAssociator/rechargeAssociator", cardFields(String.valueOf(100 + i)));
        }
        // pulled down, the empty screen shows the records and no longer says there are none
        RecyclerView emptyList = empty.getBinding().recycleList;
        // pull with true drags down on the empty screen's list, and the refresh must bring back
        // the first 10 records.
        pull(emptyList, true);
        Host.idleUntil("refreshed", () -> emptyList.getAdapter() != null && emptyList.getAdapter().getItemCount() == 10, 10000);
        assertFalse(isShown(findText(empty.getBinding().getRoot(), "暂无充值记录")));
        // The empty screen is closed and a fresh one is opened, so its first load is checked
        // rather than a refresh.
        empty.finish();
        RechargeHistoryActivity history = openRechargeHistory(recharge);
        RecyclerView list = history.getBinding().recycleList;
        Host.idleUntil("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000);
        // A short idle comes before the first child row is read.
        Host.idleFor(100);
        // The first row is expected to be the 111.00 top-up, the last one made, showing 充值卡 and
        // the passenger's number; texts joins every text in the row.
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("111.00") && row.contains("充值卡") && row.contains("13806000005"));
        assertFalse(isShown(findText(history.getBinding().getRoot(), "暂无充值记录")));

        // a second pull while the page loads asks for nothing more
        pull(list, false);
        pull(list, false);
        Host.idleUntil("second page", () -> list.getAdapter().getItemCount() == 11, 10000);
        Host.idleFor(500);
        assertEquals(11, list.getAdapter().getItemCount());
        ShadowToast.reset();
        // A third pull finds nothing beyond 11, shows 暂无更多数据, and leaves the count unchanged.
        pull(list, false);
        Host.idleUntil("end of list", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** E6: coupons, unused and used: the welcome coupons, then one used by a trip. */
    @Test
    public void couponsUnusedAndUsed() throws Exception {
        ActivityController<MyWalletActivity> walletCtl = openWallet("13806000006");
        CouponsActivity coupons = openCoupons(walletCtl);
        ListView list = coupons.findViewById(R.id.lv_coupons);
        // The wait ends once the list has an adapter, and the new passenger is expected to hold 4
        // unused coupons.
        Host.idleUntil("unused coupons", () -> list.getAdapter() != null, 10000);
        assertEquals(4, list.getAdapter().getCount());
        // getView with a null convertView builds the first row straight from the adapter, without
        // depending on the ListView's own layout.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("5元", text(first.findViewById(R.id.tv_one)));
        assertEquals("立减5元,每单限用一张", text(first.findViewById(R.id.tv_body)));
        // Only the prefix 有效期至20 is checked, so the expiry date itself may vary.
        assertTrue(text(first.findViewById(R.id.tv_time)).startsWith("有效期至20"));
        // On the unused tab the row's tv_use_btn is INVISIBLE; on the used tab below it is
        // VISIBLE.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tv_use_btn).getVisibility());

        // The used tab starts empty, which is shown by ll_coupons_empty and its text.
        coupons.findViewById(R.id.rb_unusable).performClick();
        Host.idleUntil("no used coupons", () -> coupons.findViewById(R.id.ll_coupons_empty).getVisibility() == View.VISIBLE, 10000);
        assertEquals("暂无已使用优惠券", text(coupons.findViewById(R.id.tv_no_coupons)));
        coupons.finish();

        // a 10.00 trip uses the 5.00 coupon
        String token = LocalToken.getToken(App.context());
        // A balance of 12 covers what the trip leaves to pay, so five advances take it to status
        // 100.
        Host.api(token, "/JQiCar/appAssociator/rechargeAssociator", cardFields("12"));
        String id = createOrder(token, 1);
        for (int k = 0; k < 5; k++) {
            Host.server().control("/stub/order/advance", "orderId", id);
        }
        assertEquals(100, order(id).get("orderStatus").getAsInt());

        CouponsActivity again = openCoupons(walletCtl);
        ListView list2 = again.findViewById(R.id.lv_coupons);
        Host.idleUntil("unused coupons", () -> list2.getAdapter() != null, 10000);
        assertEquals(3, list2.getAdapter().getCount());
        // The adapter is cleared before the tabs are switched, so the wait below ends only when
        // the used tab sets its own adapter, not at once on the unused one.
        list2.setAdapter(null);
        again.findViewById(R.id.rb_unusable).performClick();
        Host.idleUntil("used coupons", () -> list2.getAdapter() != null, 10000);
        // After the trip the unused count drops from 4 to 3, and the used tab holds the one 5元
        // coupon.
        assertEquals(1, list2.getAdapter().getCount());
        assertEquals(View.VISIBLE, list2.getVisibility());
        View used = list2.getAdapter().getView(0, null, list2);
        assertEquals("5元", text(used.findViewById(R.id.tv_one)));
        assertEquals(View.VISIBLE, used.findViewById(R.id.tv_use_btn).getVisibility());
    }

    /** E7: refund help (text, customer service call), and the refund detail list: empty, then paged. */
    @Test
    public void refundHelpAndDetail() throws Exception {
        String mobile = "13806000007";
        ActivityController<MyWalletActivity> walletCtl = openWallet(mobile);
        // ivCoupon on the wallet opens InvoiceHelpActivity, titled 申请退款, and the wallet is paused
        // as it would be when covered.
        walletCtl.get().getBinding().ivCoupon.performClick();
        walletCtl.pause();
        InvoiceHelpActivity help = Host.next(InvoiceHelpActivity.class);
        assertEquals("申请退款", text(help.getBinding().include.tvTitleCenter));
        assertEquals(help.getString(R.string.str_invoice_help_tip), text(help.getBinding().tvMessage));
        assertEquals(View.VISIBLE, help.getBinding().llRefund.getVisibility());

        // The customer service line is found by its full text; tapping it shows a dialog whose top
        // content holds the number alone, and the dialog is dismissed rather than confirmed.
        findText(help.getBinding().getRoot(), "联系客服：4000 000 000").performClick();
        Dialog call = waitForDialog();
        assertEquals("4000 000 000", text(call.findViewById(R.id.tv_dialog_content_top)));
        call.dismiss();

        RefundDetailActivity empty = openRefundDetail(help);
        // With no refunds, the detail list shows 暂无退款记录.
        Host.idleUntil("no refunds", () -> isShown(findText(empty.getBinding().getRoot(), "暂无退款记录")), 10000);
        empty.finish();

        for (int i = 1; i <= 11; i++) {
            // Eleven refunds of 1 to 11, each with auditFlag 审核中, are made on the server for this
            // mobile.
            Host.server().control("/stub/refund", "mobile", mobile, "money", String.valueOf(i), "auditFlag", "审核中");
        }
        RefundDetailActivity refunds = openRefundDetail(help);
        RecyclerView list = refunds.getBinding().rvList;
        // The first page holds 10, and its first row is expected to show 11.00, the last refund
        // made, with its 审核中 state.
        Host.idleUntil("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000);
        Host.idleFor(100);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("11.00") && row.contains("审核中"));
        assertFalse(isShown(findText(refunds.getBinding().getRoot(), "暂无退款记录")));
        // One pull up loads the 11th refund as a second page.
        pull(list, false);
        Host.idleUntil("second page", () -> list.getAdapter().getItemCount() == 11, 10000);
    }

    // ---- helpers ----

    private Intent mainIntent;

    /** Logs in from the app's start, then opens the wallet from Main's drawer menu. */
    private ActivityController<MyWalletActivity> openWallet(String mobile) {
        // The intent that starts Main is kept in mainIntent so that E4 can start Main again for
        // the same passenger.
        mainIntent = Host.loginFromStart(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // Main's greeting dialog has to be closed before iv_mywallet is tapped.
        closeAdvert();
        main.findViewById(R.id.iv_mywallet).performClick();
        // The wallet is built from the intent that Main actually started, after its target class
        // is checked.
        Intent intent = Host.nextIntent();
        assertEquals(MyWalletActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity, so tests can pause, stop and resume
        // the wallet later.
        return Robolectric.buildActivity(MyWalletActivity.class, intent).setup();
    }

    /** Main greets with an advert (or an update offer) once the update check answers; the user closes it. */
    private static void closeAdvert() {
        Dialog advert = waitForDialog();
        // If the dialog has no iv_del it is dismissed directly; either way it must end up hidden.
        View close = advert.findViewById(R.id.iv_del);
        if (close != null) {
            close.performClick();
        } else {
            advert.dismiss();
        }
        assertFalse(advert.isShowing());
    }

    /** Taps the wallet's 充值, as the user would once the balance shows. */
    private RechargeActivity openRecharge(ActivityController<MyWalletActivity> walletCtl) {
        MyWalletActivityWalletBinding wallet = walletCtl.get().getBinding();
        // The wait needs both the loading flag off and a balance text containing a decimal point,
        // so a text without one keeps it waiting.
        Host.idleUntil("balance", () -> !walletCtl.get().getViewModel().showLoading.get()
                && text(wallet.tvWalletBalance).contains("."), 10000);
        // idleGuard lets the 充值 tap get through the double-tap guard.
        idleGuard();
        findText(wallet.getRoot(), "充值").performClick();
        Intent intent = Host.nextIntent();
        assertEquals(RechargeActivity.class.getName(), intent.getComponent().getClassName());
        // The wallet's intent must target RechargeActivity and carry payType 6.
        assertEquals(6, intent.getIntExtra("payType", 0));
        // The wallet is paused, as it would be when covered by the recharge screen.
        walletCtl.pause();
        // made anew from its saved state, as after a rotation: its pages work as before
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().recreate().get();
        // 100 idle ms let the recreated screen settle before callers read its fragments' bindings.
        Host.idleFor(100);
        return recharge;
    }

    /** The recharge screen's title menu, then 充值记录. */
    private static RechargeHistoryActivity openRechargeHistory(RechargeActivity recharge) {
        recharge.getBinding().include.ivTitleRight.performClick();
        // The menu is the latest popup the application has recorded, and choosing 充值记录 must close
        // it.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.tv_recharge_history).performClick();
        assertFalse(menu.isShowing());
        return Host.next(RechargeHistoryActivity.class);
    }

    /** The wallet's coupons row. */
    private static CouponsActivity openCoupons(ActivityController<MyWalletActivity> walletCtl) {
        // Tapping ivCoupons opens CouponsActivity, which is returned through Host.next.
        walletCtl.get().getBinding().ivCoupons.performClick();
        return Host.next(CouponsActivity.class);
    }

    /** The refund help's title menu, then 退款明细. */
    private static RefundDetailActivity openRefundDetail(InvoiceHelpActivity help) {
        help.getBinding().include.ivTitleRight.performClick();
        // Tapping the title's right icon shows tvRefundDetail, and choosing it hides it again
        // before the detail screen opens.
        assertEquals(View.VISIBLE, help.getBinding().tvRefundDetail.getVisibility());
        help.getBinding().tvRefundDetail.performClick();
        assertEquals(View.GONE, help.getBinding().tvRefundDetail.getVisibility());
        return Host.next(RefundDetailActivity.class);
    }

    /** Pulls the list down to refresh, or scrolls it to its end and pulls it up to load more, as a finger would. */
    private static void pull(RecyclerView list, boolean down) {
        // When loading more, the list is first scrolled one height at a time until it can scroll
        // no further, idling 50 ms after each step.
        while (!down && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight());
            Host.idleFor(50);
        }
        // The touches are sent to the list's parent rather than to the list, starting at the
        // parent's centre.
        View layout = (View) list.getParent();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // The drag is 200 dp in pixels: at density 2 that is 400 px downward for a refresh,
        // negated to -400 for loading more.
        float dy = 200 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // DOWN, then MOVE at 50 ms and UP at 100 ms, share the same downTime t, so they form one
        // gesture; the move and the release both sit at the end point.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (!down) {
            dy = -dy;
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static boolean isShown(View v) {
        // A null view counts as not shown, so isShown(findText(...)) is false when the text is
        // absent.
        return v != null && v.isShown();
    }

    /** The texts of a view and its children, in order. */
    private static String texts(View v) {
        // Each TextView's text is wrapped in brackets and children are visited depth first, so a
        // row with 111.00 then 充值卡 gives [111.00][充值卡].
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void tapGuarded(View v) {
        // The guard is passed and toasts are cleared before the tap, so a later toast check sees
        // only this tap's answer.
        idleGuard();
        ShadowToast.reset();
        v.performClick();
    }

    /** Moves the clock past the app's 500 ms double-tap guard. */
    private static void idleGuard() {
        // Idling the main looper for 600 ms, 100 ms past the guard, also runs any tasks due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static Dialog waitForDialog() {
        // The latest dialog must also be showing, so one already dismissed does not count; callers
        // reset ShadowDialog first when an older dialog could still be the latest and showing.
        Host.idleUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View v) {
        // A null view gives null, and any view that is not a TextView throws ClassCastException.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static View findText(View v, String t) {
        // Matches the exact text, depth first in child order; the first match wins and null means
        // none, so a caller chaining performClick fails with a NullPointerException.
        if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), t);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static View findEndingWith(View v, String t) {
        // Walks the tree as findText does but matches on the end of the text, and returns the
        // first TextView in order whose text ends with t.
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(t)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findEndingWith(((ViewGroup) v).getChildAt(i), t);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static JsonObject passenger(String mobile) throws Exception {
        // The passenger is fetched by mobile, and tests read its balance and id from the answer.
        return GSON.fromJson(Host.server().control("/stub/passenger", "mobile", mobile), JsonObject.class);
    }

    private static JsonObject order(String id) throws Exception {
        return GSON.fromJson(Host.server().control("/stub/order", "orderId", id), JsonObject.class);
    }

    /** The payment orders the server made for this passenger. */
    private static JsonArray payments(String mobile) throws Exception {
        // The passenger's id is resolved first; then all payments are fetched and only those whose
        // passengerId equals it are kept, in the server's order.
        String id = passenger(mobile).get("id").getAsString();
        JsonArray all = GSON.fromJson(Host.server().control("/stub/payments"), JsonArray.class);
        JsonArray mine = new JsonArray();
        for (JsonElement e : all) {
            if (id.equals(e.getAsJsonObject().get("passengerId").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }

    private static JsonObject cardFields(String amount) throws Exception {
        // The stub card is made with the given amount, then amount is removed, so only the card's
        // other fields, such as the cardNumber and password that E3 reads, are sent to
        // rechargeAssociator.
        JsonObject card = GSON.fromJson(Host.server().control("/stub/card", "amount", amount), JsonObject.class);
        card.remove("amount");
        return card;
    }

    /** A short trip in the start city (fare 10.00), placed now (1) or booked for later (2). */
    private static String createOrder(String token, int serviceId) throws Exception {
        JsonObject body = new JsonObject();
        // serviceId 1 places a trip now, while 2 adds orderType 2 and a start one hour ahead
        // (3600000 ms from now).
        body.addProperty("serviceId", serviceId);
        body.addProperty("carGroup", 1);
        body.addProperty("startLat", 43.8868);
        body.addProperty("startLng", 125.3245);
        body.addProperty("endLat", 43.8950);
        body.addProperty("endLng", 125.3245);
        // Both ends share city code 220100 and longitude, and lie 0.0082 degrees of latitude
        // apart.
        body.addProperty("startCityCode", "220100");
        body.addProperty("endCityCode", "220100");
        body.addProperty("startName", "起点");
        body.addProperty("endName", "终点");
        if (serviceId == 2) {
            body.addProperty("orderType", 2);
            body.addProperty("orderStartTime", System.currentTimeMillis() + 3600000L);
        }
        JsonObject answer = Host.api(token, "/JQiCar/order/createOrder", body);
        // The test requires appendCode "1", and on any other answer the whole JSON becomes the
        // failure message.
        assertEquals(answer.toString(), "1", answer.get("appendCode").getAsString());
        // The new order's id is read from data.orderId.
        return answer.getAsJsonObject("data").get("orderId").getAsString();
    }
}
