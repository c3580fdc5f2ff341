package com.solnero.androidpdfchanger.ui.fragment

/** The title of the PDF preview's last corner-mark choice (close or remove), as reported. */
object PdfPreviewState {
    var title = ""
}
