/*
 * Runs the single-image crop screen. It reads the picked result from the arguments and embeds an
 * inner crop fragment for that image. Each crop result then goes to saving, PDF export, photo
 * processing, OCR or a purchase page. State flows through the activity-scoped CropOneViewModel,
 * whose loading, record, photo and progress LiveData are observed in initView to drive the inner
 * fragment's controls, navigation and the progress popup. initArgs must run before initView,
 * because it fills dataList, ocrType, ocrResultBean and hasResultArg, which the rest of the code
 * reads.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.databinding.CropOneBinding
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.visibleIf
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.model.bean.ImageCountConfig
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ui.activity.qrcode.buildOcrTypeName
import com.solnero.androidpdfchanger.utils.QuickToast
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.cancel

@AndroidEntryPoint
@Route(path = "/app/cropOne")
class CropOneFragment : RCBaseCropFragment<CropOneBinding>(), OnInnerCropListener {

    /**
     * activityViewModels scopes this to the host activity, so other fragments of the same activity
     * see the same loading state and ocrJob.
     */
    private val viewModel by activityViewModels<CropOneViewModel>()

    /**
     * When true, handleOcrResult lets the processing branch run even without VIP status or free
     * uses.
     */
    @JvmField
    var isExam = false

    /**
     * When true, leaving the page goes through showBackDialog, and the activity returns empty
     * selection lists to its caller.
     */
    @JvmField
    var fromCamera = false

    /**
     * The first entry of dataList, set in initArgs; it is the source handed to OCR and to the
     * quick-transform page.
     */
    private lateinit var ocrResultBean: RCOcrResultBean
    /**
     * Set only by createInner, so it stays null when the picked image file no longer exists, and
     * the null checks then skip the loading and animation updates.
     */
    private var innerFragment: RCInnerCropOneFragment? = null
    /**
     * Latest record from ocrRecordLive, passed back into viewModel.ocr on a later recognition.
     */
    private var ocrRecordBean: RCOcrRecordBean? = null

    override fun getStatusBarColor(): Int = getColor(R.color.tool_color)

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        val result = args.getParcelable<RCOcrResultBean>("result")
        fromCamera = args.getBoolean("fromCamera", false)
        isExam = args.getBoolean("isExam", false)
        // The argument is adopted only when dataList, which super.initArgs may already have
        // filled, is empty; ocrType then follows the argument's type and hasResultArg records that
        // a finished result was supplied.
        if (dataList.isEmpty() && result != null) {
            dataList.add(result)
            ocrType = result.ocrType
            hasResultArg = true
        }
        // If dataList is still empty at this point, the !! throws a NullPointerException.
        ocrResultBean = dataList.firstOrNull()!!
    }

    /**
     * True only when initArgs took the "result" argument; it turns off needOcr, sends remake
     * events to the image update page and suppresses the tip texts.
     */
    private var hasResultArg = false

    override fun initView(dataBinding: CropOneBinding) {
        DialogHelper.addLoading(title = ocrType.des + "编辑页面")
        observe(viewModel)
        // Mirrors the loading flag onto the inner fragment: the crop view, the scan overlay and
        // its animation, and the save button, which stays disabled while a run is in progress.
        observe(viewModel.loadingLive) { loading ->
            val inner = innerFragment
            if (inner != null) {
                inner.isLoading = loading
                inner.mDataBinding.cropView.loading = loading
                inner.mDataBinding.scan.run {
                    visibleIf(loading)
                    if (loading) startAnim() else animator?.cancel()
                }
                inner.mDataBinding.btnSave.isEnabled = !loading
            }
        }
        observe(viewModel.ocrRecordLive) {
            ocrRecordBean = it
            // Each new record triggers navigation, with hasResultArg and the original result
            // deciding the target.
            navigateAfterOcr(hasResultArg, record = it, one = ocrResultBean)
            if (!hasResultArg) DialogHelper.showText("核心功能使用完成次数")
        }
        // Opens the enlarged photo page and finishes the host activity, so pressing back does not
        // return to this crop screen.
        observe(viewModel.photoResultLive) {
            ARouter.getInstance().build("/app/enlargedPhotoSetScale")
                .withParcelable("paramOne", it)
                .navigation(mActivity)
            mActivity.finish()
        }
        observe(viewModel.progressLive) {
            mOcrProgressPop.setProgress(it)
        }

        // Example: for a type whose ocr value is "handwriting", needOcr is true when no result
        // argument was given, and false when the same type arrives with a result.
        needOcr = (ocrResultBean.ocrType.ocr == "ocr" || ocrResultBean.ocrType.ocr == "handwriting") && !hasResultArg

        // only show the crop page when the picked image still exists
        val existingResult = dataList.firstOrNull()?.takeIf { File(it.originalFile).exists() }
        existingResult?.let {
            createInner(needOcr, it)
        }
        mDataBinding.click = this
        mDataBinding.title.setText(langType.nameRes)
        // The language row is shown for the six listed scan types, or for any type that still
        // needs OCR.
        val isSetVisible = when (ocrType) {
            RCOcrType.CameraScan,
            RCOcrType.BillScan,
            RCOcrType.ContractScan,
            RCOcrType.PhotoScan,
            RCOcrType.TestPaperScan,
            RCOcrType.NoteScan,
            -> true
            else -> false
        } || needOcr
        mDataBinding.llLang.visibleIf(isSetVisible)
        if (!hasResultArg) DialogHelper.showText("上传图片")
        // With a supplied result, a remake goes to the image update page; otherwise the user is
        // asked whether to quit.
        LiveEventBus.get("KEY_CROP_REMAKE", RCEvent.CropRemake::class.java).observeEvent(this) {
            if (hasResultArg) {
                RouterUtils.toUpdateImage(mActivity)
            } else {
                showBackDialog()
            }
        }
        // Swaps the inner fragment's source image and clears cropFile so the crop view reloads
        // from the new file; innerFragment!! throws if createInner never ran.
        LiveEventBus.get("KEY_REMAKE_PHOTO", RCEvent.RemakeImage::class.java).observeEvent(this) {
            val inner = innerFragment!!
            inner.originalFileBean.originalFile = it.image
            inner.originalFileBean.cropFile = ""
            inner.mDataBinding.cropView.setData(inner.originalFileBean)
        }
    }

    override fun leftClick() = finishPage()

    /**
     * Returning true marks the back press as handled, so the default pop does not also run.
     */
    override fun onBackPressed(): Boolean {
        finishPage()
        return true
    }

    private var needOcr = false

    /**
     * The back button is always handled; while loading, every other button only shows a toast and
     * returns early.
     */
    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnBack -> {
                // While recognition is running, leaving needs confirmation; confirming cancels
                // ocrJob and clears the loading flag before the activity finishes.
                if (viewModel.loadingLive.value == true) {
                    val dialog = ConfirmDialog(mActivity, R.string.text_stop_recognition)
                    dialog.show()
                    dialog.onConfirm = {
                        // stop the running recognition before leaving
                        viewModel.ocrJob?.cancel("")
                        viewModel.loadingState.value = false
                        DialogHelper.reportClick("识别内容确认", buttonName = "返回", fromPage = ocrType.des + "编辑页面")
                        if (fromCamera) {
                            // The camera caller receives RESULT_OK with an empty checkImageList,
                            // so no images count as chosen.
                            UserManager.userHolder.isShouldCameraRead = false
                            mActivity.setResult(Activity.RESULT_OK, Intent().apply {
                                putParcelableArrayListExtra("checkImageList", arrayListOf())
                            })
                            mActivity.finish()
                        } else {
                            mActivity.finish()
                        }
                    }
                } else {
                    DialogHelper.reportClick("识别内容确认", buttonName = "返回", fromPage = ocrType.des + "编辑页面")
                    finishPage()
                }
            }
            else -> {
                if (viewModel.loadingLive.value == true) {
                    toast.showTextRes(R.string.text_cancel_first)
                    return
                }
                when (view) {
                    mDataBinding.llLang -> {
                        DialogHelper.reportClick("识别内容确认", buttonName = "语种选择", fromPage = ocrType.des + "编辑页面")
                        mSelectLangDialog.show(mActivity.supportFragmentManager)
                    }
                }
            }
        }
    }

    @Inject
    lateinit var toast: QuickToast

    /**
     * Camera-launched pages ask before leaving; other pages finish at once.
     */
    private fun finishPage() {
        if (fromCamera) {
            showBackDialog()
        } else {
            mActivity.finish()
        }
    }

    /**
     * On confirm, clears isShouldCameraRead and returns both an empty checkImageList and an empty
     * checkList before finishing.
     */
    fun showBackDialog() {
        val dialog = ConfirmDialog(
            mActivity,
            message = R.string.text_new_user_reward_back
        )
        dialog.show()
        dialog.onConfirm = {
            UserManager.userHolder.isShouldCameraRead = false
            mActivity.setResult(Activity.RESULT_OK, Intent().apply {
                putParcelableArrayListExtra("checkImageList", arrayListOf())
                putStringArrayListExtra("checkList", arrayListOf())
            })
            mActivity.finish()
        }
    }

    /**
     * Plain types go to the first branch, which saves without checking entitlement. These are
     * types that are not one of the four photo-repair types, not object recognition, not image
     * count, and do not need OCR. Every other type needs one of four things: VIP status,
     * CameraWords on an unchanged file, a remaining free use, or isExam. Without any of them the
     * cashier page opens.
     */
    private fun handleOcrResult(resultBean: RCOcrResultBean) {
        if (resultBean.ocrType != RCOcrType.OldPhotoRepair &&
            resultBean.ocrType != RCOcrType.PaintBlackAndWhitePhoto &&
            resultBean.ocrType != RCOcrType.PhotoZoomPro &&
            resultBean.ocrType != RCOcrType.FuzzyFaceRepair &&
            !resultBean.isObjectRecognition &&
            !RCOcrType.isImageCount(ocrType) && !needOcr
        ) {
            // ordinal 17 is the image-to-PDF type, which is exported straight to a PDF
            if (ocrType.ordinal != 17) {
                // The second argument is true only when no result argument was supplied.
                viewModel.saveResult(resultBean, !hasResultArg)
            } else {
                DialogHelper.reportClick("图片转PDF", buttonName = "导出PDF", fromPage = "编辑页")
                viewModel.saveBitmap2Pdf(resultBean) { record ->
                    ARouter.getInstance().build("/app/pdfImagePreView")
                        .withParcelable("record", record)
                        .withBoolean("backToHome", true)
                        .withBoolean("isShowDialog", true)
                        .withStringArrayList("idList", arrayListOf<String>())
                        .navigation(mActivity)
                }
            }
        } else if (UserManager.userHolder.user.isVip ||
            (isSameFileAsOriginal() && ocrType == RCOcrType.CameraWords) ||
            Config.hasFreeTimes(ocrType) || isExam
        ) {
            // The free use is consumed before dispatch, on every path through this branch.
            Config.consumeFreeTime(ocrType)
            when (resultBean.ocrType) {
                RCOcrType.OldPhotoRepair, RCOcrType.PaintBlackAndWhitePhoto, RCOcrType.PhotoZoomPro, RCOcrType.FuzzyFaceRepair -> {
                    viewModel.oldPhotoRepair(resultBean)
                }
                else -> {
                    if (RCOcrType.isImageCount(resultBean.ocrType)) {
                        // ImageCountConfig.modelBean must already be set, or the !! throws inside
                        // the coroutine.
                        launch { viewModel.imageCount(resultBean, ImageCountConfig.modelBean!!) }
                    } else {
                        if (resultBean.isObjectRecognition || needOcr) {
                            // Excel and Word conversions hand ocrResultBean to the quick-transform
                            // page instead of running OCR here.
                            if (ocrType == RCOcrType.Image2Excel || ocrType == RCOcrType.Image2Word) {
                                ARouter.getInstance()
                                    .build("/app/quickTransforme")
                                    .withParcelableArrayList(
                                        "ocrResultList",
                                        arrayListOf(ocrResultBean)
                                    )
                                    .navigation(mActivity)
                            } else {
                                viewModel.ocr(ocrResultBean, ocrRecordBean)
                            }
                        }
                    }
                }
            }
        } else {
            // The cashier page is opened with a name built from the current ocrType.
            RouterUtils.navigateToYearCashier(mActivity, AppHelper.buildOcrTypeName(ocrType))
        }
    }

    override fun onOcrResult(resultBean: RCOcrResultBean) = handleOcrResult(resultBean)

    /**
     * When the VIP badge is hidden and the crop is unchanged, a looping save.json animation plays
     * on the inner fragment.
     */
    override fun setVipVisible(vipVisible: Boolean) {
        if (!vipVisible && isSameFileAsOriginal() && innerFragment != null) {
            innerFragment!!.run {
                mDataBinding.lavCropOne.visibleIf(true)
                mDataBinding.lavCropOne.setAnimation("save.json")
                mDataBinding.lavCropOne.repeatCount = LottieDrawable.INFINITE
                mDataBinding.lavCropOne.playAnimation()
            }
        }
    }

    /**
     * Same stop sequence as the confirmed back button: cancel ocrJob, then clear the loading state
     * that the inner fragment mirrors.
     */
    override fun onOcrCompleted() {
        viewModel.ocrJob?.cancel("")
        viewModel.loadingState.value = false
    }

    override fun onLangTypeChanged(langType: RCLangType) {
        mDataBinding.title.setText(langType.nameRes)
    }

    /**
     * INVISIBLE keeps the bar's space in the layout, so content below does not shift.
     */
    override fun setTopVisible(hide: Boolean) {
        mDataBinding.llTop.visibility = if (hide) View.INVISIBLE else View.VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.fragment_crop_one

    /**
     * Passes the result and the needOcr flag to the inner fragment through its arguments; commit
     * is asynchronous, so the inner views are not ready straight after this call.
     */
    private fun createInner(needOcr: Boolean, originalFileBean: RCOcrResultBean) {
        innerFragment = RCInnerCropOneFragment().apply {
            arguments = Bundle().apply {
                putParcelable("result", originalFileBean)
                putBoolean("needOcr", needOcr)
            }
        }
        childFragmentManager.beginTransaction()
            .add(R.id.container, innerFragment!!, null)
            .commit()
    }
}
