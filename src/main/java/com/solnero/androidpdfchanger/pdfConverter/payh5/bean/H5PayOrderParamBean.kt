package com.solnero.androidpdfchanger.pdfConverter.payh5.bean

/** An order made through the H5 pay page: its number is checked with the server when the user comes back. */
data class H5PayOrderParamBean(var orderno: String = "", var orderpackinfo: String = "", var paymethod: String = "")
