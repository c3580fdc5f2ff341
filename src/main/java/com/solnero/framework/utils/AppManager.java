/*
 * Keeps a process-wide stack of activities, pushed by addActivity in creation order, so the newest
 * one can be fetched or finished and any one can be found by exact class. The stack is static and
 * created lazily. The finishing helpers only call finish. Only finishAllActivity and the appExit
 * error path empty the stack, while removeActivity takes out single entries.
 */
package com.solnero.framework.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * AppManager
 * <p>
 * AppManager是用于管理应用程序中的activity的堆栈。将activity保存在堆栈中，
 * 并提供了各种api，以进行添加、删除、获取、判断等操作，末尾还提供了退出应用程序的功能。<br>
 *
 */
@SuppressWarnings("unused")
public class AppManager {
    private static Stack<Activity> activityStack; // 保存创建的Activity
    private static AppManager instance = null; // 单实例

    private static final String TAG = "AppManager";

    /**
     * 单实例
     */
    private AppManager() {
    }

    /**
     * 获取AppManager单实例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到Stack
     */
    public void addActivity(Activity activity) {
        checkActivityStack();
        activityStack.add(activity);
    }

    /**
     * Creates the shared stack on first add; readers go through hasActivity, which treats a null
     * stack as empty.
     */
    private static void checkActivityStack() {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
    }

    /**
     * 从stack中移除Activity
     */
    public void removeActivity(Activity activity) {
        if (hasActivity() && activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * Activity栈是否有Activity
     */
    public boolean hasActivity() {
        if (activityStack != null) {
            return !activityStack.isEmpty();
        }
        return false;
    }

    /**
     * 获取stack中当前最后一个压入的Activity
     */
    public Activity currentActivity() {
        if (hasActivity()) {
            return activityStack.lastElement();
        }
        return null;
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        if (hasActivity()) {
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * Activities already finishing are skipped, so finish is not called twice; the stack entry is
     * left in place.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (hasActivity()) {
            // Stops at the first match in stack order, oldest first, so only one instance of the
            // class is finished. The comparison is exact, so subclasses don't match.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                    break;
                }
            }
        }
    }

    /**
     * stack中的Activity都结束并从stack中移除
     */
    public void finishAllActivity() {
        if (hasActivity()) {
            // Walks from top to bottom so the newest activity is finished first, then empties the
            // stack in one step.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                if (activity != null) {
                    finishActivity(activity);
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 结束所有已创建的Activity，只保留某一个Activity不销毁
     */
    public void finishOthersActivity(Class<?> cls) {
        if (hasActivity()) {
            // Finished activities stay in the stack until removeActivity is called for them.
            for (Activity activity : activityStack) {
                if (!activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }
    }


    public Activity getActivity(Class<?> cls) {
        if (hasActivity()) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 退出应用
     */
    public void appExit() {
        appExit(true);
    }

    /**
     * With false, every activity is finished but the process keeps running; with true,
     * System.exit(0) follows. On an exception, the stack is cleared and the error is logged
     * instead of rethrown.
     */
    public void appExit(boolean appExit) {
        try {
            finishAllActivity();
            if (appExit) {
                System.exit(0);
            }
        } catch (Exception e) {
            if (activityStack != null) {
                activityStack.clear();
            }

            ExceptionUtil.printException(e, TAG, "appExit");
        }
    }
}
