package com.solnero.sensors.bean

import java.util.Vector

/** Extra properties sent with analytics events: property → the events it applies to and its value. */
class HdContextProperties {
    val properties = LinkedHashMap<ContextProperty, Pair<Vector<HdEvent>, String?>>()

    fun setProperty(property: ContextProperty, events: Vector<HdEvent>, value: String?) {
        properties[property] = events to value
    }

    override fun toString(): String = properties.entries.joinToString { "${it.key}=${it.value.second} ${it.value.first}" }
}
