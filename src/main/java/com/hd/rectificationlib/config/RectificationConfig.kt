package com.hd.rectificationlib.config

/** The library's constants. */
object RectificationConfig {
    /** How the user signed in. */
    enum class LoginType {
        PHONE_NUMBER
    }
}
