/*
 * Refreshes the import button's label and enabled state, and the select button's selected state,
 * from a count passed in as the single argument.
 */
package com.obrodex.album.ui

import com.solnero.androidpdfchanger.R
import com.obrodex.album.bean.MediaItem

import kotlin.jvm.internal.Lambda

import com.solnero.androidpdfchanger.databinding.AlbumPreviewBinding
import com.obrodex.album.ui.widget.BridgeImage

class PreviewTitleLambda(
    val owner: BridgeImage,
    val dataBinding: AlbumPreviewBinding
) : Lambda<Any>(1), (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        // The argument must be an Int; any other type throws here.
        val integer: Int = p1 as Int
        dataBinding.btnImport.text =
            if (this.owner.mode != 1 || this.owner.selectedCount.value != 0
            ) String.format(
                this.owner.getString(R.string.sdk_album_import),
                integer.toString() + "/" + this.owner.totalCount
            ) else this.owner.getString(R.string.sdk_import)
        val position: Int = this.owner.position
        val imageList: List<MediaItem> = this.owner.imageList
        val mediaItem: MediaItem? =
            if (imageList.isNotEmpty() && position < imageList.size) imageList[position] else null
        mediaItem?.let(fun(item: MediaItem): Unit {
            dataBinding.btnSelect.isSelected = owner.viewModel.isSelected(item)
            dataBinding.btnImport.isEnabled =
                integer >= owner.mode || owner.mode == 1
        })
        return Unit
    }

}
