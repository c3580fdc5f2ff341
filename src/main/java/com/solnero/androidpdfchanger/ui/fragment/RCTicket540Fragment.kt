/*
 * Shows one scanned ticket record and lets the user edit, share, rename and watermark it. initArgs
 * must run before initView, because it sets the recordId that every reload uses. Each reload goes
 * through ticketViewModel.getRecordByIdAndFixPreVersion into showRecord. showRecord updates
 * ocrRecord, the two page view models, the OCR toggle and the watermark label. The OCR toggle and
 * the two-page ViewPager stay in step: page 0 is the info tab and page 1 is the file tab. Two
 * LiveData flags, maskApplied and hasMask, together drive the toggle's mark state.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.utils.StatusBarHelper
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.databinding.FragmentRcTicket540Binding
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.utils.shareFileWith
import com.solnero.androidpdfchanger.utils.toast
import androidx.core.view.updateLayoutParams

import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog
import com.solnero.androidpdfchanger.ui.dialog.IDFreeDialog
import com.solnero.androidpdfchanger.ui.dialog.PdfWaterMarkSettingDialog
import com.solnero.androidpdfchanger.ui.view.OcrToggleButton

import java.util.ArrayList

import com.solnero.androidpdfchanger.router.RouterHelper

@Route(path = "/app/ticket")
class RCTicket540Fragment : BaseBindingFragment<FragmentRcTicket540Binding>() {
    val ticketViewModel by activityViewModels<Ticket540ViewModel>()
    val zoomA4ImageVm : ZoomA4ImageViewModel by lazy { ZoomA4ImageViewModel() }
    private val pagesContentVm: PagesContentViewModel by lazy { PagesContentViewModel() }

    private val freeDialog: IDFreeDialog by lazy { IDFreeDialog().apply { identifyCallback = { true } } }

    /**
     * Built only on first use, from the factory object, when the watermark button is pressed on a
     * record that already has a watermark.
     */
    private val clearWaterMarkDialog: ClearWaterMarkDialog by lazy(ClearWaterMarkDialogFactory(this))

    private val exitPopup: ConfirmDialog by lazy {
        ConfirmDialog(mActivity).apply {
            shouldInterceptBack = { false }
            onCancel = {}
        }
    }
    /**
     * Set to true only by the watermark button on a record without a watermark, and never reset
     * here.
     */
    val maskApplied = MutableLiveData(false)
    val hasMask = MutableLiveData<Boolean>()
    /**
     * The same scale is passed to the watermark dialog and written onto each loaded record's mask,
     * so both use one value.
     */
    private var watermarkScale = 1.0f
    /**
     * Exposed as a Lazy, so callers read it through value, and the dialog is built only on first
     * access.
     */
    val pdfWaterMarkDialog: Lazy<PdfWaterMarkSettingDialog> = lazy {
        PdfWaterMarkSettingDialog(
            mActivity,
            watermarkScale,
            WaterMaskDialogHandler(WaterMaskDialogOwner(this))
        )
    }

    var ocrRecord: RCOcrRecordBean? = null
    /**
     * Falls back to false when there are no arguments or the key is missing.
     */
    private val backToHome by lazy { arguments?.getBoolean("backToHome")?:false }

    private var recordId = ""

    /**
     * A missing "paramOne" gives an empty bean, so ocrRecord is non-null afterwards, and recordId
     * is empty when that bean has no id.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        val record = args.getParcelable<RCOcrRecordBean>("paramOne") ?: RCOcrRecordBean()
        ocrRecord = record
        recordId = ocrRecord?.id ?: ""
    }

    override fun initView(dataBinding: FragmentRcTicket540Binding) {
        EventTracker.trackPageView(pageName = "证件扫描结果页")
        StatusBarHelper.setLightMode(mActivity, false)
        // The fragment itself is the listener, and onViewClick has one branch for each of these
        // views.
        arrayOf(mDataBinding.exportButton, mDataBinding.backButton, mDataBinding.saveButton, mDataBinding.closeButton, mDataBinding.watermarkButton, mDataBinding.tvTitle).forEach { it.setOnClickListener(this) }
        mDataBinding.lottie.run {
            imageAssetsFolder = "ticketScan/images/"
            setAnimation("ticketScan/data.json")
            repeatCount = LottieDrawable.INFINITE
        }
        observe(ticketViewModel)
        // A reload here passes forEditInfo true, so a record that has OCR lands on the info tab.
        observe(ticketViewModel.scanningLive) { scanning ->
            // The scan has stored the fields read: the record is shown again on its info tab.
            if (!scanning) ticketViewModel.getRecordByIdAndFixPreVersion(recordId) { showRecord(it, true) }
        }
        // The mark state is the OR of both flags, so maskApplied true with hasMask false still
        // shows it as marked.
        observe(maskApplied) {
            mDataBinding.ocrToggleButton.setButtonsMarkState(it || hasMask.value == true)
        }
        observe(hasMask) {
            mDataBinding.ocrToggleButton.setButtonsMarkState(maskApplied.value == true || it == true)
        }
        mDataBinding.tvTitle.text = ocrRecord?.recordName
        // The width is only known after layout, so the height is set in a posted runnable,
        // truncated by toInt. For instance, a width of 1000 with a ratio of 1.6 gives a height of
        // 625.
        mDataBinding.contentView.post {
            val contentWidth = mDataBinding.contentView.width
            val bounds = (contentWidth / TicketConfig.ASPECT_RATIO).toInt()
            mDataBinding.contentLayout.updateLayoutParams { height = bounds }
        }
        mDataBinding.viewPager.run {
            adapter = ImageConvertAdapter(pagesContentVm, zoomA4ImageVm)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off, so the page changes only through tabChange.
            isUserInputEnabled = false
            // 0 + 1 opens on page 1, the file tab, until a record is shown.
            currentItem = DEFAULT_INDEX + 1
        }
        mDataBinding.ocrToggleButton.run {
            // Does nothing while ocrRecord is null.
            startOcr = {
                ocrRecord?.let { record ->
                    EventTracker.trackClick(
                        pageContent = "证件结果页",
                        pageButton = "识别")
                    ticketViewModel.scanOcr(record)
                }
            }
            // Any tab other than these two leaves the page unchanged.
            tabChange = {
                when {
                    it == OcrToggleButton.Tab.TAB_INFO -> mDataBinding.viewPager.currentItem = 0
                    it == OcrToggleButton.Tab.TAB_FILE -> mDataBinding.viewPager.currentItem = 1
                }
            }
        }
        // The first load passes forEditInfo false, so backToHome can select the file tab.
        ticketViewModel.getRecordByIdAndFixPreVersion(recordId) {
            showRecord(it, false)
        }
    }

    /**
     * Every OK result reloads the record, whatever the requestCode. Both export routes use request
     * code 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        ticketViewModel.getRecordByIdAndFixPreVersion(recordId) {
            showRecord(it, true)
        }
    }

    /**
     * Returning true marks the back press as handled after routing to the main page.
     */
    override fun onBackPressed(): Boolean {
        // Opened with "backToHome": go to the main page instead of the previous one
        return if (backToHome){
            RouterHelper.build("/app/main").navigation(mActivity)
            true
        }else super.onBackPressed()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.exportButton -> {
                ocrRecord?.let {
                    // The current page picks the editor: page 0 edits the info, and any other page
                    // opens cropping.
                    when (mDataBinding.viewPager.currentItem) {
                        0 -> {
                            EventTracker.trackClick(
                                pageContent = "证件结果页",
                                pageButton = "编辑",
                                pageSubButton = "信息tab")
                            RouterHelper.build("/app/editTicket")
                                .withParcelable("record", it.asLite())
                                .navigation(mActivity, 1)
                        }
                        else -> {
                            EventTracker.trackClick(
                                pageContent = "证件结果页",
                                pageButton = "编辑",
                                pageSubButton = "文件tab")
                            RouterHelper.buildPath("/app/crop")
                                .withParcelableArrayList("resultList", ArrayList(it.ocrResult))
                                .withBoolean("fromCamera", false)
                                .withParcelable("record", ocrRecord?.asLite())
                                .navigation(mActivity, 1)
                        }
                    }
                }
            }
            mDataBinding.backButton -> {
                EventTracker.trackClick(
                                pageContent = "证件结果页",
                                pageButton = "返回",
                            )
                mActivity.onBackPressed()
            }
            mDataBinding.saveButton -> {
                EventTracker.trackClick(
                                pageContent = "证件结果页",
                                pageButton = "保存",
                            )
                // Only shows a toast and leaves the page, without calling the view model.
                toast("已保存到文档")
                mActivity.onBackPressed()
            }
            // The click event is tracked inside the callback, so it is recorded only once
            // shareFile supplies a url.
            mDataBinding.closeButton -> {
                ocrRecord?.let {
                    ticketViewModel.shareFile(it) { url ->
                        EventTracker.trackClick(
                            pageButton = "导出",
                            pageContent = "证件结果页")
                        shareFileWith(activity, url)
                    }
                }
            }
            mDataBinding.watermarkButton -> {
                EventTracker.trackClick(pageContent = "证件结果页", pageButton = "水印")
                // Switches to the file tab first, so the watermark is applied or cleared on the
                // file view.
                mDataBinding.ocrToggleButton.currentTab.value = OcrToggleButton.Tab.TAB_FILE
                ocrRecord?.let {
                    if (it.a4Image.hasWatermark()) {
                        clearWaterMarkDialog.show(mActivity)
                    } else {
                        // Sets the current mask on the dialog and raises maskApplied.
                        pdfWaterMarkDialog.value.setMask(
                            ocrRecord?.a4Image?.mask)
                        maskApplied.value  = true
                    }
                }
            }
            mDataBinding.tvTitle -> ocrRecord?.let {
                RCUpdateNewFolderDialog(mActivity, it, ticketViewModel) {
                    // Reloads with forEditInfo false once the rename dialog's callback runs.
                    ticketViewModel.getRecordByIdAndFixPreVersion(recordId) { r ->
                        showRecord(r, false)
                    }
                }.show()
            }
        }
    }

    /**
     * true shows the remove-watermark text and false shows the add-watermark text.
     */
    fun updateWatermarkText(hasWatermark: Boolean) {
        if (hasWatermark) mDataBinding.tvWatermark.text = resources.getString(R.string.remove_watermark)
        else mDataBinding.tvWatermark.text = resources.getString(R.string.add_watermark)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_rc_ticket540
    }

    override fun needShowStatus(): Boolean {
        return false
    }
    /**
     * Single entry point for a loaded record. It sets the state that every other method reads.
     */
    fun showRecord(it: RCOcrRecordBean,forEditInfo:Boolean) {
        ocrRecord = it
        mDataBinding.tvTitle.text = it.recordName
        // Sets the scale on the mask before the page view models receive the record.
        it.a4Image.mask?.scale = watermarkScale
        // hasMask feeds the mark state, which its observer and the maskApplied one compute.
        hasMask.value = it.a4Image.mask != null
        pagesContentVm.setData(it)
        zoomA4ImageVm.setData(it)
        it.run {
            // With OCR, the file tab is chosen only when opened with backToHome and not after an
            // edit. For example, backToHome true with forEditInfo false gives TAB_FILE, and
            // forEditInfo true gives TAB_INFO.
            if (a4Image.isHaveOcr)
                mDataBinding.ocrToggleButton.applyState(OcrToggleButton.State.OCR,if (backToHome&&!forEditInfo)OcrToggleButton.Tab.TAB_FILE else OcrToggleButton.Tab.TAB_INFO)
            else
                mDataBinding.ocrToggleButton.applyState(OcrToggleButton.State.NO_OCR)
            // Refreshes the label on every reload, after a watermark has been added or cleared.
            updateWatermarkText(it.a4Image.hasWatermark())
        }
    }

    companion object {
        /**
         * The ViewPager starts at this value plus one.
         */
        const val DEFAULT_INDEX = 0
    }
}
