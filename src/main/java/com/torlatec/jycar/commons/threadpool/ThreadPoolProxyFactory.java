package com.torlatec.jycar.commons.threadpool;

/**
 * The shared thread pools of the app.
 */
public class ThreadPoolProxyFactory {

    private static volatile ScheduledThreadPoolProxy sScheduledThread;

    /**
     * The pool that repeats the driver-position poll.
     */
    public static ScheduledThreadPoolProxy getScheduledThread() {
        if (sScheduledThread == null) {
            synchronized (ThreadPoolProxyFactory.class) {
                if (sScheduledThread == null) {
                    sScheduledThread = new ScheduledThreadPoolProxy();
                }
            }
        }
        return sScheduledThread;
    }
}
