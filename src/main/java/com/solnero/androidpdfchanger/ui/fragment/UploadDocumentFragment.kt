/*
 * Lets the user pick an audio, video or document file for transcription or translation, with the
 * flow chosen by the RCOcrType read from the "paramTwo" argument. initView uses that type to
 * choose which language labels are visible and which title and prompt texts appear. It then
 * observes the activity-scoped DocumentUploadViewModel so the labels follow every language change.
 * The click handlers change the language pair through that view model. Video types then go through
 * a video picker with a VIP or free-use check, and all other types go straight to the scan-file
 * route.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.TranslateLanguageWheel
import com.solnero.androidpdfchanger.ui.dialog.TranslateLanguageWheel2
import com.solnero.androidpdfchanger.databinding.UploadDocumentBinding
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.model.bean.toText
import com.solnero.androidpdfchanger.utils.EventTracker
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.manager.UserManager

@Route(path = "/app/uploadDoc2Translate")
class UploadDocumentFragment : BaseBindingFragment<ViewDataBinding>(), UploadDocumentHandler {

    override fun getLayoutId() = R.layout.csm_upload_document

    override fun getStatusBarColor() = Color.WHITE

    override fun needShowStatus() = true

    /**
     * Closes the whole host activity instead of only leaving this fragment.
     */
    override fun back() {
        mActivity.finish()
    }

    /**
     * Scoped to the host activity, so the chosen languages are shared with any other fragment in
     * that activity that asks for the same view model.
     */
    val mVm: DocumentUploadViewModel by activityViewModels()

    /**
     * Precondition: the arguments must hold a serialized RCOcrType under "paramTwo". The cast is
     * non-nullable, so a missing argument throws on first access, which happens in initView.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("paramTwo") as RCOcrType
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(binding: ViewDataBinding) {
        val dataBinding = binding as UploadDocumentBinding
        EventTracker.trackPageView("${ocrType.toText()}-首页")
        dataBinding.setHandler(this)
        // Translation types show the source/target pair; the others only the origin language
        if (ocrType == RCOcrType.ImportAudio2Translate || ocrType == RCOcrType.DocumentsTranslate || ocrType == RCOcrType.VideoVoiceTranslate) {
            dataBinding.tvOriginLang.setVisible(false)
        } else {
            dataBinding.ivTrans.setVisible(false)
            dataBinding.tvPostLang.setVisible(false)
            dataBinding.tvPreLang.setVisible(false)
            dataBinding.tvOriginLang.setVisible(true)
        }
        if (ocrType == RCOcrType.ImportAudio2Translate || ocrType == RCOcrType.ImportAudio2Text) {
            dataBinding.titleTv.setText(R.string.csm_upload_audio)
            dataBinding.contentTv.setText(R.string.csm_pls_select_audio_file)
        } else if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
            dataBinding.titleTv.setText(R.string.csm_upload_video)
            dataBinding.contentTv.setText(R.string.csm_pick_video_file)
        } else {
            dataBinding.titleTv.setText(R.string.csm_upload_files)
            dataBinding.contentTv.setText(R.string.csm_pick_files)
        }
        // Both labels get the source language because only one of them is visible for a given
        // type. Translation types show tvPreLang, and the others show tvOriginLang.
        observe(mVm.preTranslateType) {
            (mDataBinding as UploadDocumentBinding).tvPreLang.text = resources.getString(it.nameRes)
            (mDataBinding as UploadDocumentBinding).tvOriginLang.text = resources.getString(it.nameRes)
        }
        // A null target leaves the label with whatever text it already had.
        observe(mVm.postTranslateType) {
            if (it != null) {
                (mDataBinding as UploadDocumentBinding).tvPostLang.text = resources.getString(it.nameRes)
            }
        }
    }

    // Swaps the source and target languages
    override fun onLangChanged() {
        // Both languages must already be set, because the !! below throws on null. For example, a
        // pair of Chinese to English becomes English to Chinese, and the observers then rewrite
        // the labels.
        val sourceLang = mVm.preTranslateType.value
        val targetLang = mVm.postTranslateType.value
        mVm.setSourceLang(targetLang!!)
        mVm.targetLangData.value = sourceLang!!
    }

    override fun onUploadClick() {
        if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
            // Runs only after the video picker returns a selection, and receives that selection as
            // a string. The string is passed on unchanged to the quick-transform route together
            // with the current language pair.
            val callback: (String) -> Unit = {
                EventTracker.trackEvent("选择文件-${ocrType.toText()}", source = "相册")
                // Non-VIP users without free uses left are sent to the purchase flow
                if (UserManager.getUserInfo().isVip || Config.hasFreeTimes(ocrType)) {
                    Config.consumeFreeTime(ocrType)
                    RouterUtils.navigateToQuickTransform(
                        mActivity,
                        ocrType,
                        it,
                        "",
                        mVm.preTranslateType.value,
                        mVm.postTranslateType.value
                    )
                } else {
                    RouterUtils.navigateToCashierDefault(
                        mActivity,
                        ocrType.toText()
                    )
                }

            }
            RouterUtils.toSelectVideo(mActivity, callback)
        } else {
            // Non-video types have no VIP or free-use check here. They carry the current source
            // and target languages to the scan-file route.
            RouterUtils.toScanFile(mActivity, ocrType, mVm.preTranslateType.value, mVm.postTranslateType.value)
        }
    }

    override fun onPreLangClick() {
        // Video types open the TranslateLanguageWheel2 picker, and the others open
        // TranslateLanguageWheel. Both are seeded with the current source, which must be non-null,
        // and both report the choice through setSourceLang.
        if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
            TranslateLanguageWheel2(
                mVm.preTranslateType.value!!, false, {
                    mVm.setSourceLang(it)
                }).show(this.mActivity)
        } else {
            TranslateLanguageWheel(
                mVm.preTranslateType.value!!, false, {
                    mVm.setSourceLang(it)
                }).show(this.mActivity)
        }
    }

    /**
     * The target picker is the same for every type and is seeded with the current target, which
     * must be non-null here.
     */
    override fun onPostLangClick() {
        TranslateLanguageWheel(
            mVm.postTranslateType.value!!, false, {
                mVm.targetLangData.value = it
            }).show(this.mActivity)
    }
}
