/*
 * Pairs an order count and a page count with RCApiOrder entries as RCApiData.
 */
package com.solnero.androidpdfchanger.model.bean

data class RcOrderList(
    var ordercount: Int,
    var pagecount: Int,
    var orderlist: List<RCApiOrder>
) : RCApiData()
