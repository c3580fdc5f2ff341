// Stand-in for Firebase Auth KTX (com.google.firebase.auth.ktx): the Firebase.auth extension.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
