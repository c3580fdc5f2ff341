package com.solnero.androidpdfchanger.pdfConverter.model

/**
 * @Description :间隔高度
 */
data class ConvertSpace(var name:String):BaseConvertModule()
