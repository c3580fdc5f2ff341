/*
 * Fills in a file path for every item in the shared selection list, resolving empty paths through
 * AppHelper on the IO dispatcher. It then closes the preview by pressing back on the owner
 * fragment's activity. PreviewSelectClickListener launches it, passing the same reference it
 * filled.
 */
package com.obrodex.album.ui

import android.text.TextUtils

import com.obrodex.album.bean.MediaItem

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.solnero.androidpdfchanger.AppHelper

public class PreviewImportCoroutine(
    private val list: Ref.ObjectRef<ArrayList<MediaItem>>,
    private val owner: PreviewSelectClickListener
) {
    public suspend fun run(): Unit {
        val paths: ArrayList<String> = ArrayList()
        // Resolve missing file paths off the main thread
        withContext(Dispatchers.IO) {
            for (item: MediaItem in list.element) {
                val filePath: String = if (TextUtils.isEmpty(item.path)) AppHelper.getFilePath(
                    this@PreviewImportCoroutine.owner.fragment.getMActivity(),
                    item.uri,
                    item.id
                ) else item.path
                // The path is written back into the item, so later readers of the list see the
                // resolved path.
                item.path = filePath
                paths.add(filePath)
            }
        }
        // This runs after withContext returns, so it is back on the dispatcher the coroutine was
        // launched on.
        this.owner.fragment.getMActivity().onBackPressed()
    }

}
