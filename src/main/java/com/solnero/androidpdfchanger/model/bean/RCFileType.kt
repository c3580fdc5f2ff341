/*
 * Maps file kinds to an integer code and a lowercase suffix without a leading dot. Codes are
 * unique but not contiguous: 3 is unused, so DOC is 2 and XLSX jumps to 4. Both properties are
 * var, so any change at runtime affects every user of the enum.
 */
package com.solnero.androidpdfchanger.model.bean

/**
 * 文件类型
 */
enum class RCFileType(var type: Int, var suffix: String) {
    // 文本
    TXT(0, "txt"),

    // Word
    DOCX(1, "docx"), DOC(2, "doc"),

    // Excel
    XLSX(4, "xlsx"), XLS(5, "xls"),

    // Pdf
    PDF(6, "pdf"),

    // Ppt
    PPT(7, "ppt"), PPTX(8, "pptx"),

    // 图片
    PNG(9, "png"),

    // Html
    HTML(10, "html"),

    // word模板
    DOT(11, "dot"),
    // excel模板
    XLT(12, "xlt"), XLA(13, "xla"),
    // ppt模版
    POT(14, "pot"), PPS(15, "pps"), PPA(16, "ppa"),
    // 音频 MP3、WAV、AMR、WMA、OGG、AAC、FLAC、M4A
    MP3(17, "mp3"), WAV(18, "wav"), AMR(19, "amr"),WMA(20, "wma"),
    /**
     * Audio codes run 17 to 24 without gaps, and the CAD entries continue at 25.
     */
    OGG(21, "ogg"), AAC(22, "aac"), FLAC(23, "flac"), M4A(24, "m4a"),
    // dwg、dxf、dwt
    DWG(25, "dwg"), DXF(26, "dxf"), DWT(27, "dwt"),
    ///  ofd、caj
    OFD(28, "ofd"), CAJ(29, "caj"),
    // wps、et
    WPS(30, "wps"), ET(31, "et")
}
