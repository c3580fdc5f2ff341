/*
 * Base for dialogs that close themselves after a countdown. Showing the dialog starts a background
 * thread that posts a tick to a main-thread handler once per second. The handler counts the ticks
 * and reports each count below the total to the subclass. When the count reaches the total, it
 * dismisses the dialog. Dismissal stops the thread, removes pending ticks and resets the count to
 * 0, so the next show counts from zero. A subclass total of 0 or less leaves the default of 5.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.solnero.androidpdfchanger.base.BaseHdDialog;

import java.lang.ref.WeakReference;

/**
 * Description: 倒数消失框
 */
public abstract class AutoMissDlg extends BaseHdDialog {
    /**
     * Number of ticks before auto-dismiss. onCreateDialog replaces it with the subclass total when
     * that total is positive.
     */
    private int mTotalInterval = 5;
    // 当前间隔
    private int mCurInterval = 0;
    // 间隔更新
    private static final int INTERVAL_UPDATE = 11;
    /**
     * Created in onCreateDialog. It holds the dialog only through a weak reference.
     */
    private MyHandler mHandler;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getTotalInterval() > 0) {
            mTotalInterval = getTotalInterval();
        }
        mHandler = new MyHandler(this);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        startTimeThread();
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        stopTimeThread();
        super.onDismiss(dialog);
    }

    /**
     * 启动一个倒计时定时器
     */
    private volatile Thread timeThread;
    private volatile boolean timeRunFlag = true;

    /**
     * Reuses the current thread if there is one. Each loop sleeps 1000 ms, then posts a tick to the
     * handler, which increments mCurInterval on the main thread.
     */
    private Thread getTimeThread() {
        return null == timeThread ? new Thread() {
            @Override
            public void run() {
                // The loop exits when the flag is cleared, or when this thread is no longer the
                // stored one. A replaced thread therefore winds down on its own.
                while (timeRunFlag && timeThread == this) {
                    // 延时1000ms
                    try {
                        Thread.sleep(1000);
                        // The thread itself is the message object, so the handler can drop ticks
                        // that come from a thread that is no longer current.
                        mHandler.obtainMessage(INTERVAL_UPDATE, this).sendToTarget();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        } : timeThread;
    }

    private void startTimeThread() {
        timeRunFlag = true;
        timeThread = getTimeThread();
        // Avoids starting a thread that is already running, since a Thread may be started only
        // once.
        if (!timeThread.isAlive()) {
            timeThread.start();
        }
    }

    private void stopTimeThread() {
        if (null == this.timeThread) {
            return;
        }

        if (this.timeThread.isAlive()) {
            try {
                // Clearing the flag and interrupting wakes the thread from its sleep. The join
                // waits at most 150 ms.
                timeRunFlag = false;
                this.timeThread.interrupt();
                this.timeThread.join(150);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Nulling the field makes any tick already queued fail the identity check. removeMessages
        // also drops ticks that have not yet been handled.
        this.timeThread = null;
        mHandler.removeMessages(INTERVAL_UPDATE);
        mCurInterval = 0;
    }

    static class MyHandler extends Handler {
        WeakReference<AutoMissDlg> mDialog;

        public MyHandler(AutoMissDlg dialog) {
            this.mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            AutoMissDlg dlg = mDialog.get();
            if (msg.what == INTERVAL_UPDATE) {
                if (msg.obj != dlg.timeThread) {
                    return;
                }
                dlg.mCurInterval++;
                // With a total of 3, ticks 1 and 2 call onIntervalChanged(1,3) and then (2,3).
                // Tick 3 dismisses the dialog instead, about three seconds after the thread
                // starts.
                if (dlg.mCurInterval < dlg.mTotalInterval) {
                    dlg.onIntervalChanged(dlg.mCurInterval, dlg.mTotalInterval);
                } else {
                    dlg.dismiss();
                }
            }
        }
    }

    /**
     * 总间隔
     */
    public abstract int getTotalInterval();

    /**
     * 间隔改变
     */
    public abstract void onIntervalChanged(int curInterval, int totalInterval);
}
