/*
 * Android Handler that holds its activity only through a weak reference and posts SolneRoEvent
 * objects on the default EventBus. The int overloads build the event themselves and tag it with
 * getXClass(), which is the runtime class of the handler or its subclass.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import com.solnero.framework.base.SolneRoEvent;

public class BaseAtyHandler extends Handler {

    public WeakReference<Activity> mActivity;

    public BaseAtyHandler(Activity activity) {
        this.mActivity = new WeakReference<Activity>(activity);
    }

    public Activity getActivity() {
        // Returns null once the activity has been garbage-collected, so callers must check the
        // result.
        return mActivity.get();
    }

    public Class<?> getXClass() {
        return getClass();
    }

    public void postEvent(SolneRoEvent<?> baseEvent) {
        // A null event is dropped without posting.
        if (baseEvent != null) EventBus.getDefault().post(baseEvent);
    }

    public void postEvent(int code) {
        postEvent(new SolneRoEvent<>(code, getXClass()));
    }

    public void postEvent(int code, Object object) {
        postEvent(new SolneRoEvent<>(code, object, getXClass()));
    }

}
