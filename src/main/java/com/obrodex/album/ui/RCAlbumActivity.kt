package com.obrodex.album.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.album.AlbumHelper
import com.obrodex.album.MediaOptions
import com.obrodex.album.MimeType
import com.obrodex.album.bean.MediaItem
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.router.RouterUtils
import kotlinx.coroutines.launch

/**
 * The album's screen. With KEY_FRAGMENT_NAME it hosts that fragment (the previews), its extras as arguments;
 * without, it is /app/album: the picture grid (ImageListFragment) for the extras RouterUtils.toSelectPhoto
 * sends (maxSelectCount, checkList, fileTypeList/excludeFileTypeList as MIME types), whose import hands the picked files' paths to AlbumHelper.selectionCallback.
 */
@Route(path = "/app/album")
class RCAlbumActivity : BetterBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra("KEY_FRAGMENT_NAME")
        val fragment: Fragment = if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(TAG) ?: return
        } else if (name != null) {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, name).apply {
                arguments = intent.extras
            }
        } else {
            val max = intent.getIntExtra("maxSelectCount", 1)
            @Suppress("UNCHECKED_CAST")
            fun mimes(key: String): ArrayList<MimeType> = ArrayList((intent.getSerializableExtra(key) as? List<MimeType>) ?: emptyList())
            ImageListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("options", MediaOptions().apply {
                        mediaType = 2
                        selectionMax = max
                        selectionMin = 1
                        selectedMimeTypes = mimes("fileTypeList")
                        excludedMimeTypes = mimes("excludeFileTypeList")
                    })
                    putStringArrayList("checkList", intent.getStringArrayListExtra("checkList"))
                }
            }
        }
        if (fragment is ImageListFragment) {
            // The camera cell (takePhoto) opens the camera page; the picture taken there is imported with the checked ones.
            var checked: ArrayList<MediaItem>? = null
            LiveEventBus.get<RCEvent.RemakeImage>("KEY_REMAKE_PHOTO").observe(this) { taken ->
                val items = checked ?: return@observe
                checked = null
                items.add(MediaItem().apply { path = taken.image })
                fragment.lifecycleScope.launch { fragment.importImageList(items, true) }
            }
            AlbumHelper.importCallback = { _, items, takePhoto ->
                if (takePhoto) {
                    checked = ArrayList(items)
                    RouterUtils.toUpdateImage(this)
                } else {
                    fragment.lifecycleScope.launch { fragment.importImageList(items, takePhoto) }
                }
            }
        }
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, TAG).commit()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG)
        if (fragment is ImageListTitleFragment && fragment.onBackPressed()) return
        if (fragment is com.obrodex.frame.base.BetterBaseFragment && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val TAG = "album"
    }
}
