// Stand-in for Qiyu customer service SDK (com.qiyukf.unicorn.api): Unicorn. Plain stand-in: no customer-service server here, so no chat opens.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {
    private static boolean sInitialized;

    private Unicorn() {}

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        sInitialized = context != null && appKey != null;
        return sInitialized;
    }

    public static boolean isInit() {
        return sInitialized;
    }

    /** Opens the customer-service chat; the stand-in has no service to open. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {}
}
