package com.torlatec.jycar.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlatec.jycar.Host;
import com.torlatec.jycar.R;
import com.torlatec.jycar.launch.presentation.view.activity.GuideActivity;
import com.torlatec.jycar.launch.presentation.view.activity.SplashActivity;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.personal.presentation.view.activity.LoginActivity;
import com.torlatec.jycar.personal.presentation.view.activity.VertificationInputActivity;
import com.torlatec.jycar.personal.presentation.view.widget.VerificationCodeView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The host's part for the account jobs: reaching the login screen from the app's start, logging
 * in from it, and the MQTT service Main starts, run through Host until it subscribed.
 */
final class AccountHost {

    private AccountHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Permissions granted and location on, as a user who said yes to everything. */
    static void grantedDevice() {
        Host.server();
        Host.grantAll(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        gps(true);
    }

    static void gps(boolean on) {
        LocationManager lm = app().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** First start up to the login screen: consent, the guide, its last page tapped. */
    static LoginActivity toLogin() {
        grantedDevice();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return throughGuide();
    }

    /** From the guide (started last) to the login screen. */
    static LoginActivity throughGuide() {
        GuideActivity guide = Host.next(GuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        Host.idleFor(100);
        withText(guide, "立即体验"); // the last page's button says what it does
        guide.findViewById(R.id.iv_guide3).performClick();
        LoginActivity login = Host.next(LoginActivity.class);
        Host.idleFor(300);
        return login;
    }

    /** Asks for a code on the login screen; the code screen it opens. */
    static VertificationInputActivity askCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.isCheck)).setChecked(true);
        login.findViewById(R.id.btn_get_verification).performClick();
        return Host.next(VertificationInputActivity.class);
    }

    static void typeCode(VertificationInputActivity input, String code) {
        VerificationCodeView codeView = input.findViewById(R.id.vc_verification_code_view);
        ((EditText) codeView.getChildAt(1)).setText(code);
    }

    /** Logs in from the login screen; the intent that opens Main. */
    static Intent loginAt(LoginActivity login, String mobile) {
        VertificationInputActivity input = askCode(login, mobile);
        typeCode(input, Host.server().smsCode(mobile));
        Intent main = Host.nextIntent();
        assertNotNull("login did not reach Main", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Main after a first start and login of the mobile. */
    static MainActivity main(String mobile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.loginFromStart(mobile)).setup().get();
        Host.idleFor(300);
        return main;
    }

    /** The first view under root showing the text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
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

    /**
     * Hands the MQTT service that Main started its lifecycle, and lets its client bind the
     * MQTT library's service; waits until it subscribed to the passenger's topics.
     */
    static ServiceController<MQTTService> pushes(String passengerId) {
        ServiceController<MQTTService> service = Host.runService(MQTTService.class);
        Host.idleUntil("MQTT subscription", () -> {
            try {
                return Host.server().control("/stub/pushes").contains("\"topic\":\"" + passengerId);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 15000);
        return service;
    }
}
