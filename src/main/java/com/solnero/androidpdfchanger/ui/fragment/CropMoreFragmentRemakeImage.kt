/*
 * Takes the new image path from a RemakeImage event, rewrites the result bean at the pager's
 * current index in place, and then refreshes the adapter so the page redraws.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.adapter.CropPageAdapter
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import java.util.UUID

/**
 * Replaces the image of the current page and resets its crop state.
 */
class CropMoreFragmentRemakeImage (val fragment: CropMoreFragment)  : (Any?) -> Unit {
     override fun invoke(remakeImage: Any?) {
        val remakeImage = remakeImage as RCEvent.RemakeImage
        val currentItem = fragment.mDataBinding.vpCropMore.currentItem
        val pagerAdapter: CropPageAdapter = fragment.adapter
        val imagePath = remakeImage.image
        // The bean is fetched by the pager's current index and mutated, not replaced in the list.
        val bean: RCOcrResultBean = pagerAdapter.ocrResultList[currentItem]
        bean.id = UUID.randomUUID().toString()
        bean.originalFile = imagePath
        // Crop output, task tag, points, rotation and download URL are cleared so that nothing
        // from the old image carries over.
        bean.cropFile = ""
        bean.taskTag = ""
        bean.points = ArrayList()
        bean.rotate = 0
        bean.downloadUrl = ""
        bean.isCropAll = true
        // Needed because the bean was changed in place and the adapter gets no other signal.
        pagerAdapter.notifyDataSetChanged()
    }
}
