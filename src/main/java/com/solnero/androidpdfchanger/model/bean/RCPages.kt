package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.R

/**
 * The kinds of card the ID-scan page offers (RCPagesFragment's row), in the order of its hints and
 * of the ticket types toNextPage gives them: ID card, bank card, business licence, passport,
 * driver's licence, driving licence.
 */
enum class RCPages(val ocrType: RCOcrType, val demoIcon: Int) {
    IdCard(RCOcrType.PapersIdForeground, R.mipmap.mobile_id_card_front_normal),
    BankCard(RCOcrType.PagersBankCard, R.mipmap.mobile_bank_card_front_normal),
    Business(RCOcrType.PagersBusiness, R.mipmap.mobile_bank_card_front_normal),
    Passport(RCOcrType.PagersPassport, R.mipmap.mobile_bank_card_front_normal),
    Driver(RCOcrType.PagersDriver, R.mipmap.mobile_id_umed_us),
    Driving(RCOcrType.PagersDriving, R.mipmap.mobile_id_umed_us);

    val type: RCPages get() = this
    val title: String get() = ocrType.des
}
