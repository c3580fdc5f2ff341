package com.solnero.androidpdfchanger.pdfConverter.payh5.bean

import com.solnero.androidpdfchanger.net.bean.DataResponse

/** The server's answer to a pay order: the order's package and pay method besides code and message. */
class PayBean : DataResponse() {
    var orderpackinfo: String? = null
    var paymethod: String? = null
}
