package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.R

/** Translation language; [value] is the translation server's language code. */
enum class RCTranLangType(val value: String, val nameRes: Int) {
    AUTO("auto", R.string.tran_lang_auto),
    ZH("zh", R.string.tran_lang_zh),
    CHT("cht", R.string.tran_lang_cht),
    EN("en", R.string.tran_lang_en),
    JA("ja", R.string.tran_lang_ja),
    FR("fr", R.string.tran_lang_fr),
    TH("th", R.string.tran_lang_th),
    RU("ru", R.string.tran_lang_ru),
    DE("de", R.string.tran_lang_de),
    VI("vi", R.string.tran_lang_vi),
    SV("sv", R.string.tran_lang_sv),
    KO("ko", R.string.tran_lang_ko),
    EL("el", R.string.tran_lang_el),
    NL("nl", R.string.tran_lang_nl),
    PL("pl", R.string.tran_lang_pl),
    DA("da", R.string.tran_lang_da),
    FI("fi", R.string.tran_lang_fi),
    CS("cs", R.string.tran_lang_cs),
    HU("hu", R.string.tran_lang_hu),
    IT("it", R.string.tran_lang_it),
    PT("pt", R.string.tran_lang_pt),
    AR("ar", R.string.tran_lang_ar),
    ES("es", R.string.tran_lang_es),
    RO("ro", R.string.tran_lang_ro),
    ET("et", R.string.tran_lang_et),
    BG("bg", R.string.tran_lang_bg),
    SL("sl", R.string.tran_lang_sl)
}
