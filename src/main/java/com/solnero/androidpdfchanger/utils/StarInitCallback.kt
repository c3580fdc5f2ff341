/*
 * Opens a DialogHelper dialog for the given type string; only the first literal type uses a
 * different title and also passes an extra value.
 */
package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.utils.DialogHelper

object StarInitCallback :(String)->Unit{
    override fun invoke(type: String) {
        // The remaining parameters keep their default values
        if (type=="相机拍摄"){
            DialogHelper.showDialog("图片转PDF", type = type, extra = "相册选择")
        }else{
            DialogHelper.showDialog("相册", type = type)
        }
    }
}
