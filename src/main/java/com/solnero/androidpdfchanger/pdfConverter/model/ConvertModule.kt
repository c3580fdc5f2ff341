package com.solnero.androidpdfchanger.pdfConverter.model

import com.solnero.androidpdfchanger.pdfConverter.bean.FileOperate

/**
 * @Description : 格式转换单位
 */
data class ConvertModule(var opType: FileOperate) : BaseConvertModule() {
    //  附加标记
    var extraName = ""
}
