/*
 * Holds product-level constants as compile-time values in nested objects: account and login
 * strings, VIP plan prices with their ids and pay-package codes, photo and feature count limits,
 * paper-check word limits, and byte-size thresholds. Prices are kept as strings, while sizes are
 * ints derived from K so every limit stays in bytes or kilobytes.
 */
package com.solnero.androidpdfchanger.constant

object Products {
    /**
     * 产品密钥
     */
    const val PRODUCT_INFO = "YOUR_PRODUCT_INFO"

    /**
     * 登录常量
     */
    object LoginConstant {
        // 一键登录解密key
        const val AuthPhoneKey = "YOUR_AUTH_PHONE_KEY"
    }

    /**
     * 账号前缀
     */
    const val APP_GUEST_ACCOUNT = "solnero_pdf_guest_account"

    object VipPlanMeal {
        /**
         * vip月
         */
        const val priceMonth = "39"

        /**
         * vip年
         */
        const val priceYear = "89"

        /**
         * vip年取消限时
         */
        const val priceYearCoupon = "79"

        /**
         * VIP月: 39
         */
        const val idMonth = 365
        const val paypackMonth = "31A706CC6951B62D0330554B055737EA"

        /**
         * VIP年: 89
         */
        const val idYear = 643
        const val paypackYear = "FFC08010AE22C194612C3DBE7BD1B1F8"


        /**
         * VIP年(取消限时): 79
         */
        const val paypackYearCoupon = "407059DC6DFA16DF612C3DBE7BD1B1F8"

        /**
         * 月均价(sub_title)
         */
        const val priceYearPerMonth = "3.71"


        //---测试支付---
        /**
         * VIP测试年价格
         */
        const val priceYearTest = "0.01"

        /**
         * VIP测试年
         */
        const val idYearTest = 643
        /**
         * The test plan reuses idYear's 643 as idYearTest but has its own pay-package string and a
         * 0.01 price.
         */
        const val paypackYearTest = "4D6038778DCFF8F0D3A9771BB2F99FC3"
    }


    object PhotoConfig {
        /**
         * 最大选择照片数量
         */
        const val MAX_CHOOSE_COUNT = 50

        /**
         * 最大照片数量限制
         */
        const val MAX_PHOTO_COUNT = 200
    }

    /**
     * Both features accept one photo per run.
     */
    object FeatureConfig {

        /**
         * OCR 一次只识别一张
         */
        const val MAX_PHOTO_OCR_COUNT = 1

        /**
         * 翻译 一次只识别一张
         */
        const val MAX_PHOTO_TRANSLATE_COUNT = 1
    }


    /**
     * 论文查重配置
     */
    object PaperCheckConfig {
        /**
         * 每次查重最多3000字
         */
        const val MAX_PAPER_WORDS = 3000

        /**
         * vip每次查重最多30万字
         */
        const val MAX_PAPER_WORDS_VIP = 300000

        /**
         * 每次查重最少50个字
         */
        const val MIN_PAPER_WORDS = 50

        /**
         * 单次查重数量
         */
        const val MAX_CHECK_COUNT = 1
    }

    /**
     * pdf 配置
     */
    object PdfConfig {
        /**
         * 签名批注存储实体
         */
        const val SignatureAnnotation = "SolneroSignatureAnnotation"
    }

    /**
     * K is 1024, so M and BLOCK_1M are both 1,048,576 bytes and BLOCK_2M is 2,097,152; the largest
     * value, 200 M or 209,715,200, still fits in an Int.
     */
    object FileSize {
        const val K = 1024

        // 2 * 1024 * 1024(2M)
        const val BLOCK_2M = K * K * 2

        // 500 * 1024(500K)
        const val BLOCK_500K = 500 * K

        const val BLOCK_1M = K * K

        // 100 * 1024(100K)
        const val BLOCK_100K = 100 * K
        const val M = K * K
        /**
         * The _K values are in kilobytes: 20 * K is 20,480 K, the same limit as
         * MAX_UPLOAD_FILE_SIZE's 20,971,520 bytes.
         */
        const val MAX_UPLOAD_FILE_SIZE_K = 20 * K

        //最大20M，超出提示
        const val MAX_UPLOAD_FILE_SIZE = K * K * 20

        //VIP最大50M，超出提示
        const val MAX_UPLOAD_FILE_SIZE_VIP_K = 50 * K

        //VIP最大50M，超出提示
        const val MAX_UPLOAD_FILE_SIZE_VIP = K * K * 50

        //VIP总共200M
        const val MAX_UPLOAD_FILE_SIZE_VIP_TOTAL = K * K * 200

        //最大10M，超出提示
        const val MAX_COMPRESS_FILE_SIZE_K = 10 * K
        const val MAX_COMPRESS_FILE_SIZE = K * K * 10
        /**
         * Split limit 5 M is 5,242,880 bytes; paper limit 15 M is 15,728,640 bytes.
         */
        const val MAX_SPLIT_FILE_SIZE = K * K * 5
        const val MAX_PAPER_FILE_SIZE =  K * K * 15


    }


    // 最大同时上传数量
    const val MAX_UPLOAD_THREAD_COUNT = 3

}
