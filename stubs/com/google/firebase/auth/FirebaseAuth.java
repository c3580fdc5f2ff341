// Stand-in for Firebase Auth (com.google.firebase.auth): FirebaseAuth. Sign-in stand-in: no Firebase server, so it never signs anyone in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Task.forException(new IllegalStateException("Firebase sign-in not available"));
    }

    public void signOut() {}
}
