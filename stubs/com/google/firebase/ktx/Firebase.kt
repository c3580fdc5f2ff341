// Stand-in for Firebase KTX (com.google.firebase.ktx): the Firebase entry object the extensions hang on.
package com.google.firebase.ktx

object Firebase
