/*
 * Holds a name, a percent value and a count as an RCApiData payload.
 */
package com.solnero.androidpdfchanger.model.bean

data class RcAbBean(var abname: String, var abpercent: Float, var abcount: Int) : RCApiData()
