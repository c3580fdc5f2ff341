package com.solnero.androidpdfchanger.pdfConverter.model

/**
 * @Description :单位分组
 */
data class ConvertTile(var name:String):BaseConvertModule()
