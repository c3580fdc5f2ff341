/*
 * Property delegate that keeps one value under a fixed key in an MMKV store. On first access, the
 * store takes in any entries left in the "profile" SharedPreferences and then clears them. Int,
 * String, Boolean, Long and Float use typed getters and setters. Any other type is stored as Gson
 * JSON and read back as the default's class. The store and Gson are both created lazily.
 */
package com.solnero.androidpdfchanger.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import com.solnero.androidpdfchanger.AppHelper
import kotlin.reflect.KProperty

class Preference<T : Any>(private val name: String, private val default: T) {
    private val prefsLazy = lazy {
        val migratedMMKV = MMKV.mmkvWithID("SharedPreferences_Migrated_MMKV")
        val oldPrefs =
            AppHelper.appContext.getSharedPreferences("profile", Context.MODE_PRIVATE)
        if (oldPrefs.all.isNotEmpty()) {
            // need migration
            migratedMMKV.importFromSharedPreferences(oldPrefs)
            // commit writes synchronously, so the old file is empty before the store is returned,
            // and later instances skip the import.
            oldPrefs.edit().clear().commit()
        }
        migratedMMKV
    }

    private val gsonLazy = lazy {
        return@lazy GsonBuilder().create()
    }

    private val prefs: SharedPreferences by prefsLazy

    private val gson: Gson by gsonLazy

    /**
     * The branch follows the default's runtime type, so the stored value must have that type. For
     * the JSON branch, a missing key gives back the default.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Int -> prefs.getInt(name, default)
        is String -> prefs.getString(name, default)
        is Boolean -> prefs.getBoolean(name, default)
        is Long -> prefs.getLong(name, default)
        is Float -> prefs.getFloat(name, default)
        else -> prefs.getString(name, null)?.let { gson.fromJson(it, default.javaClass) } ?: default
    } as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putValue(property, value)

    fun putValue(property: KProperty<*>, value: Any) {
        // The key is the constructor's name, not property.name, so the same name shares one entry
        // across properties.
        val name = this.name
        val edit = prefs.edit()
        when (value) {
            is Int -> edit.putInt(name, value)
            is String -> edit.putString(name, value)
            is Boolean -> edit.putBoolean(name, value)
            is Long -> edit.putLong(name, value)
            is Float -> edit.putFloat(name, value)
            else -> {
                val toJson = gson.toJson(value)
                edit.putString(name, toJson)
            }
        }
    }
}
