// Stand-in for PictureSelector 2.x (com.luck.picture.lib.crash): PictureSelectorCrashUtils, tells the app about an uncaught exception, then hands it on.
package com.luck.picture.lib.crash;

public final class PictureSelectorCrashUtils {
    private PictureSelectorCrashUtils() {}

    public interface CrashAppListener {
        void onFinishApp(Thread t, Throwable e);
    }

    public static void init(final CrashAppListener listener) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (listener != null) listener.onFinishApp(t, e);
            if (previous != null) previous.uncaughtException(t, e);
        });
    }
}
