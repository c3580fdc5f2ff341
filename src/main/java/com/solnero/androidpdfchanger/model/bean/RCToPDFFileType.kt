package com.solnero.androidpdfchanger.model.bean

/** Office file kind a PDF is converted to on the preview and share pages. */
enum class RCToPDFFileType {
    WORD,
    EXCEL,
    PPT
}
