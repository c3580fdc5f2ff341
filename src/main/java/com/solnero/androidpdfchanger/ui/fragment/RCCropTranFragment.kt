/*
 * Hosts a crop-and-translate screen. It reads an OCR result bean from its arguments, embeds an
 * inner crop fragment over the original image, and writes the user's chosen source and target
 * languages into that bean. When the crop callback reports a result, a non-VIP user without cloud
 * allowance is sent to the cashier; otherwise free time is consumed and recognition starts in the
 * activity-shared view model, whose ocrResult then opens the translation result page. Back
 * handling depends on fromCamera: camera launches confirm first and return an empty image list,
 * while others just finish.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.databinding.FragmentRcCropTranBinding
import com.solnero.androidpdfchanger.model.bean.toText
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.DialogType
import com.solnero.androidpdfchanger.AppHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.TransSelectLangDialog
import com.solnero.androidpdfchanger.utils.QuickToast
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlinx.coroutines.cancel
import com.solnero.androidpdfchanger.router.RouteBuilder

@Route(path = "/app/cropTran")
class RCCropTranFragment : BaseBindingFragment<FragmentRcCropTranBinding>(), OnInnerCropListener {
    /**
     * Set only when the original image file exists, so it can stay null for the whole screen.
     */
    private var innerCropFragment: RCInnerCropOneFragment? = null
    /**
     * Lazy, so mActivity is read only on first use rather than at construction.
     */
    private val toast: QuickToast by lazy { QuickToast(mActivity) }

    /** The source language shown (the user's default until changed). */
    private var langType: RCLangType = RCLangType.CHN_ENG

    /** The function of the route ("paramTwo"). */
    private val ocrType: RCOcrType get() = arguments?.getSerializable("paramTwo") as? RCOcrType ?: RCOcrType.CameraTranslate

    /**
     * Scoped to the host activity, so loading state and the OCR job outlive this fragment's view.
     */
    private val viewModel: CropTranViewModel by activityViewModels()

    /**
     * Must be set by initArgs before initView or onOcrResult read it, or lateinit access throws.
     */
    private lateinit var ocrResultBean: RCOcrResultBean
    /**
     * Chooses between the confirm-and-return-empty-list exit and a plain finish.
     */
    private var fromCamera: Boolean = false

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        fromCamera = args.getBoolean("fromCamera", false)
        // The arguments must carry an OCR result bean, because the non-null assertion throws when
        // none is found.
        ocrResultBean = getOcrResultFromArgs(getArgsData())!!
    }

    override fun initView(dataBinding: FragmentRcCropTranBinding) {
        DialogHelper.showPage(
            pageName = AppHelper.buildOcrRequest(
                ocrType,
                AppHelper.ocrTypeName(ocrType, "ocrType"),
                "编辑页面"
            )
        )
        // Each recognition result opens the translation result page with the ids collected from
        // that record.
        observe(viewModel)
        observe(viewModel.ocrResult) { ocrTranslateRecord ->
            val context = mActivity
            val list = AppHelper.collectIds(context, "context", ocrTranslateRecord, "path", "idList")
            AppHelper.navigate(
                ocrTranslateRecord,
                RouteBuilder.build("/app/translationResult"),
                "paramOne",
                "fromOcrResult",
                false
            )
                .withBoolean("fromMainProcess", true)
                .withStringArrayList("idList", list)
                .navigation(context)
        }

        // This local shadows the field, so later lines write through this. to update the field
        // bean.
        val ocrResultBean = getOcrResultFromArgs(getArgsData())
        // If the original file is missing, no crop fragment is added and the container stays
        // empty.
        if (ocrResultBean != null && File(ocrResultBean.originalFile).exists()) {
            innerCropFragment = RCInnerCropOneFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("result", ocrResultBean)
                    putBoolean("needOcr", true)
                }
            }
            childFragmentManager.beginTransaction()
                .add(R.id.container, innerCropFragment!!, null)
                .commit()
        }

        mDataBinding.callback = this
        langType = UserManager.userHolder.defaultLangType()
        mDataBinding.srcLang.setText(langType.nameRes)
        // The picker must start in sync with the bean, so the default source language is copied
        // into the field bean that recognition later sends.
        this.ocrResultBean.langType = langType

        // The target language always starts as English here, whatever was picked on an earlier
        // visit.
        mDataBinding.destLang.setText(RCTranLangType.EN.nameRes)
        this.ocrResultBean.translateLangType = RCTranLangType.EN

        // Posting a CropRemake event under this key opens the same back dialog as the back button.
        LiveEventBus.get("KEY_CROP_REMAKE", RCEvent.CropRemake::class.java).observeEvent(this) {
            showBackDialog()
        }
    }

    override fun onViewClick(view: View) {
        with(mDataBinding) {
            // cropConfirm is checked before the loading guard, so it still works while recognition
            // runs.
            if (view == cropConfirm) {
                // A null loading value counts as not loading.
                if (viewModel.loading.value == true) {
                    // Recognition still running: ask before cancelling it and leaving
                    ConfirmDialog(mActivity, R.string.cloud_cancel_message).also {
                        it.show()
                        it.callback = {
                            viewModel.ocrJob?.cancel("")
                            viewModel.loadingState.value = false
                            DialogHelper.show(
                                pageName = "识别内容确认",
                                buttonName = "返回",
                                dialogName = DialogType.ocrResult
                            )
                            if (fromCamera) {
                                // An empty list still comes back with RESULT_OK, so the caller
                                // gets a result rather than a cancel.
                                Intent().apply {
                                    putParcelableArrayListExtra("checkImageList", arrayListOf<Parcelable>())
                                }.also { intent ->
                                    mActivity.setResult(Activity.RESULT_OK, intent)
                                }
                                mActivity.finish()
                            } else {
                                mActivity.finish()
                            }
                        }
                    }
                } else {
                    DialogHelper.show(
                        pageName = "识别内容确认",
                        buttonName = "返回",
                        dialogName = DialogType.ocrResult
                    )
                    if (fromCamera) {
                        showBackDialog()
                    } else {
                        mActivity.finish()
                    }
                }
                return
            }

            // For example, tapping srcLang while loading is true shows the toast and opens no
            // dialog.
            if (viewModel.loading.value == true) {
                toast.showTextRes(R.string.crop_pdf_loading_tips_message)
                return
            }

            if (view == srcLang) {
                // The boolean tells the dialog which side is being picked, and both sides report
                // through the same callback.
                TransSelectLangDialog(false).apply {
                    selectCallback = { sourceLangType, targetLangType ->
                        applyLangSelection(sourceLangType, targetLangType)
                    }
                    show(mActivity)
                }
            } else if (view == destLang) {
                TransSelectLangDialog(true).apply {
                    selectCallback = { sourceLangType, targetLangType ->
                        applyLangSelection(sourceLangType, targetLangType)
                    }
                    show(mActivity)
                }
            }
        }
    }

    /**
     * Returning true means the back press is handled here in both branches.
     */
    override fun onBackPressed(): Boolean {
        if (fromCamera) {
            showBackDialog()
        } else {
            mActivity.finish()
        }
        return true
    }

    private fun applyLangSelection(
        sourceLangType: RCLangType,
        targetLangType: RCTranLangType
    ) {
        mDataBinding.srcLang.setText(sourceLangType.nameRes)
        mDataBinding.destLang.setText(targetLangType.nameRes)
        // Only the source language is saved to the user holder; the target is kept just in the
        // bean.
        UserManager.userHolder.applyLangType(sourceLangType)
        ocrResultBean.langType = sourceLangType
        ocrResultBean.translateLangType = targetLangType
    }

    fun showBackDialog() {
        val dialog = ConfirmDialog(mActivity, 2131820743)
        dialog.show()
        // On confirm, return an empty image list to the caller and close
        dialog.onConfirm = {
            Config.setCloudControlOpen(false)
            Intent().apply {
                putParcelableArrayListExtra("checkImageList", arrayListOf<Parcelable>())
            }.also { intent ->
                mActivity.setResult(Activity.RESULT_OK, intent)
            }
            mActivity.finish()
        }
    }

    /**
     * The bean sent for recognition is the field from initArgs, which carries the picked
     * languages, not this parameter.
     */
    override fun onOcrResult(ocrResultBean: RCOcrResultBean) {
        DialogHelper.show(
            pageName = AppHelper.buildOcrRequest(
                RCOcrType.CameraTranslate,
                AppHelper.ocrTypeName(RCOcrType.CameraTranslate, "ocrType"),
                "编辑页面"
            ),
            buttonName = "识别"
        )
        // VIP users, and non-VIP users whom Config allows, both reach the else branch and consume
        // free time.
        if (!UserManager.userHolder.getUserInfo().isVip() && !Config.isCloudAllowed(ocrType)) {
            RouterUtils.navigateToCashierDefault(
                mActivity,
                ocrType.toText()
            )
        } else {
            Config.consumeFreeTime(ocrType)
            viewModel.ocr(this.ocrResultBean)
        }
    }

    override fun hideLoading() {
        // Cancels any running OCR job and clears loadingState, which lifts the guard in
        // onViewClick.
        viewModel.ocrJob?.cancel("")
        viewModel.loadingState.value = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_rc_crop_tran

    /**
     * Only the label changes; the bean's langType is left as it was.
     */
    fun onLangTypeChanged(langType: RCLangType) {
        mDataBinding.srcLang.setText(langType.nameRes)
    }

    override fun setTopVisible(hide: Boolean) {
        // INVISIBLE keeps the bar's space in the layout, so the content below does not shift.
        mDataBinding.llTop.visibility = if (hide) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        const val CROP_SOURCE_FLAG = 0
    }
}
