package com.solnero.androidpdfchanger.ui.fragment

import common.coroutine.context.dispatch.withIoContext

suspend fun saveStr2TxtIo(destPath: String, content: String): Boolean {
    // The write runs inside withIoContext, and saveStr2TxtWrite's Boolean result is returned
    // unchanged.
    return withIoContext {
        saveStr2TxtWrite(destPath, content)
    }
}
