package com.solnero.androidpdfchanger.support

/** Where a cashier was opened from (its "arg_from_location" extra); DEFAULT_FROM when the opener names none. */
object CashierFrom {
    const val DEFAULT_FROM = "default"
}
