package com.solnero.androidpdfchanger.model.bean

/**
 * Every function of the app (menu tiles, records, cloud tasks). The position of each constant is
 * its identity: HomeMenuAction, RouterUtils (toOcr, toPreviewRecord, getMenuTypeName) and the
 * result pages branch on [ordinal], and the database stores [value], which is the ordinal too.
 * The order below is rebuilt from those tables; constants that no table names come after 96.
 *
 * @param ocr the server's OCR task name ("ocr", "handwriting", "objectRecognition"); empty for the
 *   types that are not OCR tasks.
 */
enum class RCOcrType(val ocr: String = "") {
    All,                            // 0
    OtherAppImportPdf,              // 1: opens the PDF viewer
    Image2Excel("ocr"),             // 2
    Image2Word("ocr"),              // 3
    CameraWords("ocr"),             // 4
    CameraScan("ocr"),              // 5: multi-image OCR
    PapersIdForeground,             // 6: ticket scans 6..12
    PapersIdBackground,             // 7
    PagersBankCard,                 // 8
    PagersBusiness,                 // 9
    PagersDriving,                  // 10
    PagersDriver,                   // 11
    PagersPassport,                 // 12
    CameraTranslate("ocr"),         // 13
    Pdf2PPT,                        // 14
    Pdf2Word,                       // 15
    Pdf2Excel,                      // 16
    PicToPDF,                       // 17
    Image2Pdf,                      // 18
    UniversalRecognition("objectRecognition"),   // 19
    FlowersRecognition("objectRecognition"),     // 20
    PlantRecognition("objectRecognition"),       // 21
    AnimalsRecognition("objectRecognition"),     // 22
    FruitsRecognition("objectRecognition"),      // 23
    VegetablesRecognition("objectRecognition"),  // 24
    Pdf2Image,                      // 25
    Pdf2Txt,                        // 26
    Pdf2Html,                       // 27
    Word2Pdf,                       // 28
    Ppt2Pdf,                        // 29
    Excel2Pdf,                      // 30
    PdfEncrypt,                     // 31: PDF processing 31..36
    PdfDecryption,                  // 32
    PdfSign,                        // 33
    PdfWatermark,                   // 34
    PdfDirection,                   // 35
    PdfSize,                        // 36
    DocumentsTranslate,             // 37
    ImportAudio2Text,               // 38
    VideoVoice2Text,                // 39
    ImportAudio2Translate,          // 40
    VideoVoiceTranslate,            // 41
    IdPhotoOneInch,                 // 42: ID photos 42..50
    IdPhotoTwoInch,                 // 43
    IdPhotoCommon,                  // 44
    IdPhotoResume,                  // 45
    IdPhotoCET,                     // 46
    IdPhotoPassPort,                // 47
    IdPhotoTest,                    // 48
    IdPhotoOther,                   // 49
    IdPhotoCustom,                  // 50
    ImageCount,                     // 51: counting 51, 72..81
    HandWriteOcr("handwriting"),    // 52
    ImportImageOcr("ocr"),          // 53
    QRCodeRecognize,                // 54
    OldPhotoRepair,                 // 55
    PaintBlackAndWhitePhoto,        // 56
    PhotoZoomPro,                   // 57
    FuzzyFaceRepair,                // 58
    CreateQRCode,                   // 59
    ContractScan("ocr"),            // 60: multi-image OCR 60..64
    BillScan("ocr"),                // 61
    PhotoScan("ocr"),               // 62
    TestPaperScan("ocr"),           // 63
    NoteScan("ocr"),                // 64
    PdfExtractImage,                // 65
    PdfMerge,                       // 66
    PdfSplit,                       // 67
    PdfCompress,                    // 68
    VoiceTranslate,                 // 69
    SimultaneousInterpretation,     // 70
    ImportAV2Text,                  // 71
    SteelTubeCount,                 // 72
    SquareTubeCount,                // 73
    OvalTubeCount,                  // 74
    RebarCount,                     // 75
    RoundBuckleCount,               // 76
    FrogCount,                      // 77
    QuickReleaseFrameCount,         // 78
    ConstructionSiteCommonCount,    // 79: model pages 0..2
    CommonLifeCount,                // 80
    GeneralStatistics,              // 81
    PDFRead,                        // 82
    PDFEdit,                        // 83
    ImportPDF,                      // 84
    PaperCheck,                     // 85
    PdfFormatConversion,            // 86
    PdfTextTool,                    // 87
    PdfCallout,                     // 88
    PdfDrawingTools,                // 89
    Pdf2CAD,                        // 90
    Cad2Pdf,                        // 91
    OFD2Pdf,                        // 92
    OldOtherFile,                   // 93
    CAJ2Pdf,                        // 94
    WPS2Pdf,                        // 95
    PDF2LONGIMAGE,                  // 96

    // Named by single pages only; no ordinal table reaches them.
    Png2Jpg,
    Word2Png,
    Word2Tiff,
    PDFCOMPRECESS,
    PDFSIGN,
    DocImg2Word("ocr"),
    DocImg2PPT("ocr"),
    DocImg2TextEx("ocr"),
    DocImgTranslate("ocr"),
    Audio2Text,
    Audio2Text__Test,
    Resume,
    CET,
    XxlSpec_1,
    XxlSpec_2,
    XxlSpec_3,
    XxlSpec_4,
    CustomSpec,
    TranslateChinese2English,
    TranslateEnglish2Chinese,
    CutPage,
    DeletePages,
    EncryptPdf,
    SignPdf,
    WaterMask,
    PdfCompression,
    Pdf2HtmlUnzip;

    /** Stored in the database (DbConverter) and looked up by it. */
    val value: Int get() = ordinal

    /** Label used in titles and tracking keys. */
    val des: String get() = name

    companion object {
        private val IMAGE_COUNT = setOf(
            ImageCount, SteelTubeCount, SquareTubeCount, OvalTubeCount, RebarCount,
            RoundBuckleCount, FrogCount, QuickReleaseFrameCount, ConstructionSiteCommonCount,
            CommonLifeCount, GeneralStatistics
        )

        /** True for the counting types, whose results go to the image-count preview. */
        @JvmStatic
        fun isImageCount(type: RCOcrType?): Boolean = type in IMAGE_COUNT
    }
}
