/*
 * Drives the passenger app under Robolectric through its start, login, profile, account deletion,
 * settings, log-out, emergency contact, About, driver-app and help flows. Each test starts either
 * from the package's launch intent or from AccountHost helpers that reach Login or Main for its
 * own mobile number. It acts on real activities by clicking views, then checks the next started
 * intent, the latest dialog or toast, and the stub server's records read through Host.server().
 * Time moves only when the main looper is idled or Host.idleFor/idleUntil wait, so any assertion
 * that follows a background reply must wait first.
 */
package com.torlatec.jycar.account;

import static com.torlatec.jycar.account.AccountHost.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jq.android.base.data.cache.LocalToken;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.PhoneContacts;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.wheelview.WheelView;
import com.torlatec.jycar.launch.presentation.service.DownloadService;
import com.torlatec.jycar.launch.presentation.view.activity.SplashActivity;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.main.presentation.view.activity.ValuationRulesActivity;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceRuleActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.RechargeProtocolActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.RefundAgreementActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.torlatec.jycar.personal.presentation.view.activity.LoginActivity;
import com.torlatec.jycar.personal.presentation.view.activity.PersonalCenterActivity;
import com.torlatec.jycar.personal.presentation.view.activity.UserProtocolActivity;
import com.torlatec.jycar.personal.presentation.view.activity.VertificationInputActivity;
import com.torlatec.jycar.setting.presentation.view.activity.AboutActivity;
import com.torlatec.jycar.setting.presentation.view.activity.AccountSecurityActivity;
import com.torlatec.jycar.setting.presentation.view.activity.AgreementActivity;
import com.torlatec.jycar.setting.presentation.view.activity.LegalProvisionActivity;
import com.torlatec.jycar.setting.presentation.view.activity.LogoutActivity;
import com.torlatec.jycar.setting.presentation.view.activity.SettingActivity;
import com.torlatec.jycar.setting.presentation.view.activity.SettingHelpActivity;
import com.torlatec.jycar.setting.presentation.view.activity.UrgentContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs A1-A13: start, account and settings, each from the app's start against the replacement
 * server (mobiles 13801xxxxxx).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Host.newProcess() runs before every test, so each test starts from whatever state that call
     * sets up and not from the state the previous test left.
     */
    @Before
    public void setUp() throws Exception {
        Host.newProcess();
    }

    /** A1: consent (refused once), permissions asked and granted, guide, login gate; a second start goes straight to Main. */
    @Test
    public void a1FirstStartThenLoginGate() {
        // Host.server() is called before the splash screen is built, and its result is not used
        // here; later tests read and change stub records through the same call.
        Host.server();
        // Location is on before the launch; a3 shows that gps(false) makes the login screen open
        // the location settings instead.
        AccountHost.gps(true);
        // The launch intent comes from the package manager, as a launcher would get it, and the
        // same intent is reused for the second start below.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup() takes the activity through create, start and resume, which is when the consent
        // dialog is shown; its negative button is clicked next.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // refusing explains why; "think again" returns to the consent dialog
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling after each click lets the dialog work the click posted run before the latest
        // alert dialog is read again.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // The refusal dialog is identified by its title; its positive button is expected to lead
        // back to the consent dialog, which is checked by title too.
        assertEquals("隐私保护政策提示", shadowOf(again).getTitle().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私政策和服务协议", shadowOf(consent).getTitle().toString());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the permissions are asked for; the user grants them
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // assertArrayEquals also checks order, so the splash screen must request exactly these
        // four permissions in this order.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // The permissions are granted in the shadow app before the callback, so any later
        // permission check the app makes agrees with the results passed below.
        Host.grantAll(request.requestedPermissions);
        // Clearing the queue of started activities leaves only what the permission callback and
        // the guide start for the steps that follow.
        shadowOf(app()).clearNextStartedActivities();
        // A new int array holds only zeros, and PackageManager.PERMISSION_GRANTED is 0, so this
        // array reports every requested permission as granted.
        int[] granted = new int[request.requestedPermissions.length];
        // The callback is called directly with the request's own code and permissions, just as the
        // system would answer the recorded request.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Advancing the main looper's clock by 3 seconds runs any task the splash screen posted
        // with a delay of up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // the guide, then the login gate: no token yet, so Login
        LoginActivity login = AccountHost.throughGuide();
        AccountHost.loginAt(login, "13801000001");

        // second start: no consent, no guide, straight to Main
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Host.nextIntent() is expected to return the next started activity's intent, which must
        // name MainActivity since the first start stored a login.
        Intent next = Host.nextIntent();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A2: the legal and help pages 1-5, two of them linked from the login screen. */
    @Test
    public void a2LegalAndHelpPages() {
        // Each agreement link on the login screen opens UserProtocolActivity with a different
        // page; assertPage checks the title text and the loaded address.
        LoginActivity login = AccountHost.toLogin();
        login.findViewById(R.id.agree).performClick();
        assertPage(Host.next(UserProtocolActivity.class), "用户协议", "/JQiCar/updateApk/passengerUserProtocol.html");
        login.findViewById(R.id.agree2).performClick();
        assertPage(Host.next(UserProtocolActivity.class), "用户隐私协议", "/JQiCar/updateApk/passegerPrivacyProtocol.html");

        // the other pages, opened by their route as the help centre and the SOS screen do
        String[][] pages = {
                {"2", "常见问题", "/JQiCar/updateApk/question.html"},
                {"3", "功能说明", "/JQiCar/updateApk/ic_alarm.html"},
                {"5", "违约责任条款", "/JQiCar/updateApk/userProtocol.html"}};
        // Each row holds the route's int extra, the expected title and the path the address must
        // end with; for example "2" is parsed to 2 and must show the question page.
        for (String[] p : pages) {
            // The page is picked only by the "userProtocol" int extra on the shared route, so all
            // three rows open the same activity class.
            ARouter.getInstance().build("/personal/userProtocolActivity")
                    .withInt("userProtocol", Integer.parseInt(p[0])).navigation();
            UserProtocolActivity page = Host.next(UserProtocolActivity.class);
            assertPage(page, p[1], p[2]);
            // The back view must finish the page, otherwise every loop leaves another
            // UserProtocolActivity open.
            page.findViewById(R.id.page_back).performClick();
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Only the end of the loaded address is compared, so the server's scheme, host and port are
     * not part of the expectation; the address is the failure message so a mismatch shows it.
     */
    private static void assertPage(UserProtocolActivity page, String title, String path) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_protocol)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.wv_legal)).getLastLoadedUrl();
        assertTrue(url, url.endsWith(path));
    }

    /** A3: the code request: agreement box, phone rule, GPS, location known; the coupon teaser of the city. */
    @Test
    public void a3AskForSmsCode() throws Exception {
        // Each test uses its own number in the 13801 range, and server lookups such as smsCode are
        // keyed by that number.
        String mobile = "13801000003";
        // no district known at first
        System.setProperty("jycar.location.adcode", "");
        // login is declared outside the try because the coupon and send steps after finally still
        // use it, and it stays effectively final for the lambda.
        LoginActivity login;
        try {
            login = AccountHost.toLogin();
            // Without a district the login screen toasts a location failure on opening and keeps
            // the coupon value hidden.
            assertEquals("获取定位失败，请检查您的定位", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, login.findViewById(R.id.value1).getVisibility());
            EditText phone = login.findViewById(R.id.edit_phone);
            View button = login.findViewById(R.id.btn_get_verification);

            // the agreement box comes first
            phone.setText(mobile);
            // The first click is made before the agreement box is ticked, so the only expected
            // effect is the toast asking for it.
            button.performClick();
            assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
            ((CheckBox) login.findViewById(R.id.isCheck)).setChecked(true);

            // a number that breaks the phone rule disables the button and asks nothing
            phone.setText("1380100000");
            // View.performClick calls the listener even on a view that is not clickable, so the
            // test also checks that no toast appears and no activity starts.
            assertFalse(button.isClickable());
            shadowOf(app()).clearNextStartedActivities();
            // The toast count is taken before the click and compared after 200 ms of idling; an
            // unchanged count means nothing was toasted.
            int toasts = ShadowToast.shownToastCount();
            button.performClick();
            Host.idleFor(200);
            assertEquals(toasts, ShadowToast.shownToastCount());
            assertNull(shadowOf(app()).getNextStartedActivity());
            // Putting the full 11-digit number back must make the button clickable again.
            phone.setText(mobile);
            assertTrue(button.isClickable());

            // location switched off: its settings open, and again while it stays off
            AccountHost.gps(false);
            button.performClick();
            // The settings screen is opened for a result; answering it with result code 0 while
            // location is still off must open the same settings again.
            Intent settings = shadowOf(login).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
            shadowOf(login).receiveResult(settings, 0, null);
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(login).getNextStartedActivityForResult().intent.getAction());
            // Location is switched back on and the queue cleared so the next click's effect is
            // seen on its own.
            AccountHost.gps(true);
            shadowOf(app()).clearNextStartedActivities();

            // no district: nothing sent, the location is asked again
            button.performClick();
            // The adcode property is still empty here, so the click must fail on location and the
            // server must hold no code for this number.
            assertEquals("定位失败，请检查您的网络并开启定位后重试", ShadowToast.getTextOfLatestToast());
            assertNull(Host.server().smsCode(mobile));
        } finally {
            System.clearProperty("jycar.location.adcode");
        }
        // the new fix knows the district: the city's welcome coupons show
        Host.idleUntil("coupons", () -> login.findViewById(R.id.value1).getVisibility() == View.VISIBLE, 5000);
        // The expected texts "5" and "20" are fixed values the stub server is expected to return
        // for this city.
        assertEquals("5", ((TextView) login.findViewById(R.id.value1)).getText().toString());
        assertEquals("20", ((TextView) login.findViewById(R.id.value4)).getText().toString());

        // The same button now sends the code and opens the code screen with the number, the city
        // and a latitude as extras.
        login.findViewById(R.id.btn_get_verification).performClick();
        Intent input = Host.nextIntent();
        assertEquals(VertificationInputActivity.class.getName(), input.getComponent().getClassName());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, input.getStringExtra("mobile"));
        // cityCode is checked only by its prefix, so the rest of the district code may vary.
        assertTrue(input.getStringExtra("cityCode").startsWith("2201"));
        assertNotNull(input.getStringExtra("lat"));
        // A code must now be stored on the server for this number, unlike the refused attempt
        // above.
        assertNotNull(Host.server().smsCode(mobile));
    }

    /** A4: the code screen: resend only after the countdown, a wrong code refused, login keeps token and passenger. */
    @Test
    public void a4LoginWithCode() throws Exception {
        String mobile = "13801000004";
        // askCode is expected to return the code screen for this number after the code has been
        // requested.
        VertificationInputActivity input = AccountHost.askCode(AccountHost.toLogin(), mobile);
        // The number is shown in groups of 3, 4 and 4 digits: 13801000004 becomes "138 0100 0004".
        assertEquals("138 0100 0004", ((TextView) input.findViewById(R.id.phone)).getText().toString());
        // The first code is kept so the test can show below that a resend replaces it.
        String first = Host.server().smsCode(mobile);

        // during the countdown a resend does nothing
        int toasts = ShadowToast.shownToastCount();
        // Clicking resend during the countdown must toast nothing within 300 ms.
        input.findViewById(R.id.tv_time_str).performClick();
        Host.idleFor(300);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // after 60 s it sends a new code, which replaces the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        input.findViewById(R.id.tv_time_str).performClick();
        Host.idleUntil("resend", () -> ShadowToast.shownToastCount() > toasts, 5000);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        String code = Host.server().smsCode(mobile);
        // If the server issued a different code, the first one must now be refused; if it issued
        // the same code this check is skipped.
        if (!code.equals(first)) {
            AccountHost.typeCode(input, first);
            Host.idleUntil("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        }
        // Each digit is moved up by one modulo 10, so "1290" becomes "2301"; every digit differs
        // from the real code, which makes it certainly wrong.
        StringBuilder wrong = new StringBuilder();
        for (char c : code.toCharArray()) {
            wrong.append((char) ('0' + (c - '0' + 1) % 10));
        }
        // Resetting the toasts keeps the refusal wait below from matching the refusal of the first
        // code.
        ShadowToast.reset();
        AccountHost.typeCode(input, wrong.toString());
        Host.idleUntil("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // A refused code must not store a token.
        assertNull(LocalToken.getToken(app()));

        // Typing the correct code must open Main, cache the passenger and store the token.
        AccountHost.typeCode(input, code);
        Intent main = Host.nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Passenger passenger = PassengerCache.getInstance(app()).getPassenger();
        assertEquals(mobile, passenger.getMobile());
        // The stored token must equal the cached passenger's token, so both come from the same
        // login answer.
        assertEquals(passenger.getToken(), LocalToken.getToken(app()));
        // The server record is plain JSON text and is checked by substring for the passenger's id.
        assertTrue(Host.server().control("/stub/passenger", "mobile", mobile).contains("\"id\":\"" + passenger.getId() + "\""));
    }

    /** A5: the profile: a nickname is required; nickname, sex and birthday saved on the server and in the cache. */
    @Test
    public void a5EditProfile() throws Exception {
        String mobile = "13801000005";
        // AccountHost.main(mobile) is expected to log this number in and return a running
        // MainActivity.
        MainActivity main = AccountHost.main(mobile);
        main.findViewById(R.id.user_photo).performClick();
        PersonalCenterActivity profile = Host.next(PersonalCenterActivity.class);
        // The profile masks the middle four digits: 13801000005 shows as "138****0005".
        assertEquals("138****0005", ((TextView) profile.findViewById(R.id.tv_personal_center_phone)).getText().toString());

        // no nickname: nothing is sent
        profile.findViewById(R.id.save).performClick();
        assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());

        ((EditText) profile.findViewById(R.id.et_personal_nickname)).setText("小周");
        // The sex dialog's choice is applied on its confirm button, and 100 ms of idling lets the
        // label update.
        profile.findViewById(R.id.iv_personal_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.sex_woman).performClick();
        sex.findViewById(R.id.sure_btn).performClick();
        Host.idleFor(100);
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());

        profile.findViewById(R.id.iv_birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((WheelView) birthday.findViewById(R.id.wl_start_day)).setCurrentItem(30);
        ((WheelView) birthday.findViewById(R.id.wl_start_hour)).setCurrentItem(4);
        ((WheelView) birthday.findViewById(R.id.wl_start_minute)).setCurrentItem(6);
        birthday.findViewById(R.id.time_ok_btn).performClick();
        // The shown text is trimmed and then reused as the exact birthday expected on the server
        // and on reopening.
        String shown = ((TextView) profile.findViewById(R.id.tv_birthday_time)).getText().toString().trim();
        // The expected year is worked out from the clock, so 30 years before the current year
        // gives the matching "年05月07日" text.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
        assertEquals(year + "年05月07日", shown);

        profile.findViewById(R.id.save).performClick();
        // A successful save finishes the profile; waiting for that ensures the server reply has
        // been handled before the toast and the record are read.
        Host.idleUntil("saved", profile::isFinishing, 5000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String record = Host.server().control("/stub/passenger", "mobile", mobile);
        // The woman choice is expected to be stored as sex 2, both on the server and in the cached
        // passenger.
        assertTrue(record, record.contains("\"name\":\"小周\"") && record.contains("\"sex\":2")
                && record.contains("\"birthday\":\"" + shown + "\""));
        Passenger cached = PassengerCache.getInstance(app()).getPassenger();
        assertEquals("小周", cached.getName());
        assertEquals(2, cached.getSex());

        // opened again, it shows what was saved
        main.findViewById(R.id.user_photo).performClick();
        PersonalCenterActivity again = Host.next(PersonalCenterActivity.class);
        assertEquals("小周", ((EditText) again.findViewById(R.id.et_personal_nickname)).getText().toString());
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(shown, ((TextView) again.findViewById(R.id.tv_birthday_time)).getText().toString().trim());

        // the sex dialog confirmed without a tap keeps the saved sex
        again.findViewById(R.id.iv_personal_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        Host.idleFor(100);
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
    }

    /** A6: deleting the account on this device, after a confirmation that can be declined. */
    @Test
    public void a6DeleteAccount() {
        MainActivity main = AccountHost.main("13801000006");
        main.findViewById(R.id.user_photo).performClick();
        PersonalCenterActivity profile = Host.next(PersonalCenterActivity.class);

        // The delete row is found by its text; declining the confirmation must keep the token.
        AccountHost.withText(profile, "注销账号").performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LocalToken.getToken(app()));

        AccountHost.withText(profile, "注销账号").performClick();
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation's message must be the personal_delete string resource.
        assertEquals(profile.getString(R.string.personal_delete), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming must open Login, finish both the profile and Main, and clear the token and
        // the cached passenger.
        assertEquals(LoginActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(profile.isFinishing());
        assertTrue(main.isFinishing());
        assertNull(LocalToken.getToken(app()));
        assertNull(PassengerCache.getInstance(app()).getPassenger());

        // the next start no longer reaches Main
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AccountHost.throughGuide();
    }

    /** A7: the settings hub: the version, the update row once a newer release exists, its download. */
    @Test
    public void a7SettingsUpdateAndDownload() throws Exception {
        MainActivity main = AccountHost.main("13801000007");
        // settings(main) opens the settings from Main; the version text is filled asynchronously,
        // so the test waits until it is non-empty.
        SettingActivity setting = settings(main);
        Host.idleUntil("version", () -> ((TextView) setting.findViewById(R.id.tv_update_version)).length() > 0, 5000);
        assertEquals("V2.2.5", ((TextView) setting.findViewById(R.id.tv_update_version)).getText().toString());
        // With the server's version equal to the app's, the update row stays hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.rl_update_version).getVisibility());

        // The stub's release is raised to 2206/2.2.6, and finally puts back 2205/2.2.5 so later
        // tests see no update even if this one fails.
        Host.server().control("/stub/version", "versionCode", "2206", "versionName", "2.2.6");
        try {
            // The first settings screen is finished and a new one opened so the version is fetched
            // again with the new stub values.
            setting.finish();
            SettingActivity again = settings(main);
            Host.idleUntil("update row", () -> again.findViewById(R.id.rl_update_version).getVisibility() == View.VISIBLE, 5000);
            Host.bindable(DownloadService.class);
            // Clearing started services makes the next started service the one the update dialog
            // starts.
            shadowOf(app()).clearStartedServices();
            again.findViewById(R.id.rl_update_version).performClick();
            Dialog update = ShadowDialog.getLatestDialog();
            // The update dialog names the new version; its right button must start
            // DownloadService.
            assertEquals("发现新版本 2.2.6", ((TextView) update.findViewById(R.id.tv_dialog_content_top)).getText().toString());
            update.findViewById(R.id.btn_dialog_right).performClick();
            assertEquals(DownloadService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
            Intent install = installIntent();
            assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
            // The downloaded file is named from the package name and the new version name.
            assertTrue(install.getData().getPath().endsWith("com.torlatec.jycar-2.2.6.apk"));
        } finally {
            Host.server().control("/stub/version", "versionCode", "2205", "versionName", "2.2.5");
        }
    }

    /**
     * The installer the download hands its apk to, checked as Android checks an intent that leaves
     * an app targeting 24 or later (a file:// Uri is refused); the installer can read it.
     */
    private static Intent installIntent() throws Exception {
        // Waits up to 15 s for an activity intent typed as an Android package archive; peek leaves
        // it queued so the get below can take it.
        Host.idleUntil("download", () -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        }, 15000);
        Intent install = shadowOf(app()).getNextStartedActivity();
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        try {
            Intent.class.getMethod("prepareToLeaveProcess", Context.class).invoke(install, app());
        } finally {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        }
        // The installer must be granted read access to the Uri, or it could not open the file.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the Uri through the content resolver and reading one byte shows it resolves to a
        // file that is not empty; read() returns -1 on an empty stream.
        try (InputStream apk = app().getContentResolver().openInputStream(install.getData())) {
            assertTrue(apk.read() != -1);
        }
        return install;
    }

    /** A8: log out from the settings; forced log-out when the server answers 401 and when a push says -1. */
    @Test
    public void a8LogOutAndForcedLogOut() throws Exception {
        MainActivity main = AccountHost.main("13801000081");
        SettingActivity setting = settings(main);
        // The log-out row is found by its text; it must finish Main and clear the token and the
        // cached passenger.
        AccountHost.withText(setting, "退出登录").performClick();
        Intent login = Host.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(LocalToken.getToken(app()));
        assertNull(PassengerCache.getInstance(app()).getPassenger());

        // logged out by the server: the next call answers 401
        String second = "13801000082";
        // A new login screen is built from the login intent just returned, and loginAt is expected
        // to return the intent for Main.
        Intent mainIntent = AccountHost.loginAt(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), second);
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Host.idleFor(300);
        setting = settings(main);
        // The stub is set to log this number out, so the next server call made for it gets 401.
        Host.server().control("/stub/logout", "mobile", second);
        // Opening the emergency contacts makes a server call; its 401 answer must open
        // LogoutActivity after UrgentContactActivity, in that order.
        setting.findViewById(R.id.iv_urgent_contact).performClick();
        Host.next(UrgentContactActivity.class);
        LogoutActivity logout = Host.next(LogoutActivity.class);
        // A 401 shows the token-expired message, unlike the push case below.
        assertEquals(logout.getString(R.string.exception_message_token_expired),
                ((TextView) logout.findViewById(R.id.msg)).getText().toString());
        // Confirming on the log-out screen must lead to Login and clear the token.
        logout.findViewById(R.id.tv_logout).performClick();
        login = Host.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(LocalToken.getToken(app()));

        // logged out by a push with status -1
        String third = "13801000083";
        mainIntent = AccountHost.loginAt(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), third);
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Host.idleFor(300);
        // The push service is started for this passenger's id, so the log-out set on the stub can
        // reach the app as a push.
        ServiceController<MQTTService> pushes = AccountHost.pushes(PassengerCache.getInstance(app()).getPassenger().getId());
        Host.server().control("/stub/logout", "mobile", third);
        // Waits up to 10 s for LogoutActivity without taking the intent off the queue; Host.next
        // then takes it.
        Host.idleUntil("log-out screen", () -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && LogoutActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000);
        logout = Host.next(LogoutActivity.class);
        // A log-out by push shows the exception_message_logout text instead of the token-expired
        // one.
        assertEquals(logout.getString(R.string.exception_message_logout),
                ((TextView) logout.findViewById(R.id.msg)).getText().toString());
        logout.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(LocalToken.getToken(app()));
        // the log-out stopped the service: Android would now destroy it
        pushes.destroy();
    }

    /** A9: emergency contacts from the phone's contacts: spaces dropped, no duplicate, at most 5, delete. */
    @Test
    public void a9EmergencyContacts() throws Exception {
        MainActivity main = AccountHost.main("13801000009");
        PhoneContacts.install();
        PhoneContacts.CONTACTS.clear();
        // Contact 1 has spaces in its number; with them removed it equals contact 7's
        // "13801090001", which is what makes 7 a duplicate.
        PhoneContacts.CONTACTS.put("1", new String[]{"老张", "138 0109 0001"});
        for (int i = 2; i <= 6; i++) {
            // For i = 2 to 6 this gives 13801090002 to 13801090006, five distinct numbers.
            PhoneContacts.CONTACTS.put(String.valueOf(i), new String[]{"联系人" + i, "1380109000" + i});
        }
        PhoneContacts.CONTACTS.put("7", new String[]{"张三", "13801090001"});
        SettingActivity setting = settings(main);
        setting.findViewById(R.id.iv_urgent_contact).performClick();
        UrgentContactActivity contacts = Host.next(UrgentContactActivity.class);
        RecyclerView list = contacts.findViewById(R.id.recycle_list);
        Host.idleUntil("list", () -> list.getAdapter() != null, 5000);

        // Contacts 1 to 5 are added one at a time, waiting each time until the list has exactly i
        // rows.
        for (int i = 1; i <= 5; i++) {
            pick(contacts, String.valueOf(i));
            // rows copies i because the lambda needs an effectively final value.
            int rows = i;
            Host.idleUntil("row " + i, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows, 5000);
            if (i == 1) {
                // the same number again, written without spaces
                pick(contacts, "7");
                Host.idleUntil("refusal", () -> "联系人重复".equals(ShadowToast.getTextOfLatestToast()), 5000);
                assertEquals(1, list.getAdapter().getItemCount());
            }
        }
        assertEquals("老张", ((TextView) list.getChildAt(0).findViewById(R.id.tv_contact_name)).getText().toString());
        // The first row shows the number with its spaces dropped.
        assertEquals("13801090001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_contact_mobile)).getText().toString());

        // a sixth is not asked for
        shadowOf(app()).clearNextStartedActivities();
        contacts.findViewById(R.id.iv_urgent_contact).performClick();
        assertEquals("最多可添加5位联系人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(contacts).getNextStartedActivityForResult());

        // delete the first after confirming
        list.getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog_left).performClick();
        Host.idleUntil("deleted", () -> list.getAdapter().getItemCount() == 4, 5000);

        // the server keeps the list
        contacts.finish();
        setting.findViewById(R.id.iv_urgent_contact).performClick();
        UrgentContactActivity reopened = Host.next(UrgentContactActivity.class);
        RecyclerView reopenedList = reopened.findViewById(R.id.recycle_list);
        Host.idleUntil("list", () -> reopenedList.getAdapter() != null && reopenedList.getAdapter().getItemCount() == 4, 5000);
    }

    /** Taps add, and answers the contacts picker with the contact. */
    private static void pick(UrgentContactActivity contacts, String id) {
        // The add button must start the system contact picker for a result, with ACTION_PICK on
        // the Contacts content Uri.
        contacts.findViewById(R.id.iv_urgent_contact).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.intent.getData());
        // The picker is answered with RESULT_OK and the data PhoneContacts.picked(id) builds for
        // that contact.
        shadowOf(contacts).receiveResult(picker.intent, Activity.RESULT_OK, PhoneContacts.picked(id));
    }

    /** A10: About: the QR code carries the passenger's share link; the hotline is dialled after confirming. */
    @Test
    public void a10About() throws Exception {
        MainActivity main = AccountHost.main("13801000010");
        SettingActivity setting = settings(main);
        setting.findViewById(R.id.iv_about_jiqi_travel).performClick();
        AboutActivity about = Host.next(AboutActivity.class);

        // The QR bitmap's pixels are read as ARGB ints and decoded with ZXing; decode throws if no
        // code is found.
        Bitmap qr = ((BitmapDrawable) ((ImageView) about.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        String id = PassengerCache.getInstance(app()).getPassenger().getId();
        // The link must be the server address followed by the share path, parentUserType=1 and the
        // cached passenger's id.
        assertEquals(Host.server().url() + "share/register.html?parentUserType=1&parentUserId=" + id, link);
        // the link opens the referral page
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute()) {
            assertEquals(200, page.code());
        }

        // The hotline dialog shows the number; its right button opens the dialer with ACTION_DIAL,
        // which needs no call permission, and a tel: Uri keeping the spaces.
        about.findViewById(R.id.ll_about_call_phone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4000 000 000", ((TextView) call.findViewById(R.id.tv_dialog_content_top)).getText().toString());
        call.findViewById(R.id.btn_dialog_right).performClick();
        Intent dial = Host.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000 000 000", dial.getData().toString());
    }

    /** A11: the driver app: downloaded and handed to the installer when missing, opened when installed. */
    @Test
    public void a11DriverApp() throws Exception {
        MainActivity main = AccountHost.main("13801000011");
        SettingActivity setting = settings(main);
        setting.findViewById(R.id.iv_legal_frame).performClick();
        LegalProvisionActivity legal = Host.next(LegalProvisionActivity.class);
        // The download service is prepared before the click, as in a7, because the button starts
        // it when the driver app is missing.
        Host.bindable(DownloadService.class);
        legal.findViewById(R.id.btn_update).performClick();
        Intent install = installIntent();
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // The file name is built from the driver app's package name and version.
        assertTrue(install.getData().getPath().endsWith("com.torlatec.drivier-1.0.3.apk"));

        // installed: it opens
        PackageInfo driver = new PackageInfo();
        driver.packageName = "com.torlatec.drivier";
        driver.applicationInfo = new ApplicationInfo();
        driver.applicationInfo.packageName = driver.packageName;
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.installPackage(driver);
        ComponentName launcher = new ComponentName(driver.packageName, driver.packageName + ".LaunchActivity");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        // Clearing started services lets the null check below prove the second click starts no
        // download.
        shadowOf(app()).clearStartedServices();
        legal.findViewById(R.id.btn_update).performClick();
        Intent open = Host.nextIntent();
        // With the package installed, the click must start its launcher activity.
        assertEquals(launcher, open.getComponent());
        assertNull(shadowOf(app()).getNextStartedService());
    }

    /** A12: the help centre's rows and the agreement pages of the settings. */
    @Test
    public void a12HelpAndAgreements() {
        MainActivity main = AccountHost.main("13801000012");
        // Each help row must open its page; some are checked by title, the others only by the
        // activity that starts.
        main.findViewById(R.id.iv_my_help).performClick();
        SettingHelpActivity help = Host.next(SettingHelpActivity.class);
        help.findViewById(R.id.rl_common_problem).performClick();
        assertTitle(Host.next(UserProtocolActivity.class), "常见问题");
        help.findViewById(R.id.rl_user_protocol).performClick();
        assertTitle(Host.next(UserProtocolActivity.class), "用户隐私协议");
        help.findViewById(R.id.rl_pricing_rules).performClick();
        Host.next(ValuationRulesActivity.class);
        help.findViewById(R.id.rl_recharge_protocol).performClick();
        assertTitle(Host.next(RechargeProtocolActivity.class), "充值协议");
        help.findViewById(R.id.rl_refunds_agreement).performClick();
        Host.next(RefundAgreementActivity.class);
        help.findViewById(R.id.rl_invoice_agreement).performClick();
        Host.next(InvoiceRuleActivity.class);
        // The help page's back view must finish it.
        help.findViewById(R.id.page_back).performClick();
        assertTrue(help.isFinishing());

        SettingActivity setting = settings(main);
        // The agreement screen's three rows must open UserProtocolActivity with the titles listed
        // in the same order.
        setting.findViewById(R.id.iv_about_jiqi_travel2).performClick();
        AgreementActivity agreement = Host.next(AgreementActivity.class);
        int[] rows = {R.id.xy1, R.id.xy2, R.id.xy3};
        String[] titles = {"用户协议", "用户隐私协议", "违约责任条款"};
        for (int i = 0; i < rows.length; i++) {
            agreement.findViewById(rows[i]).performClick();
            assertTitle(Host.next(UserProtocolActivity.class), titles[i]);
        }
    }

    /**
     * Only the title text is compared; unlike assertPage, the loaded address is not checked.
     */
    private static void assertTitle(Activity page, String title) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_protocol)).getText().toString());
    }

    /** A13: the account security page, from the settings. */
    @Test
    public void a13AccountSecurity() {
        MainActivity main = AccountHost.main("13801000013");
        SettingActivity setting = settings(main);
        // The security page must show its title, and its left title icon must finish it.
        setting.findViewById(R.id.iv_account_security).performClick();
        AccountSecurityActivity security = Host.next(AccountSecurityActivity.class);
        assertEquals("账号与安全", ((TextView) security.findViewById(R.id.tv_title_center)).getText().toString());
        security.findViewById(R.id.iv_title_left).performClick();
        assertTrue(security.isFinishing());
    }

    /**
     * Opens the settings from Main's settings icon and returns the SettingActivity that click
     * started.
     */
    private static SettingActivity settings(MainActivity main) {
        main.findViewById(R.id.iv_my_setting).performClick();
        return Host.next(SettingActivity.class);
    }
}
