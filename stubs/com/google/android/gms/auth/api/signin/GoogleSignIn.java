// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): GoogleSignIn. Sign-in stand-in: no account is ever returned.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** Status code of the failure the stand-in reports: sign-in is not available here. */
    public static final int SIGN_IN_UNAVAILABLE = 12500;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Task.forException(new ApiException(SIGN_IN_UNAVAILABLE, "Google sign-in not available"));
    }
}
