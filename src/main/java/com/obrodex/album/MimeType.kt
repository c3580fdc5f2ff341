package com.obrodex.album

/** File types the album and file pickers can be limited to: the MIME type and its extensions. */
enum class MimeType(val mimeTypeName: String, val extensions: Set<String>) {
    JPEG("image/jpeg", setOf("jpg", "jpeg")),
    PNG("image/png", setOf("png")),
    HEIC("image/heic", setOf("heic")),
    ARW("image/x-raw", setOf("arw")),
    CR2("image/x-raw", setOf("cr2")),
    CRW("image/x-raw", setOf("crw")),
    DCR("image/x-raw", setOf("dcr")),
    DNG("image/x-raw", setOf("dng")),
    ERF("image/x-raw", setOf("erf")),
    K25("image/x-raw", setOf("k25")),
    KDC("image/x-raw", setOf("kdc")),
    MRW("image/x-raw", setOf("mrw")),
    NEF("image/x-raw", setOf("nef")),
    ORF("image/x-raw", setOf("orf")),
    PEF("image/x-raw", setOf("pef")),
    RAF("image/x-raw", setOf("raf")),
    RAW("image/x-raw", setOf("raw")),
    RW2("image/x-raw", setOf("rw2")),
    SR2("image/x-raw", setOf("sr2")),
    SRF("image/x-raw", setOf("srf")),
    X3F("image/x-raw", setOf("x3f")),
    DNG2("image/x-adobe-dng", setOf("dng")),
    DNG3("image/dng", setOf("dng")),
    RAW2("image/x-raw", setOf("raw")),
    MP4("video/mp4", setOf("mp4", "m4v")),
    MKV("video/x-matroska", setOf("mkv")),
    QUICKTIME("video/quicktime", setOf("mov")),
    AVI("video/avi", setOf("avi")),
    OGG("video/ogg", setOf("ogg")),
    FLV("video/x-flv", setOf("flv")),
    F4V("video/x-f4v", setOf("f4v"));

    /** True when [path] ends with one of this type's extensions. */
    fun matches(path: String): Boolean = path.substringAfterLast('.', "").lowercase() in extensions
}
