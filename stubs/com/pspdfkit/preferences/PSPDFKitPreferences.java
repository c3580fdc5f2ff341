// Stand-in for PSPDFKit's com.pspdfkit.preferences.PSPDFKitPreferences (the annotation author name, kept in SharedPreferences).
package com.pspdfkit.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PSPDFKitPreferences {
    private static final String KEY_CREATOR = "annotation_creator";
    private final SharedPreferences preferences;

    private PSPDFKitPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PSPDFKitPreferences get(Context context) {
        return new PSPDFKitPreferences(context.getSharedPreferences("pspdfkit_preferences", Context.MODE_PRIVATE));
    }

    public boolean isAnnotationCreatorSet() {
        return preferences.contains(KEY_CREATOR);
    }

    public void setAnnotationCreator(String creator) {
        preferences.edit().putString(KEY_CREATOR, creator).apply();
    }

    public String getAnnotationCreator(String defaultValue) {
        return preferences.getString(KEY_CREATOR, defaultValue);
    }
}
