/*
 * Debounces taps using static timestamps shared by all views, measured on the elapsed-since-boot
 * clock. Each check has two stages: first a sliding window that keeps rejecting the same view or
 * item while taps come closer together than the interval, then a comparison with the last accepted
 * tap.
 */
package com.solnero.framework.click;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击按钮的帮助类
 */
public final class XClickUtil {
    /**
     * 默认间隔时间
     */
    private static final int DEFAULT_CLICK = 500;
    private static long mLastClickTime;
    private static int mLastClickViewId;
    private static long mLastClickingTime;
    private static int mLastClickingViewId;

    private static long mLastItemClickTime;
    private static String mLastItemClickViewTag;
    private static long mLastItemClickingTime;
    private static String mLastItemClickingViewTag;

    private XClickUtil() {
    }

    /**
     * 是否快速点击
     *
     * @param v v
     * @return boolean
     */
    public static boolean isFastDoubleClick(View v) {
        return isFastDoubleClick(v, DEFAULT_CLICK);
    }

    /**
     * 是否快速点击
     *
     * @param v v
     * @param intervalMillis intervalMillis
     * @return boolean
     */
    public static boolean isFastDoubleClick(View v, long intervalMillis) {
        int id = v.getId();

        long currentTimeMillis = SystemClock.elapsedRealtime();

        // The same view tapped again within the interval is rejected and the window restarts from
        // now; with 500 ms, taps on A at 0, 300 and 700 ms accept only the first.
        if (Math.abs(currentTimeMillis - mLastClickingTime) < intervalMillis
                && id == mLastClickingViewId) {
            //会触发连续点击的情况  A-A-B-B-A-A-B-B  只会触发 A-B-A-B
            mLastClickingTime = currentTimeMillis;
            mLastClickingViewId = id;
            return true;
        } else {
            //不会触发连续点击的情况  A-B-A-B
            mLastClickingTime = currentTimeMillis;
            mLastClickingViewId = id;
        }

        // Any view, not just this one, is rejected within the interval after the last accepted
        // tap; A accepted at 0 ms followed by B at 200 ms returns true.
        if (Math.abs(currentTimeMillis - mLastClickTime) < intervalMillis) {
            return true;
        }
        // Only accepted taps move this reference time.
        mLastClickTime = currentTimeMillis;
        mLastClickViewId = id;
        return false;
    }

    /**
     * 是否快速点击
     *
     * @param view v
     * @param position position
     * @return boolean
     */
    public static boolean isFastDoubleItemClick(View view, int position) {
        return isFastDoubleItemClick(view, position, DEFAULT_CLICK);
    }

    /**
     * 是否快速点击
     *
     * @param view     View
     * @param position position
     * @param intervalMillis    intervalMillis
     *
     * @return boolean
     */
    public static boolean isFastDoubleItemClick(View view, int position, long intervalMillis) {
        int id = view.getId();

        long currentTimeMillis = SystemClock.elapsedRealtime();

        // The tag combines view id and position, so id 7 at position 2 gives "7_2" and rows of one
        // list are told apart.
        String viewTag = String.format("%1$d_%2$d", id, position);

        if (Math.abs(currentTimeMillis - mLastItemClickingTime) < intervalMillis
                && viewTag.equals(mLastItemClickingViewTag)) {
            // 会触发连续点击的情况  A-A-B-B-A-A-B-B  只会触发 A-B-A-B
            mLastItemClickingTime = currentTimeMillis;
            mLastItemClickingViewTag = viewTag;
            return true;
        } else {
            // 不会触发连续点击的情况  A-B-A-B
            mLastItemClickingTime = currentTimeMillis;
            mLastItemClickingViewTag = viewTag;
        }

        // Unlike isFastDoubleClick, a different item within the interval is accepted; only a
        // repeat of the same tag is rejected.
        if (Math.abs(currentTimeMillis - mLastItemClickTime) < intervalMillis) {
            if (viewTag.equals(mLastItemClickViewTag)) {
                return true;
            }
        }

        mLastItemClickTime = currentTimeMillis;
        mLastItemClickViewTag = viewTag;

        return false;
    }

}
