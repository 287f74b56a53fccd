/*
 * Robolectric tests that drive the passenger app from login through the main map screen and the
 * ordering and trip screens, against a replacement server that tests also steer directly through
 * `Host.server().control` stub paths. Each test logs in with its own mobile number and starting
 * balance, then builds Main through `main()`, which waits for the service tabs and closes the
 * start-up advert. Screens the app starts are picked up from the next started intent by `next()`,
 * and their results are fed back with `returnResult()`. Every controller built this way goes into
 * `opened`, and `tearDown` destroys them, last first. Tests that leave an order running cancel it
 * at the end through `/stub/order/advance` with `cancel` `3`, since a running order makes the
 * server refuse the next one (see C4).
 */
package com.torlatec.jycar.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jq.android.base.data.cache.LocalToken;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.PhoneContacts;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;
import com.torlatec.jycar.address.presentation.ChooseAddressBinding;
import com.torlatec.jycar.commons.threadpool.ThreadPoolProxyFactory;
import com.torlatec.jycar.commons.wheelview.WheelView;
import com.torlatec.jycar.main.presentation.MainBinding;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.main.presentation.SelectPersonBinding;
import com.torlatec.jycar.main.presentation.view.activity.AlarmActivity;
import com.torlatec.jycar.main.presentation.view.activity.SelectPersonActivity;
import com.torlatec.jycar.main.presentation.view.activity.UnFinishOrderActivity;
import com.torlatec.jycar.main.presentation.view.widget.AdverDialog;
import com.torlatec.jycar.main.presentation.view.widget.OrderTime;
import com.torlatec.jycar.map.presentation.viewmodel.MapMoveListener;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRechargeableCardBinding;
import com.torlatec.jycar.mywallet.presentation.view.activity.RechargeActivity;
import com.torlatec.jycar.mywallet.presentation.view.fragment.RechargeableCardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

