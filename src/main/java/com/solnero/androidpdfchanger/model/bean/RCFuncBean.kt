/*
 * Enumerates features, each pairing a string resource id for the shown name with a fixed Chinese
 * description. There is no numeric code, so entries can only be told apart by identity, name or
 * ordinal, and ordinals follow declaration order.
 */
package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.R

/**
 * 功能
 */
enum class RCFuncBean(val funcName: Int, val des: String) {
    // 图片OCR
    OCR_IMAGE_KNOWN_WORDS_VERTICAL(R.string.ocr_image_known_words_vertical, "竖排文字识别"),
    OCR_CAMERA_TRANSLATE(R.string.ocr_camera_translate, "拍照翻译"),
    OCR_EXCEL(R.string.ocr_excel, "表格转文字"),
    OCR_IMAGE2WORD(R.string.ocr_image2word, "图片转word"),
    OCR_IMAGE_KNOWN_WORDS(R.string.ocr_image_known_words, "拍图识字"),
    OCR_IMAGE_KNOWN_WORDS_HAND(R.string.ocr_image_known_words_hand, "手写转文字"),
    OCR_CAMERA_SCAN(R.string.ocr_camera_scan, "拍照扫描"),
    OCR_ID_SCAN(R.string.ocr_id_scan, "证件扫描"),

    // 选择图片转PDF
    OCR_IMAGE_PDF(R.string.txt_ocr_select_2_image, "图片转PDF"),

    // 万物识别
    UNIVERSAL_RECOGNITION(R.string.home_func_universal_recognition, "万物识别"),
    /**
     * The five specific recognition kinds follow the general one and fall under the same heading.
     */
    FLOWERS_RECOGNITION(R.string.home_func_flowers_recognition, "花卉识别"),
    PLANTS_RECOGNITION(R.string.home_func_plants_recognition, "植物识别"),
    ANIMALS_RECOGNITION(R.string.home_func_animals_recognition, "动物识别"),
    FRUITS_RECOGNITION(R.string.home_func_fruits_recognition, "水果识别"),
    VEGETABLES_RECOGNITION(R.string.home_func_vegetables_recognition, "蔬菜识别"),

    // 证件照
    ID_PHOTO(R.string.idPhoto, "证件照"),

    // 图片计数
    IMAGE_COUNTER(R.string.imageCounter, "扫描计数"),

    /**
     * These scan entries come after the counter with no heading of their own, though their
     * resource ids share the ocr_ prefix of the first group.
     */
    CONTRACT_SCAN(R.string.ocr_contract_scan, "合同扫描"),
    BILL_SCAN(R.string.ocr_bill_scan, "票据扫描"),
    NOTE_SCAN(R.string.ocr_note_scan, "手稿扫描"),
    TEST_PAPER_SCAN(R.string.ocr_test_paper_scan, "试卷扫描"),
    /**
     * As the last entry it has the highest ordinal, so appending new entries after it keeps
     * existing ordinals stable.
     */
    PHOTO_SCAN(R.string.ocr_photo_scan, "照片扫描")
}
