package com.solnero.sensors.bean

/** Whether a tracked sign-in succeeded. */
enum class HdLoginResult {
    Success,
    Fail
}
