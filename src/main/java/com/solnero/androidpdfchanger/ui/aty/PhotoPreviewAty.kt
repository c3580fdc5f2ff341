package com.solnero.androidpdfchanger.ui.aty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.viewpager.widget.ViewPager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyPhotoPreviewBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.image.CropParam
import com.solnero.androidpdfchanger.ui.adapter.PhotoPreviewAdapter
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.PhotoItem
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.MediaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoPreviewAty : BaseHdAty<AtyPhotoPreviewBinding>(),
    PhotoPreviewAdapter.OnCallBackListener {

    /**
     * Found inside the menu action view, so it stays null until onCreateOptionsMenu runs;
     * handlePageSelectedStatus checks for that.
     */
    private var mTitleTv: TextView? = null
    private var mSubmitTv: TextView? = null

    internal var mPhotoPageAdapter: PhotoPreviewAdapter? = null

    /**
     * Set by a confirmed delete or a successful crop, and sent back under EXTRA_IS_MODIFIED on
     * every result this screen returns.
     */
    internal var mIsModified = false
    /**
     * When true, showTitleBarAndChooseBar and hiddenToolBarAndChooseBar leave the bottom bar alone
     * and only the toolbar animates.
     */
    internal var mIsFromTakePhoto = false

    /**
     * Read-only mode hides the delete and crop bar at start and keeps the show and hide animations
     * from touching it.
     */
    private var mIsReadOnly = false
    /**
     * Flipped only in the animation end callbacks, so a tap during an animation still sees the old
     * state.
     */
    private var mIsHidden = false

    /**
     * Time of the last accepted tap in onPhotoClicked, used to throttle toggles to one per 500 ms.
     */
    private var mLastShowHiddenTime: Long = 0

    /**
     * Absolute path of the newest file from createCropFile, read in onActivityResult to build the
     * replacement PhotoItem.
     */
    private var mCropFilePath: String? = null


    override fun getBinding() = AtyPhotoPreviewBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setSupportActionBar(viewBinding.toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)

        // The preview list is required; if the launch intent lacks EXTRA_PREVIEW_PHOTOS, the !!
        // throws and the screen fails to start.
        val previewPaths = intent.getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS)!!
        val previewPhotos: ArrayList<PhotoItem> = ArrayList()

        for (previewPhoto in previewPaths) {
            val f = File(previewPhoto)
            var width = 0
            var height = 0

            if (PictureMimeType.isContent(previewPhoto)) {
                // content://
                val size = MediaUtils.getImageSizeForUri(this, Uri.parse(previewPhoto))
                width = size[0]
                height = size[1]
            } else {
                // sdk路径
                val size = MediaUtils.getImageSizeForUrl(previewPhoto)
                width = size[0]
                height = size[1]
            }

            // A content string is kept as-is for the path so later crop and preview code can tell
            // the two kinds apart, while a file path is stored in absolute form.
            val p = PhotoItem.Builder().id(StringUtils.newSession()).name(f.name)
                .size(f.length()).path(if (PictureMimeType.isContent(previewPhoto)) previewPhoto else f.absolutePath).time(f.lastModified()).type(
                    FileUtils.getFileSuffix(
                        f.name
                    )
                )
                .width(width).height(height)
                .build()
            previewPhotos.add(p)
        }
        mIsFromTakePhoto = intent.getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false)

        val currentPosition = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0)
        mIsReadOnly = intent.getBooleanExtra(EXTRA_READ_ONLY, false)
        if (mIsReadOnly) {
            viewBinding.lyBottom.visibility = View.GONE
        } else {
            viewBinding.lyBottom.visibility = View.VISIBLE
        }

        // The adapter owns the list that later delete, crop and result code change and return, so
        // this list is the single copy of the user's edits.
        mPhotoPageAdapter = PhotoPreviewAdapter(previewPhotos, this)
        viewBinding.previewPager.adapter = mPhotoPageAdapter
        viewBinding.previewPager.currentItem = currentPosition
        viewBinding.previewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                handlePageSelectedStatus()
            }
        })

        // Auto-hides the bars two seconds after setup, so the photo starts out with its controls
        // visible and then goes full screen.
        viewBinding.toolbar.postDelayed({
            hiddenToolBarAndChooseBar()
        }, 2000)

        viewBinding.tvDelete.setOnFastClick {
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder().okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.bga_pp_tips_delete)).cancelable(true)
                    .canceledOnTouchOutside(true).build()
            ).setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                    // The flag is set before the removal, so the result sent back reports the
                    // change even when the list becomes empty.
                    mIsModified = true
                    val currentIndex: Int = viewBinding.previewPager.getCurrentItem()
                    mPhotoPageAdapter!!.data!!.removeAt(currentIndex)
                    mPhotoPageAdapter!!.notifyItemRemoved(currentIndex)
                    // Moves to the page before the one removed; for example, with three photos and
                    // index 2 deleted, the pager moves to index 1 and the title reads "2/2".
                    viewBinding.previewPager.setCurrentItem(currentIndex - 1)
                    handlePageSelectedStatus()
                    // Deleting the last photo closes the screen with RESULT_OK and an empty list,
                    // since nothing is left to preview.
                    if (mPhotoPageAdapter!!.data!!.isEmpty()) {
                        val intent = Intent()
                        intent.putExtra(EXTRA_IS_MODIFIED, mIsModified)
                        intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, mIsFromTakePhoto)
                        intent.putParcelableArrayListExtra(
                            EXTRA_SELECTED_PHOTOS,
                            mPhotoPageAdapter!!.data as ArrayList<PhotoItem>
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }).show(
                supportFragmentManager,
                "__tips_delete_dlg__"
            )
        }

        viewBinding.tvCrop.setOnFastClick {
            try {
                //获取到当前裁切的图片
                val photo: PhotoItem = mPhotoPageAdapter!!.getItem(
                    viewBinding.previewPager.getCurrentItem()
                )!!

                // Content strings go to UCrop as parsed Uris, and file paths are wrapped through
                // FileProviderUtil; the output is always a new cache file from createCropFile.
                val inputFilePath = photo.path
                // 开启裁切界面
                val uCrop = UCrop.of(
                    if (PictureMimeType.isContent(inputFilePath)) Uri.parse(inputFilePath) else FileProviderUtil.createFileUri(
                        this@PhotoPreviewAty,
                        File(inputFilePath)
                    ), Uri.fromFile(
                        createCropFile()
                    )
                )

                //高级配置 format quality
                advancedConfig(uCrop)
                uCrop.start(this@PhotoPreviewAty)
            } catch (e: IOException) {
                // An IOException from creating the cache file is only logged, so the crop screen
                // simply does not open.
                ExceptionUtil.printException(e, TAG, "tvCrop.setOnFastClick")
            }
        }
    }

    override fun onPhotoClicked() {
        // Throttles toggling: with a toggle at 1000 ms, a tap at 1300 ms is ignored (300 is not
        // over 500) and a tap at 1600 ms toggles again.
        if (System.currentTimeMillis() - mLastShowHiddenTime > 500) {
            mLastShowHiddenTime = System.currentTimeMillis()
            if (mIsHidden) {
                showTitleBarAndChooseBar()
            } else {
                hiddenToolBarAndChooseBar()
            }
        }
    }

    /**
     * 显示标题栏
     */
    private fun showTitleBarAndChooseBar() {
        if (viewBinding.toolbar != null) {
            // Slides the toolbar back to its resting position; mIsHidden is cleared only once the
            // slide has finished.
            ViewCompat.animate(viewBinding.toolbar).translationY(0f)
                .setInterpolator(DecelerateInterpolator(2f))
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationEnd(view: View) {
                        mIsHidden = false
                    }
                }).start()
        }

        if (!mIsFromTakePhoto && viewBinding.lyBottom != null && !mIsReadOnly) {
            viewBinding.lyBottom.visibility = View.VISIBLE
            // Alpha is reset to 0 before fading in because the hide path leaves the bar
            // transparent and INVISIBLE.
            ViewCompat.setAlpha(viewBinding.lyBottom, 0f)
            ViewCompat.animate(viewBinding.lyBottom).alpha(1f).setInterpolator(DecelerateInterpolator(2f))
                .start()
        }
    }

    /**
     * 影藏标题栏
     */
    private fun hiddenToolBarAndChooseBar() {
        if (viewBinding.toolbar != null) {
            // Slides the toolbar up by its own height, for example to -56 for a 56-pixel toolbar,
            // which moves it fully off the top edge.
            ViewCompat.animate(viewBinding.toolbar).translationY(-viewBinding.toolbar.height.toFloat())
                .setInterpolator(DecelerateInterpolator(2f))
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationEnd(view: View) {
                        mIsHidden = true
                        // The bottom bar turns INVISIBLE only after the toolbar slide ends, so its
                        // fade-out below can finish first and the bar then stops taking taps.
                        if (!mIsFromTakePhoto && viewBinding.lyBottom != null && !mIsReadOnly) {
                            viewBinding.lyBottom.visibility = View.INVISIBLE
                        }
                    }
                }).start()
        }

        if (!mIsFromTakePhoto && viewBinding.lyBottom != null && !mIsReadOnly) {
            ViewCompat.animate(viewBinding.lyBottom).alpha(0f).setInterpolator(DecelerateInterpolator(2f))
                .start()
        }
    }

    internal fun handlePageSelectedStatus() {
        if (mTitleTv == null || mPhotoPageAdapter == null) {
            return
        }
        // Builds a one-based position label, for example "3/7" when the pager is on index 2 of
        // seven photos.
        mTitleTv!!.setText((viewBinding.previewPager.getCurrentItem() + 1).toString() + "/" + mPhotoPageAdapter!!.getCount())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow shares the back path, so it also returns RESULT_CANCELED with
            // the current list.
            onBackPressed()
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)

            return true
        } else {
            val result = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)

            return result
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.bga_pp_menu_photo_picker_preview, menu)
        val menuItem = menu.findItem(R.id.item_photo_picker_preview_title)
        val actionView = menuItem.actionView

        // The title and submit views live in the menu item's action view, so they can only be
        // found here and not during initViewsAndEvents.
        mTitleTv = actionView.findViewById<View>(R.id.tv_photo_picker_preview_title) as TextView?
        mSubmitTv = actionView.findViewById<View>(R.id.tv_photo_picker_preview_submit) as TextView?

        if (mSubmitTv != null) {
            // Submitting returns RESULT_OK together with the list as edited so far and both flags.
            mSubmitTv!!.setOnFastClick {
                val intent = Intent()
                intent.putExtra(EXTRA_IS_MODIFIED, mIsModified)
                intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, mIsFromTakePhoto)
                intent.putParcelableArrayListExtra(
                    EXTRA_SELECTED_PHOTOS,
                    mPhotoPageAdapter!!.data as ArrayList<PhotoItem>
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mSubmitTv?.setEnabled(true)
        mSubmitTv?.setText(R.string.str_ok)
        // Called again here because the page title view did not exist when initViewsAndEvents
        // first set up the pager.
        handlePageSelectedStatus()

        return true
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(EXTRA_IS_MODIFIED, mIsModified)
        intent.putParcelableArrayListExtra(
            EXTRA_SELECTED_PHOTOS,
            mPhotoPageAdapter!!.data as ArrayList<PhotoItem>
        )
        intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, mIsFromTakePhoto)
        // Back still sends the list and the modified flag, only with RESULT_CANCELED, so a caller
        // can keep deletes and crops even when the user backs out.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun getPageName(): String {
        return "图片预览界面"
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The UCrop error code is checked before RESULT_OK; this branch expects data to be present
        // and shows the library error message when there is one.
        if (resultCode == UCrop.RESULT_ERROR) {
            val error = UCrop.getError(data!!)
            if (error != null) {
                ToastUtils.showNormal(error.message)
            } else {
                ToastUtils.showNormal("Unexpected Crop error")
            }
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        // The crop result replaces whatever page is current when the result
                        // arrives, using mCropFilePath from the matching createCropFile call.
                        val pageId = viewBinding.previewPager.getCurrentItem()
                        val f = File(mCropFilePath!!)
                        var width = 0
                        var height = 0
                        if (PictureMimeType.isContent(mCropFilePath!!)) {
                            val size = MediaUtils.getImageSizeForUri(
                                this@PhotoPreviewAty,
                                Uri.parse(mCropFilePath!!)
                            )
                            width = size[0]
                            height = size[1]
                        } else {
                            val size = MediaUtils.getImageSizeForUrl(mCropFilePath)
                            width = size[0]
                            height = size[1]
                        }
                        val photoList = mPhotoPageAdapter!!.data!!
                        val p = PhotoItem.Builder().id(StringUtils.newSession()).name(f.name)
                            .size(f.length()).path(f.absolutePath).time(f.lastModified())
                            .type(FileUtils.getFileSuffix(f.name))
                            .width(width).height(height).build()
                        // The old item is overwritten in place with a fresh id, so the list size
                        // and page positions do not change.
                        photoList[pageId] = p
                        mPhotoPageAdapter!!.notifyItemChanged(pageId)
                        mIsModified = true
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getCropIntent(inputFilePath: String): Intent {
        // Builds a system crop intent that writes a JPEG into a new cache file and returns no
        // bitmap in the result data.
        val intent: Intent = Intent("com.android.camera.action.CROP")
        //添加Uri授权标记
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.setDataAndType(FileProviderUtil.createFileUri(this, File(inputFilePath)), "image/*")
        // 支持裁剪
        intent.putExtra("crop", true)
        // 是否返回数据
        intent.putExtra("return-data", false)
        intent.putExtra("scale", true)
        intent.putExtra(
            "output", Uri.fromFile(createCropFile())
        )
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        // 不启用人脸识别
        intent.putExtra("noFaceDetection", true)
        return intent
    }

    /**
     * Fills the extras that initViewsAndEvents reads; only previewPhotos is required, and the
     * other values fall back to position 0 and false.
     */
    class IntentBuilder(context: Context) {

        private val mIntent: Intent = Intent(context, PhotoPreviewAty::class.java)

        /**
         * 传入要预览的图片集合
         *
         * @param previewPhotos 要预览的图片集合
         */
        fun previewPhotos(previewPhotos: ArrayList<String>): IntentBuilder {
            mIntent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos)
            return this
        }

        /**
         * 当前预览图片的位置
         *
         * @param currentPosition 要预览的图片的位置
         */
        fun currentPosition(currentPosition: Int): IntentBuilder {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition)
            return this
        }

        fun isFromTakePhoto(isFromTakePhoto: Boolean): IntentBuilder {
            mIntent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto)
            return this
        }

        fun isReadOnly(isReadOnly: Boolean): IntentBuilder {
            mIntent.putExtra(EXTRA_READ_ONLY, isReadOnly)
            return this
        }

        fun build(): Intent {
            return mIntent
        }
    }

    /**
     * The aspect ratio is always applied, but the maximum size only when both sides are at least
     * 100; for example, 1080 by 80 skips the size limit.
     */
    fun basisConfig(uCrop: UCrop, param: CropParam): UCrop {
        var uCrop = uCrop
        //配置裁切比例、最大宽高不能小于100
        uCrop = uCrop.withAspectRatio(param.ratioX, param.ratioY)

        if (param.maxWidth >= 100 && param.maxHeight >= 100) {
            uCrop = uCrop.withMaxResultSize(param.maxWidth, param.maxHeight)
        }
        return uCrop
    }

    /**
     * Outputs JPEG at quality 80 and turns on free-style cropping, so the user can drag the crop
     * frame to any ratio.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options: UCrop.Options = UCrop.Options()
        //配置输出格式、质量
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(80)
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(true)
        return uCrop.withOptions(options)
    }

    @Throws(IOException::class)
    private fun createCropFile(): File {
        // The timestamp only sets the name prefix; createTempFile adds its own unique part, so two
        // crops in the same second still get different files.
        val timeStamp: String = SimpleDateFormat("yyyy-MM-dd_HH-mm_ss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = "Crop_" + timeStamp
        val result = File.createTempFile(
            imageFileName,
            ".jpg",
            File((AppDirMgr.getCurAppDirService().appCacheDir))
        )
        // Stored as a side effect because UCrop's result carries only a Uri, and onActivityResult
        // needs the file to read its size, name and time.
        mCropFilePath = result.absolutePath
        return result
    }


    companion object {
        /**
         * Keys without public access are written only by IntentBuilder; the public ones name the
         * result extras that the getters below read.
         */
        private const val EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS"
        const val EXTRA_SELECTED_PHOTOS: String = "EXTRA_SELECTED_PHOTOS"
        private const val EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION"
        const val EXTRA_IS_FROM_TAKE_PHOTO: String = "EXTRA_IS_FROM_TAKE_PHOTO"
        private const val EXTRA_READ_ONLY = "EXTRA_READ_ONLY"

        const val EXTRA_IS_MODIFIED: String = "EXTRA_IS_MODIFIED"

        fun getIsModified(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_IS_MODIFIED, false)
        }

        fun getOutPhotos(intent: Intent): ArrayList<PhotoItem>? {
            return intent.getParcelableArrayListExtra<PhotoItem>(EXTRA_SELECTED_PHOTOS)
        }

        fun getIsFromTakePhoto(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false)
        }
    }
}
