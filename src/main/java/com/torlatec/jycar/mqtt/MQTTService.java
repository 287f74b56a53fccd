/*
 * Keeps an MQTT connection open in the background for the logged-in passenger and turns incoming
 * messages into system notifications. onCreate builds the client from the cached passenger and the
 * stored token, sets a will message on sendTopic, then connects. A successful connect subscribes
 * to two topics. A failed connect, a lost connection or a missing network schedules a retry
 * through the handler every 4 seconds until isQuit is set. Arriving messages are parsed from JSON,
 * and code 0 posts a notification and either opens the logout screen or posts the payload on
 * EventBus. The client, topics and quit flag are static, so publish and setIsQuit act on the
 * connection the latest instance created.
 */
package com.torlatec.jycar.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.data.net.utils.DeviceUtil;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;

import java.io.IOException;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class MQTTService extends Service {

    public final static String TAG = MQTTService.class.getSimpleName();

    /**
     * Static so publish can reach it without a service instance; it stays null until init finds
     * both a token and a user id.
     */
    private static MqttAndroidClient client;
    private MqttConnectOptions conOpt;

    /**
     * Topic used both for the will message and for publish.
     */
    private static String sendTopic = "sendTopic";
    public static String MQTT_URL ;
    //连接成功的Clientid
    private static String clientId ;
    //多个订阅Topic
    private static String[] subTopic ;

    private String userName;
    private String passWord;

    /**
     * Set through setIsQuit; while true, connect failures, lost connections and missing networks
     * no longer schedule retries.
     */
    private static boolean isQuit = false;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The flag is static, so a true value left by an earlier instance would otherwise block
        // every reconnect of this one.
        isQuit = false;

        init();
    }

    private void init() {

        String token = LocalToken.getToken(App.context());
        String deviceId = "";
        try {
            deviceId = DeviceUtil.getDeviceId(App.context());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Passenger passenger = PassengerCache.getInstance(App.context()).getPassenger();
        String userId = "";
        if (passenger!=null){
            userId = passenger.getId();
            MQTT_URL = "tcp://"+passenger.getMqttService()+":"+passenger.getMqttPort();
        }
        // Without a token or user id, init returns before any client is created and the service
        // stays idle.
        if(TextUtils.isEmpty(token)||TextUtils.isEmpty(userId)){
            return;
        }
        // The user name, client id and first subscribe topic all join the user id directly to the
        // device id, e.g. user 42 on device abc gives 42abc and topic 42abc/+.
        userName = userId + deviceId;
        // Takes the second underscore-separated part of the token, so the token must contain at
        // least one underscore.
        passWord = token.split("_")[1];
        try {
            // Subscribes to every subtopic one level below the user-plus-device name and below the
            // bare device id, '+' being the MQTT single-level wildcard.
            subTopic = new String[]{userName  + "/+",DeviceUtil.getDeviceId(App.context()) + "/+"};
        } catch (IOException e) {
            e.printStackTrace();
        }
        clientId = userId + deviceId;

        client = new MqttAndroidClient(this, MQTT_URL,clientId);
        client.setCallback(mMyMqttCallback);

        conOpt = new MqttConnectOptions();
        // 不清除会话
        conOpt.setCleanSession(false);
        // 设置超时时间
        conOpt.setConnectionTimeout(10);
        // 心跳包发送间隔
        conOpt.setKeepAliveInterval(20);

        // Broker credentials are set only when the token splits into at least seven
        // underscore-separated parts, using parts 6 and 7 (indices 5 and 6); otherwise the
        // connection carries no user name.
        if(token.split("_").length > 6) {
            conOpt.setUserName(token.split("_")[5]);
            conOpt.setPassword(token.split("_")[6].toCharArray());
        }

        // The will payload is a JSON object holding the client id, e.g. {"terminal_uid":"42abc"};
        // the broker publishes it at QoS 1, not retained, if the client drops without
        // disconnecting.
        String message = "{\"terminal_uid\":\"" + clientId + "\"}";
        Integer qos = 1;
        Boolean retained = false;
        // sendTopic is a non-empty literal and message is never empty, so the will is always set.
        if ((!message.equals("")) || (!sendTopic.equals(""))) {
            // 最后的遗嘱
            try {
                conOpt.setWill(sendTopic, message.getBytes(), qos, retained);
            } catch (Exception e) {
                Log.i(TAG, "Exception Occured", e);
                // A failing setWill goes to the connect-failure listener, which schedules a retry
                // unless quitting, and init stops before connecting.
                iMqttActionListener.onFailure(null, e);
                return;
            }
        }

        doClientConnection();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and connects again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pending retry messages are removed first, so no reconnect runs against a client that is
        // being torn down.
        handler.removeCallbacksAndMessages(null);
        try {
            if (client != null) {
                client.disconnect();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        } finally {
            if (client != null) {
                // Runs in finally so the Android service binding is released even when disconnect
                // throws.
                client.unregisterResources();
            }
        }
        super.onDestroy();
    }

    /**
     * Connects only when not already connected and a network is available; with no network and not
     * quitting it checks again in 4 seconds. Called from init and from each handler retry.
     */
    private void doClientConnection() {
        if (!client.isConnected() && isConnectIsNormal()) {
            try {
                client.connect(conOpt, null, iMqttActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else if (!client.isConnected() && !isQuit) {
            handler.sendEmptyMessageDelayed(0,4000);
        }

    }

    // MQTT是否连接成功
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {

        @Override
        public void onSuccess(IMqttToken arg0) {
            Log.i(TAG, "连接成功 ");
            try {
                // 订阅主题
                client.subscribe(subTopic,new int[]{1,1});

            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(IMqttToken arg0, Throwable arg1) {
            Log.i(TAG, "连接失败");
            if (isQuit){
                return;
            }
            // 连接失败，重连
            handler.sendEmptyMessageDelayed(0,4000);
        }
    };

    private void clearMsg(String topic) {
        try {
            String message = "";
            client.publish(topic, message.getBytes(), 2, false);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes a text payload to sendTopic at QoS 2, not retained, through the static client
     * shared with the running service.
     */
    public static void publish(String msg) {
        Integer qos = 2;
        Boolean retained = false;
        try {
            client.publish(sendTopic, msg.getBytes(), qos.intValue(), retained.booleanValue());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    // 订阅主题的回调
    private MyMqttCallback mMyMqttCallback = new MyMqttCallback() {

        @Override
        public void connectionLost(Throwable cause) {
            if (isQuit){
                return;
            }
            // 连接丢失后，一般在这里面进行重连
            //服务器连接丢失 需要重试
            handler.sendEmptyMessageDelayed(0,4000);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            try {
                Log.e("发送消息",token.getMessage().getPayload().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message)
                throws Exception {
            // 收到消息时，名信息通知用户
            String  msg = new String(message.getPayload());
            Log.i(TAG,"收到推送----"+msg);
            // The payload must be JSON that matches MQTTMessage; only code 0 produces a
            // notification, and any other code is logged and dropped.
            MQTTMessage mqttMessage = new Gson().fromJson(msg, MQTTMessage.class);
            if(mqttMessage .getCode() == 0) {
                NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                if(Build.VERSION.SDK_INT>=26){//android8.0以上
                    NotificationChannel notificationChannel = notificationManager.getNotificationChannel(getString(R.string.channelId));
                    // On Android 8.0 and above, a disabled channel opens its settings screen and
                    // shows a toast, but the notification below is still posted.
                    if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE){//如果用户的通道渠道关闭了，提示用户打开通道才能收到消息
                        Intent intent = new Intent();
                        intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
                        // 在Service中启动Activity需要新的任务栈
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        ToastUtils.show(getString(R.string.channelAlert));
                    }
                }
                NotificationCompat.Builder notification = new NotificationCompat.Builder(App.context(),getString(R.string.channelId));
                notification.setContentTitle(mqttMessage.getData().getTitle());
                notification.setContentText(mqttMessage.getData().getMsg());
                notification.setWhen(System.currentTimeMillis());
                notification.setSmallIcon(R.mipmap.ic_launcher);
                notification.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                notification.setAutoCancel(true);
                //使用默认声音/震动 （需要权限VIBRATE），提示音关闭时静音
                notification.setDefaults(Notification.DEFAULT_ALL);
                // Constants.isPlaySound is read for each message, so changing it takes effect on
                // the next notification.
                if (!Constants.isPlaySound) {
                    notification.setNotificationSilent();
                }
                // Order status -1 opens the logout screen with an explanation and leaves the
                // notification without a content intent; any other status forwards the data to
                // EventBus subscribers and makes a tap open MainActivity.
                if (mqttMessage.getData().getOrderInfo().getOrderStatus() == -1){
                    ARouter.getInstance().build("/setting/logoutActivity").withString("msg", UiUtils.getString(R.string.exception_message_logout)).navigation();
                }else {
                    EventBus.getDefault().post(mqttMessage.getData());
                    Intent it = new Intent(App.context(), MainActivity.class);
                    notification.setContentIntent(PendingIntent.getActivity(App.context(), 0, it, 0));
                }

                // The fixed id 1 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(1, notification.build());

            }
        }

    };


    /**
     * Checks only that an active network exists and reports itself available, not that the broker
     * is reachable.
     */
    private boolean isConnectIsNormal() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        } else {
            Log.i(TAG, "MQTT 没有可用网络");
            return false;
        }
    }

    /**
     * Created while the service is built on the main thread, so retries run there; message 0 is
     * the only retry signal, and doClientConnection re-checks the connection and network before
     * connecting.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0:
                    // 如果已经连接就不进行这个动作.
                    doClientConnection();
                   break;

                default:
                    break;
            }
        }
    };

    /**
     * Setting true stops retry scheduling after the next failure, loss or no-network check, but it
     * neither disconnects the client nor removes retries already queued in the handler.
     */
    public static void setIsQuit(boolean isQuit) {
        MQTTService.isQuit = isQuit;
    }
}
