/*
 * Contract for a camera page: finishing, previewing photos, and reporting whether photos remain
 * after a deletion.
 */
package com.solnero.androidpdfchanger.listener

interface ICameraPage {
    /**
     * 完成
     */
    fun onComplete()

    /**
     * 照片预览
     */
    fun previewPhoto()

    /**
     * 当前页面删除图片后，是否还有其他待处理图片
     */
    val isPhotoCountAvailable: Boolean
}
