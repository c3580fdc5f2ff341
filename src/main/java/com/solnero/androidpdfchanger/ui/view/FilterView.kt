/*
 * Shows an OCR result's image in a shaped image view, either as the ready display image or rebuilt
 * from the original file with the chosen filter. setData stores the result and its filter and
 * shows the display image. setFilter records a new filter and, once a result is present, rebuilds
 * the image from the original file. Both paths queue their work and run it in the view tree's
 * lifecycle scope, logging any failure.
 */
package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import kotlinx.coroutines.launch

class FilterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyle: Int = 0
) : ShapeableImageView(context, attr, defStyle) {


    var ocrResult: RCOcrResultBean? = null

    private var filteredBitmap: Bitmap? = null

    @JvmField
    var filter: RCFilter = RCFilter.Original

    fun setFilter(filter: RCFilter) {
        this.filter = filter
        // Before setData is called only the filter is recorded and nothing is redrawn.
        ocrResult?.let {
            handlerFilter(true, it)
        }
    }


    fun setData(data: RCOcrResultBean) {
        this.ocrResult = data
        // This replaces any filter that setFilter set earlier.
        this.filter = data.filter

        handlerFilter(false, data)
    }

    /**
     * With [isFilter] the original file is reloaded, rotated, cropped and filtered;
     * otherwise the already prepared display image is shown.
     */
    private fun handlerFilter(isFilter: Boolean, data: RCOcrResultBean) {
        // The lifecycle owner is looked up when the posted work runs; if none is found, the image
        // is not changed.
        post {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                runCatching {
                    if (isFilter) {
                        filteredBitmap = BitmapUtils.getBitmap(data.originalFile)
                        if (filteredBitmap != null) {
                            filteredBitmap = BitmapUtils.rotateBitmap(filteredBitmap!!, data.rotate)
                            // The crop points are taken from the rotated bitmap, so rotation has
                            // to happen before cropping.
                            val points = BitmapUtils.getCropPoints(
                                filteredBitmap!!,
                                data.isCropAll,
                                data.points
                            )
                            filteredBitmap = BitmapUtils.cropBitmap(filteredBitmap!!, points)
                            filteredBitmap = BitmapUtils.filterBitmap(
                                filter,
                                filteredBitmap!!
                            )
                        }
                    } else {
                        filteredBitmap = BitmapUtils.getBitmap(data.displayImage)
                    }
                    // If loading returned null, this clears the image. On an exception this line
                    // is skipped and the previous image stays.
                    setImageBitmap(filteredBitmap)
                }.onFailure { e ->
                    Log.e("SmartCropImageView", "setData1: ", e)
                }
            }
        }
    }
}
