/*
 * Base Application that keeps the application context in a static field and tracks activities
 * through lifecycle callbacks. A count of started activities drives the onGotoForeground and
 * onGotoBackground hooks. The first created activity that is not SplashAty triggers
 * initAppForRestart once. Each activity is also added to and removed from AppManager, and gets
 * custom screen density or has it removed depending on its type. Subclasses supply the four
 * abstract hooks.
 */
package com.solnero.androidpdfchanger.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.solnero.androidpdfchanger.SplashAty;
import com.solnero.androidpdfchanger.ui.aty.camera.BaseCameraAty;
import com.solnero.androidpdfchanger.ui.aty.feature.PhotoCropEditAty;
import com.solnero.androidpdfchanger.ui.aty.sysaction.BaseShareAty;
import com.solnero.framework.utils.AppManager;
import com.solnero.framework.utils.ScreenAdaptation;

public abstract class BaseApp extends Application {

  private static final String TAG = "BaseApp";

  protected static Context _context;

  /**
   * Protected, so a subclass can set it itself to stop initAppForRestart from running on the first
   * activity.
   */
  protected boolean isAppInitOk = false;

  private boolean isInBackground;
  /**
   * Number of activities that are started but not yet stopped. For example, A starts (0 to 1,
   * foreground), B starts (2), A stops (1), B stops (0, background).
   */
  private int activityCount = 0;

  @Override
  public void onCreate() {
    super.onCreate();
    // The context is stored before onCreateProcess runs, so subclass setup can already call
    // context().
    initContext(this.getApplicationContext());
    onCreateProcess();

    registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
  }

  @Override
  public void onTerminate() {
    unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    super.onTerminate();
  }

  private static void initContext(Context context) {
    _context = context;
  }


  /**
   * Returns null until onCreate has stored the context.
   */
  public static synchronized BaseApp context() {
    return (BaseApp) _context;
  }

  public boolean isInBackground() {
    return isInBackground;
  }

  private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Log.v(TAG, "onActivityCreated  : " + activity.getClass().getName());
      // SplashAty never triggers the global init. The flag makes initAppForRestart run at most
      // once while the flag stays true.
      if (!(activity instanceof SplashAty)) {
        if (!isAppInitOk) {
          isAppInitOk = true;
          // 初始化全局
          initAppForRestart();
        }
      }
      AppManager.getInstance().addActivity(activity);
      // Share activities keep their density untouched, crop and camera activities have the custom
      // density removed, and all others get it. onActivityResumed repeats this so the choice is
      // applied again each time an activity comes back.
      if (!(activity instanceof BaseShareAty)) {
        if ((activity instanceof PhotoCropEditAty) || (activity instanceof BaseCameraAty)) {
          ScreenAdaptation.removeCustomDensity(activity);
        } else {
          ScreenAdaptation.setCustomDensity(activity, activity.getApplication());
        }
      }
    }

    @Override
    public void onActivityStarted(Activity activity) {
      //activityCount==0表示所有activity都onStop了，这时候用户进入了后台
      Log.v(TAG, "onActivityStarted  : " + activity.getClass().getName());
      if (activityCount == 0) {
        isInBackground = false;
        Log.v(TAG, "--------------->goto Foreground  ");
        onGotoForeground();
      }
      activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
      Log.v(TAG, "onActivityResumed  : " + activity.getClass().getName());
      if (!(activity instanceof BaseShareAty)) {
        if ((activity instanceof PhotoCropEditAty) || (activity instanceof BaseCameraAty)) {
          ScreenAdaptation.removeCustomDensity(activity);
        } else {
          ScreenAdaptation.setCustomDensity(activity, activity.getApplication());
        }
      }
    }

    @Override
    public void onActivityPaused(Activity activity) {
      Log.v(TAG, "onActivityPaused  : " + activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
      Log.v(TAG, "onActivityStopped  : " + activity.getClass().getName());
      activityCount--;
      if (activityCount == 0) {
        isInBackground = true;
        Log.v(TAG, "--------------->goto Background  ");
        onGotoBackground();
      }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Log.v(TAG, "onActivitySaveInstanceState  : " + activity.getClass().getName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      Log.v(TAG, "onActivityDestroyed  : " + activity.getClass().getName());

      // Keeps the AppManager list in step with the activities that are still alive.
      AppManager.getInstance().removeActivity(activity);
    }
  };


  /**
   * 每次用户回到app之后的相应处理，
   */
  protected abstract void onGotoForeground();

  /**
   * 用户进入后台
   */
  protected abstract void onGotoBackground();

  /**
   * 初始化各个组件用
   */
  protected abstract void initAppForRestart();

  /**
   * 执行应用初始化
   */
  protected abstract void onCreateProcess();
}
