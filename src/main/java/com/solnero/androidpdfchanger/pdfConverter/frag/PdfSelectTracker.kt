package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.utils.EventTracker

/** The file choice's tracking: its page shown and the taps on it, reported through EventTracker. */
object PdfSelectTracker {
    fun track(hintTitleStr: String? = null, trackNavName: String? = null, trackPageName: String? = null) =
        EventTracker.track(pageName = trackPageName ?: hintTitleStr, action = trackNavName, source = hintTitleStr)

    fun trackImport(hintTitleStr: String? = null) = EventTracker.trackPageView(hintTitleStr)
}

/** The groups of function types the file choice tracks under. */
object OcrTypeHelper {
    /** The reading and editing types (tracked as "PDF阅读"). */
    fun isMerge(type: RCOcrType): Boolean = type in setOf(
        RCOcrType.PDFRead, RCOcrType.PDFEdit, RCOcrType.PdfCallout, RCOcrType.PdfTextTool, RCOcrType.PdfDrawingTools
    )

    /** The other → PDF types. */
    fun isOther(type: RCOcrType): Boolean = type in setOf(
        RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf, RCOcrType.Cad2Pdf, RCOcrType.OFD2Pdf,
        RCOcrType.CAJ2Pdf, RCOcrType.WPS2Pdf
    )

    /** The PDF → other types. */
    fun isSelect(type: RCOcrType): Boolean = type in setOf(
        RCOcrType.Pdf2Word, RCOcrType.Pdf2Excel, RCOcrType.Pdf2PPT, RCOcrType.Pdf2Txt, RCOcrType.Pdf2Html,
        RCOcrType.Pdf2Image, RCOcrType.Pdf2CAD, RCOcrType.PDF2LONGIMAGE
    )
}
