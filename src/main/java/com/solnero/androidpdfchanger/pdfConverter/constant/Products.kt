/*
 * Groups fixed limits for uploads, compression, splitting, paper checks and feature counts. File
 * sizes are bytes built from K = 1024, and several limits are repeated in kilobytes under _K
 * names. The two forms must change together: MAX_UPLOAD_FILE_SIZE is 20 × 1048576 = 20971520
 * bytes, while MAX_UPLOAD_FILE_SIZE_K is 20 × 1024 = 20480.
 */
package com.solnero.androidpdfchanger.pdfConverter.constant

/**
 * PDF获取应用配置内容集合
 */
object Products {
    /**
     * 上传线程最大数量
     */
    const val MAX_UPLOAD_THREAD_COUNT = 3

    /**
     * 文件大小
     */
    object FileSize {
        /**
         * All sizes are Int, so every product must stay below about 2047 × M to avoid overflow.
         * The largest here, 200 × M, is 209715200.
         */
        const val K = 1024
        const val M = 1024 * K
        /**
         * BLOCK_1M equals M (1048576), and BLOCK_2M is 2097152.
         */
        const val BLOCK_1M = 1024 * K
        const val BLOCK_2M = 2 * 1024 * K
        const val BLOCK_500K = 500 * K
        const val BLOCK_100K = 100 * K
        /**拆分最大值*/
        const val MAX_SPLIT_FILE_SIZE = 5 * M
        /**
         * 15 × M = 15728640 bytes.
         */
        const val MAX_PAPER_FILE_SIZE = 15 * M

        /**压缩PDF最大10M*/
        const val MAX_COMPRESS_FILE_SIZE = 10 * M
        /**压缩PDF最大10M（单位K）*/
        const val MAX_COMPRESS_FILE_SIZE_K = 10 * K
        /**上传文件最大20M*/
        const val MAX_UPLOAD_FILE_SIZE = 20 * M
        /**上传文件最大20M（单位K）*/
        const val MAX_UPLOAD_FILE_SIZE_K = 20 * K
        /**会员上传文件最大50M*/
        const val MAX_UPLOAD_FILE_SIZE_VIP = 50 * M
        /**会员上传文件最大50M（单位K）*/
        const val MAX_UPLOAD_FILE_SIZE_VIP_K = 50 * K

        /**会员上传文件总大小最大200M*/
        const val MAX_UPLOAD_FILE_SIZE_VIP_TOTAL = 200 * M
    }

    object FeatureConfig {
        /**拍照翻译/OCR文字识别次数限制 */
        const val MAX_PHOTO_OCR_COUNT = 1
        const val MAX_PHOTO_TRANSLATE_COUNT = 1
    }

    /**
     * Word limits use a factor of 1000, not K, so the member cap is 300 × 1000 = 300000 words.
     */
    object PaperCheckConfig {
        /**字数上限*/
        const val MAX_PAPER_WORDS: Int = 3000

        /**字数下限*/
        const val MIN_PAPER_WORDS: Int = 50

        /**会员字数上限*/
        const val MAX_PAPER_WORDS_VIP: Int = 300 * 1000

        /**检测次数上限*/
        const val MAX_CHECK_COUNT: Int = 1

    }

    object PdfConfig {
        /**
         * Pdf 签名注释相关
         */
        const val SignatureAnnotation = "SolneroSignatureAnnotation";
    }

    const val APP_GUEST_ACCOUNT = "solnero_pdf_guest_account"
}
