/*
 * Lazily creates one shared wrapper whose constructor fills two static executor fields; tasks
 * passed to excuseThread run on the cached pool.
 */
package com.solnero.androidpdfchanger.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolWrapper {
    private static ThreadPoolWrapper mInstance;
    private static ExecutorService FULL_TASK_EXECUTOR;
    private static ExecutorService LIMITED_TASK_EXECUTOR;

    public static synchronized ThreadPoolWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new ThreadPoolWrapper();
        }
        return mInstance;
    }

    /**
     * Public and writing static fields, so each construction replaces the pools seen by every
     * instance.
     */
    public ThreadPoolWrapper() {
        FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();
        LIMITED_TASK_EXECUTOR = Executors.newFixedThreadPool(10);
    }

    public void excuseThread(Runnable runnable) {
        FULL_TASK_EXECUTOR.execute(runnable);
    }
}
