package com.hd.trans.ui.base;

import android.content.Context;

/**
 * Holds the application context the translation module was started with.
 */
public final class TransInit {
    private static Context transApplicationContext;

    private TransInit() {
    }

    public static void init(Context context) {
        transApplicationContext = context.getApplicationContext();
    }

    public static Context getTransApplicationContext() {
        return transApplicationContext;
    }
}
