package com.torlatec.jycar.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jq.android.base.data.cache.LocalToken;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.R;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.MyWalletActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host's part for the invoice and family-account jobs: reaching the wallet from the app's
 * start, what the test makes on the server (prepaid-card top-ups, finished trips, another
 * passenger) through the server's own HTTP paths, and a contacts provider behind the picker.
 */
final class InvoiceHost {

    static final long WAIT = 15000;

    private InvoiceHost() {
    }

    /** Logs in from the app's start and opens the wallet from Main's drawer menu. */
    static MyWalletActivity wallet(String mobile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.loginFromStart(mobile)).setup().get();
        Host.idleFor(300);
        // the advert Main shows first, closed as a user would
        Dialog advert = ShadowDialog.getLatestDialog();
        if (advert != null && advert.isShowing() && advert.findViewById(R.id.iv_del) != null) {
            advert.findViewById(R.id.iv_del).performClick();
        }
        main.getBinding().includeMenu.ivMywallet.performClick();
        return Host.next(MyWalletActivity.class);
    }

    /** Builds the activity the app started last, keeping its controller (to resume it later). */
    static <T extends Activity> ActivityController<T> nextController(Class<T> expected) {
        Intent intent = Host.nextIntent();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Back on a screen: it pauses (another was on top) and resumes. */
    static void resume(ActivityController<?> controller) {
        controller.pause().resume();
    }

    /** The token of the passenger the app logged in. */
    static String appToken() {
        return LocalToken.getToken(RuntimeEnvironment.getApplication());
    }

    /** A POST to the server's API as the passenger of the token; the JQResponse. */
    static JsonObject post(String token, String path, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.server().url() + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            c.getOutputStream().write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                JsonObject r = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                assertEquals(path + " " + r, "1", r.get("code").getAsString());
                return r;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Another passenger, logged in through the server's paths only; its token. */
    static String otherPassenger(String mobile) {
        post(null, "/JQiCar/sysManage/sendSMS", map("mobile", mobile));
        JsonObject r = post(null, "/JQiCar/sysManage/appPassengerLogin",
                map("mobile", mobile, "checkCode", Host.server().smsCode(mobile)));
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    /** Tops the passenger up with a new prepaid card of the amount. */
    static void topUp(String token, String amount) {
        try {
            JsonObject card = new Gson().fromJson(Host.server().control("/stub/card", "amount", amount), JsonObject.class);
            post(token, "/JQiCar/appAssociator/rechargeAssociator", map("cardNumber", card.get("cardNumber").getAsString(),
                    "password", card.get("password").getAsString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A ride ordered now and driven to its end (paid from the balance); its order id. */
    static String finishedTrip(String token, String riderMobile, String start, String end, double endLat) {
        Map<String, Object> order = map("startCityCode", "220100", "endCityCode", "220100", "serviceId", 1,
                "startLat", 43.88, "startLng", 125.32, "endLat", endLat, "endLng", 125.35, "startName", start, "endName", end);
        if (riderMobile != null) {
            order.put("otherPassenger", 1);
            order.put("passengerMobile", riderMobile);
        }
        String id = post(token, "/JQiCar/order/createOrder", order).getAsJsonObject("data").get("orderId").getAsString();
        try {
            for (int i = 0; i < 5; i++) {
                Host.server().control("/stub/order/advance", "orderId", id);
            }
            JsonObject o = new Gson().fromJson(Host.server().control("/stub/order", "orderId", id), JsonObject.class);
            assertEquals("trip not paid: " + o, 100, o.get("orderStatus").getAsInt());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** The first view under root showing the text. */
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

    static View withText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }
}
