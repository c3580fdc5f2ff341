package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.R

/** Recognition language of an OCR task; [value] is the server's language code. */
enum class RCLangType(val value: String, val nameRes: Int) {
    CHN_ENG("CHN_ENG", R.string.lang_chn_eng),
    CHN("CHN", R.string.lang_chn),
    POR("POR", R.string.lang_por),
    FRE("FRE", R.string.lang_fre),
    GER("GER", R.string.lang_ger),
    ITA("ITA", R.string.lang_ita),
    SPA("SPA", R.string.lang_spa),
    RUS("RUS", R.string.lang_rus),
    JAP("JAP", R.string.lang_jap),
    KOR("KOR", R.string.lang_kor)
}
