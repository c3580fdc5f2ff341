// Stand-in for Firebase Auth (com.google.firebase.auth): AuthResult (never produced: nobody is signed in).
package com.google.firebase.auth;

public interface AuthResult {}
