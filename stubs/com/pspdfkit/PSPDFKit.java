// Stand-in for PSPDFKit's com.pspdfkit.PSPDFKit: the initialization the other stand-ins require (it refuses every licence key).
package com.pspdfkit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class PSPDFKit {
    private static volatile boolean initialized;

    private PSPDFKit() {
    }

    /**
     * Starts the library with the app's licence key. The SDK starts only on a key issued for the app, and no key can be
     * verified here: every key is refused (logged) and the library stays uninitialised, so what needs it (document
     * loading, the reader, the processor) refuses as the SDK does with PSPDFKitNotInitializedException.
     */
    public static void initialize(Context context, String licenseKey) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        android.util.Log.w("PSPDFKit", "The licence key is not valid for this app: PSPDFKit is not initialized");
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** True when the uri names a file, or content the resolver can open. */
    public static boolean isOpenableUri(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() != null && new File(uri.getPath()).canRead();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
