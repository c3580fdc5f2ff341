package com.solnero.androidpdfchanger.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.widget.Toast

/**
 * 全局的应用 Context
 */
object ContextProvider {

    /** The running Application, as the framework's ActivityThread holds it. */
    private val application: Application
        @SuppressLint("PrivateApi")
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun showToast(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
