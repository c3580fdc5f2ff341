/*
 * Shows the pages of one OCR record in a swipeable pager with a "current/total" counter, and
 * offers edit, delete, share and OCR-or-upgrade actions for the page on screen. initArgs must run
 * before initView, because recordBean is lateinit and is read there. initView wires the adapter
 * and observers, then asks mViewModel.getRecordById for the record. The localRecord observer fills
 * the adapter, and a delete calls getRecordById again so the same observer refreshes the pages.
 * Two LiveEventBus keys keep the counter in step with page changes and image edits made elsewhere.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.RcMultipleImagePreviewBinding
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.onPageSelected
import com.solnero.androidpdfchanger.utils.toast
import com.solnero.androidpdfchanger.utils.visible
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.utils.DialogHelper as ReportKit
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.view.OcrProgressPop
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.obrodex.frame.base.TitleConfig
import com.obrodex.frame.base.TitleBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

@Route(path = "/app/MultipleImagePreview")
class RCMultipleImagePreviewFragment : BaseBindingFragment<RcMultipleImagePreviewBinding>() {

    /**
     * Scoped to the host activity; its localRecord LiveData delivers the record that getRecordById
     * loads.
     */
    val mViewModel: RecordViewModel by activityViewModels()

    val previewViewModel: MultiplePreviewViewModel by activityViewModels()

    /**
     * Created only on first use; closing it cancels the OCR job that previewViewModel holds, if
     * one is running.
     */
    val mOcrProgressPop by lazy { OcrProgressPop(mActivity) { previewViewModel.ocrJob?.cancel() } }

    lateinit var adapter: ImagePageAdapter

    lateinit var recordBean: RCOcrRecordBean

    /**
     * Zero-based page to open first; the counter always shows it plus one.
     */
    var resultBeanLive: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.rc_multiple_image_preview
    }

    override fun getTitleConfig(): TitleConfig? {
        return TitleBuilder(2131623965, null).build()
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The "record" argument is required; the !! throws if it is absent.
        recordBean = args.getParcelable<RCOcrRecordBean>("record")!!
        resultBeanLive = args.getInt("index", 0)
    }

    override fun initView(dataBinding: RcMultipleImagePreviewBinding) {
        adapter = ImagePageAdapter(mActivity)
        mDataBinding.run {
            listener = this@RCMultipleImagePreviewFragment
            viewpager.adapter = adapter
            // Example: with index 0 and childSize 5, the counter reads "1/5".
            tvText.text = "${resultBeanLive + 1}/${recordBean.childSize}"
            viewpager.onPageSelected {
                tvText.text = "${it + 1}/${recordBean.childSize}"
            }
        }
        // Runs on the first load and again after each delete. It adds the record's results to the
        // adapter, then jumps without animation to the starting page.
        observe(mViewModel.localRecord) {
            adapter.addAll(it!!.ocrResult)
            mDataBinding.viewpager.setCurrentItem(resultBeanLive, false)
        }
        observe(previewViewModel)
        observe(previewViewModel.ocrResultLiveData) {
            mOcrProgressPop.dismiss()
        }
        // Progress below 100 shows the popup if it is not already showing; 100 or more dismisses
        // it.
        observe(previewViewModel.progressLiveData) {
            if (it >= 100) {
                mOcrProgressPop.dismiss()
            } else if (!mOcrProgressPop.isShowing) {
                mOcrProgressPop.show()
            }
        }
        // Starts the load whose result reaches the localRecord observer above.
        mViewModel.getRecordById(recordBean.id, true)
        // 监听编辑图片返回
        LiveEventBus
            .get("KEY_IMAGE_EDIT_UPDATE", RCEvent.UpdateImage::class.java)
            .observeEvent(this) {
                mDataBinding.viewpager.adapter = adapter
                // indexOf depends on how RCOcrResultBean defines equality. If the edited bean is
                // not found it returns -1, and the counter then reads "0/…".
                val page = adapter.beans.indexOf(it.ocrResultBean)
                mDataBinding.viewpager.currentItem = page
                mDataBinding.viewpager.setCurrentItem(page, false)
                mDataBinding.tvText.text = "${page + 1}/${recordBean.childSize}"
            }
        LiveEventBus
            .get("KEY_IMAGE_PAGE_CHANGE", RCEvent.UpdateImagePage::class.java)
            .observeEvent(this) {
                mDataBinding.tvText.text = "${it.index + 1}/${recordBean.childSize}"
            }
    }

    override fun leftClick() {
        ReportKit.clickEvent("图片详情", buttonName = "返回")
        super.leftClick()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the VIP badge matches the user's status after returning from
        // another screen such as the cashier.
        mDataBinding.imgVip.visible(!UserManager.user.isVip)
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnEdit -> {
                ReportKit.clickEvent("图片详情", buttonName = "编辑")
                adapter.getItem(mDataBinding.viewpager.currentItem)?.let {
                    // A page that already has OCR output needs confirmation first; navigateToEdit
                    // runs only from the dialog's result callback.
                    if (it.isHaveOcr) {
                        ConfirmDialog(mActivity, R.string.image_editor_have_ocr).apply {
                            show()
                            result = {
                                navigateToEdit(it)
                            }
                        }
                    } else {
                        navigateToEdit(it)
                    }
                }
            }
            mDataBinding.btnDelete -> {
                ReportKit.clickEvent("图片详情", buttonName = "删除")
                // The message differs when the page being deleted is the only one left.
                if (adapter.count == 1) {
                    deleteDialog(R.string.delete_msg)
                } else {
                    deleteDialog(R.string.del_image_msg)
                }
            }
            mDataBinding.btnShare -> {
                ReportKit.clickEvent("图片详情", buttonName = "分享")
                val item = adapter.getItem(mDataBinding.viewpager.currentItem)
                val listIds = ArrayList<String>()
                // Only the current page's id is shared; the !! throws if the pager position has no
                // item.
                listIds.add(item!!.id)
                ARouter.getInstance().build("/app/share")
                    .withParcelable("paramOne", recordBean)
                    .withInt("paramTwo", 2)
                    .withStringArrayList("listIds", listIds)
                    .navigation(mActivity)
            }
            mDataBinding.scanBtn -> {
                // VIP users run OCR on the current page; progressLiveData then drives the popup,
                // and ocrResultLiveData closes it.
                if (UserManager.user.isVip) {
                    ReportKit.clickEvent("图片详情", buttonName = "识别")
                    val vm = previewViewModel
                    val bean = adapter.getItem(mDataBinding.viewpager.currentItem)!!
                    vm.cameraScan(bean)
                } else {
                    // The type is the part of recordName before the first underscore, or the whole
                    // name if it has none. Example: "A_1" gives "A".
                    val type =
                        if (recordBean.recordName.substringBefore("_") == "拍照扫描") {
                            "拍照扫描"
                        } else {
                            recordBean.recordName.substringBefore("_")
                        }
                    Log.i("TAG", "onViewClick: $type")
                    // join the pay types with '-' and drop the trailing separator
                    val paths: Collection<String> = arrayListOf(type)
                    val args = paths.toTypedArray()
                    val sb = StringBuilder()
                    for (arg in args) {
                        sb.append(arg).append("-")
                    }
                    // Example: the single entry "A" builds "A-", and trimming the last character
                    // leaves "A".
                    val payType = sb.toString().substring(0, sb.length - 1)
                    RouterUtils.navigateToYearCashier(mActivity, payType)
                }
            }
        }
    }

    /**
     * Confirms, then deletes the result on the current page. When the delete completes, the record
     * is reloaded so the localRecord observer rebuilds the pages.
     */
    fun deleteDialog(resId: Int) {
        ConfirmDialog(
            mActivity, resId, R.string.cancel,
            R.string.delete, messageColor = resources.getColor(
                R.color.redwaringtext
            )
        ).apply {
            show()
            result = {
                adapter.getItem(mDataBinding.viewpager.currentItem)?.let {
                    mViewModel.deleteResult(arrayListOf(it), recordBean) {
                        mViewModel.getRecordById(recordBean.id, true)
                    }
                }
            }
        }
    }

    fun navigateToEdit(bean: RCOcrResultBean) {
        // Editing works on the original image file, so a missing file stops here with a toast.
        if (!File(bean.originalFile).exists()) {
            toast(getString(R.string.image_file_not_exists))
            return
        }
        // Launched with request code 1 through ARouter.
        ARouter.getInstance().build("/app/cropOne")
            .withParcelable("result", bean)
            .navigation(mActivity, 1)
    }
}
