package com.solnero.androidpdfchanger.manager

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One stored preference: its file, key and default; values that are not plain types are kept as JSON by [gson]. */
class StoredPreference<T>(
    val preferences: SharedPreferences,
    val key: String,
    val defaultValue: T,
    val gson: Gson = Gson()
)

/** The JSON type a stored string preference is read back with. */
class StringTypeToken : TypeToken<String>()
