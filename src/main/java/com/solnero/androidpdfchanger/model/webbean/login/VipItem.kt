/*
 * One VIP entry: an auth type, a Long auth value and an id, all defaulting to 0.
 */
package com.solnero.androidpdfchanger.model.webbean.login

data class VipItem(
    val auth_type: Int = 0,
    val auth_value: Long = 0,
    val id: Int = 0
)
