/*
 * Hosts a pager of crop pages for a ticket scan, built from the result list passed in the
 * arguments, and serves as the callback the child pages use to share state. initArgs must run
 * before initView, because initViewPager builds the adapter from dataList. A child crop page
 * registers itself through setCropImageFragment, and the click handlers then toggle its loading
 * flag or reset its crop. The finish LiveData locks pager scrolling and the show LiveData swaps
 * the title and tip image. "Next" submits the list through the activity-scoped A4ViewModel and
 * routes to the ticket screen.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.databinding.CropImageInnerBinding
import com.solnero.androidpdfchanger.databinding.TicketCropBinding
import com.solnero.androidpdfchanger.utils.setOnPageChange
import com.solnero.androidpdfchanger.utils.DialogHelper as StatisticsHelper
import com.solnero.androidpdfchanger.ui.adapter.CropPageAdapter
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.viewmodel.A4ViewModel
import com.alibaba.android.arouter.launcher.ARouter

class TicketCropFragment : BaseBindingFragment<ViewDataBinding>(), RCCropMoreCallback {

    /**
     * Set by a child page through setCropImageFragment and null until then, so the loading and
     * reset calls do nothing before a page registers.
     */
    private var cropFragment: RCCropImageInnerFragment? = null
    private lateinit var adapter: CropPageAdapter
    var record: RCOcrRecordBean? = null
    var fromCamera: Boolean = false
    /**
     * Filled in initArgs from "resultList", or an empty list when that is absent; reading it
     * before initArgs throws.
     */
    lateinit var dataList: java.util.ArrayList<RCOcrResultBean>
    private val finishLiveData =
        MutableLiveData<Boolean>()
    private val showLiveData =
        MutableLiveData<Boolean>()
    private val pageLockLiveData = MutableLiveData<Boolean>()
    /**
     * Bound to the layout as clickEvent in initView, so the layout's buttons call these methods.
     */
    private val cropClickEvent = object : CropClickEvent {
        override fun back() {
            goBack()
        }

        override fun next() {
            // The list and record go to viewModel.submit; the lambda receives a record back, which
            // is sent to the ticket route as a lite parcelable with an empty image list and
            // backToHome set to true.
            viewModel.submit(
                dataList, record
            ) { record ->
                StatisticsHelper.show("证件扫描编辑页面", button = "下一步")
                ARouter.getInstance().build("/app/ticket")
                        .withParcelable("paramOne", record.asLite())
                        .withParcelableArrayList("imageList", arrayListOf<RCOcrResultBean>())
                        .withBoolean("backToHome", true)
                        .navigation(mActivity)
            }
        }

        override fun showLoading() {
            cropFragment?.let { it.mDataBinding.cropImage.loading = true }
        }

        override fun resetCrop() {
            cropFragment?.resetCrop()
        }

        override fun hideLoading() {
            cropFragment?.let { it.mDataBinding.cropImage.loading = false }
        }
    }

    override fun getShowLiveData(): MutableLiveData<Boolean> {
        return showLiveData
    }

    @SuppressLint("SetTextI18n")
    fun initViewPager() {
        val binding = mDataBinding as TicketCropBinding
        adapter = CropPageAdapter(childFragmentManager, dataList)
        binding.vpCropMore.adapter = adapter
        val txt_page_crop_more = binding.txtPageCropMore
        // The label starts at page 1 of the count, e.g. "1/3"; the listener adds one to the
        // zero-based index, so index 2 shows "3/3".
        txt_page_crop_more.text =
            1.toString() + "/" + adapter.count
        binding.vpCropMore.setOnPageChange {
            txt_page_crop_more.text =
                StringBuilder().append(it + 1).append("/").append(adapter.count)
                    .toString()
        }
    }


    /**
     * Handed to child pages but never observed in this class.
     */
    override fun getPageLockLiveData(): MutableLiveData<Boolean> {
        return pageLockLiveData
    }

    override fun getFinishLiveData(): MutableLiveData<Boolean> {
        return finishLiveData
    }

    override fun setCropImageFragment(cropImageFragment: RCCropImageInnerFragment) {
        this.cropFragment = cropImageFragment
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        fromCamera = args.getBoolean("fromCamera", false)
        dataList =
            args.getParcelableArrayList("resultList") ?: ArrayList()
        record = args.getParcelable("record")
    }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val viewModel by activityViewModels<A4ViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.ticket_crop
    }

    override fun initView(dataBinding: ViewDataBinding) {
        StatisticsHelper.show(title = "证件扫描编辑页面")
        val binding = mDataBinding as TicketCropBinding
        binding.clickEvent = cropClickEvent
        observe(viewModel)
        // A true value disables swiping between pages, and false enables it again.
        observe(finishLiveData) {
            binding.vpCropMore.setEnableScroll(!it)
        }
        observe(showLiveData) {
            if (it) {
                binding.tvTitle.setText(R.string.set_crop_hint)
                binding.ivTip.setImageResource(R.drawable.ic_img_tip_crop)
            } else {
                binding.tvTitle.setText(R.string.setting_edge)
                binding.ivTip.setImageResource(R.drawable.ic_img_tip_rect_big)
            }
        }
        initViewPager()
    }

    /**
     * Sets the same filter object on every result, replacing each one's own filter.
     */
    override fun applyFilter(filter: RCFilter) {
        for (rcOcrResultBean in dataList) {
            rcOcrResultBean.filter = filter
        }
    }

    override fun onBackPressed(): Boolean {
        goBack()
        // Returning true consumes the back press, so goBack alone decides whether the screen
        // closes.
        return true
    }

    fun goBack() {
        // When opened from the camera, leaving asks for confirmation first and then returns
        // RESULT_OK with an empty "checkImageList"; otherwise the activity closes at once with no
        // result set.
        if (fromCamera) {
            ConfirmDialog(mActivity, R.string.confirm_back).apply {
                show()
                onConfirm = {
                    val data = Intent()
                    data.putParcelableArrayListExtra("checkImageList", arrayListOf<Parcelable>())
                    mActivity.setResult(Activity.RESULT_OK, data)
                    mActivity.finish()

                }
            }
        } else {
            mActivity.finish()
        }
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val REQUEST_CODE = 0
    }
}
