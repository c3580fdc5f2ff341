/*
 * Shows an OCR result's image and pixel size and lets the user pick one of three enlargement
 * factors from a grid. On Done, it passes the factor and the result to an activity-scoped view
 * model. That view model calls the OCR repository's convert, saves a record with one child, and
 * publishes the record through LiveData. The fragment observes that LiveData, opens the result
 * preview with the record's lite form, and finishes the activity. The adapter's selected index is
 * the only state shared between the grid's click handler and the Done action.
 */
package com.solnero.androidpdfchanger.ui.fragment.picture

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.router.RouterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.convert
import com.solnero.androidpdfchanger.databinding.EnlargedPhotoSetScaleBinding
import com.solnero.androidpdfchanger.databinding.PhotoSetItemScaleBinding
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.utils.ImageUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.obrodex.frame.base.BaseViewModel
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import kotlinx.coroutines.launch

@Route(path = "/app/enlargedPhotoSetScale")
class EnlargedPhotoSetScaleFragment : BaseBindingFragment<EnlargedPhotoSetScaleBinding>() {
    class EnlargedViewModel(
        mLocalRepository: LocalRepository,
        mOcrRepository: OcrRepositoryImpl
    ) : BaseViewModel() {
        var localRepository = mLocalRepository
        var ocrRepository = mOcrRepository
        private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
        val ocrRecord: LiveData<RCOcrRecordBean> = mutableRecord

        /**
         * Runs inside the base view model's loading wrapper. Conversion, saving and publishing
         * happen in sequence, so observers receive the record only after it has been saved.
         */
        fun enlargedPhoto(scale: Int, ocrResultBean: RCOcrResultBean) {
            launch {
                call(showLoading = true) {
                    ocrRepository.convert(scale, ocrResultBean)
                    // The record is built only after convert returns, so its cover is whatever
                    // displayImage holds on the result at that point.
                    val record = RCOcrRecordBean(
                        recordName = LocalHelper.createRecordName(ocrResultBean.ocrType.des),
                        ocrType = ocrResultBean.ocrType,
                        cover = ocrResultBean.displayImage,
                        childSize = 1
                    )
                    // The single result is passed as a one-element vararg, which matches childSize
                    // = 1 in the record above.
                    localRepository.saveRecord(record, true, true, *mutableListOf(ocrResultBean).toTypedArray())
                    // Setting this value triggers the fragment's observer, which navigates away
                    // and finishes the activity.
                    mutableRecord.value = record
                }
            }
        }
    }

    class ScaleAdapter : BaseViewModel2<Int, PhotoSetItemScaleBinding>(R.layout.photo_set_item_scale) {
        /**
         * Index into dataList, not the factor itself. The default of 0 selects factor 2, the small
         * option.
         */
        var selectedIndex = 0

        init {
            // Three factors fill exactly one row of the three-span grid.
            setList(listOf(2, 3, 4))
        }

        override fun getSpanCount() = 3

        override fun onBindData(
            dataBinding: PhotoSetItemScaleBinding,
            data: Int,
            position: Int,
            layoutPosition: Int
        ) {
            // Only 2 and 3 have their own labels. Any other value, including 4, is labelled large.
            dataBinding.tv.text = when (data) {
                2 -> dataBinding.tv.context.getString(R.string.scale_small)
                3 -> dataBinding.tv.context.getString(R.string.scale_medium)
                else -> dataBinding.tv.context.getString(R.string.scale_large)
            }
            // The selection is shown through the root view's selected state, compared against the
            // adapter position.
            dataBinding.root.isSelected = selectedIndex == position
        }
    }

    /**
     * Null when no argument was passed. In that case initView skips all setup and Done does
     * nothing.
     */
    val ocrResult by lazy {arguments?.getParcelable<RCOcrResultBean>("paramOne")}
    /**
     * Scoped to the host activity, so the view model and its LiveData outlive this fragment's
     * view.
     */
    private val enlargedViewModel by activityViewModels<EnlargedViewModel>()
    private val scaleVm by lazy { ScaleAdapter() }

    override fun getLayoutId() = R.layout.enlarged_photo_set_scale

    override fun initView(dataBinding: EnlargedPhotoSetScaleBinding) {
        with(dataBinding) {
            EventTracker.track(pageName = getString(R.string.tpwsfdxcsym))
            setClick(this@EnlargedPhotoSetScaleFragment)
            setTitle(getString(R.string.enlarged_size_setting_title))
            ocrResult?.let {
                Glide.with(ivImage).load(it.displayImage).centerInside().into(ivImage)
                // Reads the size of the original file, not the displayed image, inside a coroutine
                // tied to the fragment's lifecycle.
                lifecycleScope.launch {
                    val imageSize = ImageUtils.getImageSize(it.originalFile)
                    tvPx.text = getString(
                        R.string.pixel_tag,
                        imageSize.width,
                        imageSize.height
                    )
                }
                rvScale.apply {
                    layoutManager = GridLayoutManager(mActivity, 3)
                    adapter = ImageConvertAdapter(scaleVm)
                    addItemDecoration(
                        SpaceItemDecoration(
                            scaleVm,
                            this@EnlargedPhotoSetScaleFragment.resources.getDimensionPixelSize(R.dimen.space20),
                            0
                        ).apply {
                            // With no edge space and a fully transparent paint, the decoration
                            // only adds gaps between cells and draws nothing visible.
                            edgeSpace = 0
                            paint.color = 0
                        }
                    )
                }
                scaleVm.setOnModuleItemClickListener { _, position, _ ->
                    scaleVm.selectedIndex = position
                    // Rebinds every item so the previous choice is also cleared. For example,
                    // tapping index 2 after index 0 redraws both cells.
                    scaleVm.notifyItemRangeChanged(0, scaleVm.dataList.size)
                }
                observe(enlargedViewModel)
                observe(enlargedViewModel.ocrRecord) { ocrRecord ->
                    RouterHelper.build("/app/enlargedPhotoResultPreview").withParcelable(
                        "paramOne", ocrRecord.asLite()
                    ).navigation(mActivity)
                    // Finishing after navigation means going back from the preview does not return
                    // to this screen.
                    mActivity.finish()
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.includeTitle.ivClose -> mActivity.finish()
            // Sends the factor at the selected index; for example, selectedIndex 1 sends 3.
            mDataBinding.tvDone -> ocrResult?.let { ocrResultBean ->
                enlargedViewModel.enlargedPhoto(scaleVm.dataList[scaleVm.selectedIndex], ocrResultBean)
            }
        }
    }

}
