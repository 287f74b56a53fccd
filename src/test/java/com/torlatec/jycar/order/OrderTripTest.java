package com.torlatec.jycar.order;

import static com.torlatec.jycar.order.OrderFlow.advance;
import static com.torlatec.jycar.order.OrderFlow.balance;
import static com.torlatec.jycar.order.OrderFlow.binding;
import static com.torlatec.jycar.order.OrderFlow.callNow;
import static com.torlatec.jycar.order.OrderFlow.dialogAfter;
import static com.torlatec.jycar.order.OrderFlow.order;
import static com.torlatec.jycar.order.OrderFlow.reopen;
import static com.torlatec.jycar.order.OrderFlow.tap;
import static com.torlatec.jycar.order.OrderFlow.text;
import static com.torlatec.jycar.order.OrderFlow.toastAfter;
import static com.torlatec.jycar.order.OrderFlow.waitTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.base.lib_im.database.IMDataUtils;
import com.base.lib_im.model.IMActivity;
import com.google.gson.JsonObject;
import com.jq.android.component.pulltorefresh.PullToRefreshLayout;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.SelectPayWayActivity;
import com.torlatec.jycar.order.presentation.CancelReasonBinding;
import com.torlatec.jycar.order.presentation.EvaluateDriverBinding;
import com.torlatec.jycar.order.presentation.PriceDetailBinding;
import com.torlatec.jycar.order.presentation.view.activity.CancelReasonActivity;
import com.torlatec.jycar.order.presentation.view.activity.EvaluateDriverActivity;
import com.torlatec.jycar.order.presentation.view.activity.PriceDetailActivity;
import com.torlatec.jycar.trip.presentation.TripActivityTripDetailBinding;
import com.torlatec.jycar.trip.presentation.view.activity.TripDetailActivity;
import com.torlatec.jycar.trip.presentation.view.activity.TripListActivity;
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs C10-C13 and C15-C18: what a passenger does with an order once it is made (price detail and
 * payment, rating, cancelling, contacting the driver, sharing, a new destination) and the trip
 * list and detail, each run from the app's start against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderTripTest {

    /**
     * JUnit 4 makes a new instance for each test method, so this flow's screen list and mobiles
     * start empty in every test.
     */
    private final OrderFlow flow = new OrderFlow();

    @After
    public void tearDown() {
        flow.close();
    }

    /**
     * C10: a trip the balance could not pay ends unpaid; the price detail shows the fare, what is
     * still to pay and the fee items, and pays it (after a top-up) from the balance, then on to
     * rating the driver.
     */
    @Test
    public void c10_priceDetailAndPay() {
        // Each test uses its own number, so balances and order lists read from the server belong
        // to that test alone.
        String mobile = "13804000010";
        // 45 is set on the server only for this login; main resets the initial balance to 0
        // afterwards even if the login throws.
        MainActivity main = flow.main(mobile, 45);
        // a booked ride and a ride now to the forest park, 43.30 each: 45 covers each when placed
        tap(OrderFlow.tab(main, "预约"));
        // On the booking tab the first submit shows a time dialog, and only the second submit
        // places the order.
        flow.destination(main, "净月潭国家森林公园");
        Dialog time = dialogAfter(() -> tap(main.findViewById(R.id.btn_submit)));
        // Confirms the time the dialog offers; no time is chosen.
        tap(time.findViewById(R.id.time_ok_btn));
        tap(main.findViewById(R.id.btn_submit));
        // The title changes once the booking is accepted, so the order id below is set by then.
        waitTitle(main, "预约成功");
        String booked = main.mMainViewModel.mOrderViewModel.mOrderInfo.getOrderId();
        // Back to Main's ordering state; pickup must be located again before a new destination can
        // be chosen.
        tap(binding(main).includeTitle.ivTitleLeft);
        OrderFlow.pickup(main);
        tap(OrderFlow.tab(main, "实时"));
        flow.destination(main, "净月潭国家森林公园");
        // callNow returns only after the dispatching title shows, so the order exists on the
        // server.
        String now = callNow(main);
        // the booked ride ends first (less the 20.00 coupon), the one now finds 21.70 left
        advance(booked, 5);
        // Five advances end each order; the booked one goes first so its fare is charged first:
        // 45.00 − (43.30 − 20.00) = 21.70.
        advance(now, 5);
        // The ride now owes 43.30 − 10.00 = 33.30 against 21.70 left, and the test expects 99 here
        // rather than the 100 it expects after paying below.
        assertEquals(99, order(now).get("orderStatus").getAsInt());
        assertEquals(21.7, balance(mobile), 0.001);

        // Leaves the order screen so Main's wallet icon is reachable; topUp adds 50, giving 21.70
        // + 50 = 71.70.
        tap(binding(main).includeTitle.ivTitleLeft);
        flow.topUp(main, "50");
        // The unfinished-order button appears on Main because the ride is still unpaid.
        Host.idleUntil("the unfinished order", () -> binding(main).btnUnfinishedOrder.getVisibility() == View.VISIBLE, OrderFlow.WAIT);
        tap(binding(main).btnUnfinishedOrder);
        // flow.open fails unless the screen the app started is PriceDetailActivity.
        PriceDetailActivity detail = flow.open(PriceDetailActivity.class);
        assertEquals(now, detail.getIntent().getStringExtra("orderId"));
        PriceDetailBinding b = detail.getBinding();
        // Texts are read only after the view model holds the detail.
        Host.idleUntil("the price detail", () -> detail.getViewModel().detail.get() != null, OrderFlow.WAIT);
        // 43.30 fare less the 10.00 coupon.
        assertEquals("33.30", text(b.tvPayMoney));
        assertEquals("行程总计33.3元，还需支付", text(b.tvNeedPay));
        assertEquals("行驶15.30公里", text(b.tvDistance));
        assertEquals("耗时31分钟", text(b.tvTime));
        // Unpaid: confirm shows, rating hides, and the fee breakdown stays folded until
        // tvShowDetail is tapped.
        assertEquals(View.VISIBLE, b.btnConfirmPrice.getVisibility());
        assertEquals(View.GONE, b.btnEvaluate.getVisibility());
        assertEquals(View.GONE, b.clDetail.getVisibility());
        tap(b.tvShowDetail);
        assertEquals(View.VISIBLE, b.clDetail.getVisibility());
        // start 10.00 + 12.3 km 24.60 + 21 min 8.40 + long distance 0.30, less the 10.00 coupon
        assertEquals("￥10.00|￥24.60|￥8.40|￥0.30|￥10.00", text(b.tvPayStartingPrice) + "|" + text(b.tvMilestonesPrice)
                + "|" + text(b.tvTimePrice) + "|" + text(b.tvLongDistancePrice) + "|" + text(b.tvCoupon));

        // Confirming the price starts the pay screen, whose intent extras are checked next.
        tap(b.btnConfirmPrice);
        SelectPayWayActivity pay = flow.open(SelectPayWayActivity.class);
        Intent asked = pay.getIntent();
        assertEquals(4, asked.getIntExtra("payType", 0));
        assertEquals(now, asked.getStringExtra("orderId"));
        // differMoney is the 33.3 owed; accountMoney is 21.70 + 50.00 = 71.7.
        assertEquals("33.3", asked.getStringExtra("differMoney"));
        assertEquals("71.7", asked.getStringExtra("accountMoney"));
        // The price detail finishes on starting payment; its result goes to Main, which returns to
        // its main title.
        flow.finished(detail, main);
        waitTitle(main, RuntimeEnvironment.getApplication().getString(R.string.main_title));
        // Chooses the balance before the pay button is tapped.
        tap(pay.getBinding().vBalance);
        Dialog paid = dialogAfter(() -> tap(pay.getBinding().btnRecharge));
        assertEquals("恭喜您,支付成功", text(paid, R.id.tv_dialog_content));
        tap(paid.findViewById(R.id.btn_sure));
        EvaluateDriverActivity rate = flow.open(EvaluateDriverActivity.class);
        assertEquals(now, rate.getIntent().getStringExtra("orderId"));
        assertEquals(100, order(now).get("orderStatus").getAsInt());
        // 71.70 − 33.30 = 38.40, and the order status is now 100.
        assertEquals(38.4, balance(mobile), 0.001);
    }

    /**
     * C11: when the trip ends paid the price detail offers the rating; stars are required, and
     * the chosen tags and text go to the server with the stars.
     */
    @Test
    public void c11_rateTheDriver() {
        // 100 covers the fare, so the trip ends already paid.
        MainActivity main = flow.main("13804000011", 100);
        // With pushes running, Main follows each advance by itself, without reopen.
        flow.runPushes(main);
        flow.destination(main, "长春站");
        String id = callNow(main);
        advance(id, 1);
        // The first advance gives the order a driver, status 5 in the app's order info.
        Host.idleUntil("the driver", () -> main.mMainViewModel.mOrderViewModel.mOrderInfo.getOrderStatus() == 5, OrderFlow.WAIT);
        for (String title : new String[]{"司机接驾", "司机到达", "行程中"}) {
            // One status per advance; waiting for each title before the next advance keeps the app
            // from skipping a step.
            advance(id, 1);
            waitTitle(main, title);
        }
        // The last advance ends the trip, and the app starts the price detail by itself.
        advance(id, 1);
        PriceDetailActivity detail = flow.open(PriceDetailActivity.class);
        PriceDetailBinding b = detail.getBinding();
        Host.idleUntil("the price detail", () -> detail.getViewModel().detail.get() != null, OrderFlow.WAIT);
        // Paid: confirm hides and rating shows.
        assertEquals("已支付", text(b.tvNeedPay));
        assertEquals(View.GONE, b.btnConfirmPrice.getVisibility());
        assertEquals(View.VISIBLE, b.btnEvaluate.getVisibility());

        tap(b.btnEvaluate);
        EvaluateDriverActivity rate = flow.open(EvaluateDriverActivity.class);
        // The price detail finishes as the rating screen opens; Main gets its result.
        flow.finished(detail, main);
        waitTitle(main, RuntimeEnvironment.getApplication().getString(R.string.main_title));
        EvaluateDriverBinding form = rate.getBinding();
        JsonObject order = order(id);
        String driver = order.get("driverName").getAsString();
        Host.idleUntil("the driver", () -> text(form.tvDriverName).length() > 0, OrderFlow.WAIT);
        // The driver is shown by the first character of the name plus 师傅.
        assertEquals(driver.substring(0, 1) + "师傅", text(form.tvDriverName));
        assertEquals(order.get("carNo").getAsString(), text(form.tvDriverPlateNumber));
        assertEquals(order.get("carColor").getAsString() + "·" + order.get("carInfo").getAsString(), text(form.tvDriverCarBrand));

        // tags (a second tap takes one back) and a text, but no stars yet: refused
        tap(form.cbClean1);
        // cbClean1 is tapped twice and ends unchecked, so only cbHumor and cbTechnologyGood are
        // sent.
        tap(form.cbHumor);
        tap(form.cbClean1);
        tap(form.cbTechnologyGood);
        form.etFeedbackBody.setText("一路很稳");
        // Without stars the submit only shows the toast.
        assertEquals("请选择评分", toastAfter(() -> tap(form.btnSubmit)));
        // Set directly on the rating bar; no touch is needed.
        form.srEvaluate.setRating(4);
        Dialog done = dialogAfter(() -> tap(form.btnSubmit));
        assertEquals("评价成功", text(done, R.id.tv_dialog_content));
        tap(done.findViewById(R.id.btn_sure));
        // Confirming the success dialog finishes the rating screen.
        assertTrue(rate.isFinishing());
        JsonObject rated = order(id);
        assertEquals(4.0, rated.get("ratedStar").getAsDouble(), 0.001);
        // The sent content is the checked tags' labels in brackets, then the typed text.
        assertEquals("[风趣幽默, 技术超好]一路很稳", rated.get("ratedContent").getAsString());
    }

    /**
     * C12: a waiting order is cancelled free and a reason given (the last reason needs a text);
     * after the driver arrived, cancelling costs the fee from the balance.
     */
    @Test
    public void c12_cancelWithAReason() {
        String mobile = "13804000012";
        // 100 makes the 5.00 fee visible as a balance of 95.00.
        MainActivity main = flow.main(mobile, 100);
        flow.destination(main, "长春站");
        String first = callNow(main);

        // The right title icon opens the menu holding the cancel entry.
        tap(binding(main).includeTitle.ivTitleRight);
        Dialog confirm = dialogAfter(() -> tap(binding(main).tvCancelOrder));
        assertEquals("确定要取消订单吗？我们将通知更多司机", text(confirm, R.id.tv_dialog_content_top));
        // The left button confirms; the server shows status 3 before the reason screen is even
        // opened.
        Dialog cancelled = dialogAfter(() -> tap(confirm.findViewById(R.id.btn_dialog_left)));
        assertEquals(3, order(first).get("orderStatus").getAsInt());
        tap(cancelled.findViewById(R.id.btn_sure));

        CancelReasonActivity reasons = flow.open(CancelReasonActivity.class);
        CancelReasonBinding form = reasons.getBinding();
        // Reasons load from the server; five radio buttons come back.
        Host.idleUntil("the reasons", () -> form.rgItems.getChildCount() == 5, OrderFlow.WAIT);
        assertEquals("行程有变，暂时不需要用车", text(form.rgItems.getChildAt(0)));
        // The first reason is checked by default, with the text field hidden.
        assertTrue(((RadioButton) form.rgItems.getChildAt(0)).isChecked());
        assertEquals(View.GONE, form.etCancelOther.getVisibility());
        // only the last reason takes a text, and then the text is the reason sent
        tap(form.rgItems.getChildAt(4));
        // Only the fifth reason shows the text field; choosing another hides it again.
        assertEquals(View.VISIBLE, form.etCancelOther.getVisibility());
        tap(form.rgItems.getChildAt(1));
        assertEquals(View.GONE, form.etCancelOther.getVisibility());
        tap(form.rgItems.getChildAt(4));
        // the last reason with no text is refused, and the text typed after that is sent
        tap(form.btnCancelSubmit);
        // No toastAfter here: tap already ran the main looper, so the toast is read straight away.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // The reason expected below is this text without its surrounding spaces.
        form.etCancelOther.setText("  临时有事  ");
        tap(dialogAfter(() -> tap(form.btnCancelSubmit)).findViewById(R.id.btn_sure));
        // The reason screen's result goes back to Main, which returns to its main title.
        flow.finished(reasons, main);
        assertEquals("临时有事", order(first).get("cancelReason").getAsString());
        waitTitle(main, RuntimeEnvironment.getApplication().getString(R.string.main_title));

        // after the driver has arrived the cancel costs 5.00
        OrderFlow.pickup(main);
        // The same destination again; three advances bring the second order to driver arrived.
        flow.destination(main, "长春站");
        String second = callNow(main);
        advance(second, 3);
        // No pushes run in this test, so Main only sees the new status after leaving and reopening
        // the order.
        reopen(main);
        waitTitle(main, "司机到达");
        tap(binding(main).includeTitle.ivTitleRight);
        tap(binding(main).tvCancelOrder);
        View pay = main.findViewById(R.id.tv_pay_money);
        // The cancel panel asks 5.0; tapping it and confirming the dialog charges the balance.
        assertEquals("需支付5.0元", text(pay));
        tap(dialogAfter(() -> tap(pay)).findViewById(R.id.btn_sure));
        JsonObject paid = order(second);
        // Status 110 after the paid cancel, and 100.00 − 5.00 = 95.00.
        assertEquals(110, paid.get("orderStatus").getAsInt());
        assertEquals(95.0, balance(mobile), 0.001);
        CancelReasonActivity again = flow.open(CancelReasonActivity.class);
        Host.idleUntil("the reasons", () -> again.getBinding().rgItems.getChildCount() == 5, OrderFlow.WAIT);
        // Submitted with the default first reason, which is what the server stores.
        tap(dialogAfter(() -> tap(again.getBinding().btnCancelSubmit)).findViewById(R.id.btn_sure));
        flow.finished(again, main);
        assertEquals("行程有变，暂时不需要用车", order(second).get("cancelReason").getAsString());
    }

    /**
     * C13: from the order the driver's number is offered and dialled, and the chat opens on this
     * driver, whom a message then reaches.
     */
    @Test
    public void c13_callOrMessageTheDriver() {
        MainActivity main = flow.main("13804000013", 100);
        // The chat login is awaited later, just before the message button is tapped.
        flow.runChat();
        flow.destination(main, "长春站");
        String id = callNow(main);
        // Two advances reach driver pickup; reopen loads the new status into Main.
        advance(id, 2);
        reopen(main);
        waitTitle(main, "司机接驾");
        JsonObject order = order(id);
        String driver = order.get("driverName").getAsString();
        // The number the call dialog must show and dial.
        String mobile = order.get("mobile").getAsString();

        Dialog phone = dialogAfter(() -> tap(main.findViewById(R.id.tv_call_driver)));
        assertEquals(mobile, text(phone, R.id.tv_dialog_content_top));
        // The right button starts ACTION_DIAL; no screen is opened, so the intent is read from
        // Host.nextIntent.
        tap(phone.findViewById(R.id.btn_dialog_right));
        Intent dial = Host.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());

        Host.idleUntil("the chat login", () -> IMDataUtils.isLogin, OrderFlow.WAIT);
        tap(main.findViewById(R.id.tv_send_message));
        IMActivity chat = flow.open(IMActivity.class);
        assertEquals(driver.substring(0, 1) + "师傅", text(chat.findViewById(R.id.tv_title_center)));
        // Opening the chat sets IMDataUtils.toId to the order's driver id.
        assertEquals(order.get("driverId").getAsString(), IMDataUtils.toId);
    }

    /**
     * C15: the trip can be shared once the driver has arrived: WeChat and QQ only when installed,
     * a text message always; the link is the server's page of this order.
     */
    @Test
    public void c15_shareTheTrip() {
        MainActivity main = flow.main("13804000015", 100);
        flow.destination(main, "长春站");
        String id = callNow(main);
        advance(id, 2);
        reopen(main);
        waitTitle(main, "司机接驾");
        // At driver pickup (two advances) sharing is hidden; one more advance to driver arrived
        // shows it.
        assertEquals(View.GONE, main.findViewById(R.id.iv_travel_sharing).getVisibility());
        advance(id, 1);
        reopen(main);
        waitTitle(main, "司机到达");
        View share = main.findViewById(R.id.iv_travel_sharing);
        assertEquals(View.VISIBLE, share.getVisibility());

        Dialog sheet = dialogAfter(() -> tap(share));
        // Robolectric's package manager starts with neither app installed, so each choice toasts
        // and the sheet closes.
        assertEquals("请安装微信后重试", toastAfter(() -> tap(sheet.findViewById(R.id.ll_weixin))));
        assertFalse(sheet.isShowing());
        Dialog again = dialogAfter(() -> tap(share));
        assertEquals("请安装qq后重试", toastAfter(() -> tap(again.findViewById(R.id.ll_qq))));

        String link = "http://" + Host.server().url().replaceFirst("^http://", "").replaceFirst("/$", "")
                + "/share/trip.html?orderId=" + id;
        // The text message choice needs no installed app.
        tap(dialogAfter(() -> tap(share)).findViewById(R.id.ll_short_message));
        Intent sms = Host.nextIntent();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        JsonObject order = order(id);
        // Car color·model, plate and driver name, then the link, spaced out.
        assertEquals("我的行程：" + order.get("carColor").getAsString() + "·" + order.get("carInfo").getAsString() + " "
                + order.get("carNo").getAsString() + " " + order.get("driverName").getAsString() + " " + link,
                sms.getStringExtra("sms_body"));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes the WeChat check pass, so the share goes
        // out as ACTION_SEND to that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        tap(dialogAfter(() -> tap(share)).findViewById(R.id.ll_weixin));
        Intent send = Host.nextIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        // Fetches the link from the server and checks its page holds this order's plate.
        assertTrue(OrderFlow.get(link).contains(order.get("carNo").getAsString()));
    }

    /**
     * C16: in the trip a new destination is priced first; one the balance cannot pay is refused
     * with the amount to top up, one it can is confirmed, sent, and the end marker moves there.
     */
    @Test
    public void c16_changeTheDestination() {
        // 50 is below the airport fare tried below.
        MainActivity main = flow.main("13804000016", 50);
        flow.destination(main, "长春站");
        String id = callNow(main);
        // Four advances put the order in the trip.
        advance(id, 4);
        reopen(main);
        waitTitle(main, "行程中");
        // The end marker sits on the first destination's coordinates.
        assertTrue(hasMarker(main, 43.9035, 125.322));

        View getOff = main.findViewById(R.id.iv_get_off);
        assertEquals(View.VISIBLE, getOff.getVisibility());
        tap(getOff);
        Intent asked = Host.nextIntent();
        // The get-off tap starts the picker with these extras; flow.open gets that same intent.
        assertEquals(14, asked.getIntExtra("selectAddress", 0));
        assertEquals(id, asked.getStringExtra("orderId"));
        ChooseAddressActivity choose = flow.open(ChooseAddressActivity.class, asked);

        // 31 km to the airport: 104.11, the balance is 50
        Dialog shortOf = dialogAfter(() -> OrderFlow.choosePlace(choose, "长春龙嘉国际机场"));
        // The airport is priced at 104.11 against the balance of 50: 104.11 − 50.00 = 54.11.
        assertEquals("费用不足", text(shortOf, R.id.tv_dialog_content_top));
        assertEquals("还需充值54.11元", text(shortOf, R.id.tv_dialog_content_bottom));
        tap(shortOf.findViewById(R.id.btn_dialog_left));
        // Declining leaves the picker open and the server's destination unchanged.
        assertFalse(choose.isFinishing());
        assertEquals("长春站(地铁站)", order(id).get("endName").getAsString());

        // The same picker is used again with a keyword the balance can pay.
        Dialog confirm = dialogAfter(() -> OrderFlow.choosePlace(choose, "长春西站"));
        assertEquals("确认修改？", text(confirm, R.id.tv_dialog_content_top));
        assertEquals("全程费用预估价31.78元", text(confirm, R.id.tv_dialog_content_bottom));
        // The right button sends the change and finishes the picker.
        tap(confirm.findViewById(R.id.btn_dialog_right));
        flow.finished(choose, main);
        JsonObject changed = order(id);
        assertEquals("长春西站", changed.get("endName").getAsString());
        assertEquals(31.78, changed.get("evaluationPrice").getAsDouble(), 0.001);
        // The new end marker is on the new destination and the old one is gone.
        assertTrue(hasMarker(main, 43.841, 125.2));
        assertFalse(hasMarker(main, 43.9035, 125.322));
        assertEquals(43.841, Double.parseDouble(main.mMainViewModel.mOrderViewModel.mOrderInfo.getEndLat()), 1e-6);
    }

    /**
     * C17: the trip list: the running order under 未完成, the ended ones under 已完成 ten at a
     * time (pull up for more, down to refresh); an ended one opens its detail, a running one goes
     * back to Main to follow it; the title links to invoicing.
     */
    @Test
    public void c17_tripListUnfinishedAndFinishedPaged() {
        // 300 covers twelve orders to the station.
        MainActivity main = flow.main("13804000017", 300);
        // Eleven ended orders: one more than the first page of ten.
        for (int i = 0; i < 11; i++) {
            flow.destination(main, "长春站");
            // Five advances end each order; back and pickup prepare Main for the next one.
            advance(callNow(main), 5);
            tap(binding(main).includeTitle.ivTitleLeft);
            OrderFlow.pickup(main);
        }
        flow.destination(main, "长春站");
        // The twelfth order is left waiting, so it shows under unfinished.
        String waiting = callNow(main);
        tap(binding(main).includeTitle.ivTitleLeft);

        tap(main.findViewById(R.id.iv_trip));
        flow.open(TripListActivity.class);
        // made anew from its saved state, as after a rotation: both tabs work as before
        TripListActivity trips = flow.recreate();
        TripListViewModel lists = trips.getViewModel();
        // One unfinished order, and ten finished ones in the first page.
        Host.idleUntil("both lists", () -> lists.mUnFinishedTripItemAdapter.getItemCount() == 1
                && lists.mFinishTripItemAdapter.getItemCount() == 10, OrderFlow.WAIT);
        RecyclerView unfinished = trips.findViewById(R.id.recycle_unfinished_list);
        // Rows exist only after layout.
        OrderFlow.layout(trips);
        assertTrue(OrderFlow.texts(unfinished.getChildAt(0)).contains("等待接单"));

        trips.getBinding().viewPager.setCurrentItem(1, false);
        PullToRefreshLayout pull = trips.findViewById(R.id.refresh_finish_list);
        RecyclerView done = trips.findViewById(R.id.recycle_finish_list);
        // Pulling up from the end loads the eleventh order.
        OrderFlow.pull(pull, done, false);
        Host.idleUntil("the second page", () -> lists.mFinishTripItemAdapter.getItemCount() == 11, OrderFlow.WAIT);
        // A third page has nothing, so the toast shows and the count stays 11.
        assertEquals("暂无更多数据", toastAfter(() -> OrderFlow.pull(pull, done, false)));
        assertEquals(11, lists.mFinishTripItemAdapter.getItemCount());

        done.scrollToPosition(0);
        OrderFlow.layout(trips);
        assertTrue(OrderFlow.texts(done.getChildAt(0)).contains("已完成"));
        // The top row, which is an ended trip, opens its detail.
        tap(done.getChildAt(0));
        TripDetailActivity detail = flow.open(TripDetailActivity.class);
        tap(detail.getBinding().includeTitle.ivTitleLeft);
        // Back from the detail the list reloads its first page, so the count drops to 10.
        flow.finished(detail, null);
        // back from the detail the first page is loaded again; pulling up brings the second
        Host.idleUntil("the first page again", () -> lists.mFinishTripItemAdapter.getItemCount() == 10, OrderFlow.WAIT);
        OrderFlow.pull(pull, done, false);
        Host.idleUntil("the second page again", () -> lists.mFinishTripItemAdapter.getItemCount() == 11, OrderFlow.WAIT);
        // Pulling down from the top refreshes to the first page of 10.
        OrderFlow.pull(pull, done, true);
        Host.idleUntil("refreshed", () -> lists.mFinishTripItemAdapter.getItemCount() == 10, OrderFlow.WAIT);

        // Only the invoicing screen's class is checked; it is not opened.
        tap(trips.getBinding().include.tvTitleRight);
        assertEquals("com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceByMoneyActivity",
                Host.nextIntent().getComponent().getClassName());

        trips.getBinding().viewPager.setCurrentItem(0, false);
        OrderFlow.layout(trips);
        // Tapping the running order finishes the list; its result brings Main back to that order.
        tap(unfinished.getChildAt(0));
        flow.finished(trips, main);
        waitTitle(main, "正在派车");
        assertEquals(waiting, main.mMainViewModel.mOrderViewModel.mOrderInfo.getOrderId());
    }

    /**
     * C18: the trip detail of an ended trip shows the driver and the fare, allows no more calls
     * and opens the price detail without rating; a cancelled trip shows the cancel footer, with
     * the fee when one was charged; the menu leads to customer service and the price rules.
     */
    @Test
    public void c18_tripDetailFooterPerStatus() {
        MainActivity main = flow.main("13804000018", 100);
        flow.destination(main, "长春站");
        // Five advances end the first order.
        String ended = callNow(main);
        advance(ended, 5);
        tap(binding(main).includeTitle.ivTitleLeft);
        OrderFlow.pickup(main);
        flow.destination(main, "长春站");
        String dropped = callNow(main);
        OrderFlow.control("/stub/order/advance", "orderId", dropped, "cancel", "3");
        tap(binding(main).includeTitle.ivTitleLeft);
        OrderFlow.pickup(main);
        flow.destination(main, "长春站");
        String charged = callNow(main);
        advance(charged, 3);
        // Three advances to driver arrived, then cancelled with 110, the status of a cancel that
        // charges a fee.
        OrderFlow.control("/stub/order/advance", "orderId", charged, "cancel", "110");
        tap(binding(main).includeTitle.ivTitleLeft);

        tap(main.findViewById(R.id.iv_trip));
        TripListActivity trips = flow.open(TripListActivity.class);
        trips.getBinding().viewPager.setCurrentItem(1, false);
        // All three orders show as ended.
        Host.idleUntil("the ended trips", () -> trips.getViewModel().mFinishTripItemAdapter.getItemCount() == 3, OrderFlow.WAIT);
        RecyclerView list = trips.findViewById(R.id.recycle_finish_list);

        // the newest first: charged (110), dropped (3), ended (100)
        TripDetailActivity detail = detail(trips, list, 2);
        // Row 2 is the oldest order, the one that ended.
        assertEquals(ended, detail.orderId);
        TripActivityTripDetailBinding b = detail.getBinding();
        JsonObject order = order(ended);
        assertEquals(View.VISIBLE, b.includeTripDetailDone.getRoot().getVisibility());
        assertEquals(View.GONE, b.includeTripDetailCancel.getRoot().getVisibility());
        assertEquals(order.get("driverName").getAsString().charAt(0) + "师傅", text(b.includeTripDetailDone.tvTripDriverName));
        assertEquals(order.get("carNo").getAsString(), text(b.includeTripDetailDone.tvCarNo));
        // The ended trip's fare.
        assertEquals("5.00", text(b.includeTripDetailDone.tvTripMoney));
        // Markers on the trip's start and end coordinates.
        assertTrue(hasMarker(detail.mAMap, 43.8887, 125.3243));
        assertTrue(hasMarker(detail.mAMap, 43.9035, 125.322));
        // Calling the driver is refused once the trip has ended.
        assertEquals("行程已结束,不能继续联系司机", toastAfter(() -> tap(b.includeTripDetailDone.ivTripDriverPhone)));
        // Tapping the fare opens the price detail, which offers no rating.
        tap(b.includeTripDetailDone.tvTripMoney);
        PriceDetailActivity price = flow.open(PriceDetailActivity.class);
        Host.idleUntil("the price detail", () -> price.getViewModel().detail.get() != null, OrderFlow.WAIT);
        assertEquals("已支付", text(price.getBinding().tvNeedPay));
        assertEquals(View.GONE, price.getBinding().btnEvaluate.getVisibility());
        tap(price.getBinding().includeTitle.ivTitleLeft);
        // The price detail's result goes back to the trip detail, not to Main.
        flow.finished(price, detail);
        // The right title icon shows the address menu; choosing price rules hides it again.
        tap(b.includeTitle.ivTitleRight);
        assertEquals(View.VISIBLE, b.llAddress.getVisibility());
        tap(b.tvValuationRules);
        Intent rules = Host.nextIntent();
        assertEquals("com.torlatec.jycar.main.presentation.view.activity.ValuationRulesActivity", rules.getComponent().getClassName());
        assertEquals("220104", rules.getStringExtra("curCode"));
        assertEquals(View.GONE, b.llAddress.getVisibility());
        // The menu is opened again for customer service.
        tap(b.includeTitle.ivTitleRight);
        tap(b.tvCustomerService);
        assertEquals("com.torlatec.jycar.customerservice.presentation.view.activity.CustomerServiceActivity",
                Host.nextIntent().getComponent().getClassName());
        tap(b.includeTitle.ivTitleLeft);
        flow.finished(detail, null);

        TripDetailActivity cancelled = detail(trips, list, 1);
        assertEquals(dropped, cancelled.orderId);
        TripActivityTripDetailBinding c = cancelled.getBinding();
        assertEquals(View.GONE, c.includeTripDetailDone.getRoot().getVisibility());
        assertEquals(View.VISIBLE, c.includeTripDetailCancel.getRoot().getVisibility());
        // Cancelled free: only the cancel text, no fee line.
        assertEquals("订单已取消|", OrderFlow.texts(c.includeTripDetailCancel.getRoot()));
        tap(c.includeTitle.ivTitleLeft);
        flow.finished(cancelled, null);

        TripDetailActivity fee = detail(trips, list, 0);
        assertEquals(charged, fee.orderId);
        // Cancelled after arrival: the fee line follows.
        assertEquals("订单已取消|取消费用5.00元|", OrderFlow.texts(fee.getBinding().includeTripDetailCancel.getRoot()));
    }

    /** Taps the row of the trip list and opens the trip detail it starts, loaded. */
    private TripDetailActivity detail(TripListActivity trips, RecyclerView list, int row) {
        // Rows are only there after layout.
        OrderFlow.layout(trips);
        tap(list.getChildAt(row));
        TripDetailActivity detail = flow.open(TripDetailActivity.class);
        // The trip detail is returned only once its model is loaded.
        Host.idleUntil("the trip detail", () -> detail.getViewModel().mTripDetailModel.get() != null, OrderFlow.WAIT);
        return detail;
    }

    private static boolean hasMarker(MainActivity main, double lat, double lng) {
        return hasMarker(main.mAMap, lat, lng);
    }

    /**
     * True when any marker on screen is within 1e-6 degrees in both latitude and longitude; false
     * when none is.
     */
    private static boolean hasMarker(AMap map, double lat, double lng) {
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng p = marker.getPosition();
            if (Math.abs(p.latitude - lat) < 1e-6 && Math.abs(p.longitude - lng) < 1e-6) {
                return true;
            }
        }
        return false;
    }
}
