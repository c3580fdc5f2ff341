package com.solnero.androidpdfchanger.model.bean

//1:页面收银台 2：弹窗收银台 3:月会员福利收银台 4：年会员福利收银台 5:红包弹窗收银台 6:优惠收银台
enum class RCCashierType(var value:Int,var des:String){
    /**
     * value is the numeric cashier code from 1 to 6. des is its label.
     */
    PAGE(1,"页面收银台"),
    DIALOG(2,"弹窗收银台"),
    MonthVip(3,"月会员福利收银台"),
    YearVip(4,"年会员福利收银台"),
    LuckyVip(5,"红包弹窗收银台"),
    Discount(6,"优惠收银台")
}
