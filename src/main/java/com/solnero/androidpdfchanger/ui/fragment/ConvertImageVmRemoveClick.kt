/*
 * Click handler that drops one image from a ConvertImageVm and either refills a full grid with an
 * empty slot or rebuilds the photos from what remains.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.ConvertImageInfo
import kotlin.jvm.internal.Lambda

class ConvertImageVmRemoveClick(
    val owner: ConvertImageVm,
    val data: ConvertImageInfo
) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Removing from imageList first keeps the rebuild loop below from seeing this image.
        owner.imageList.remove(data)
        // Nine filled slots leave no empty one; put an empty slot back after removing.
        if (owner.dataList.size == 9 && owner.dataList[8].path != null) {
            owner.dataList.remove(data)
            owner.dataList.add(ConvertImageInfo())
            // Every position is refreshed because the items after the removed slot each shift up
            // by one.
            owner.notifyItemRangeChanged(0, owner.dataList.size)
        } else {
            owner.remove(data)
            // These defaults stay only when imageList is empty; otherwise the last image wins, so
            // qualities 80 then 60 give 60.
            var scale = 1f
            var quality = 100
            val paths = arrayListOf<String>()
            for (file in owner.imageList) {
                file.path?.let {
                    paths.add(it)
                }
                scale = file.scale
                quality = file.quality
            }
            owner.setPhotos(paths, scale, quality)
        }
    }
}
