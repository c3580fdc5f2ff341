package com.solnero.androidpdfchanger.model.bean

/**
 * Share targets. ShareFragment and OCRResultPreViewFragment branch on the ordinal: 0-2 share to
 * an app, 3 text, 4 Word, 5 PDF, 6 PDF preview, 7 the original file, 8 long picture.
 */
enum class RCShareType {
    WECHAT,
    QQ,
    SYSTEM,
    TXT,
    WORD,
    PDF,
    PDFPREVIEW,
    ORIGINAL,
    LONGPIC
}
