/*
 * Ties an icon id and label text to one RCOcrType value.
 */
package com.solnero.androidpdfchanger.model.bean

data class RcPreviewBottomBean(var iconId: Int, var textName: String, var ocrType: RCOcrType)
