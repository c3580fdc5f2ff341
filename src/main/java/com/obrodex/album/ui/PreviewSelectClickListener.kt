/*
 * Handles taps on the preview's select control. Throttled taps are only tracked. Otherwise an
 * analytics event fires and the current page's item is toggled if it passes the size check. A
 * non-empty selection then starts PreviewImportCoroutine in the fragment's lifecycle scope. The
 * selection is read from the fragment's view model both before and after the toggle.
 */
package com.obrodex.album.ui

import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.R
import com.obrodex.album.bean.MediaItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.databinding.AlbumPreviewBinding
import com.obrodex.album.ui.widget.BridgeImage

class PreviewSelectClickListener(
    val dataBinding: AlbumPreviewBinding,
    val fragment: BridgeImage,
    layoutManager: LinearLayoutManager
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Rejected taps still record the click for tracking before returning.
        if (!AppHelper.isClickAllowed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        AlbumHelper.scEvent.invoke("\u5bfc\u5165")
        // Shared with the import coroutine, which reads it when it runs
        val selected: Ref.ObjectRef<ArrayList<MediaItem>> = Ref.ObjectRef()
        selected.element = fragment.viewModel.selected
        val position: Int = fragment.position
        val imageList: List<MediaItem> = fragment.imageList
        val mediaItem: MediaItem?
        mediaItem =
            if (imageList.isNotEmpty() && position < imageList.size) imageList[position] else null
        // Images smaller than 15 KB cannot be selected
        mediaItem?.takeIf(fun(item: MediaItem): Boolean {
            return item.size < 15360L
        })?.let(fun(item: MediaItem): Unit {
            AppHelper.showToast(fragment.getString(R.string.img_15kb_limit))
        }) ?: run {
            dataBinding.btnSelect.takeIf(fun(it: TextView): Boolean {
                return !it.isSelected
            })?.let(fun(it: TextView): Unit {
                mediaItem?.let(fragment.viewModel::toggle)
            })
        }

        // The selection is read again so that an item toggled just above is included.
        selected.element = fragment.viewModel.selected
        selected.element.takeIf(ArrayList<MediaItem>::isNotEmpty)?.let {
            fragment.lifecycleScope.launch {
                PreviewImportCoroutine(list = selected,
                    owner = this@PreviewSelectClickListener).run()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