/**
 * Jobs C1-C9, C14 and C19: the main map screen, ordering a car, and following the order, each
 * run from the app's start against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainRideTest {

    /**
     * Controllers of the activities built by `main()`, `next()` and the first Main of C19, in the
     * order they were created. Walking the list backwards destroys a screen before the screen that
     * opened it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Each controller gets its own try, so one that the app already finished cannot stop the
        // others from being torn down.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
            }
        }
        // Stops the services Host started, such as the MQTT service in C9, and shuts down the
        // scheduled pool, so its timed work ends with the test.
        Host.stopServices();
        ThreadPoolProxyFactory.getScheduledThread().sutdown();
    }

    /** C1: the located city's services become the tabs; each tab does what its service needs. */
    @Test
    public void c1_cityServedShowsItsServiceTabs() {
        // Balance 0 is enough because no order is sent. The same login intent is used again below
        // for the second Main.
        Intent login = login("13803000001", 0);
        MainActivity main = main(login);
        RecyclerView tabs = main.findViewById(R.id.rv_order_type);
        // `text()` joins the text of every TextView in tree order, each followed by '|', so this
        // string is exactly the four tab labels in order.
        assertEquals("实时|预约|接送机|定制专线|", text(tabs));
        View time = main.findViewById(R.id.rl_select_time);
        // Only the booking tab shows the start-time row. Choosing "实时" again hides it.
        assertEquals(View.GONE, time.getVisibility());
        withText(tabs, "预约").performClick();
        assertEquals(View.VISIBLE, time.getVisibility());
        withText(tabs, "实时").performClick();
        assertEquals(View.GONE, time.getVisibility());
        withText(tabs, "接送机").performClick();
        // These two tabs start another screen instead of changing the footer. `Host.nextIntent`
        // returns that started intent.
        assertEquals("com.torlatec.jycar.airplane.presentation.view.activity.PickSendMachineActivity",
                Host.nextIntent().getComponent().getClassName());
        withText(tabs, "定制专线").performClick();
        assertEquals("com.torlatec.jycar.customization.presentation.view.activity.CustomizationActivity",
                Host.nextIntent().getComponent().getClassName());
        Host.screenshot(main, "c1-tabs");

        // a city with neither airport nor fixed routes offers only the first two
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // The location properties are set only around the second Main and are cleared in
        // `finally`, so they do not carry over into other tests even when an assertion fails.
        System.setProperty("jycar.location.lat", "43.839");
        System.setProperty("jycar.location.lng", "126.544");
        try {
            MainActivity jilin = main(login);
            // The tab list can change after Main first fills it, so the test waits for the two-tab
            // list rather than reading it at once.
            Host.idleUntil("tabs of Jilin", () -> "实时|预约|".equals(text(jilin.findViewById(R.id.rv_order_type))), 10000);
            assertEquals("吉林市世纪广场", ((TextView) jilin.findViewById(R.id.tv_start_address)).getText().toString());
        } finally {
            System.clearProperty("jycar.location.lat");
            System.clearProperty("jycar.location.lng");
        }
    }

    /** C2: the pickup is the located place, or the place under the map's centre after a drag. */
    @Test
    public void c2_pickupFromLocationOrDraggedMap() {
        MainActivity main = main(login("13803000002", 0));
        TextView start = main.findViewById(R.id.tv_start_address);
        Host.idleUntil("located pickup", () -> "人民广场".contentEquals(start.getText()), 10000);

        // drag the map so that 长春站 (43.9068, 125.3176) comes under the centre pin
        LatLng from = main.mAMap.getCameraPosition().target;
        // At zoom z the map is 256·2^z pixels wide for 360° of longitude. At zoom 16 that is
        // 16,777,216 px, about 2.146e-5° per pixel, so moving 0.01° east needs about 466 px.
        double degreesPerPixel = 360 / (256 * Math.pow(2, main.mAMap.getCameraPosition().zoom));
        // On the Mercator map a degree of latitude spans 1/cos(lat) times as many pixels, so a
        // latitude step is divided by `degreesPerPixel·cos(lat)`. A target to the north gives a
        // positive `dy`, and dragging the finger down brings the northern point under the centre
        // pin.
        float dy = (float) ((43.9068 - from.latitude) / (degreesPerPixel * Math.cos(Math.toRadians(from.latitude))));
        // The sign is reversed here: if the target lies east of the camera, the finger moves left,
        // and the map slides east under the pin.
        float dx = (float) ((from.longitude - 125.3176) / degreesPerPixel);
        View map = main.getBinding().mapView;
        long t = SystemClock.uptimeMillis();
        // The drag is split into two moves, and the finger is lifted only after the loading text
        // has been checked. This shows that the pickup label changes while the map is still held.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx / 2, 100 + dy / 2, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        assertEquals("地址读取中...", start.getText().toString());
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
        Host.idleUntil("pickup of the dragged map", () -> "长春站".contentEquals(start.getText()), 10000);
        // the bubble on the pin: minutes to the cars nearby (their number)
        Host.idleUntil("nearby cars", () -> main.getBinding().tvShowMinute.getText().toString().matches("[3-5]分钟┃在这里上车"), 5000);
        Host.screenshot(main, "c2-dragged");
        // later location fixes leave a dragged pickup alone
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Host.idleFor(300);
        assertEquals("长春站", start.getText().toString());
        // The tolerance of 0.0005° latitude is about 55 m. It covers the drag landing near the
        // station rather than exactly on it, because the pixel maths above is approximate and
        // rounded to float.
        assertEquals(43.9068, Double.parseDouble(main.mMainViewModel.mOrderModel.getStartLat()), 0.0005);

        // the location button puts the pickup back at the passenger
        main.getBinding().ivBtnRelocation.performClick();
        Host.idleUntil("pickup back at the location", () -> "人民广场".contentEquals(start.getText()), 10000);

        // the free cars the server keeps near a point: markers and minutes to the nearest
        TextView nearCars = new TextView(main);
        // A separate listener writes into a TextView that belongs to no layout, so its minutes
        // text can be read apart from the bubble on the main map.
        MapMoveListener cars = new MapMoveListener(main.mMainViewModel, main.mAMap, main.mMainViewModel.mOrderModel, start, nearCars, null, false);
        cars.getDriverCars("220100", "43.8887", "125.3243");
        Host.idleUntil("free cars", () -> nearCars.getText().toString().matches("[1-9]\\d*分钟┃在这里上车"), 5000);
        // Some marker other than the pickup itself must be within 5 km of the point asked for.
        assertTrue(carDistance(main, new LatLng(43.8887, 125.3243)) < 5000);
        // another city's cars are not near it
        cars.getDriverCars("110000", "43.8887", "125.3243");
        Host.idleUntil("no free cars", () -> "我在这里上车".contentEquals(nearCars.getText()), 5000);
    }

    /** C3: the estimate lists the car types with their prices; the fee and valuation rules. */
    @Test
    public void c3_estimateCarTypesPricesAndRules() {
        MainActivity main = main(login("13803000003", 0));
        chooseEnd(main, "净月潭国家森林公园");
        // `waitFoot` waits until the newest footer panel contains the submit button, meaning the
        // estimate panel has replaced the earlier one.
        View ready = waitFoot(main, R.id.btn_submit);
        TextView money = ready.findViewById(R.id.order_money);
        Host.idleUntil("estimate", () -> money.getText().toString().startsWith("预估价"), 10000);
        android.widget.RadioButton car1 = ready.findViewById(R.id.tv_car_1);
        android.widget.RadioButton car2 = ready.findViewById(R.id.tv_car_2);
        android.widget.RadioButton car3 = ready.findViewById(R.id.tv_car_3);
        // The first car type is preselected. Each radio click rewrites the price at once, since
        // the checks follow `performClick` without idling.
        assertEquals("预估价 43.30元", money.getText().toString());
        assertTrue(car1.isChecked());
        car2.performClick();
        assertEquals("预估价 60.36元", money.getText().toString());
        car3.performClick();
        assertEquals("预估价 91.60元", money.getText().toString());
        assertTrue(car3.isChecked() && !car2.isChecked() && !car1.isChecked());
        assertEquals("准备叫车", title(main));

        // the fee rules of the chosen car type
        money.performClick();
        // Tapping the price must start the fee-rule screen as the very next activity, and that
        // screen shows the rules of the type chosen last (the third one).
        com.torlatec.jycar.order.presentation.view.activity.EstimatePriceRuleActivity rules =
                next(com.torlatec.jycar.order.presentation.view.activity.EstimatePriceRuleActivity.class);
        com.torlatec.jycar.order.presentation.EstimatePriceRuleBinding rb = rules.getBinding();
        assertEquals("豪华型", rb.tvChargeComfort.getText().toString());
        assertEquals("￥25.00", rb.tvRulesStartingMoney.getText().toString());
        assertEquals("里程费(约15.30公里)", rb.tvRulesMilestonesMoneyLeft.getText().toString());
        assertEquals("时长费(约31分钟)", rb.tvTimeMoneyLeft.getText().toString());
        assertEquals("91.60", rb.tvRulesEstimatePaymentPrice.getText().toString());
        Host.screenshot(rules, "c3-rules");

        // the valuation rules of the city: the first commit shows them as not open yet
        withText(rules.getWindow().getDecorView(), "查看计价规则").performClick();
        Activity valuation = next(com.torlatec.jycar.main.presentation.view.activity.ValuationRulesActivity.class);
        assertEquals("非常抱歉，此功能暂未开通。", ShadowToast.getTextOfLatestToast());
        // The valuation screen shows the toast and finishes at once, yet its WebView still gets a
        // page loaded. The test waits for that load and checks the page name.
        assertTrue(valuation.isFinishing());
        Host.idleUntil("city's rules page", () -> shadowOf((android.webkit.WebView) valuation.findViewById(R.id.wv_rules)).getLastLoadedUrl() != null, 5000);
        assertTrue(shadowOf((android.webkit.WebView) valuation.findViewById(R.id.wv_rules)).getLastLoadedUrl().endsWith("/2201_price.html"));
    }


    /** C4: a car called now waits for a driver; a second one while it runs is refused. */
    @Test
    public void c4_callCarNowAndWait() {
        String mobile = "13803000004";
        // A balance of 200 keeps the order from being stopped by the short-balance check that C6
        // runs into with 0.
        MainActivity main = main(login(mobile, 200));
        chooseEnd(main, "长春站");
        waitFoot(main, R.id.btn_submit).findViewById(R.id.tv_car_2).performClick();
        foot(main).findViewById(R.id.btn_submit).performClick();
        View waiting = waitFoot(main, R.id.tv_order_success_msg);
        assertEquals("正在派车", title(main));
        assertEquals("正在为您安排附近的车辆,请稍等...", ((TextView) waiting.findViewById(R.id.tv_order_success_msg)).getText().toString());
        JsonArray list = orders(mobile);
        assertEquals(1, list.size());
        JsonObject order = list.get(0).getAsJsonObject();
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(1, order.get("serviceId").getAsInt());
        // The server stores the estimate of the second car type chosen above, together with the
        // service and the destination.
        assertEquals(15.0, order.get("evaluationPrice").getAsDouble(), 0.001);
        assertEquals("长春站", order.get("endName").getAsString());
        Host.screenshot(main, "c4-waiting");

        // back to the map, and a second car now while the first one runs
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("叫车", title(main));
        chooseEnd(main, "长春站");
        // Lets timed main-looper work due within 600 ms run before the estimate panel is used a
        // second time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitFoot(main, R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        Host.idleUntil("refusal", () -> "您有进行中的订单，请完成后再下单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertEquals(1, orders(mobile).size());
        // Cancels the order on the stub, so it no longer counts as running for this passenger.
        control("/stub/order/advance", "orderId", order.get("orderId").getAsString(), "cancel", "3");
    }


    /** C5: a booking needs a start time far enough ahead; the picker offers the first slot. */
    @Test
    public void c5_bookCarForLater() {
        String mobile = "13803000005";
        MainActivity main = main(login(mobile, 200));
        withText(main.findViewById(R.id.rv_order_type), "预约").performClick();
        chooseEnd(main, "长春站");
        View ready = waitFoot(main, R.id.btn_submit);
        TextView times = ready.findViewById(R.id.order_times);
        assertEquals("", times.getText().toString());

        // without a start time the booking is not sent: the time picker opens, its first slot
        // the server's lead time (35 min) from now
        long from = System.currentTimeMillis() / 60000 * 60000 + 35 * 60 * 1000L;
        ready.findViewById(R.id.btn_submit).performClick();
        long to = System.currentTimeMillis() + 35 * 60 * 1000L;
        Host.idleUntil("time picker", () -> ShadowDialog.getLatestDialog() instanceof OrderTime
                && ShadowDialog.getLatestDialog().isShowing(), 5000);
        // A booking without a start time opens the picker but sends nothing to the server.
        assertEquals(0, orders(mobile).size());
        // Confirming the picker with no wheel moved takes its first slot. The second submit then
        // sends the booking with that time.
        ShadowDialog.getLatestDialog().findViewById(R.id.time_ok_btn).performClick();
        ready.findViewById(R.id.btn_submit).performClick();
        View booked = waitFoot(main, R.id.tv_count_down_time);
        assertEquals("预约成功", title(main));
        JsonObject order = orders(mobile).get(0).getAsJsonObject();
        assertEquals(2, order.get("serviceId").getAsInt());
        assertEquals(1, order.get("orderStatus").getAsInt());
        long start = order.get("orderStartTime").getAsLong();
        assertTrue("start " + start, start >= from && start <= to);
        // The shown time is formatted in the device's default time zone, as the app is expected to
        // format it. The footer adds " 出发" after it.
        String shown = new java.text.SimpleDateFormat("MM月dd日 HH:mm", java.util.Locale.CHINA).format(new java.util.Date(start));
        assertEquals(shown, times.getText().toString());
        assertEquals(shown + " 出发", ((TextView) booked.findViewById(R.id.tv_format_start_time)).getText().toString());
        // About 35 minutes remain before the start, so the countdown text begins with a 3.
        Host.idleUntil("count-down", () -> ((TextView) booked.findViewById(R.id.tv_count_down_time)).getText().toString()
                .startsWith("距行程开始还有3"), 5000);
        Host.screenshot(main, "c5-booked");
        control("/stub/order/advance", "orderId", order.get("orderId").getAsString(), "cancel", "3");
    }

    /** C5: "明天" on the picker is tomorrow, also when the lead time reaches past midnight. */
    @Test
    public void c5_bookingDayCountsFromToday() {
        MainActivity main = main(login("13803000025", 200));
        withText(main.findViewById(R.id.rv_order_type), "预约").performClick();
        chooseEnd(main, "长春站");
        View ready = waitFoot(main, R.id.btn_submit);
        ready.findViewById(R.id.btn_submit).performClick();
        Host.idleUntil("time picker", () -> ShadowDialog.getLatestDialog() instanceof OrderTime
                && ShadowDialog.getLatestDialog().isShowing(), 5000);
        OrderTime picker = (OrderTime) ShadowDialog.getLatestDialog();
        // Only the hour and minute are zeroed, so `tomorrow` keeps the current seconds. It is
        // about 00:00 of the next day.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        // the first slot falls after midnight, as in a picker opened late in the evening
        picker.setAppointmentTime(tomorrow.getTimeInMillis() + 60 * 60 * 1000L - System.currentTimeMillis());
        picker.show();
        ((WheelView) picker.findViewById(R.id.wl_start_day)).setCurrentItem(1);
        picker.findViewById(R.id.time_ok_btn).performClick();
        String day = new java.text.SimpleDateFormat("MM月dd日", java.util.Locale.CHINA).format(tomorrow.getTime());
        assertTrue(((TextView) ready.findViewById(R.id.order_times)).getText().toString().startsWith(day));
    }

    /** C6: a balance short of the price stops the order and leads to the top-up, then it goes. */
    @Test
    public void c6_shortBalancePromptsTopUp() {
        String mobile = "13803000006";
        MainActivity main = main(login(mobile, 0));
        chooseEnd(main, "长春站");
        waitFoot(main, R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        // With balance 0 the submit shows the shortfall panel instead of an order. The shortfall
        // is 10.00 and nothing reaches the server.
        View lack = waitFoot(main, R.id.lack_money);
        assertEquals("10.00", ((TextView) lack.findViewById(R.id.lack_money)).getText().toString());
        assertEquals(0, orders(mobile).size());
        Host.screenshot(main, "c6-short");

        // top up the difference with a prepaid card
        View recharge = lack.findViewById(R.id.recharge);
        // The top-up button gets its click listener only after some delay, and clicking before
        // that would do nothing.
        Host.idleUntil("top-up button", () -> shadowOf(recharge).getOnClickListener() != null, 10000);
        recharge.performClick();
        RechargeActivity top = next(RechargeActivity.class);
        assertEquals(5, top.payType);
        // The stub creates a prepaid card worth 200 and returns its number and password for typing
        // into the form.
        JsonObject card = new Gson().fromJson(control("/stub/card", "amount", "200"), JsonObject.class);
        // Page 1 of the pager holds the prepaid-card form. The loop takes the binding of whichever
        // `RechargeableCardFragment` the manager holds, and `cb` stays null if none is attached.
        top.getBinding().viewPager.setCurrentItem(1);
        Host.idleFor(100);
        MywalletListItemRechargeableCardBinding cb = null;
        for (androidx.fragment.app.Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof RechargeableCardFragment) {
                cb = ((RechargeableCardFragment) f).getBinding();
            }
        }
        // The amount offered is the shortfall carried over from the order screen.
        assertEquals("10.0 元", cb.tvRechargeMoney.getText().toString());
        cb.tvOtherElementCard.setText(card.get("cardNumber").getAsString());
        cb.tvOtherElementPass.setText(card.get("password").getAsString());
        cb.btnImmediateRecharge.performClick();
        // The success dialog is recognised by having a `btn_sure` button, and that button must be
        // clicked before the top-up screen finishes.
        Host.idleUntil("top-up done", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The top-up screen's result goes back to Main, which shows the estimate panel again with
        // the new balance.
        returnResult(main, top);

        // back on the estimate, the order now goes through
        waitFoot(main, R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        waitFoot(main, R.id.tv_order_success_msg);
        assertEquals("正在派车", title(main));
        JsonArray list = orders(mobile);
        assertEquals(1, list.size());
        control("/stub/order/advance", "orderId", list.get(0).getAsJsonObject().get("orderId").getAsString(), "cancel", "3");
    }

    /** C7: the rider is someone else: picked from the contacts, remembered, and deletable. */
    @Test
    public void c7_rideForSomeoneElse() {
        String mobile = "13803000007";
        MainActivity main = main(login(mobile, 200));
        chooseEnd(main, "长春站");
        View ready = waitFoot(main, R.id.btn_submit);
        ready.findViewById(R.id.select_take_people).performClick();
        SelectPersonActivity person = next(SelectPersonActivity.class);
        SelectPersonBinding pb = person.getBinding();
        Host.idleUntil("rider history", () -> pb.lvSlideDelete.getAdapter() != null, 10000);
        // The history starts with one row, the passenger's own number marked "(自己)" with its
        // delete button.
        assertEquals(1, pb.lvSlideDelete.getAdapter().getCount());
        assertEquals(mobile + "(自己)|删除|", text(pb.lvSlideDelete.getAdapter().getView(0, null, pb.lvSlideDelete)));

        // a number that is not a mobile is refused
        pb.etOtherMobile.setText("1380300");
        pb.includeTitle.tvTitleRight.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(!person.isFinishing());

        // pick the rider from the phone's contacts
        PhoneContacts.CONTACTS.put("7", new String[]{"张三", "139 1234 5678"});
        PhoneContacts.install();
        pb.tvContact.performClick();
        Intent pick = Host.nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(person).receiveResult(pick, Activity.RESULT_OK, PhoneContacts.picked("7"));
        Host.idleFor(100);
        assertEquals("张三", pb.etOtherName.getText().toString());
        assertEquals("13912345678", pb.etOtherMobile.getText().toString());
        Host.screenshot(person, "c7-rider");
        pb.includeTitle.tvTitleRight.performClick();
        // Confirming finishes the rider screen, and the rider's name then appears on the estimate
        // panel.
        returnResult(main, person);
        assertEquals("张三", ((TextView) ready.findViewById(R.id.tv_name)).getText().toString());
        ready.findViewById(R.id.btn_submit).performClick();
        waitFoot(main, R.id.tv_order_success_msg);
        String orderId = orders(mobile).get(0).getAsJsonObject().get("orderId").getAsString();

        // the rider is in the history next time, and can be deleted there
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        chooseEnd(main, "长春站");
        waitFoot(main, R.id.btn_submit).findViewById(R.id.select_take_people).performClick();
        SelectPersonActivity again = next(SelectPersonActivity.class);
        android.widget.ListView rows = again.getBinding().lvSlideDelete;
        Host.idleUntil("rider history", () -> rows.getAdapter() != null, 10000);
        // The history now holds two rows, and the new rider is second, shown by number only.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("13912345678|删除|", text(rows.getAdapter().getView(1, null, rows)));
        // `getView` with no recycled view makes a fresh row for position 1. Its delete button acts
        // on the same list, and the test waits until the list shrinks back to one row.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.btnDelete).performClick();
        Host.idleUntil("deleted", () -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && rows.getAdapter().getCount() == 1, 10000);
        control("/stub/order/advance", "orderId", orderId, "cancel", "3");
    }

    /** C8: unfinished orders come back: one straight away, several through their list. */
    @Test
    public void c8_resumeUnfinishedOrders() {
        String mobile = "13803000008";
        Intent login = login(mobile, 200);
        // An immediate order is created through the server API before Main opens. The first
        // advance gives it a driver, and the JSON returned carries that driver's name and car
        // number.
        String now = createOrder(1, 0);
        JsonObject accepted = new Gson().fromJson(control("/stub/order/advance", "orderId", now), JsonObject.class);
        MainActivity main = main(login);
        android.widget.Button resume = main.getBinding().btnUnfinishedOrder;
        Host.idleUntil("unfinished order", () -> resume.getVisibility() == View.VISIBLE, 10000);
        assertEquals("您有1个未完成订单", resume.getText().toString());
        Host.screenshot(main, "c8-unfinished");
        resume.performClick();
        View waiting = waitFoot(main, R.id.tv_car_card);
        assertEquals("正在派车", title(main));
        // The driver is shown by the first character of the name followed by "师傅".
        assertEquals(accepted.get("driverName").getAsString().charAt(0) + "师傅",
                ((TextView) waiting.findViewById(R.id.tv_driver_name)).getText().toString());
        assertEquals(accepted.get("carNo").getAsString(), ((TextView) waiting.findViewById(R.id.tv_car_card)).getText().toString());
        assertEquals(View.GONE, resume.getVisibility());

        // with two, the list of them; the one picked is shown
        String booked = createOrder(2, System.currentTimeMillis() + 2 * 3600 * 1000L);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idleUntil("two unfinished orders", () -> "您有2个未完成订单".contentEquals(resume.getText()), 10000);
        resume.performClick();
        UnFinishOrderActivity list = next(UnFinishOrderActivity.class);
        android.widget.ListView lv = list.findViewById(R.id.lv_unFinish_order);
        Host.idleUntil("unfinished list", () -> lv.getAdapter() != null, 10000);
        assertEquals(2, lv.getAdapter().getCount());
        // The list's order is not relied on. The booking row is found by its "预约用车" text.
        int row = text(lv.getAdapter().getView(0, null, lv)).startsWith("预约用车") ? 0 : 1;
        // The row's position is also passed as its id.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        // Picking a row finishes the list, and its result is then handed to Main.
        Host.idleUntil("picked order", list::isFinishing, 10000);
        returnResult(main, list);
        View success = waitFoot(main, R.id.tv_count_down_time);
        assertEquals("预约成功", title(main));
        assertEquals("预约成功，司机接单后将通知您", ((TextView) success.findViewById(R.id.tv_msg)).getText().toString());
        control("/stub/order/advance", "orderId", now, "cancel", "3");
        control("/stub/order/advance", "orderId", booked, "cancel", "3");
    }

    /** C9: each change the dispatcher pushes (MQTT) moves the screen on; the car moves. */
    @Test
    public void c9_followTheOrder() {
        String mobile = "13803000009";
        MainActivity main = main(login(mobile, 200));
        // The MQTT service runs so that the stub's order pushes reach the screen. The test waits
        // until the stub reports a subscription containing the passenger's id.
        Host.runService(MQTTService.class);
        String passengerId = new Gson().fromJson(control("/stub/passenger", "mobile", mobile), JsonObject.class).get("id").getAsString();
        // The check looks for a quote followed by the id, so it matches an entry that begins with
        // the id.
        Host.idleUntil("subscribed to pushes", () -> control("/stub/pushes").contains("\"" + passengerId), 15000);
        // an order the platform cancels: back to the map, with the reason
        chooseEnd(main, "长春站");
        waitFoot(main, R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        waitFoot(main, R.id.tv_order_success_msg);
        // A cancel with code `3` acts as the platform cancelling. The pushed change returns Main
        // to the map and shows that reason as a toast.
        control("/stub/order/advance", "orderId", orders(mobile).get(0).getAsJsonObject().get("orderId").getAsString(), "cancel", "3");
        Host.idleUntil("cancelled", () -> "叫车".equals(title(main)), 15000);
        assertEquals("订单已被平台取消", ShadowToast.getTextOfLatestToast());

        chooseEnd(main, "长春站");
        waitFoot(main, R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        waitFoot(main, R.id.tv_order_success_msg);
        String id = orders(mobile).get(0).getAsJsonObject().get("orderId").getAsString();
        LatLng pickup = new LatLng(43.8887, 125.3243);

        // accepted: the driver's card
        JsonObject o = new Gson().fromJson(control("/stub/order/advance", "orderId", id), JsonObject.class);
        String driver = o.get("driverName").getAsString().charAt(0) + "师傅";
        Host.idleUntil("driver accepted", () -> foot(main).findViewById(R.id.tv_driver_name) != null
                && driver.contentEquals(((TextView) foot(main).findViewById(R.id.tv_driver_name)).getText()), 15000);
        assertEquals("正在派车", title(main));

        // arriving: the car comes toward the pickup
        control("/stub/order/advance", "orderId", id);
        Host.idleUntil("arriving", () -> "司机接驾".equals(title(main)), 15000);
        View trip = waitFoot(main, R.id.iv_get_off);
        // First the test waits for a car marker away from the pickup. Then the car must come at
        // least 50 m closer within 20 s, which shows the pushed positions are being drawn.
        Host.idleUntil("car on the map", () -> carDistance(main, pickup) > 0, 10000);
        double far = carDistance(main, pickup);
        Host.idleUntil("car moving", () -> carDistance(main, pickup) < far - 50, 20000);
        assertEquals(View.GONE, trip.findViewById(R.id.iv_travel_sharing).getVisibility());

        // arrived: the trip can be shared
        control("/stub/order/advance", "orderId", id);
        Host.idleUntil("arrived", () -> "司机到达".equals(title(main)), 15000);
        assertEquals(View.VISIBLE, foot(main).findViewById(R.id.iv_travel_sharing).getVisibility());

        // in the trip: the destination can be changed, the end is on the map
        control("/stub/order/advance", "orderId", id);
        Host.idleUntil("in the trip", () -> "行程中".equals(title(main)), 15000);
        assertEquals(View.VISIBLE, foot(main).findViewById(R.id.iv_get_off).getVisibility());
        Host.screenshot(main, "c9-trip");

        // ended: the price detail opens
        control("/stub/order/advance", "orderId", id);
        // Ending the trip starts the price-detail screen with the order id and status 100.
        Intent detail = Host.nextIntent();
        assertNotNull(detail);
        assertEquals("com.torlatec.jycar.order.presentation.view.activity.PriceDetailActivity", detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("orderId"));
        assertEquals(100, detail.getIntExtra("status", 0));
    }

    /** C14: SOS from the trip: the alarm is sent with the position, then 110 can be called. */
    @Test
    public void c14_sosAlarm() {
        String mobile = "13803000014";
        Intent login = login(mobile, 200);
        // Two advances after creation leave the order with the driver on the way. `o` holds the
        // car and driver data sent with the second step.
        String id = createOrder(1, 0);
        control("/stub/order/advance", "orderId", id);
        JsonObject o = new Gson().fromJson(control("/stub/order/advance", "orderId", id), JsonObject.class);
        MainActivity main = main(login);
        android.widget.Button resume = main.getBinding().btnUnfinishedOrder;
        Host.idleUntil("unfinished order", () -> resume.getVisibility() == View.VISIBLE, 10000);
        resume.performClick();
        waitFoot(main, R.id.tv_alarm).findViewById(R.id.tv_alarm).performClick();
        AlarmActivity alarm = next(AlarmActivity.class);
        // The driver line joins the car number, the car info and the driver's short name with six
        // spaces each.
        assertEquals(o.get("carNo").getAsString() + "      " + o.get("carInfo").getAsString() + "      "
                + o.get("driverName").getAsString().charAt(0) + "师傅", alarm.getBinding().tvDrivierInfo.getText().toString());
        assertNotNull(withText(alarm.getWindow().getDecorView(), "吉林省长春市朝阳区重庆街道人民大街2299号"));
        Host.screenshot(alarm, "c14-alarm");
        // The label's parent is the view that handles the click.
        View call = (View) withText(alarm.getWindow().getDecorView(), "拨打110").getParent();

        // without the phone permission the alarm still goes; the call needs it
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CALL_PHONE);
        call.performClick();
        alarm.onRequestPermissionsResult(108, new String[]{android.Manifest.permission.CALL_PHONE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("请前往设置->权限管理页面，开启拨打电话权限", ShadowToast.getTextOfLatestToast());
        Host.grantAll(android.Manifest.permission.CALL_PHONE);
        call.performClick();
        // Once the permission is granted, the second click opens a dialog showing 110.
        Host.idleUntil("call 110", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("110"), 5000);
        String passengerId = new Gson().fromJson(control("/stub/passenger", "mobile", mobile), JsonObject.class).get("id").getAsString();
        // Each of the two clicks sends an alarm, even the one without the permission, so the stub
        // must have two for this passenger. The alarms carry the pickup latitude.
        Host.idleUntil("alarms sent", () -> count(control("/stub/alarms"), passengerId) == 2, 10000);
        assertTrue(control("/stub/alarms").contains("43.8887"));
        control("/stub/order/advance", "orderId", id, "cancel", "3");
    }

    /** C19: the update check and adverts at Main, the unread badge, and the drawer's links. */
    @Test
    public void c19_drawerBadgeAdvertsAndUpdateCheck() {
        // The server is given a higher version and two adverts before login, so the new Main shows
        // the update dialog first and then the adverts.
        control("/stub/version", "versionCode", "2206", "versionName", "2.2.6", "describe", "修复了一些问题");
        control("/stub/advert", "url", Host.server().url() + "files/ad1.png");
        control("/stub/advert", "url", Host.server().url() + "files/ad2.png");
        try {
            Intent login = login("13803000019", 0);
            // Main is built here without `main()`, because `main()` expects the advert dialog
            // first and closes it.
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, login).setup();
            opened.add(c);
            MainActivity main = c.get();
            Host.idleUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本 2.2.6"), 10000);
            Dialog update = ShadowDialog.getLatestDialog();
            TextView later = update.findViewById(R.id.btn_dialog_left);
            assertEquals("暂不更新", later.getText().toString());
            later.performClick();
            // The adverts appear only once the update dialog is dismissed.
            Host.idleUntil("adverts", () -> ShadowDialog.getLatestDialog() instanceof AdverDialog, 5000);
            AdverDialog ads = (AdverDialog) ShadowDialog.getLatestDialog();
            androidx.viewpager.widget.ViewPager pager = ads.findViewById(R.id.iv_ad);
            Host.idleUntil("advert pages", () -> pager.getAdapter() != null, 10000);
            assertEquals(2, pager.getAdapter().getCount());
            // There is one indicator dot for each advert page.
            assertEquals(2, ((ViewGroup) ads.findViewById(R.id.ll_indicator)).getChildCount());
            Host.screenshot(main, "c19-adverts");
            ads.findViewById(R.id.iv_del).performClick();
            assertTrue(!ads.isShowing());

            // the welcome message is unread: the badge; reading it clears the badge
            MainBinding b = main.getBinding();
            // The test checks which mipmap each icon was loaded from. The unread welcome message
            // switches both icons to their unread images.
            Host.idleUntil("unread badge", () -> shadowOf(b.includeTitle.ivTitleLeft.getDrawable()).getCreatedFromResId() == R.mipmap.unread_user_center, 10000);
            assertEquals(R.mipmap.unread_message, shadowOf(b.includeMenu.ivMessage.getDrawable()).getCreatedFromResId());
            b.includeMenu.ivMessage.performClick();
            Activity messages = next(com.torlatec.jycar.message.activity.NewMessageActivity.class);
            Host.idleUntil("message list", () -> text(messages.getWindow().getDecorView()).contains("新人礼包"), 10000);
            // Main checks the unread state again when it resumes, so a pause and resume acts as
            // returning from the message list.
            c.pause().resume();
            Host.idleUntil("badge cleared", () -> shadowOf(b.includeTitle.ivTitleLeft.getDrawable()).getCreatedFromResId() == R.mipmap.user_center, 10000);
            assertEquals(R.mipmap.read_message, shadowOf(b.includeMenu.ivMessage.getDrawable()).getCreatedFromResId());

            // the drawer's links
            String[][] links = {
                    {"ivTrip", "trip.presentation.view.activity.TripListActivity"},
                    {"ivMywallet", "mywallet.presentation.view.activity.MyWalletActivity"},
                    {"ivMyService", "customerservice.presentation.view.activity.CustomerServiceActivity"},
                    {"ivMyHelp", "setting.presentation.view.activity.SettingHelpActivity"},
                    {"ivMyShare", "share.ShareActivity"},
                    {"ivMySetting", "setting.presentation.view.activity.SettingActivity"},
                    {"userPhoto", "personal.presentation.view.activity.PersonalCenterActivity"}};
            for (String[] link : links) {
                // Each menu item is read from the menu binding by its field name. Reflection
                // errors are rethrown as `IllegalStateException` by the catch below.
                View item = (View) com.torlatec.jycar.databinding.MainIncludeMenuBinding.class.getField(link[0]).get(b.includeMenu);
                item.performClick();
                Intent page = Host.nextIntent();
                assertNotNull(link[0], page);
                assertEquals(link[0], "com.torlatec.jycar." + link[1], page.getComponent().getClassName());
            }

            // a mandatory update leaves only leaving the app
            control("/stub/version", "versionCode", "2207", "versionName", "2.2.7", "mandatory", "1");
            // With a mandatory version the dialog's left button becomes "退出应用" and finishing the
            // app is the only way on.
            MainActivity second = Robolectric.buildActivity(MainActivity.class, login).setup().get();
            Host.idleUntil("mandatory update", () -> ShadowDialog.getLatestDialog() != null
                    && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本 2.2.7"), 10000);
            TextView leave = ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_left);
            assertEquals("退出应用", leave.getText().toString());
            leave.performClick();
            assertTrue(second.isFinishing());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // Puts the version entry back to its earlier values, even when an assertion above
            // fails.
            control("/stub/version", "versionCode", "2205", "versionName", "2.2.5", "describe", "更新说明");
        }
    }

    /** Metres from the point to the nearest marker that is not on it (the car). */
    private static double carDistance(MainActivity main, LatLng point) {
        // Uses the haversine formula with an Earth radius of 6,371 km. A gap of 0.01° of latitude
        // gives about 1,112 m.
        double best = 0;
        for (Marker m : main.mAMap.getMapScreenMarkers()) {
            LatLng p = m.getPosition();
            double d = 6371000 * 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(Math.toRadians(p.latitude - point.latitude) / 2), 2)
                    + Math.cos(Math.toRadians(p.latitude)) * Math.cos(Math.toRadians(point.latitude))
                    * Math.pow(Math.sin(Math.toRadians(p.longitude - point.longitude) / 2), 2)));
            // Markers within 1 m of the point are skipped, since the pickup pin sits on it. If no
            // other marker exists, the method returns 0, which callers read as no car yet.
            if (d > 1 && (best == 0 || d < best)) {
                best = d;
            }
        }
        return best;
    }

    private static int count(String haystack, String id) {
        // The limit -1 keeps trailing empty parts, so n matches always give n+1 pieces. For
        // example, two entries for the id split into 3 pieces and give 2.
        return haystack.split("\"passengerId\":\"" + id + "\"", -1).length - 1;
    }

    private static Intent login(String mobile, double balance) {
        // The starting balance applies to the login done here. It is set back to 0 in `finally` so
        // the next login starts from 0 unless asked otherwise.
        Host.server().setInitialBalance(balance);
        try {
            return Host.loginFromStart(mobile);
        } finally {
            Host.server().setInitialBalance(0);
        }
    }

    /** Builds Main from the login's intent and waits for the service tabs of the city. */
    private MainActivity main(Intent intent) {
        // Builds Main from the login's intent, registers it for teardown, waits up to 15 s for the
        // city's tabs to be filled, and then closes the start-up advert.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(c);
        MainActivity main = c.get();
        RecyclerView tabs = main.findViewById(R.id.rv_order_type);
        Host.idleUntil("service tabs", () -> tabs.getAdapter() != null && tabs.getChildCount() > 0, 15000);
        // the advert shown at each start is closed, as a passenger does
        Host.idleUntil("advert", () -> ShadowDialog.getLatestDialog() instanceof AdverDialog, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_del).performClick();
        return main;
    }

    /**
     * The next activity the app started must be of the expected class. It is built and set up from
     * that same intent, so it sees the extras the app passed.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = Host.nextIntent();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Hands the result a finished screen set to the screen that started it. */
    private static void returnResult(Activity caller, Activity callee) {
        // The callee must have finished. Its own intent is given as the request, so Robolectric
        // can match it to the caller's earlier start for a result. A short idle then lets the
        // caller handle it.
        assertTrue(callee.getClass().getSimpleName() + " did not finish", callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Host.idleFor(100);
    }

    /** Sets the destination as a passenger does: the end field, a search, a tap on the place. */
    private void chooseEnd(MainActivity main, String place) {
        // The destination is chosen only after a pickup exists, because Main's order model needs a
        // start point.
        Host.idleUntil("pickup", () -> main.mMainViewModel.mOrderModel.getStartLat() != null, 10000);
        main.findViewById(R.id.tv_end_address).performClick();
        ChooseAddressActivity chooser = next(ChooseAddressActivity.class);
        ChooseAddressBinding b = chooser.getBinding();
        Host.idleUntil("address history", () -> !chooser.getViewModel().showLoading.get(), 10000);
        b.etKeywordInput.setText(place);
        // the history answers first; the search result is tapped once it has settled
        View[] item = new View[1];
        java.util.function.BooleanSupplier found = () -> (item[0] = find(b.recyclerView,
                v -> v.getParent() == b.recyclerView && text(v).startsWith(place + "|"))) != null;
        Host.idleUntil("search result " + place, found, 10000);
        // After a first match, the screen is given 600 ms more so that a list replaced by the
        // settled search is searched again, and the row tapped is not a stale one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Host.idleUntil("search result " + place, found, 10000);
        item[0].performClick();
        returnResult(main, chooser);
    }

    private static View foot(MainActivity main) {
        // The newest panel added to the footer is the one on show, so the last child is taken.
        ViewGroup foot = main.getBinding().flFootView;
        return foot.getChildAt(foot.getChildCount() - 1);
    }

    private static View waitFoot(MainActivity main, int id) {
        // Waits up to 15 s until the footer has a panel and the newest one contains the view,
        // whose resource name is used in the timeout message.
        Host.idleUntil("footer with " + main.getResources().getResourceEntryName(id),
                () -> main.getBinding().flFootView.getChildCount() > 0 && foot(main).findViewById(id) != null, 15000);
        return foot(main);
    }

    private static String title(MainActivity main) {
        return main.getBinding().includeTitle.tvTitleCenter.getText().toString();
    }

    private static String text(View v) {
        // Empty texts still add a '|', so field positions stay fixed in strings like "a||b|".
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Children are visited in order after their parent, giving a depth-first, pre-order
        // reading of the tree.
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static View find(View v, Predicate<View> p) {
        // Returns the first match in the same pre-order walk as `collect`, testing a view before
        // its children. It returns null if nothing matches.
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View withText(View root, String s) {
        // `contentEquals` compares text stored as styled or spannable CharSequences too, not only
        // plain Strings.
        return find(root, v -> v instanceof TextView && s.contentEquals(((TextView) v).getText()));
    }

    private static JsonArray orders(String mobile) {
        return new Gson().fromJson(control("/stub/orders", "mobile", mobile), JsonArray.class);
    }

    private static String control(String path, String... kv) {
        try {
            // Checked exceptions from the stub call are rethrown unchecked, so helpers can be used
            // inside lambdas and assertions.
            return Host.server().control(path, kv);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An order the passenger made earlier (on another phone): straight to the server's API. */
    private static String createOrder(int serviceId, long startTime) {
        // Sends an order straight to the server API with the passenger's stored token, so Main
        // finds it as already existing. A start time of 0 is used for the immediate orders in
        // these tests.
        Application app = RuntimeEnvironment.getApplication();
        String body = "{\"serviceId\":" + serviceId + ",\"carGroup\":1,\"startCityCode\":\"220104\",\"endCityCode\":\"220103\","
                + "\"startLat\":\"43.8887\",\"startLng\":\"125.3243\",\"startName\":\"人民广场\",\"endLat\":\"43.9068\","
                + "\"endLng\":\"125.3176\",\"endName\":\"长春站\",\"orderStartTime\":" + startTime + "}";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.server().url() + "JQiCar/order/createOrder").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", LocalToken.getToken(app));
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The response must carry `data.orderId`. Any other answer throws and fails the test.
            JsonObject r = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return r.getAsJsonObject("data").get("orderId").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
