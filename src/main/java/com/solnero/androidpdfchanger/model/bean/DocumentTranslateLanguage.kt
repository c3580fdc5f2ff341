/*
 * Two languages, each pairing a short code with a string resource id.
 */
package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.R

enum class DocumentTranslateLanguage(var value: String, var nameRes: Int) {
    ZH("zh", R.string.language_zh),
    EN("en", R.string.language_en)
}
