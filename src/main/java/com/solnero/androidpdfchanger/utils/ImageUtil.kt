package com.solnero.androidpdfchanger.utils

/**
 * 图片保存到相册
 */
object ImageUtil {

    /** Copies the images into the gallery folder and returns the new paths. */
    suspend fun save2Gallery(vararg paths: String): ArrayList<String> =
        com.solnero.androidpdfchanger.utils.save2Gallery(arrayOf(*paths))

    suspend fun save2Gallery2(vararg paths: String): ArrayList<String> =
        com.solnero.androidpdfchanger.utils.save2Gallery2(arrayOf(*paths))
}
