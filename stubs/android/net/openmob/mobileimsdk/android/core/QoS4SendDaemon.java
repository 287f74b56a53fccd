// Stand-in for the MobileIMSDK client (net.openmob.mobileimsdk.android.core): watches sent chat
// messages until their ack comes; sends a message again after 3 s without one, twice at most,
// then reports it lost to MessageQoSEvent (on the main thread).
package net.openmob.mobileimsdk.android.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.server.protocal.Protocal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class QoS4SendDaemon {

    private static final long CHECK_INTERVAL = 3000;
    private static final int MAX_RESENDS = 2;
    private static final QoS4SendDaemon instance = new QoS4SendDaemon();

    private static final class Sent {
        final Protocal protocal;
        long sentAt = SystemClock.uptimeMillis();
        int resends;

        Sent(Protocal protocal) {
            this.protocal = protocal;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Sent> mSent = new LinkedHashMap<>();

    private final Runnable mCheck = new Runnable() {
        @Override
        public void run() {
            check();
        }
    };

    public static QoS4SendDaemon getInstance() {
        return instance;
    }

    private QoS4SendDaemon() {
    }

    synchronized void put(Protocal protocal) {
        mSent.put(protocal.getFp(), new Sent(protocal));
        if (mSent.size() == 1) {
            mHandler.removeCallbacks(mCheck);
            mHandler.postDelayed(mCheck, CHECK_INTERVAL);
        }
    }

    /** True when the message was being watched. */
    synchronized boolean remove(String fp) {
        return mSent.remove(fp) != null;
    }

    public synchronized void stop() {
        mHandler.removeCallbacks(mCheck);
        mSent.clear();
    }

    private void check() {
        ArrayList<Protocal> lost = new ArrayList<>();
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            for (Iterator<Sent> it = mSent.values().iterator(); it.hasNext(); ) {
                Sent sent = it.next();
                if (now - sent.sentAt < CHECK_INTERVAL) {
                    continue;
                }
                if (sent.resends < MAX_RESENDS) {
                    sent.resends++;
                    sent.sentAt = now;
                    LocalUDPDataSender.sendLater(LocalUDPDataSender.toJson(sent.protocal));
                } else {
                    it.remove();
                    lost.add(sent.protocal);
                }
            }
            if (!mSent.isEmpty()) {
                mHandler.postDelayed(mCheck, CHECK_INTERVAL);
            }
        }
        if (!lost.isEmpty() && ClientCoreSDK.getInstance().getMessageQoSEvent() != null) {
            ClientCoreSDK.getInstance().getMessageQoSEvent().messagesLost(lost);
        }
    }
}
