package com.solnero.androidpdfchanger.model

/** A message posted on the EventBus: its code, its value, and the class that posted it (which skips its own). */
data class EventMessage<T>(val code: Int, val data: T?, val fromClass: Class<*>?) {
    constructor(code: Int, fromClass: Class<*>?) : this(code, null, fromClass)
}
