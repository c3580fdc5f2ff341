/*
 * Creates SimpleDateFormat instances whose time zone is fixed at GMT+08:00, using the device's
 * default locale unless one is given.
 */
package com.solnero.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 创建SimpleDateFormat的工具类
 */
public final class MySimpleDateFormat {
    private MySimpleDateFormat() {
    }

    public static SimpleDateFormat newSimpleDateFormat(String format) {
        return (SimpleDateFormat) newSimpleDateFormat(format, MySimpleDateFormat.getLocal());
    }

    public static SimpleDateFormat newSimpleDateFormat(String format, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        // The fixed offset ignores the device's own time zone, so an instant at 00:00 UTC formats
        // as 08:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return simpleDateFormat;
    }

    public static Locale getLocal() {
        return Locale.getDefault();
    }
}
