/*
 * Moves the preview pager to the tapped strip item by looking that item up in the fragment's image
 * list.
 */
package com.obrodex.album.ui

import androidx.recyclerview.widget.LinearLayoutManager

import com.obrodex.album.bean.MediaItem

import kotlin.jvm.internal.Lambda

import com.solnero.androidpdfchanger.databinding.AlbumPreviewBinding
import com.obrodex.album.ui.widget.BridgeImage

class PreviewStripClickListener(
    val binding: AlbumPreviewBinding,
    val owner: BridgeImage,
    val layoutManager: LinearLayoutManager
) : Lambda<Unit>(3), (MediaItem, Int, Int) -> Unit {
    override operator fun invoke(t: MediaItem, prev_position: Int, current_position: Int): Unit {
        // indexOf matches by equality and returns -1 for an absent item, which the check below
        // drops.
        val indexOf: Int = owner.imageList.indexOf(t)
        // Only jump when the item is part of the preview list
        indexOf.takeIf { it >= 0 }?.let(fun(intValue2: Int): Unit {
            binding.viewpager.setCurrentItem(intValue2)
        })
    }

}
