// Stand-in for PSPDFKit's com.pspdfkit.ui.PdfActivityIntentBuilder: the Intent that opens a PdfActivity on a uri with password and settings.
package com.pspdfkit.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;

public final class PdfActivityIntentBuilder {
    static final String EXTRA_PASSWORD = "pspdfkit.password";
    static final String EXTRA_CONFIGURATION = "pspdfkit.configuration";

    private final Context context;
    private final Uri uri;
    private String password;
    private Class<? extends PdfActivity> activityClass = PdfActivity.class;
    private PdfActivityConfiguration configuration;

    private PdfActivityIntentBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static PdfActivityIntentBuilder fromUri(Context context, Uri uri) {
        return new PdfActivityIntentBuilder(context, uri);
    }

    /** The password of the (single) document. */
    public PdfActivityIntentBuilder passwords(String... passwords) {
        password = passwords == null || passwords.length == 0 ? null : passwords[0];
        return this;
    }

    public PdfActivityIntentBuilder activityClass(Class<? extends PdfActivity> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public PdfActivityIntentBuilder configuration(PdfActivityConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, activityClass);
        intent.setData(uri);
        intent.putExtra(EXTRA_PASSWORD, password);
        if (configuration != null) {
            intent.putExtra(EXTRA_CONFIGURATION, configuration);
        }
        return intent;
    }
}
