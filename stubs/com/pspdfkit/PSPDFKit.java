// Stand-in for PSPDFKit's com.pspdfkit.PSPDFKit: the initialization the other stand-ins require before they open documents.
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

    /** Starts the library with the app's licence key; a missing key is refused. */
    public static void initialize(Context context, String licenseKey) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        if (licenseKey == null || licenseKey.trim().isEmpty()) {
            throw new IllegalArgumentException("A licence key is required to initialize PSPDFKit");
        }
        initialized = true;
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
