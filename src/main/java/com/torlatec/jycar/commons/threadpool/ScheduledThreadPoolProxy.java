package com.torlatec.jycar.commons.threadpool;

import com.torlatec.jycar.BuildConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a submitted task at once and then every BuildConfig.GET_DIRVER_TIME ms until sutdown().
 */
public class ScheduledThreadPoolProxy {

    private ScheduledExecutorService mExecutor;

    /**
     * Repeats the task; the pool is rebuilt if an earlier sutdown() closed it.
     */
    public synchronized void submit(Runnable task) {
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        mExecutor.scheduleWithFixedDelay(task, 0, BuildConfig.GET_DIRVER_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops every repeating task; a later submit starts again.
     */
    public synchronized void sutdown() {
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }
}
