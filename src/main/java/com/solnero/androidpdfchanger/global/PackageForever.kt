package com.solnero.androidpdfchanger.global

/** The lifelong membership (id 903); its prices and texts come from the server (getForeverPkgInfo). */
object PackageForever : VipPackage(903, title = "终身会员") {
    val instance: VipPackage
        get() = this
}
