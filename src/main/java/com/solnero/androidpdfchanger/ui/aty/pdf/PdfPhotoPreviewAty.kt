/*
 * An activity that shows only the image entries of a list of PdfFileBean items in a swipeable
 * pager and then returns the whole list to its caller. Callers build the start intent with
 * IntentBuilder. The activity stores the full list in PdfDataModel, wraps each image entry in a
 * PdfFileItem page, and opens on the page that matches the requested entry. Edits arrive through
 * onDataChanged, which updates both the adapter and the model's list and marks the result as
 * modified. Back or home returns RESULT_CANCELED and onSave returns RESULT_OK; both carry the list
 * and the flag, which callers read with getIsModified and getOutData.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyPdfPhotoPreviewBinding
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean
import com.solnero.androidpdfchanger.model.localbean.PdfFileItem
import com.solnero.androidpdfchanger.ui.adapter.PhotoPdfPreviewAdapter
import com.solnero.androidpdfchanger.ui.adapter.PhotoPreviewAdapter
import com.solnero.androidpdfchanger.ui.frag.PhotoPdfPreviewFrag
import com.solnero.androidpdfchanger.ui.model.PdfDataModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PdfPhotoPreviewAty : BaseHdAty<AtyPdfPhotoPreviewBinding>(),

    PhotoPreviewAdapter.OnCallBackListener, PhotoPdfPreviewFrag.PhotoPreviewCallback {

    private var mPhotoPageAdapter: PhotoPdfPreviewAdapter? = null
    private var mTitleTv: TextView? = null

    private lateinit var mDataModel: PdfDataModel
    /**
     * Becomes true on the first onDataChanged and is never reset; both result paths send it back.
     */
    private var mIsModified = false


    override fun getBinding(): AtyPdfPhotoPreviewBinding {
        return AtyPdfPhotoPreviewBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The view model holds the full list, including entries that are not images; both result
        // paths read it back with getData().value!!, so setData must run first.
        mDataModel = ViewModelProviders.of(this).get(PdfDataModel::class.java)
        val extraData =
            intent.getParcelableArrayListExtra<PdfFileBean>(EXTRA_PREVIEW_PHOTOS)!!
        mDataModel.setData(extraData)

        var currentPosition = 0
        // The index refers to the full list, not to the image-only pager, and an index outside the
        // list throws here.
        val currentItemData = extraData[intent.getIntExtra(EXTRA_CURRENT_POSITION, 0)]
        val currentPhotos = ArrayList<PdfFileItem>()
        // index among image items only, as shown by the pager
        var outPos = 0
        // Example: for the list [non-image, image A, image B] with requested index 2, the pages
        // are A (position 1) and B (position 2), and B is pager page 1. If the requested entry is
        // not an image, the pager opens on page 0. Matching uses equals, so the last equal image
        // wins.
        for (pos in extraData.indices) {
            val item = extraData[pos]
            if (item.fileEntity.isImage) {
                val itemData = PdfFileItem()
                itemData.data = item
                // Keeps the entry's index in the full list, because page indices skip the entries
                // that are not images.
                itemData.position = pos
                currentPhotos.add(itemData)
                if (itemData.data == currentItemData) {
                    currentPosition = outPos
                }
                outPos++
            }
        }

        mPhotoPageAdapter = PhotoPdfPreviewAdapter(supportFragmentManager, currentPhotos)
        viewBinding.previewPager.adapter = mPhotoPageAdapter
        viewBinding.previewPager.currentItem = currentPosition
        viewBinding.previewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Refreshes the page counter in the title after each swipe.
                handlePageSelectedStatus()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    override fun getPageName(): String {
        return "图片预览界面"
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackMenuItem(this,item)
            return true
        }
        val rtn = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this,item)
        return rtn
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.bga_pp_menu_photo_picker_preview, menu)
        val titleMenuItem = menu.findItem(R.id.item_photo_picker_preview_title)
        val customView = titleMenuItem.actionView
        mTitleTv = customView.findViewById<TextView>(R.id.tv_photo_picker_preview_title)
        val submitTv = customView.findViewById<TextView>(R.id.tv_photo_picker_preview_submit)
        // INVISIBLE hides the submit text but keeps its space in the title layout.
        submitTv?.visibility = View.INVISIBLE
        submitTv?.setText(R.string.str_ok)

        // mTitleTv only exists from here on, so the counter is filled now; earlier calls from the
        // pager listener do nothing.
        handlePageSelectedStatus()
        return true
    }

    override fun onBackPressed() {
        val returnData = Intent()
        returnData.putExtra(EXTRA_IS_MODIFIED, mIsModified)
        returnData.putParcelableArrayListExtra(
            EXTRA_PREVIEW_PHOTOS,
            mDataModel.getData().value!!
        )
        // The edited list and the flag are returned even though the result code is
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED, returnData)
        this.finish()
    }

    override fun onDataChanged(data: PdfFileItem) {
        mIsModified = true
        mPhotoPageAdapter?.updateData(data)
        val list = mDataModel.getData().value!!
        // The lookup uses equals on PdfFileBean; if no entry matches, the adapter is updated but
        // the model list stays unchanged.
        val index = list.indexOf(data.data)
        if (index != -1) {
            list[index] = data.data
        }
    }

    override fun onSave() {
        val data = Intent()
        data.putExtra(EXTRA_IS_MODIFIED, mIsModified)
        data.putParcelableArrayListExtra(
            EXTRA_PREVIEW_PHOTOS,
            mDataModel.getData().value!!
        )
        setResult(RESULT_OK, data)
        this.finish()
    }

    override fun onPhotoClicked() {
    }

    override fun getLastPageSize(data: PdfFileItem): Int {
        return getLastPageSize(mPhotoPageAdapter!!.data.indexOf(data))
    }

    // walks back over pages whose size type is 99 to find the previous concrete size
    private fun getLastPageSize(position: Int): Int {
        // Example: for page size types [2, 99, 99, current], the walk from index 3 passes indices
        // 2 and 1 and returns 2. The first page, a page not found by indexOf (-1), or a run of 99s
        // back to the start returns 0.
        return if (position > 0) {
            val currentData = mPhotoPageAdapter!!.getItemData(position - 1)
            if (currentData.data.imagePageSizeType == 99) {
                getLastPageSize(position - 1)
            } else currentData.data.imagePageSizeType
        } else {
            0
        }
    }


    private fun handlePageSelectedStatus() {
        if (mTitleTv != null && mPhotoPageAdapter != null && mTitleTv != null) {
            // The counter is 1-based over all image pages, for example "3/5".
            val count = (viewBinding.previewPager.currentItem + 1).toString()
            mTitleTv!!.text = "$count/${mPhotoPageAdapter!!.count}"
        }
    }


    /**
     * The photo list is required, since initViewsAndEvents asserts it is non-null; the position
     * defaults to 0 when it is not set.
     */
    class IntentBuilder(context: Context?) {
        private val mIntent: Intent

        /**
         * 图片预览
         *
         * @param previewPhotos 数据
         * @return IntentBuilder
         */
        fun previewPhotos(previewPhotos: ArrayList<PdfFileBean>): IntentBuilder {
            mIntent.putParcelableArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos)
            return this
        }

        fun currentPosition(currentPosition: Int): IntentBuilder {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition)
            return this
        }

        fun build(): Intent {
            return mIntent
        }

        init {
            mIntent = Intent(context, PdfPhotoPreviewAty::class.java)
        }
    }

    companion object {
        /**
         * The same key carries the list into the activity and back out in the result.
         */
        private const val EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS"
        private const val EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION"
        private const val EXTRA_IS_MODIFIED = "EXTRA_IS_MODIFIED"


        fun getIsModified(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_IS_MODIFIED, false)
        }

        /**
         * Returns null when the result intent has no list, for example when the activity ended
         * another way.
         */
        fun getOutData(intent: Intent): ArrayList<PdfFileBean>? {
            return intent.getParcelableArrayListExtra(EXTRA_PREVIEW_PHOTOS)
        }
    }
}
