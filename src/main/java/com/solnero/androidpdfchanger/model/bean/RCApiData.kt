package com.solnero.androidpdfchanger.model.bean

open class RCApiData{

    open var code: Int =0
    @get:JvmName("isSuccessValue")
    val isSuccess : Boolean get() {
        // Only 10000 counts as success; the default code of 0 reads as failure.
        return code == 10000
    }

    fun isSuccess(): Boolean = isSuccess
    open var message :String = ""
    open var requestUrl :String = ""
}
