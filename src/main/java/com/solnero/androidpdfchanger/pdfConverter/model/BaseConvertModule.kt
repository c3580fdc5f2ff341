package com.solnero.androidpdfchanger.pdfConverter.model

/**
 * @Description :文件转换内容对象
 */
open class BaseConvertModule
