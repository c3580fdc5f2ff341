/*
 * Shows a three-column grid of device images and videos with an album popup and an import button
 * in the title bar, and lets the user pick items and open them in a preview screen. initArgs must
 * run before onViewCreated, because options is lateinit and the query is built from it.
 * onViewCreated builds a MediaStore selection string from the options and starts the AlbumsModel
 * task. This fragment is the owner of both models and implements their callback interfaces.
 * Checked items live in adapter.mediaItems. Their count flows through selectedCount to the import
 * button's label and enabled state.
 */
package com.obrodex.album.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.album.AlbumHelper
import com.obrodex.album.MediaOptions
import com.solnero.androidpdfchanger.R
import com.obrodex.album.bean.Album
import com.obrodex.album.bean.MediaItem
import java.util.ArrayList
import kotlinx.coroutines.launch
import com.obrodex.album.ui.data.MediaLoader
import com.obrodex.album.ui.data.AlbumsModel
import com.obrodex.album.ui.data.MediaListModel
import com.obrodex.album.ui.widget.BridgeImage
import com.obrodex.album.ui.widget.BridgeVideo
import com.obrodex.album.ui.widget.GuideDialog
import com.obrodex.album.ui.widget.ImageGridModule
import com.obrodex.album.ui.widget.MediaCallback
import com.obrodex.album.ui.widget.PdfDialog
import com.obrodex.album.ui.AlbumUiHelper
import com.obrodex.album.ui.widget.ModuleAdapter
import com.obrodex.album.ui.widget.ItemDecoration

class ImageListFragment : ImageListTitleFragment(), AlbumsModel.UiCallback, MediaListModel.ImageCallback, MediaCallback {

    companion object {
        const val NO_ID = 0
    }

    /**
     * Runs the album query task, which onViewCreated cancels and restarts.
     */
    val mediaModel = AlbumsModel()
    val albumModel = MediaListModel()
    /**
     * Number of checked items, shared with the adapter. setupRecyclerView seeds it from the
     * preselected items and observes it to update the import button.
     */
    val selectedCount = MutableLiveData<Int>()
    val adapter = ImageGridModule(selectedCount)
    lateinit var options: MediaOptions
    var arrowAnimator: ObjectAnimator? = null
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    lateinit var tvAlbum: TextView
    lateinit var btnImport: Button
    lateinit var iconArrow: View
    var albumPop: AlbumPop? = null

    /**
     * When true, showMediaList puts a camera placeholder with type 1 at the front of the grid.
     */
    var showCamera = false
    var pdfSign = false
    /**
     * Both limits are overwritten from options in initArgs.
     */
    var maxNum = 1
    var minNum = 1

    /**
     * Inflates the title bar and wires its buttons. The album row does nothing until showAlbums
     * has created albumPop.
     */
    override fun getTitleView(inflater: LayoutInflater, container: FrameLayout?): View? {
        val titleView = inflater.inflate(R.layout.album_title_image_list, container)
        iconArrow = titleView.findViewById(R.id.iv_arrow)
        tvAlbum = titleView.findViewById(R.id.tv_title)
        btnImport = titleView.findViewById(R.id.btn_import)
        titleView.findViewById<View>(R.id.btn_back).setOnClickListener {
            mActivity.finish()
        }
        btnImport.setOnClickListener {
            onImportImage(false)
        }
        titleView.findViewById<View>(R.id.ll_show_pop).setOnClickListener {
            albumPop?.showFromBottom()
        }
        return titleView
    }

    // Hands the checked items (or an empty list when nothing is checked) to the import callback
    private fun onImportImage(takePhoto: Boolean) {
        // When something is checked, the adapter's own list (not a copy) is passed to the callback
        // inside a lifecycle-scoped coroutine. The empty case calls it right away.
        val list = adapter.mediaItems
        if (list.isEmpty()) {
            AlbumHelper.importCallback?.invoke(mActivity, ArrayList(), takePhoto)
        } else {
            list.takeIf { it.isNotEmpty() }?.let {
                lifecycleScope.launch {
                    AlbumHelper.importCallback?.invoke(mActivity, it, takePhoto)
                }
            }
        }
    }

    /**
     * The "options" parcelable is required, and the !! throws if it is absent. Each path in
     * "checkList" becomes a MediaItem with only its path set, and these are preselected; for
     * example ["a.jpg"] adds one item with path a.jpg.
     */
    override fun initArgs(args: Bundle) {
        options = args.getParcelable<MediaOptions>("options")!!
        pdfSign = args.getBoolean("isPdfSign", false)
        showCamera = args.getBoolean("isShowCamera", false)
        maxNum = options.selectionMax
        minNum = options.selectionMin
        val checkList: List<MediaItem> = args.getStringArrayList("checkList")
            ?.map {
                MediaItem().apply {
                    path = it
                }
            } ?: emptyList()
        adapter.mediaItems.addAll(checkList)
    }

