package com.solnero.framework.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception with the thread it happened on, then hands it on to the handler that
 * was in place before init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

  private static final String TAG = "CrashHandler";

  private static CrashHandler instance;

  private Context context;
  private Thread.UncaughtExceptionHandler defaultHandler;

  private CrashHandler() {
  }

  public static synchronized CrashHandler getInstance() {
    if (instance == null) {
      instance = new CrashHandler();
    }
    return instance;
  }

  public void init(Context context) {
    this.context = context.getApplicationContext();
    Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
    if (current != this) {
      defaultHandler = current;
      Thread.setDefaultUncaughtExceptionHandler(this);
    }
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    Log.e(TAG, "uncaught exception in " + t.getName() + " (" + context.getPackageName() + ")", e);
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(t, e);
    }
  }
}
