package com.solnero.framework.utils;

import android.util.Log;

/**
 * 异常信息打印处理类
 */
public final class ExceptionUtil {
    /**
     * 私有构造
     */
    private ExceptionUtil() {
    }

    /**
     * 打印程序运行时的异常信息。
     *
     * @param ex     异常实例。
     * @param tag    TAG 主要用于日志过滤，有效使用 TAG 可快速定位代码输出的日志。
     * @param method 异常所在方法。
     */
    public static void printException(Exception ex, String tag, String method) {
        //日志输出
        Log.e(tag, "============[" + method + "] Exception: " + ex.toString());
    }


    /**
     * 打印程序运行时的异常信息。<br>
     * 包括 Error 在内的所有异常信息。
     *
     * @param t      异常实例。
     * @param tag    TAG。
     * @param method 异常所在方法。
     */
    public static void printThrowable(Throwable t, String tag, String method) {
        //日志输出
        Log.e(tag, "============[" + method + "] Exception: " + t.toString());
    }
}
