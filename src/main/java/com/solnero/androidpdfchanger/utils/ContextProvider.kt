package com.solnero.androidpdfchanger.utils

import android.content.Context
import android.widget.Toast
import com.solnero.androidpdfchanger.RecognizeApp

/**
 * 全局的应用 Context
 */
object ContextProvider {

    @JvmStatic
    fun getContext(): Context = RecognizeApp.instance

    @JvmStatic
    fun showToast(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
