/*
 * Stand-in for the MobileIMSDK client (net.openmob.mobileimsdk.android): a small chat client for
 * the replacement server's chat relay.
 *
 * Protocol (also in stubs/IM-PROTOCOL.md): UDP to ConfigEntity.serverIP:serverUDPPort from one
 * local socket; each datagram is one JSON object in UTF-8 with a "type":
 *   login  client -> server  {"type":"login","from":userId,"content":token}
 *          server -> client  {"type":"login","to":userId,"code":0}       (0 = logged in)
 *   data   client -> server  {"type":"data","from":me,"to":peer,"fp":fingerprint,"content":text,"typeu":0}
 *          server -> peer    the same object, to the address the peer last logged in from
 *   ack    receiver -> server -> sender  {"type":"ack","from":receiver,"to":sender,"fp":fingerprint}
 *          (a client acks every data message it receives, repeats included)
 *   error  server -> client  {"type":"error","code":n,"content":text}
 * A sent message not acked within 3 s is sent again, twice at most; then it is reported lost.
 * Events reach the registered listeners on the main thread. There is no keep-alive.
 */
package net.openmob.mobileimsdk.android;

import android.content.Context;

import net.openmob.mobileimsdk.android.core.LocalUDPDataReciever;
import net.openmob.mobileimsdk.android.core.QoS4SendDaemon;
import net.openmob.mobileimsdk.android.event.ChatBaseEvent;
import net.openmob.mobileimsdk.android.event.ChatTransDataEvent;
import net.openmob.mobileimsdk.android.event.MessageQoSEvent;

public class ClientCoreSDK {

    private static final ClientCoreSDK instance = new ClientCoreSDK();

    private volatile boolean init = false;
    private volatile boolean connectedToServer = false;
    private volatile String currentLoginUserId = null;
    private ChatBaseEvent chatBaseEvent = null;
    private ChatTransDataEvent chatTransDataEvent = null;
    private MessageQoSEvent messageQoSEvent = null;

    public static ClientCoreSDK getInstance() {
        return instance;
    }

    private ClientCoreSDK() {
    }

    public void init(Context context) {
        init = true;
    }

    public void release() {
        LocalUDPDataReciever.getInstance().stop();
        QoS4SendDaemon.getInstance().stop();
        init = false;
        connectedToServer = false;
        currentLoginUserId = null;
    }

    public boolean isInitialed() {
        return init;
    }

    public boolean isConnectedToServer() {
        return connectedToServer;
    }

    public void setConnectedToServer(boolean connectedToServer) {
        this.connectedToServer = connectedToServer;
    }

    public String getCurrentLoginUserId() {
        return currentLoginUserId;
    }

    public void setCurrentLoginUserId(String currentLoginUserId) {
        this.currentLoginUserId = currentLoginUserId;
    }

    public ChatBaseEvent getChatBaseEvent() {
        return chatBaseEvent;
    }

    public void setChatBaseEvent(ChatBaseEvent chatBaseEvent) {
        this.chatBaseEvent = chatBaseEvent;
    }

    public ChatTransDataEvent getChatTransDataEvent() {
        return chatTransDataEvent;
    }

    public void setChatTransDataEvent(ChatTransDataEvent chatTransDataEvent) {
        this.chatTransDataEvent = chatTransDataEvent;
    }

    public MessageQoSEvent getMessageQoSEvent() {
        return messageQoSEvent;
    }

    public void setMessageQoSEvent(MessageQoSEvent messageQoSEvent) {
        this.messageQoSEvent = messageQoSEvent;
    }
}
