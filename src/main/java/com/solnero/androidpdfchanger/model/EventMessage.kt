package com.solnero.androidpdfchanger.model

/** A message posted on the EventBus: what happened ([what]), its value, and the class that posted it. */
data class EventMessage(val what: Int, val data: Any?, val from: Class<*>?)
