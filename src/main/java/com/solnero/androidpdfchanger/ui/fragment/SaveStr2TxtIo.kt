/*
 * Runs saveStr2TxtWrite inside withIoContext and returns its Boolean result unchanged.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.withIoContext

suspend fun saveStr2TxtIo(destPath: String, content: String): Boolean {
    return withIoContext {
        saveStr2TxtWrite(destPath, content)
    }
}
