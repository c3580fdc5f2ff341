package com.solnero.androidpdfchanger.model.bean

/** An order made for a package: [paypack] names it in the pay calls. */
data class RCPayPack(var paypack: String = "") : RCApiData()

/** A package as the server sells it ("package": prices and texts). */
data class RCPackageResp(var `package`: RCPackageInfo = RCPackageInfo()) : RCApiData()

data class RCPackageInfo(
    var priceoriginal: Float = 0f,
    var price: Float = 0f,
    var monthspend: Float = 0f,
    var packagetitle: String = "",
    var pricedes: String = "",
    var priceoriginaldesc: String = "",
    var discountdesc: String = ""
)
