/*
 * Creates SimpleDateFormat instances set to the zh locale and a fixed GMT+08:00 offset, so output
 * does not follow the device's own locale or time zone.
 */
package com.solnero.androidpdfchanger.pdfConverter.language;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class AppSimpleDateFormat {
    private AppSimpleDateFormat() {
    }

    public static Locale getLocal() {
        return new Locale("zh");
    }

    public static SimpleDateFormat newSimpleDateFormat(String pattern) {
        return newSimpleDateFormat(pattern, getLocal());
    }

    public static SimpleDateFormat newSimpleDateFormat(String pattern, Locale local) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, local);
        // A fixed offset never shifts for daylight saving. Each call returns a new formatter,
        // which matters because SimpleDateFormat is not thread-safe.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return simpleDateFormat;
    }
}
