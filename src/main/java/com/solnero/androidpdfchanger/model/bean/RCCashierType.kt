package com.solnero.androidpdfchanger.model.bean

/** Which cashier sells the package; [des] is its title in the order and payment events. */
enum class RCCashierType(val des: String) {
    PAGE("页面收银台"),
    DIALOG("弹窗收银台"),
    Discount("优惠收银台"),
    MonthVip("月会员收银台"),
    YearVip("年会员收银台"),
    LuckyVip("红包收银台")
}
