// Stand-in for the MobileIMSDK client (net.openmob.mobileimsdk.android.core): sends login and
// chat messages to the chat server (protocol: see ClientCoreSDK).
package net.openmob.mobileimsdk.android.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.conf.ConfigEntity;
import net.openmob.mobileimsdk.server.protocal.Protocal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalUDPDataSender {

    private static final String TAG = "LocalUDPDataSender";
    /** The message could not be sent. */
    private static final int BAD_CONNECT_TO_SERVER = 202;
    /** ClientCoreSDK.init() was not called. */
    private static final int CLIENT_SDK_NO_INITIALED = 203;

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    /** Sends one message now, on the calling thread; 0 when it went out. */
    static int send(JSONObject message) {
        if (!ClientCoreSDK.getInstance().isInitialed()) {
            return CLIENT_SDK_NO_INITIALED;
        }
        try {
            byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);
            InetAddress server = InetAddress.getByName(ConfigEntity.serverIP);
            LocalUDPDataReciever.getInstance().socket()
                    .send(new DatagramPacket(data, data.length, server, ConfigEntity.serverUDPPort));
            return 0;
        } catch (IOException e) {
            Log.w(TAG, "send failed: " + e);
            return BAD_CONNECT_TO_SERVER;
        }
    }

    /** Sends one message on the sender thread. */
    static void sendLater(final JSONObject message) {
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                send(message);
            }
        });
    }

    static JSONObject toJson(Protocal p) {
        try {
            return new JSONObject().put("type", "data").put("from", p.getFrom()).put("to", p.getTo())
                    .put("fp", p.getFp()).put("content", p.getDataContent()).put("typeu", p.getTypeu());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static class SendLoginDataAsync extends AsyncTask<Object, Integer, Integer> {
        private final String loginUserId;
        private final String loginToken;

        public SendLoginDataAsync(Context context, String loginUserId, String loginToken) {
            this.loginUserId = loginUserId;
            this.loginToken = loginToken;
        }

        @Override
        protected Integer doInBackground(Object... params) {
            ClientCoreSDK.getInstance().setCurrentLoginUserId(loginUserId);
            try {
                return send(new JSONObject().put("type", "login").put("from", loginUserId).put("content", loginToken));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        protected void onPostExecute(Integer code) {
            fireAfterSendLogin(code);
        }

        /** 0 when the login message went out; the server's answer comes to ChatBaseEvent. */
        protected void fireAfterSendLogin(int code) {
        }
    }

    public static class SendCommonDataAsync extends AsyncTask<Object, Integer, Integer> {
        private final Protocal protocal;

        public SendCommonDataAsync(Context context, String dataContent, String toUserId, String fingerPrint, int typeu) {
            protocal = new Protocal(ClientCoreSDK.getInstance().getCurrentLoginUserId(), toUserId, fingerPrint, dataContent, typeu);
        }

        @Override
        protected Integer doInBackground(Object... params) {
            // Watched before it goes out, so that a quick ack finds it.
            QoS4SendDaemon.getInstance().put(protocal);
            int code = send(toJson(protocal));
            if (code != 0) {
                QoS4SendDaemon.getInstance().remove(protocal.getFp());
            }
            return code;
        }

        /** 0 when the message went out; its delivery is reported to MessageQoSEvent. */
        @Override
        protected void onPostExecute(Integer code) {
            if (code != 0) {
                Log.e(TAG, "message not sent, code " + code);
            }
        }
    }
}
