/*
 * Handler that holds its activity through a WeakReference and posts SolneRoEvent objects on the
 * default EventBus. The event is tagged with the handler's runtime class.
 */
package com.solnero.androidpdfchanger.base;

import android.app.Activity;
import android.os.Handler;

import com.solnero.framework.base.SolneRoEvent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class BaseAtyHandler extends Handler {


    protected WeakReference<Activity> mActivity;

    public BaseAtyHandler(Activity aty) {
        mActivity = new WeakReference<Activity>(aty);
    }

    public Activity getActivity() {
        // Returns null once the activity has been garbage collected.
        return mActivity.get();
    }

    protected Class<?> getXClass() {
        // Gives the runtime subclass, not BaseAtyHandler, so events name the concrete handler.
        return this.getClass();
    }

    protected void postEvent(SolneRoEvent<?> event) {
        // A null event is dropped without posting.
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    protected void postEvent(int type) {
        this.postEvent(new SolneRoEvent<Object>(type, getXClass()));
    }

    protected void postEvent(int type, Object obj) {
        this.postEvent(new SolneRoEvent<Object>(type, obj, getXClass()));
    }
}
