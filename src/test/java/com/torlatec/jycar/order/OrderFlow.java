package com.torlatec.jycar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.mqtt.MQTTService;
import com.base.lib_im.server.IMService;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;
import com.torlatec.jycar.commons.threadpool.ThreadPoolProxyFactory;
import com.torlatec.jycar.main.presentation.MainBinding;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.main.presentation.view.widget.AdverDialog;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRechargeableCardBinding;
import com.torlatec.jycar.mywallet.presentation.view.activity.MyWalletActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.RechargeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the order tests share: the steps a passenger takes (log in from the start, choose a
 * destination, call a car) and the host's part that Robolectric leaves to its caller (screens
 * started and finished with their results, the services the app starts).
 */
final class OrderFlow {

    static final long WAIT = 15000;
    private static final Gson GSON = new Gson();

    /** Screens in the order they were opened; the last is in front. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final List<String> mobiles = new ArrayList<>();

    /** Closes what the test left open, front first, as the process ending would. */
    void close() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // finished and destroyed by the app already
            }
        }
        screens.clear();
        Host.stopServices();
        ThreadPoolProxyFactory.getScheduledThread().sutdown();
        // the dispatch stand-in's drivers go back to the other tests of the run
        for (String mobile : mobiles) {
            for (JsonElement o : GSON.fromJson(control("/stub/orders", "mobile", mobile), JsonArray.class)) {
                int status = o.getAsJsonObject().get("orderStatus").getAsInt();
                if (status == 1 || (status >= 5 && status <= 8)) {
                    control("/stub/order/advance", "orderId", o.getAsJsonObject().get("orderId").getAsString(), "cancel", "3");
                }
            }
        }
        mobiles.clear();
    }

    // ------------------------------------------------------------------ screens

    /** Logs the mobile in from the app's start and shows Main with its pickup located. */
    MainActivity main(String mobile, double balance) {
        mobiles.add(mobile);
        Host.server().setInitialBalance(balance);
        Intent intent;
        try {
            intent = Host.loginFromStart(mobile);
        } finally {
            Host.server().setInitialBalance(0);
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        screens.add(c);
        MainActivity main = c.get();
        // Main greets with an advert once the update check has answered; the passenger closes it
        Host.idleUntil("the advert", () -> ShadowDialog.getLatestDialog() instanceof AdverDialog
                && ShadowDialog.getLatestDialog().isShowing(), WAIT);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_del));
        RecyclerView tabs = main.findViewById(R.id.rv_order_type);
        Host.idleUntil("the service tabs", () -> tabs.getAdapter() != null && tabs.getChildCount() > 0, WAIT);
        pickup(main);
        return main;
    }

    /** Waits until Main has located the pickup. */
    static void pickup(MainActivity main) {
        TextView start = main.findViewById(R.id.tv_start_address);
        Host.idleUntil("the pickup", () -> start.getText().length() > 0
                && main.mMainViewModel.mOrderModel.getStartLat() != null, WAIT);
    }

    /** The screen the app started last, of the expected class, opened over the front one. */
    <T extends Activity> T open(Class<T> type) {
        Intent intent = Host.nextIntent();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        if (!screens.isEmpty() && !front().isFinishing()) {
            screens.get(screens.size() - 1).pause();
        }
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The front screen is made anew from its saved state, as after a rotation. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T recreate() {
        return (T) screens.get(screens.size() - 1).recreate().get();
    }

    private Activity front() {
        return screens.get(screens.size() - 1).get();
    }

    /**
     * Tops the balance up with a new prepaid card of the amount, as a passenger does from Main's
     * side menu: wallet, recharge, the card tab.
     */
    void topUp(MainActivity main, String amount) {
        JsonObject card = GSON.fromJson(control("/stub/card", "amount", amount), JsonObject.class);
        tap(main.findViewById(R.id.iv_mywallet));
        MyWalletActivity wallet = open(MyWalletActivity.class);
        Host.idleUntil("the balance", () -> text(wallet.getBinding().tvWalletBalance).contains("."), WAIT);
        tap(withText(wallet.getBinding().getRoot(), "充值"));
        RechargeActivity recharge = open(RechargeActivity.class);
        recharge.getBinding().viewPager.setCurrentItem(1, false);
        MywalletListItemRechargeableCardBinding form =
                (MywalletListItemRechargeableCardBinding) recharge.getViewModel().rechargeableCardFragment.getBinding();
        form.tvOtherElementCard.setText(card.get("cardNumber").getAsString());
        form.tvOtherElementPass.setText(card.get("password").getAsString());
        Dialog done = dialogAfter(() -> tap(form.btnImmediateRecharge));
        tap(done.findViewById(R.id.btn_sure));
        finished(recharge, wallet);
        tap(wallet.getBinding().include.ivTitleLeft);
        finished(wallet, null);
    }

    /**
     * A screen has finished: it goes, its result (when it was started for one) goes back to the
     * caller, and the caller resumes if it is in front again.
     */
    void finished(Activity done, Activity caller) {
        Host.idleUntil(done.getClass().getSimpleName() + " to finish", done::isFinishing, WAIT);
        boolean wasFront = front() == done;
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i).get() == done) {
                screens.remove(i).pause().stop().destroy();
                break;
            }
        }
        if (caller != null) {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        if (wasFront && !screens.isEmpty() && !front().isFinishing()) {
            screens.get(screens.size() - 1).resume();
        }
        Host.idleFor(100);
    }

    // ------------------------------------------------------------------ ordering

    static MainBinding binding(MainActivity main) {
        return main.getBinding();
    }

    static String title(MainActivity main) {
        return binding(main).includeTitle.tvTitleCenter.getText().toString();
    }

    static void waitTitle(MainActivity main, String title) {
        Host.idleUntil("the title " + title + " (now " + title(main) + ")", () -> title.equals(title(main)), WAIT);
    }

    /** Opens the address picker from the view and takes the place the keyword finds first. */
    ChooseAddressActivity pickAddress(View opener, String keyword) {
        tap(opener);
        ChooseAddressActivity choose = open(ChooseAddressActivity.class);
        choosePlace(choose, keyword);
        return choose;
    }

    /** Types the keyword in the address picker and taps the first place found. */
    static void choosePlace(ChooseAddressActivity choose, String keyword) {
        ((EditText) choose.findViewById(R.id.et_keyword_input)).setText(keyword);
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        Host.idleUntil("the places found for " + keyword, () -> firstPlace(list).startsWith(keyword), WAIT);
        tap(list.getChildAt(0));
    }

    private static String firstPlace(RecyclerView list) {
        layout((Activity) list.getContext());
        View first = list.getChildAt(0);
        TextView title = first == null ? null : first.findViewById(R.id.tv_address_title);
        return title == null ? "" : title.getText().toString();
    }

    /** Chooses the destination on Main and waits for the estimate. */
    void destination(MainActivity main, String keyword) {
        ChooseAddressActivity choose = pickAddress(main.findViewById(R.id.tv_end_address), keyword);
        finished(choose, main);
        Host.idleUntil("the estimate", () -> main.findViewById(R.id.btn_submit) != null
                && ((TextView) main.findViewById(R.id.order_money)).getText().toString().startsWith("预估价"), WAIT);
    }

    /** Calls a car now from the estimate and returns the id of the order the app follows. */
    static String callNow(MainActivity main) {
        tap(main.findViewById(R.id.btn_submit));
        waitTitle(main, "正在派车");
        return main.mMainViewModel.mOrderViewModel.mOrderInfo.getOrderId();
    }

    /** A service tab of Main, by its name. */
    static View tab(MainActivity main, String name) {
        return withText(main.findViewById(R.id.rv_order_type), name);
    }

    /** Moves the order on at the dispatch stand-in, steps times. */
    static void advance(String orderId, int steps) {
        for (int i = 0; i < steps; i++) {
            control("/stub/order/advance", "orderId", orderId);
        }
    }

    /** The order as the server keeps it. */
    static JsonObject order(String orderId) {
        return GSON.fromJson(control("/stub/order", "orderId", orderId), JsonObject.class);
    }

    /** A page of the server, as a browser gets it. */
    static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static double balance(String mobile) {
        return GSON.fromJson(control("/stub/passenger", "mobile", mobile), JsonObject.class).get("balance").getAsDouble();
    }

    static String control(String path, String... keyValues) {
        try {
            return Host.server().control(path, keyValues);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Back on Main the order screen closes; the unfinished-order button then opens the order
     * again as the server has it now.
     */
    static void reopen(MainActivity main) {
        tap(binding(main).includeTitle.ivTitleLeft);
        Host.idleUntil("the unfinished order button", () -> binding(main).btnUnfinishedOrder.getVisibility() == View.VISIBLE, WAIT);
        tap(binding(main).btnUnfinishedOrder);
    }

    // ------------------------------------------------------------------ services

    /**
     * Runs the MQTTService that MainActivity started, with Paho's MqttService bound to it as
     * Android would, so that the server's pushes reach the app.
     */
    void runPushes(MainActivity main) {
        Host.runService(MQTTService.class);
        Host.idleUntil("the push subscription", () -> control("/stub/pushes").contains(
                "\"topic\":\"" + main.mMainViewModel.passenger.get().getId()), WAIT);
    }

    /** Runs the chat service the app started, which logs in to the chat relay. */
    void runChat() {
        Host.runService(IMService.class);
    }

    // ------------------------------------------------------------------ views

    /** The dialog the action shows, once it shows. */
    static Dialog dialogAfter(Runnable action) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        Host.idleUntil("a dialog", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing(), WAIT);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The latest toast, once one shows (toasts before the call are forgotten). */
    static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        Host.idleUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        return ShadowToast.getTextOfLatestToast();
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** A tap after the app's double-tap guard (500 ms) has passed. */
    static void tap(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a view shows, joined with '|'. */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Pulls the list as a finger would: down from its top (refresh) or up from its end (more).
     */
    static void pull(ViewGroup layout, RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        layout((Activity) list.getContext());
        float distance = 200 * list.getResources().getDisplayMetrics().density * (down ? 1 : -1);
        long t = SystemClock.uptimeMillis();
        float x = 100;
        float y = 600;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + distance / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + distance, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + distance, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