    override fun onBackPressed(): Boolean {
        AlbumHelper.scEvent("返回")
        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared list that the image preview is given in setupRecyclerView.
        AlbumHelper.mediaItems = null
        Log.d("ImageListFragment", "onDestroy() called")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("ImageListFragment", "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        mediaModel.context = mActivity
        mediaModel.options = options
        mediaModel.owner = this
        albumModel.context = mActivity
        albumModel.options = options
        albumModel.owner = this
        // Cancels any query still running from an earlier view before a new one starts.
        mediaModel.task?.cancel(true)
        val context = mediaModel.context
        val options = mediaModel.options
        val uri = MediaLoader.uri
        val allName = context.getString(R.string.sdk_all)
        // MediaLoader.check() picks both the projection and whether the selection gets the GROUP
        // BY suffix below.
        val projection = if (MediaLoader.check()) {
            MediaLoader.uriAll
        } else {
            MediaLoader.uriAlbum
        }
        val sb = StringBuilder()
        // mediaType 2 keeps images only and 1 keeps videos only. Any other value keeps both, but
        // bucket and limit apply only to the image branch, and videos must be video/mp4.
        if (options.mediaType == 2) {
            sb.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                .append("=")
                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            AlbumUiHelper.appendBucket(sb, options.bucket)
            AlbumUiHelper.appendLimit(sb, options.limit)
        } else if (options.mediaType == 1) {
            sb.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                .append("=")
                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            AlbumUiHelper.appendBucket(sb, options.bucket)
            AlbumUiHelper.appendLimit(sb, options.limit)
        } else {
            sb.append("(")
                .append("(")
                .append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                .append("=")
                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            AlbumUiHelper.appendBucket(sb, options.bucket)
            AlbumUiHelper.appendLimit(sb, options.limit)
            sb.append(")")
            sb.append(" OR ").append("(")
                .append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                .append("=")
                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            sb.append(" AND ${MediaStore.Files.FileColumns.MIME_TYPE} = 'video/mp4'")
            sb.append(")")
            sb.append(")")
        }
        sb.append(" AND ${MediaStore.Files.FileColumns.SIZE}>0")
        if (options.mediaType == 2) {
            // Images only: neither side may be more than ten times the other. For example,
            // 4000x300 fails because 4000 > 3000, and null sizes count as 0, so they pass.
            sb.append(" AND IFNULL(${MediaStore.Files.FileColumns.WIDTH},0)<=IFNULL(${MediaStore.Files.FileColumns.HEIGHT},0)*10")
                .append(" AND IFNULL(${MediaStore.Files.FileColumns.HEIGHT},0)<=IFNULL(${MediaStore.Files.FileColumns.WIDTH},0)*10")
        }
        sb.append(" AND lower(${MediaStore.Files.FileColumns.DATA}) NOT LIKE  '%.dng'")
        if (MediaLoader.check()) {
            // Closes the selection's parentheses early so the bucket grouping applies to the query
            sb.append(") GROUP BY (")
                .append(MediaStore.Files.FileColumns.BUCKET_ID)
        }
        val where = sb.toString()
        val loader = MediaLoader(context, projection, where, allName)
        mediaModel.task = AlbumsModel.Task(loader, mediaModel.owner).execute()
        // Gives the media list model a default Album before the user picks one from the popup.
        albumModel.setValue(Album())
        // Registers a new launcher each time the view is created.
        activityResultLauncher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), activityResultCallback)
    }

    /**
     * A null list gets no camera placeholder and shows an empty grid.
     */
    override fun showMediaList(mediaItemList: MutableList<MediaItem>?) {
        dismissProgress()
        if (showCamera) {
            val cameraTake = MediaItem()
            cameraTake.type = 1
            mediaItemList?.add(0, cameraTake)
        }
        adapter.setList(mediaItemList ?: ArrayList())
    }

    override fun setupRecyclerView(recyclerView: RecyclerView, contentView: View, savedInstanceState: Bundle?) {
        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView.adapter = ModuleAdapter(adapter)
        recyclerView.addItemDecoration(ItemDecoration(adapter, 3))
        recyclerView.addOnItemTouchListener(ItemTouch(recyclerView, adapter))
        adapter.option = maxNum
        // Items below 15360 bytes (15 KB) are refused with a toast. Only the camera placeholder
        // (type 1) triggers a capture import.
        adapter.setOnModuleItemClickListener { item, dataPosition, _ ->
            Log.d("ImageListFragment", "initModule() called with: _ = $item, dataPosition = $dataPosition, _ = ")
            if (item.type == 1) {
                AlbumHelper.scEvent("相机拍摄")
                onImportImage(true)
            } else if (item.size < 15360L) {
                AlbumUiHelper.showToast(getString(R.string.img_15kb_limit))
            } else {
                val clickIntent: Intent
                // For video-only mode, the preview receives just the tapped item.
                if (options.mediaType == 1) {
                    clickIntent = Intent(mActivity, RCAlbumActivity::class.java).apply {
                        putExtra("mediaItem", item)
                        putExtra("KEY_FRAGMENT_NAME", BridgeVideo::class.java.name)
                    }
                } else {
                    clickIntent = Intent(mActivity, RCAlbumActivity::class.java).apply {
                        var position = dataPosition
                        // Copies the grid list so the placeholder removal below doesn't change the
                        // adapter. For example, tapping grid position 3 with the camera at 0 opens
                        // the preview at image 2.
                        val list = ArrayList(adapter.list as ArrayList<MediaItem>)
                        // The camera placeholder is not part of the previewed images
                        if (list.get(0).type == 1) {
                            list.removeAt(0)
                            position--
                        }
                        AlbumHelper.mediaItems = list
                        putParcelableArrayListExtra(
                            "checkImageList",
                            adapter.mediaItems
                        )
                        putExtra("position", position)
                        putExtra("maxnum", maxNum)
                        putExtra("minnum", minNum)
                        putExtra("KEY_FRAGMENT_NAME", BridgeImage::class.java.name)
                    }
                }
                // The result comes back to activityResultCallback.
                activityResultLauncher.launch(clickIntent, null)
            }
        }
        // The label shows "checked/max", and the button is enabled only when at least minNum items
        // are checked. For example, with minNum 1 and nothing checked, it stays disabled.
        observe(selectedCount) {
            btnImport.text = String.format(
                getString(R.string.sdk_album_import),
                "${it}/${maxNum}"
            )
            btnImport.setEnabled(it >= minNum)
        }
        // Shown at most once, and only for multi-select; the flag is committed right away so later
        // views skip it.
        if (!AlbumUiHelper.preferences.getBoolean("album_guide", false) && maxNum > 1) {
            guideDialogLazy.value.show()
            AlbumUiHelper.editor.putBoolean("album_guide", true)
            AlbumUiHelper.editor.commit()
        }
        // The PDF dialog follows the same one-time flag pattern with its own key.
        if (pdfSign && !AlbumUiHelper.preferences.getBoolean("album_pdf_sign", false)) {
            PdfDialog(mActivity).show()
            AlbumUiHelper.editor.putBoolean("album_pdf_sign", true)
            AlbumUiHelper.editor.commit()
        }
        selectedCount.value = adapter.mediaItems.size
    }

    /**
     * The popup is built on the first call only. Later calls just refresh its album list.
     */
    override fun showAlbums(albumList: List<Album>?) {
        if (albumPop == null) {
            albumPop = AlbumPop(mActivity, options).apply {
                // Picking an album swaps the media list model's album and the title text.
                itemClickListener = {
                    albumModel.setValue(it)
                    tvAlbum.text = it.name
                }
                // The boolean picks the direction: true rotates the arrow 0→180 and false rotates
                // it 180→0. Any running rotation is cancelled first so the two don't fight.
                dismissListener = {
                    if (arrowAnimator != null) {
                        if (arrowAnimator!!.isRunning) {
                            arrowAnimator!!.cancel()
                        }
                    }
                    arrowAnimator = ObjectAnimator.ofFloat(
                        iconArrow,
                        "rotation",
                        if (it) 0.0f else 180.0f,
                        if (it) 180.0f else 0.0f
                    )
                    arrowAnimator!!.setDuration(200L)
                    arrowAnimator!!.start()
                }
            }
        }
        albumPop!!.albumAdapter.setList(albumList ?: ArrayList())
    }

    /**
     * Keeps only the items that are already checked and also appear in checkList, in the adapter's
     * order. Entries in checkList that are not already checked are dropped. Matching uses
     * MediaItem equality.
     */
    override fun updateChecked(checkList: ArrayList<MediaItem>) {
        val mediaItems = adapter.mediaItems
        val resultList = ArrayList<MediaItem>()
        for (mediaItem in mediaItems) {
            if (checkList.contains(mediaItem)) {
                resultList.add(mediaItem)
            }
        }
        adapter.updateChecked(resultList)
    }

    override fun showLoading() {
        showProgress()
    }

    /**
     * The dialog is built only on first use, from the guide check in setupRecyclerView.
     */
    val guideDialogLazy = lazy { GuideDialog(mActivity) }

    init {
        Handler()
    }

    val activityResultCallback: ActivityResultCallback<ActivityResult> =
        object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                // An "exit" flag from the preview closes the whole picker.
                if (result.data?.getBooleanExtra("exit", false) == true) {
                    mActivity.finish()
                    return
                }
                var list = result.data?.getParcelableArrayListExtra<MediaItem>("checkImageList")
                if (list == null) {
                    list = ArrayList()
                }
                // A missing or empty result falls back to the current checked items, so coming
                // back with no list keeps the selection instead of clearing it.
                if (list.isEmpty()) {
                    list.clear()
                    list.addAll(adapter.mediaItems)
                }
                adapter.updateChecked(list)
            }
        }

    override fun needShowStatus(): Boolean = true
}
