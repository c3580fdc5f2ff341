package com.fenvalix.adapter

/** Told by a [BaseRecordAdapter] when its list changes and how a load of it ended. */
interface LoadListener {
    fun onDataChanged(size: Int)
    fun onSuccess()
    fun onError(errorCode: Int, message: String?)
    fun onFinish()
}
