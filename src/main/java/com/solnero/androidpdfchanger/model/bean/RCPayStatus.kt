package com.solnero.androidpdfchanger.model.bean

/** The outcome a pay SDK reports for an order. */
enum class RCPayStatus {
    NORMAL,
    SUCCESS,
    CANCEL,
    FAIL
}
