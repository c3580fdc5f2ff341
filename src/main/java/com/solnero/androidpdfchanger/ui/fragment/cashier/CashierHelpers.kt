package com.solnero.androidpdfchanger.ui.fragment.cashier

import com.solnero.androidpdfchanger.base.pref.AppSettings
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RcAbBean
import com.solnero.androidpdfchanger.model.bean.RcUserVipType

/**
 * Where the cashier was opened from: the entrance key (the function that asked for VIP), its
 * title and page; the order and payment events carry the entrance as their subitem.
 */
object CashierSource {
    var ocrStep: String = ""
    var title: String = ""
    var pageName: String = ""

    val subitemFlag: String get() = ocrStep
    val subitem: String get() = ocrStep
    val apiService: String get() = ocrStep
}

/** The names the order and payment events give the cashier and the package. */
object CashierTrack {
    /** The cashier's name. */
    fun ocrStep(): String = cashierName()

    /** The package's sku. */
    fun ocrStep(vipPackage: VipPackage): String = vipPackage.skuOf()
}

/** The cashier's name by the user's membership (as RouterUtils names the page it opens). */
fun cashierName(): String = when (UserManager.getVipType().ordinal) {
    1 -> "年会员福利收银台"
    2 -> "月会员福利收银台"
    else -> "页面收银台"
}

/** The sku of a package: its id and title. */
fun VipPackage.skuOf(): String = "${packageId}_$title"

/** The cashier's state across screens: the A/B group, and an order left unpaid (the profile's reminder). */
object CashierState {
    val ocrStep: RcAbBean get() = AppSettings.abBean
    val abSource: RcAbBean get() = AppSettings.abBean

    @Volatile
    var payPending: Boolean = false
        private set
    var payPendingTime: Long = 0

    fun setPayPending(pending: Boolean) {
        payPending = pending
    }

    fun isVipSomething(): RcUserVipType = UserManager.getVipType()
}
