// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): GoogleSignInClient. Sign-in stand-in: its intent reaches no Google account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    /** Nobody is signed in, so there is nothing to revoke; completes at once. */
    public Task<Void> revokeAccess() {
        return Task.forResult(null);
    }

    public Task<Void> signOut() {
        return Task.forResult(null);
    }
}
