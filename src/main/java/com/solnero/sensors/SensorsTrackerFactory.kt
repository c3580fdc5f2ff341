package com.solnero.sensors

import android.util.Log
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdOrder
import com.solnero.sensors.bean.HdPayment

/** The analytics tracker: order and payment events go to the log (the analytics SDK is a no-op stand-in). */
class SensorsTracker {
    fun trackOrder(order: HdOrder, lowcostPay: Int, properties: HdContextProperties) {
        Log.i(TAG, "$order lowcost=$lowcostPay $properties")
    }

    fun trackPayment(payment: HdPayment, lowcostPay: Int, properties: HdContextProperties) {
        Log.i(TAG, "$payment lowcost=$lowcostPay $properties")
    }

    private companion object {
        const val TAG = "Sensors"
    }
}

object SensorsTrackerFactory {
    private val tracker = SensorsTracker()

    @JvmStatic
    fun getSensorsTracker(): SensorsTracker = tracker
}
