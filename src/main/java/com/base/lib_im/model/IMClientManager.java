/*
 * Keeps one client manager for the process, holding only the application context. initMobileIMSDK
 * configures the chat SDK and its listeners the first time it is called, and release tears them
 * down and clears the flag so that a later initMobileIMSDK runs the full setup again.
 */
package com.base.lib_im.model;

import android.content.Context;

import com.base.lib_im.database.IMDataUtils;
import com.base.lib_im.event.ChatBaseEventImpl;
import com.base.lib_im.event.ChatTransDataEventImpl;
import com.base.lib_im.event.MessageQoSEventImpl;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.conf.ConfigEntity;

/**
 * Sets up the chat client once: the server from IMDataUtils, the event handlers and the local
 * store of the user in IMDataUtils.fromID.
 */
public class IMClientManager {

    private static IMClientManager instance = null;

    private boolean init = false;
    private ChatBaseEventImpl baseEventListener = null;
    private Context context;

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static IMClientManager getInstance(Context context) {
        if (instance == null) {
            instance = new IMClientManager(context);
        }
        return instance;
    }

    private IMClientManager(Context context) {
        // The application context keeps the singleton from holding on to the screen that created
        // it.
        this.context = context.getApplicationContext();
    }

    public void initMobileIMSDK() {
        // A second call before release does nothing, so the SDK and its handlers are not set up
        // twice.
        if (!init) {
            // The server address is read here only, so changes to IMDataUtils take effect after
            // release and a new init.
            ConfigEntity.serverIP = IMDataUtils.serverIP;
            ConfigEntity.serverUDPPort = IMDataUtils.serverPort;
            ClientCoreSDK.getInstance().init(context);
            baseEventListener = new ChatBaseEventImpl();
            ClientCoreSDK.getInstance().setChatBaseEvent(baseEventListener);
            ClientCoreSDK.getInstance().setChatTransDataEvent(new ChatTransDataEventImpl());
            ClientCoreSDK.getInstance().setMessageQoSEvent(new MessageQoSEventImpl());
            IMDataUtils.init(context);
            init = true;
        }
    }

    public void release() {
        ClientCoreSDK.getInstance().release();
        IMDataUtils.closeDB();
        // Resetting init lets the next initMobileIMSDK create fresh listeners.
        IMDataUtils.isLogin = false;
        init = false;
    }

    public ChatBaseEventImpl getBaseEventListener() {
        // Null before the first init; after release it still returns the previous listener until
        // init runs again.
        return baseEventListener;
    }
}
