/*
 * Robolectric tests that drive the referral, feedback, message, push, chat and location features
 * of the app through its real screens, each starting from a login at the app's start. A test taps
 * views, hands the resulting intents and activity results back to Robolectric, and then checks the
 * outcome in two places: the views and shadows on the device side, and the records the stub server
 * returns from its /stub control paths. setUp and tearDown bracket every test, and the
 * mainController field carries Main from main() to tearDown so that the screen is destroyed after
 * each test. The private helpers at the end play a second phone over plain HTTP, feed pictures
 * into the image pickers, swipe list rows and decode the QR bitmap.
 */
package com.torlatec.jycar.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.lib_im.bean.MessageBean;
import com.base.lib_im.database.IMDataUtils;
import com.base.lib_im.model.IMActivity;
import com.base.lib_im.server.IMService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jq.android.base.data.net.utils.DeviceUtil;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.netty.service.NettyService;
import com.torlatec.jycar.customerservice.presentation.view.activity.CustomerServiceActivity;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.message.activity.NewMessageActivity;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.setting.presentation.view.activity.LogoutActivity;
import com.torlatec.jycar.setting.presentation.view.activity.SettingActivity;
import com.torlatec.jycar.share.QRCodeActivity;
import com.torlatec.jycar.share.ShareActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Area B: referral share and QR code, feedback, message centre, pushes, chat with the driver and
 * the location feed, each run from the app's start against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesJobsTest {

    /**
     * Upper bound in milliseconds for every Host.idleUntil wait in this class, so a condition that
     * never comes true fails after 15 seconds instead of hanging the run.
     */
    private static final long WAIT = 15000;

    /**
     * Set only in main(), which mainWithBalance also goes through. JUnit makes a new instance for
     * each test, so the field is null in any test that never built Main this way, and tearDown
     * then skips the teardown of Main.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
    }

    @After
    public void tearDown() {
        // Services are stopped before Main is destroyed. Clearing the sticky EventBus events
        // matters because EventBus hands sticky events to every later subscriber, so a screen
        // built in the next test would otherwise receive events posted in this one.
        Host.stopServices();
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Logs the mobile in from the app's start and shows Main. */
    private MainActivity main(String mobile) {
        // setup() takes Main through create, start and resume. The controller is kept so that
        // tearDown, and b4's pause and resume, can drive Main's lifecycle later.
        mainController = Robolectric.buildActivity(MainActivity.class, Host.loginFromStart(mobile)).setup();
        return mainController.get();
    }

    private static String passengerId() {
        // The id of the passenger the app cached at login. The tests build expected referral
        // links, the MQTT topic and the feedback record from it, so it has to be read after main()
        // has run.
        return PassengerCache.getInstance(RuntimeEnvironment.getApplication()).getPassenger().getId();
    }

    @Test
    public void b1ReferFriendsListsInviteesAndSharesTheLink() throws Exception {
        MainActivity main = main("13802000101");
        String me = passengerId();
        Application app = RuntimeEnvironment.getApplication();
        main.getBinding().includeMenu.ivMyShare.performClick();
        ShareActivity share = Host.next(ShareActivity.class);
        assertEquals("推荐给好友", ((TextView) share.findViewById(R.id.tv_title_center)).getText().toString());

        // by SMS: the text carries the referral link of this passenger
        share.findViewById(R.id.tv_share_sms).performClick();
        // The SMS tap starts an ACTION_SENDTO intent and does not send anything itself. The
        // message text sits in the "sms_body" extra.
        Intent sms = Host.nextIntent();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        String body = sms.getStringExtra("sms_body");
        String link = body.substring(body.indexOf("http://"));
        assertTrue(link, link.endsWith("/share/register.html?parentUserType=1&parentUserId=" + me));

        // WeChat: a prompt while it is missing, the link handed to it once installed
        share.findViewById(R.id.tv_share_wx_friends).performClick();
        // Before any package is installed the friends button only shows a toast. Installing the
        // package in the shadow package manager makes the circle button's tap start an intent
        // aimed at that package, carrying the same link at the end of EXTRA_TEXT.
        assertEquals("请安装微信后重试", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        share.findViewById(R.id.tv_share_wx_circle).performClick();
        Intent wx = Host.nextIntent();
        assertEquals("com.tencent.mm", wx.getPackage());
        assertTrue(wx.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        // two friends register through the link; one of them then logs in with the app
        assertTrue(get(link + "&mobile=13802000102").contains("注册成功"));
        assertTrue(get(link + "&mobile=13802000103").contains("注册成功"));
        String friend = appLogin("13802000103");

        // The first screen is finished and the share screen opened again so the invitee list loads
        // after both registrations. Ride.layout is needed before getChildAt can return rows. Row 0
        // is the friend who also logged in, with the mobile masked to its first three and last
        // four digits.
        share.finish();
        main.getBinding().includeMenu.ivMyShare.performClick();
        ShareActivity again = Host.next(ShareActivity.class);
        RecyclerView list = again.findViewById(R.id.rv_share);
        Host.idleUntil("the invitees", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, WAIT);
        Ride.layout(again);
        assertEquals("138****0103", rowText(list, 0, R.id.tv_share_tel));
        assertEquals("已激活", rowText(list, 0, R.id.tv_share_state));
        assertEquals("138****0102", rowText(list, 1, R.id.tv_share_tel));
        assertEquals("未激活", rowText(list, 1, R.id.tv_share_state));
        // the friend, naming this passenger, is answered its own list
        JsonObject naming = new JsonObject();
        // The friend's token is sent together with this passenger's id in inviteUserId. The list
        // that comes back is empty, the friend's own list, so the server answers for the token's
        // passenger and not for the id named in the body.
        naming.addProperty("inviteUserId", me);
        assertEquals(0, Host.api(friend, "/JQiCar/passenger/getShareListInfo", naming)
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void b2ReferralQrCodeShowsTheLinkAndSaves() throws Exception {
        MainActivity main = main("13802000201");
        String me = passengerId();
        main.getBinding().includeMenu.ivMyShare.performClick();
        ShareActivity share = Host.next(ShareActivity.class);
        share.findViewById(R.id.tv_share_qr_code).performClick();
        QRCodeActivity qr = Host.next(QRCodeActivity.class);

        Drawable drawable = ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable();
        assertNotNull("no QR code shown", drawable);
        // The bitmap shown on the screen is decoded back to text by decodeQr. It must carry the
        // same referral link that the SMS did, and fetching it must return the referral page.
        String decoded = decodeQr(((BitmapDrawable) drawable).getBitmap());
        assertTrue(decoded, decoded.startsWith("http://"));
        assertTrue(decoded, decoded.endsWith("/share/register.html?parentUserType=1&parentUserId=" + me));
        // the code leads to the referral page
        assertTrue(get(decoded).contains("邀请注册"));

        // Saving writes qr.jpg into the app's external pictures directory. A length above zero
        // shows that image bytes were written, not just an empty file created.
        qr.findViewById(R.id.tv_save_code).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(qr.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qr.jpg");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void b3FeedbackSendsTypeTextAndUpToThreeImages() throws Exception {
        MainActivity main = main("13802000301");
        main.getBinding().includeMenu.ivMyService.performClick();
        CustomerServiceActivity cs = Host.next(CustomerServiceActivity.class);

        // no text: refused before the server
        cs.getBinding().btnSubmit.performClick();
        // With no text the submit is refused by a toast before any request is made, so the stub's
        // feedback record stays untouched here.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        cs.getBinding().etFeedbackBody.setText("司机绕路了");
        // The counter shows what is left of the text limit. The five characters typed leave 195,
        // which puts the limit at 200.
        assertEquals("还可输入195字", cs.getBinding().tvInputNumber.getText().toString());
        // Type 3 is chosen here, and it comes back as questionType "3" in the record the server
        // stores.
        cs.findViewById(R.id.rb_type3).performClick();
        assertTrue(cs.<RadioButton>findViewById(R.id.rb_type3).isChecked());

        // three images, two from the gallery and one from the camera; there is no fourth slot
        pickImage(cs, cs.getBinding().llCusOne, 0xff3366cc);
        pickImage(cs, cs.getBinding().llCusTwo, 0xffcc6633);
        assertEquals(View.VISIBLE, cs.getBinding().llCusThree.getVisibility());
        takePhoto(cs, cs.getBinding().llCusThree, 0xff33cc66);
        assertEquals("上传相关问题的截图或照片(3/3)", cs.getBinding().tvImgNum.getText().toString());
        assertEquals(View.VISIBLE, cs.getBinding().ivDeleteThree.getVisibility());
        // Previews are compared by the colour of their centre pixel. The test waits for all three
        // together because the images reach the views only after the main looper has run.
        Host.idleUntil("the previews", () -> shows(cs.getBinding().ivCusOne, 0xff3366cc)
                && shows(cs.getBinding().ivCusTwo, 0xffcc6633) && shows(cs.getBinding().ivCusThree, 0xff33cc66), WAIT);
        // one removed again
        cs.getBinding().ivDeleteOne.performClick();
        // Deleting slot one moves the pictures up: slot one now shows the second colour, slot two
        // the third, and slot three is left empty. The count drops to 2/3.
        assertEquals("上传相关问题的截图或照片(2/3)", cs.getBinding().tvImgNum.getText().toString());
        Host.idleUntil("the previews moved up", () -> shows(cs.getBinding().ivCusOne, 0xffcc6633)
                && shows(cs.getBinding().ivCusTwo, 0xff33cc66) && cs.getBinding().ivCusThree.getDrawable() == null, WAIT);

        cs.getBinding().btnSubmit.performClick();
        Host.idleUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null, WAIT);
        // The stub's record is checked as raw JSON text, so these contains checks also depend on
        // the field order. "images":2 confirms that the deleted picture was not sent.
        String feedback = Host.server().control("/stub/feedback");
        assertTrue(feedback, feedback.contains("\"passengerId\":\"" + passengerId() + "\",\"questionType\":\"3\""));
        assertTrue(feedback, feedback.contains("\"feedbackContent\":\"司机绕路了\",\"images\":2"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功，感谢您的反馈", ((TextView) done.findViewById(R.id.tv_dialog_content)).getText().toString());
        // Confirming the success dialog finishes the feedback screen.
        done.findViewById(R.id.btn_sure).performClick();
        assertTrue(cs.isFinishing());
    }

    @Test
    public void b4MessageCentreListsAndDeletesBySwipe() throws Exception {
        Intent start = Host.loginFromStart("13802000401");
        StubServer server = Host.server();
        server.control("/stub/push", "mobile", "13802000401", "title", "通知一", "msg", "内容一");
        server.control("/stub/push", "mobile", "13802000401", "title", "通知二", "msg", "内容二");
        mainController = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity main = mainController.get();
        // unread messages mark the menu button
        Host.idleUntil("the unread mark", () -> resId(main.getBinding().includeTitle.ivTitleLeft) == R.mipmap.unread_user_center, WAIT);

        main.getBinding().includeMenu.ivMessage.performClick();
        NewMessageActivity messages = Host.next(NewMessageActivity.class);
        RefreshSwipeMenuListView list = messages.getBinding().rlSwipe;
        // the two notices, newest first, above the welcome message of a new passenger
        Host.idleUntil("the messages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3, WAIT);
        Ride.layout(messages);
        assertEquals("通知二", ((TextView) list.getChildAt(0).findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals("内容一", ((TextView) list.getChildAt(1).findViewById(R.id.tv_message_content)).getText().toString());
        // read now: back on Main the mark is gone
        mainController.pause().resume();
        Host.idleUntil("the read mark", () -> resId(main.getBinding().includeTitle.ivTitleLeft) == R.mipmap.user_center, WAIT);

        // The deletes are traced by position. Removing row 0 (the second notice) leaves the first
        // notice on top. Removing row 1 then takes the welcome message. The last delete empties
        // the list, so the empty panel shows and the list container is gone.
        swipeAndDelete(list, 0);
        Host.idleUntil("two messages left", () -> list.getAdapter().getCount() == 2, WAIT);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Ride.layout(messages);
        assertEquals("通知一", ((TextView) list.getChildAt(0).findViewById(R.id.tv_message_title)).getText().toString());
        swipeAndDelete(list, 1);
        Host.idleUntil("one message left", () -> list.getAdapter().getCount() == 1, WAIT);
        Ride.layout(messages);
        assertEquals("通知一", ((TextView) list.getChildAt(0).findViewById(R.id.tv_message_title)).getText().toString());
        swipeAndDelete(list, 0);
        Host.idleUntil("the empty notice", () -> messages.getBinding().llNoMessage.getVisibility() == View.VISIBLE, WAIT);
        assertEquals(View.GONE, messages.getBinding().clMessage.getVisibility());
    }

    @Test
    public void b5PushesNotifyAndUpdateMain() throws Exception {
        String mobile = "13802000501";
        MainActivity main = mainWithBalance(mobile);
        Application app = RuntimeEnvironment.getApplication();
        // The topic the app must subscribe to is passenger id plus device id plus "/+", the MQTT
        // single-level wildcard. The test waits until the stub lists that subscription, because
        // pushes sent earlier would not reach the app.
        String topic = passengerId() + DeviceUtil.getDeviceId(app) + "/+";
        Host.runService(MQTTService.class);
        Host.idleUntil("the subscription", () -> control("/stub/pushes").contains("\"topic\":\"" + topic + "\""), WAIT);

        // order changes: a notification each, and Main follows the order with no tap
        String orderId = Ride.callNow(main, "胜利公园");
        Host.idleUntil("the waiting panel", () -> "正在派车".equals(Ride.title(main)), WAIT);
        Host.server().control("/stub/order/advance", "orderId", orderId);
        Host.server().control("/stub/order/advance", "orderId", orderId);
        Host.idleUntil("the pickup panel", () -> "司机接驾".equals(Ride.title(main)), WAIT);
        assertTrue(((TextView) main.findViewById(R.id.tv_driver_name)).getText().toString().endsWith("师傅"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The order change and, later, the system notice both post under notification id 1, so the
        // second replaces the first, and the waits check the title each time.
        Host.idleUntil("the notification", () -> shadowOf(notifications).getNotification(1) != null
                && "司机正在赶来".equals(shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE)), WAIT);
        Notification coming = shadowOf(notifications).getNotification(1);
        // The notification's content intent opens Main, so tapping it returns to the order.
        assertEquals(MainActivity.class.getName(), shadowOf(coming.contentIntent).getSavedIntent().getComponent().getClassName());
        // alerting (Android 8+: the channel's sound), silenced below once the toggle is off
        assertEquals(Notification.GROUP_ALERT_ALL, coming.getGroupAlertBehavior());

        // a notice, with the settings' sound toggle off
        main.findViewById(R.id.iv_my_setting).performClick();
        View sound = Host.next(SettingActivity.class).findViewById(R.id.iv_sound);
        sound.performClick();
        Host.server().control("/stub/push", "mobile", mobile, "title", "系统通知", "msg", "周末出行八折");
        Host.idleUntil("the notice", () -> "系统通知".equals(shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE)), WAIT);
        assertEquals("周末出行八折", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.GROUP_ALERT_SUMMARY, shadowOf(notifications).getNotification(1).getGroupAlertBehavior());
        sound.performClick();

        // status -1: the forced log-out screen with its notice (HTTP 401 may open it too, without one)
        Host.server().control("/stub/logout", "mobile", mobile);
        String notice = app.getString(R.string.exception_message_logout);
        Host.idleUntil("the log-out screen", () -> {
            Intent started;
            // Every started intent is drained on each poll, since other screens may have been
            // started in between. Drained intents are consumed, so each later poll sees only new
            // starts.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (LogoutActivity.class.getName().equals(started.getComponent().getClassName())
                        && notice.equals(started.getStringExtra("msg"))) {
                    return true;
                }
            }
            return false;
        }, WAIT);
    }

    @Test
    public void b6ChatWithTheDriver() throws Exception {
        MainActivity main = mainWithBalance("13802000601");
        String me = passengerId();
        Host.runService(IMService.class);
        // The chat service has to be logged in before the order is made, or messages sent to the
        // passenger would find no connection.
        Host.idleUntil("the chat login", () -> IMDataUtils.isLogin, WAIT);

        // a driver on the way: his panel, opened again from the unfinished order
        String orderId = Ride.callNow(main, "胜利公园");
        Host.idleUntil("the waiting panel", () -> "正在派车".equals(Ride.title(main)), WAIT);
        Host.server().control("/stub/order/advance", "orderId", orderId);
        Host.server().control("/stub/order/advance", "orderId", orderId);
        Ride.pause();
        // The panel is reached again through the title's left button and the unfinished-order
        // button. This checks that the driver panel, and with it the chat entry, can be reopened
        // from an order that is still open.
        main.getBinding().includeTitle.ivTitleLeft.performClick();
        Host.idleUntil("the unfinished order", () -> main.getBinding().btnUnfinishedOrder.getVisibility() == View.VISIBLE, WAIT);
        Ride.pause();
        main.getBinding().btnUnfinishedOrder.performClick();
        Host.idleUntil("the pickup panel", () -> "司机接驾".equals(Ride.title(main)), WAIT);
        // The driver's name is read from the stub's order record. The chat title is its first
        // character plus the title suffix.
        JsonObject order = JsonParser.parseString(Host.server().control("/stub/order", "orderId", orderId)).getAsJsonObject();
        String driverName = order.get("driverName").getAsString();

        main.findViewById(R.id.tv_send_message).performClick();
        ActivityController<IMActivity> chatController = chat();
        IMActivity chat = chatController.get();
        assertEquals(driverName.substring(0, 1) + "师傅", ((TextView) chat.findViewById(com.base.lib_im.R.id.tv_title_center)).getText().toString());
        ListView messages = chat.findViewById(com.base.lib_im.R.id.msg_list);

        // a canned phrase, then a typed one; the relay takes both and acks them
        RecyclerView phrases = chat.findViewById(com.base.lib_im.R.id.rv_msg_useful);
        // Layout makes the canned phrases exist as child views. Tapping the first one and then the
        // send view sends it. The typed text goes through IME_ACTION_SEND and must clear the input
        // field.
        Ride.layout(chat);
        String phrase = ((TextView) phrases.getChildAt(0).findViewById(com.base.lib_im.R.id.tv_msg_useful)).getText().toString();
        phrases.getChildAt(0).performClick();
        chat.findViewById(com.base.lib_im.R.id.ff_send).performClick();
        EditText input = chat.findViewById(com.base.lib_im.R.id.id_input);
        input.setText("我在路口东侧");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("", input.getText().toString());
        // Two checks: the stub relay has received both texts, and then rows 0 and 1 show the sent
        // state, which appears only after the relay acks them.
        Host.idleUntil("the relay to take both", () -> control("/stub/im/received").contains(phrase)
                && control("/stub/im/received").contains("我在路口东侧"), WAIT);
        Host.idleUntil("both acked", () -> "已发送".equals(item(messages, 0).getState()) && "已发送".equals(item(messages, 1).getState()), WAIT);

        // the driver answers while the chat is open
        Host.server().control("/stub/im/send", "to", me, "content", "好的，马上到");
        Host.idleUntil("the reply", () -> messages.getAdapter().getCount() == 3, WAIT);
        assertEquals("好的，马上到", item(messages, 2).getMsg());

        // and again after it is closed, the sound toggle off: a silent notification and the
        // unread mark on the driver panel
        chat.onBackPressed();
        chatController.pause().stop().destroy();
        main.findViewById(R.id.iv_my_setting).performClick();
        View sound = Host.next(SettingActivity.class).findViewById(R.id.iv_sound);
        sound.performClick();
        Host.server().control("/stub/im/send", "to", me, "content", "我到了");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Host.idleUntil("the chat notification", () -> shadowOf(notifications).getNotification(5555) != null, WAIT);
        assertEquals("司机发来信息", shadowOf(notifications).getNotification(5555).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("我到了", shadowOf(notifications).getNotification(5555).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.GROUP_ALERT_SUMMARY, shadowOf(notifications).getNotification(5555).getGroupAlertBehavior());
        sound.performClick();
        Host.idleUntil("the unread mark", () -> main.findViewById(R.id.iv_new_message).getVisibility() == View.VISIBLE, WAIT);

        // opened again: the whole history, the mark and the notification gone
        main.findViewById(R.id.tv_send_message).performClick();
        // Reopening the chat shows all four messages, two sent and two received, in order. Opening
        // it must also clear the unread mark and cancel notification 5555.
        ActivityController<IMActivity> again = chat();
        ListView history = again.get().findViewById(com.base.lib_im.R.id.msg_list);
        assertEquals(4, history.getAdapter().getCount());
        assertEquals(phrase, item(history, 0).getMsg());
        assertEquals("我到了", item(history, 3).getMsg());
        assertEquals(View.GONE, main.findViewById(R.id.iv_new_message).getVisibility());
        assertNull(shadowOf(notifications).getNotification(5555));
        // tearDown only destroys Main, so this second chat screen is destroyed here.
        again.pause().stop().destroy();
    }

    @Test
    public void b7LocationFeedReachesTheServer() throws Exception {
        main("13802000701");
        String me = passengerId();
        Host.runService(NettyService.class);
        // at() compares the stub's last recorded location of this passenger with the coordinates
        // given, in longitude-then-latitude order.
        Host.idleUntil("the first position", () -> at(me, 125.3243, 43.8887), WAIT);
        // the passenger moves: the next fixes carry the new place
        System.setProperty("jycar.location.lat", "43.8985");
        System.setProperty("jycar.location.lng", "125.324");
        try {
            Host.idleUntil("the new position", () -> at(me, 125.324, 43.8985), WAIT);
        } finally {
            System.clearProperty("jycar.location.lat");
            System.clearProperty("jycar.location.lng");
        }
    }

    // ---- helpers

    /** Main for a passenger who starts with money on the account (an order needs it). */
    private MainActivity mainWithBalance(String mobile) {
        // The stub's starting balance applies to the account created during this login. It is
        // reset to 0 in finally, even if main() throws, so other passengers start with no money.
        Host.server().setInitialBalance(200);
        try {
            return main(mobile);
        } finally {
            Host.server().setInitialBalance(0);
        }
    }

    /** The chat screen the app started, as Android would start it. */
    private static ActivityController<IMActivity> chat() {
        // The chat intent the app started is checked and built with Robolectric, as Android would
        // do. The returned controller lets the caller destroy the chat screen.
        Intent intent = Host.nextIntent();
        assertNotNull("the chat did not open", intent);
        assertEquals(IMActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IMActivity.class, intent).setup();
    }

    private static MessageBean item(ListView list, int position) {
        // Positions count in adapter order, every message loaded, and not only the rows laid out
        // on screen.
        return (MessageBean) list.getAdapter().getItem(position);
    }

    private static String control(String path) {
        try {
            // Wraps the checked exception so this call can sit inside the idleUntil conditions
            // without a try block.
            return Host.server().control(path);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the location socket's last position of the passenger is the one given. */
    private static boolean at(String passengerId, double lng, double lat) {
        // The first record whose passengerId matches decides the answer. It must have msgType "6",
        // typeName "appPassengerLocation", and both coordinates within 1e-6 degrees. The result is
        // false when no record names the passenger.
        JsonArray all;
        try {
            all = JsonParser.parseString(Host.server().control("/stub/locations")).getAsJsonArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (passengerId.equals(o.get("passengerId").getAsString())) {
                return "6".equals(o.get("msgType").getAsString()) && "appPassengerLocation".equals(o.get("typeName").getAsString())
                        && Math.abs(o.get("lng").getAsDouble() - lng) < 1e-6 && Math.abs(o.get("lat").getAsDouble() - lat) < 1e-6;
            }
        }
        return false;
    }

    /** Whether the image view shows a picture of about the colour (JPEG shifts it a little). */
    private static boolean shows(ImageView view, int color) {
        // Only the centre pixel is read. Each channel may differ by at most 11: for green 0x33
        // (51), values from 40 to 62 pass.
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(pixel) - Color.red(color)) < 12 && Math.abs(Color.green(pixel) - Color.green(color)) < 12
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 12;
    }

    private static int resId(ImageView view) {
        // Yields 0 when the view has no drawable, so a comparison with a mipmap id fails until an
        // image is set.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // row is a child index among the views laid out, so the list must be laid out first.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps an image slot, chooses the album, and answers the gallery picker with a picture. */
    private static void pickImage(Activity activity, View slot, int color) throws Exception {
        // The slot opens a sheet, and the album entry starts an ACTION_PICK for a result. The
        // picture file is named by the colour, so 0xff3366cc gives gallery_ff3366cc.png and every
        // colour gets its own file. The result returns the file's Uri as the data, and the short
        // idle lets the app handle it.
        slot.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_album).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(activity.getCacheDir(), "gallery_" + Integer.toHexString(color) + ".png");
        writePicture(new FileOutputStream(picture), color);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.idleFor(50);
    }

    /** Taps an image slot, chooses the camera, and writes a picture where the camera app is told to. */
    private static void takePhoto(Activity activity, View slot, int color) throws Exception {
        slot.performClick();
        // The camera route returns an empty result intent, so the app has to read the picture from
        // the output Uri it passed in EXTRA_OUTPUT. The test writes the picture there through the
        // content resolver, as the camera app would.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // another app writes it: a content Uri that the app grants, never a file one
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        writePicture(activity.getContentResolver().openOutputStream(output), color);
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        Host.idleFor(50);
    }

    /** A 600 x 900 picture of one colour, written as PNG to the stream, which is closed. */
    private static void writePicture(OutputStream stream, int color) throws Exception {
        // PNG is lossless, so the quality argument of 100 does not change the pixels. The
        // try-with-resources closes the caller's stream whether compress succeeds or throws.
        Bitmap bitmap = Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = stream) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Swipes the row to the left until its menu shows, then taps "删除". */
    private static void swipeAndDelete(RefreshSwipeMenuListView list, int position) {
        // The gesture is a down at x=600 in the row's vertical middle, then moves at 580, 540, ...
        // down to 220 (ten steps of 40), then an up at 200, a drag of 400 pixels to the left in
        // all. A positive scrollX on the row shows its menu slid open, and only then is "删除"
        // looked up inside the row.
        View row = list.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, y, 0));
        for (int x = 580; x >= 200; x -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, y, 0));
        assertTrue("the menu did not open", row.getScrollX() > 0);
        View delete = find(row, "删除");
        assertNotNull(delete);
        delete.performClick();
    }

    private static View find(View view, String text) {
        // Searches depth-first in child order and returns the first TextView whose text equals the
        // string, or null when there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String decodeQr(Bitmap bitmap) throws Exception {
        // The ARGB pixels are read row by row into the luminance source. QRCodeReader throws when
        // it finds no code, which fails the test.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** A friend's phone: opens a page of the server. */
    private static String get(String url) throws Exception {
        // A plain GET with no token. HttpURLConnection throws from getInputStream when the status
        // is an error, so a failed page fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A friend's phone: logs the mobile in with the app's two calls; the token. */
    private static String appLogin(String mobile) throws Exception {
        // The two calls the app's login makes. The deviceId is "friend" plus the mobile, so this
        // login does not share the device id of the app under test.
        post("JQiCar/sysManage/sendSMS", "{\"mobile\":\"" + mobile + "\"}");
        String answer = post("JQiCar/sysManage/appPassengerLogin", "{\"mobile\":\"" + mobile + "\",\"checkCode\":\""
                + Host.server().smsCode(mobile) + "\",\"deviceId\":\"friend" + mobile + "\",\"cityCode\":\"220100\"}");
        assertTrue(answer, answer.contains("\"code\":\"1\""));
        // The regex keeps only the token value. If the answer has no token the pattern does not
        // match and the whole answer comes back unchanged.
        return answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    private static String post(String path, String json) throws Exception {
        // The path is joined directly to the server URL, so the paths passed here carry no leading
        // slash.
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
