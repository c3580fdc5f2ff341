/*
 * Holds one API order record as plain mutable fields, with data-class equality and copy.
 */
package com.solnero.androidpdfchanger.model.bean

/**
 * Status, times and IDs are raw Int values, with no conversion or checks applied here.
 */
data class RCApiOrder(    var orderno: String,
                          var paymethod: String,
                          var softname: String,
                          var packname: String,
                          var status: Int,
                          var amount: Double,
                          var ordertime: Int,
                          var paytime: Int,
                          var productid: Int,
                          var packageid: Int,
                          var userinfo : String,
                          var refundtime : Int
){

}
