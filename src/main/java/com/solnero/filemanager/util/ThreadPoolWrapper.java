/*
 * Runs Runnables on one of two static pools: a cached pool that adds threads as needed, or a fixed
 * pool of ten threads where extra tasks wait in a queue. getInstance lazily creates one shared
 * instance under the class lock.
 */
package com.solnero.filemanager.util;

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


    public ThreadPoolWrapper() {
        FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();
        LIMITED_TASK_EXECUTOR = Executors.newFixedThreadPool(10);
    }


    public void excuseThread2(Runnable runnable) {
        LIMITED_TASK_EXECUTOR.execute(runnable);
    }

    public void excuseThread(Runnable runnable) {
        FULL_TASK_EXECUTOR.execute(runnable);
    }

}
