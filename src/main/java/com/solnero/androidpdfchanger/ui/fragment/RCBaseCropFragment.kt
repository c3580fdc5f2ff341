/*
 * Base fragment for crop screens: it turns the fragment arguments into an OCR type, a language and
 * a list of result entries, then uses them to decide what the screen shows and where it goes next.
 * initArgs must fill the lateinit fields before anything reads them, because the language dialog,
 * the VIP check and subclasses all read dataList. On each resume the VIP prompt is shown or hidden
 * from the user state and the file list. After recognition, navigateAfterOcr picks the next screen
 * from the record's OCR type position, and may post an edit event or close this activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.dialog.ImageToPdfProgressPop
import com.solnero.androidpdfchanger.ui.dialog.SelectLangDialog
import com.solnero.androidpdfchanger.ui.view.OcrProgressPop
import com.solnero.androidpdfchanger.utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.pdfConverter.dialog.ImportPdfProgressPop
import com.solnero.androidpdfchanger.router.RouteExtras
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.router.RouteBuilder

abstract class RCBaseCropFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    /**
     * These are set only in initArgs; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ocrType: RCOcrType
    lateinit var langType: RCLangType
    lateinit var dataList: ArrayList<RCOcrResultBean>
    /**
     * Read once from the "isAdd" argument; it is false when no arguments exist.
     */
    val isAddImage by lazy {
        arguments?.getBoolean("isAdd", false) ?: false
    }
    var liveUser: RCLiveUser = RCLiveUser.instance
    val mSelectLangDialog by lazy {
        SelectLangDialog().apply {
            // A chosen language reaches the subclass hook, becomes the stored default and
            // overwrites langType on every entry already in dataList.
            onLangSelectedListener = { _type: RCLangType ->
                onLangTypeChanged(_type)
                UserManager.applyLangType(_type)
                dataList.forEach {
                    it.langType = _type
                }
            }
        }
    }
    abstract fun onLangTypeChanged(langType: RCLangType)

    val mExportProgressPop by lazy { ImportPdfProgressPop(mActivity) }

    val mImageToPdfExportProgressPop by lazy { ImageToPdfProgressPop(mActivity) }

    /**
     * The pop calls onOcrCompleted when it finishes; the base version does nothing, so subclasses
     * override it to react.
     */
    val mOcrProgressPop by lazy { OcrProgressPop(mActivity, ::onOcrCompleted) }
    open fun onOcrCompleted() {
    }

    override fun initArgs(args: Bundle) {
        // A missing "paramOne" gives an empty list, so dataList ends up empty.
        val resultIds: ArrayList<String> =
            args.getStringArrayList("paramOne") ?: arrayListOf()
        // A missing "paramTwo" falls back to CameraWords; a stored value of another Serializable
        // type fails the cast with ClassCastException.
        val type = args.getSerializable("paramTwo") as RCOcrType?
            ?: RCOcrType.CameraWords
        ocrType = type
        // Handwriting always uses CHN_ENG, ignoring the user's default language.
        langType = if (ocrType == RCOcrType.HandWriteOcr) {
            RCLangType.CHN_ENG
        } else {
            UserManager.defaultLangType()
        }
        dataList = ArrayList()
        // Each id becomes one entry with an empty cropFile and its list position as sortIndex,
        // e.g. ["a","b"] gives entries with sortIndex 0 and 1.
        resultIds.forEachIndexed { index, s ->
            dataList.add(RCOcrResultBean(ocrType, langType, cropFile = "", originalFile = s, sortIndex = index))
        }
    }

    override fun onResume() {
        super.onResume()
        // The VIP prompt is hidden for VIP users and for a single image that matches the current
        // file; otherwise it is shown.
        if (liveUser.value.isVip || isSameFileAsOriginal()) {
            setVipVisible(false)
        } else {
            setVipVisible(true)
        }
    }

    open fun setVipVisible(vipVisible: Boolean) {

    }

    /**
     * True only when dataList has exactly one entry and its originalFile equals
     * FileUtils.currentFilePath; with two entries it is false even if the first one matches.
     */
    fun isSameFileAsOriginal(): Boolean {
        if (dataList.size == 1) {
            val currentFilePath = FileUtils.currentFilePath
            return currentFilePath == dataList.firstOrNull()?.originalFile
        }
        return false
    }

    fun checkAddImage(): Boolean {
        return isAddImage
    }

    /**
     * Multi-image results go straight to the multiple-image screen with the whole result list;
     * otherwise the branch is chosen by the ordinal of record.ocrType. Ordinals that no branch
     * lists do nothing. The value of one is used only when isFromEdit is true.
     */
    fun navigateAfterOcr(
        isFromEdit: Boolean = false,
        isMultiImage: Boolean = false,
        record: RCOcrRecordBean,
        one: RCOcrResultBean? = null
    ) {
        if (isMultiImage) {
            RouteBuilder.buildRoute("/app/MultipleImageOcr")
                .withParcelableArrayList(
                    "resultList",
                    record.ocrResult as ArrayList<RCOcrResultBean>
                )
                .navigation(mActivity)

        } else {
            // Branches are keyed on the declaration position of RCOcrType
            when (record.ocrType.ordinal) {
                // Ordinals 2 and 3 open the office preview with the flag set to false.
                2, 3 -> {
                    RouteExtras.withRecordAndFlag(
                        record,
                        RouteBuilder.build("/app/officePreview"),
                        "paramOne",
                        "paramTwo",
                        false
                    ).navigation(mActivity)
                }

                4, 52, 53 -> {
                    when {
                        // When coming from edit, the edited result is posted to the image-edit bus
                        // key and the activity closes; if one is null it only closes.
                        isFromEdit -> {
                            one?.let {
                                LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE")
                                    .post(RCEvent.UpdateImage(it))
                            }
                            mActivity.finish()
                        }

                        else -> {
                            // The id list is passed as listIds so the result screen opens on index
                            // 0 with preview and box mode off and returns home on back.
                            val resultIds = RouteExtras.resultIdList(
                                mActivity, "context", record, "path", "resultIds"
                            )
                            RouteExtras.withRecordAndIndex(
                                record,
                                RouteBuilder.build("/app/ocrResult"),
                                "paramOne",
                                "index",
                                0
                            ).withStringArrayList("listIds", resultIds)
                                .withBoolean("preview", false)
                                .withBoolean("boxMode", false)
                                .withBoolean("backToHome", true)
                                .navigation(mActivity)
                        }
                    }
                }

                // Ordinal 5 and ordinals 60 through 64 inclusive share this path.
                5, in 60..64 -> {
                    when {
                        isFromEdit -> {
                            one?.let {
                                LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE")
                                    .post(RCEvent.UpdateImage(it))
                            }
                            mActivity.finish()
                        }

                        else -> {
                            // Without edit, the record opens the multiple-image screen with
                            // backToHome set to true.
                            RouteExtras.withRecordAndFlag(
                                record,
                                RouteBuilder.buildRoute("/app/MultipleImageOcr"),
                                "record",
                                "backToHome",
                                true
                            ).navigation(mActivity)
                        }
                    }
                }

                17 -> {
                    // Ordinal 17 opens the PDF image preview with its dialog shown and the id list
                    // attached.
                    val idList = RouteExtras.resultIdList(
                        mActivity, "context", record, "ocrRecordBean", "idList"
                    )
                    RouteExtras.withRecordAndFlag(
                        record,
                        RouteBuilder.build("/app/pdfImagePreView"),
                        "record",
                        "backToHome",
                        true
                    ).withBoolean("isShowDialog", true)
                        .withStringArrayList("idList", idList)
                        .navigation(mActivity)
                }

                // A reduced copy of the record from asLite is sent, and this activity closes after
                // navigating.
                55, 56, 58 -> {
                    RouteBuilder.build("/app/pictureProcessingResultPreview")
                        .withParcelable("paramOne", record.asLite())
                        .navigation(mActivity)
                    mActivity.finish()
                }

                in 19..24 -> {
                    // Ordinals 19 through 24 open the same result screen with the same extras as
                    // the non-edit path above.
                    val resultIds = RouteExtras.resultIdList(
                        mActivity, "context", record, "path", "resultIds"
                    )
                    RouteExtras.withRecordAndIndex(
                        record,
                        RouteBuilder.build("/app/ocrResult"),
                        "paramOne",
                        "index",
                        0
                    ).withStringArrayList("listIds", resultIds)
                        .withBoolean("preview", false)
                        .withBoolean("boxMode", false)
                        .withBoolean("backToHome", true)
                        .navigation(mActivity)
                }

                // Ordinal 51 and ordinals 72 through 81 inclusive open the image count preview
                // with the flag set to false.
                51, in 72..81 -> {
                    RouteExtras.withRecordAndFlag(
                        record,
                        RouteBuilder.build("/app/imageCountPreview"),
                        "paramOne",
                        "paramTwo",
                        false
                    ).navigation(mActivity)
                }
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the constant to Java callers as a plain static field instead of a
         * getter.
         */
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
