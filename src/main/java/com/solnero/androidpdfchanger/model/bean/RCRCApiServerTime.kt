/*
 * Server time response whose utctime is a Long, typed as RCApiData.
 */
package com.solnero.androidpdfchanger.model.bean

data class RCRCApiServerTime(val utctime: Long) : RCApiData()
