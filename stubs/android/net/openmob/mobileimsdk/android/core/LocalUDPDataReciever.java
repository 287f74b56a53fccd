// Stand-in for the MobileIMSDK client (net.openmob.mobileimsdk.android.core): owns the local UDP
// socket, reads what the chat server sends and hands it to the registered events on the main
// thread (protocol: see ClientCoreSDK).
package net.openmob.mobileimsdk.android.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.openmob.mobileimsdk.android.ClientCoreSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class LocalUDPDataReciever {

    private static final String TAG = "LocalUDPDataReciever";
    private static final LocalUDPDataReciever instance = new LocalUDPDataReciever();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Fingerprints of the messages received, so that a repeat is acked but not delivered again. */
    private final Set<String> mReceived = new HashSet<>();
    private DatagramSocket mSocket;

    public static LocalUDPDataReciever getInstance() {
        return instance;
    }

    private LocalUDPDataReciever() {
    }

    /** The socket, opened (with its reading thread) on first use. */
    synchronized DatagramSocket socket() throws SocketException {
        if (mSocket == null) {
            final DatagramSocket socket = new DatagramSocket();
            mSocket = socket;
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read(socket);
                }
            }, "im-udp-reader");
            reader.setDaemon(true);
            reader.start();
        }
        return mSocket;
    }

    public synchronized void stop() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
        mReceived.clear();
    }

    private void read(DatagramSocket socket) {
        byte[] buffer = new byte[65507];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    Log.w(TAG, "link closed: " + e);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ClientCoreSDK.getInstance().setConnectedToServer(false);
                            if (ClientCoreSDK.getInstance().getChatBaseEvent() != null) {
                                ClientCoreSDK.getInstance().getChatBaseEvent().onLinkCloseMessage(-1);
                            }
                        }
                    });
                }
                return;
            }
            try {
                final JSONObject message = new JSONObject(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handle(message);
                    }
                });
            } catch (JSONException e) {
                Log.w(TAG, "not a message: " + e);
            }
        }
    }

    private void handle(JSONObject message) {
        ClientCoreSDK sdk = ClientCoreSDK.getInstance();
        String type = message.optString("type");
        if ("login".equals(type)) {
            int code = message.optInt("code", -1);
            sdk.setConnectedToServer(code == 0);
            if (sdk.getChatBaseEvent() != null) {
                sdk.getChatBaseEvent().onLoginMessage(code);
            }
        } else if ("data".equals(type)) {
            String fp = message.optString("fp");
            String from = message.optString("from");
            try {
                LocalUDPDataSender.sendLater(new JSONObject().put("type", "ack")
                        .put("from", sdk.getCurrentLoginUserId()).put("to", from).put("fp", fp));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            if (mReceived.add(fp) && sdk.getChatTransDataEvent() != null) {
                sdk.getChatTransDataEvent().onTransBuffer(fp, from, message.optString("content"), message.optInt("typeu"));
            }
        } else if ("ack".equals(type)) {
            String fp = message.optString("fp");
            if (QoS4SendDaemon.getInstance().remove(fp) && sdk.getMessageQoSEvent() != null) {
                sdk.getMessageQoSEvent().messagesBeReceived(fp);
            }
        } else if ("error".equals(type)) {
            if (sdk.getChatTransDataEvent() != null) {
                sdk.getChatTransDataEvent().onErrorResponse(message.optInt("code"), message.optString("content"));
            }
        }
    }
}
