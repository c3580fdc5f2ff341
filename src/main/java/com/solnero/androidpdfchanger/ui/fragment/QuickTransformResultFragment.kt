/*
 * Displays the result screen for one conversion record passed in through the route arguments, and
 * keeps its file name in step with the record that the shared view model loads. initArgs must run
 * before initView, because initView reads ocrRecord and fromFree to pick the title, the
 * description text and which action buttons are visible. The bound handler methods act on whatever
 * ocrRecord holds at that moment. That value can be replaced by the view model's localRecord or by
 * the rename dialog, and while it is null every action does nothing.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.utils.StatusBarUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentQuickTransformResultBinding
import com.solnero.androidpdfchanger.utils.openFile
import com.solnero.androidpdfchanger.utils.setViewVisible
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.ResultPage
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.router.putRecordParams
import com.solnero.androidpdfchanger.router.RouteHelper

@Route(path = "/app/quickTransformResult")
class QuickTransformResultFragment : BaseBindingFragment<FragmentQuickTransformResultBinding>(), ResultPage {
    private lateinit var toast: QuickToast
    /**
     * Starts as the "paramOne" argument and is later overwritten by the view model's loaded record
     * or by the rename dialog's result.
     */
    private var ocrRecord: RCOcrRecordBean? = null
    /**
     * Scoped to the activity, so any fragment in the same activity shares this instance and its
     * LiveData.
     */
    private val viewModel: PdfTransformResultViewModel by activityViewModels()

    /**
     * Read from "isFromFree" and false when that key is absent; it only decides whether the
     * Pdf2Html counter is reset.
     */
    private var fromFree = false

    override fun getStatusBarColor(): Int {
        return requireContext().getColor(R.color.bgGray)
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_transform_result
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing "paramOne" leaves ocrRecord null, so the whole setup block in initView is
        // skipped.
        ocrRecord = args.getParcelable("paramOne")
        fromFree = args.getBoolean("isFromFree")
    }

    override fun initView(dataBinding: FragmentQuickTransformResultBinding) {
        StatusBarUtils.setColor(requireActivity(), requireActivity().resources.getColor(R.color.bgGrayLight, null))
        dataBinding.handler = this

        observe(viewModel)
        // The loaded record replaces the argument copy, so later actions use the stored version; a
        // null emission sets ocrRecord to null and blanks the file name.
        observe(viewModel.localRecord) {
            ocrRecord = it
            mDataBinding.tvFileName.text = it?.recordName
        }
        // Shows the toast on every emission, whatever its value.
        observe(viewModel.saveCompletedLiveData) {
            Toast.makeText(requireContext(), R.string.string_save_success_desc, Toast.LENGTH_SHORT).show()
        }
        ocrRecord?.let {
            val ocrType = it.ocrType
            DialogHelper.showDialog(
                stepDes = "转换结果-${ocrType.des}"
            )
            // For example, a Pdf2Html record opened with isFromFree true leaves the count
            // unchanged.
            if (it.ocrType == RCOcrType.Pdf2Html && !fromFree) {
                UserManager.pdf2HtmlCount = 0
            }
            dataBinding.tvTitle.text = it.ocrType.des
            // Starts the load whose result arrives through the localRecord observer above.
            viewModel.getRecordById(it.id)
            dataBinding.tvDesc.setText(
                when (it.ocrType) {
                    RCOcrType.Pdf2Image -> R.string.str_quick_format_images
                    RCOcrType.Pdf2Html -> R.string.str_quick_format_html
                    RCOcrType.PdfExtractImage -> R.string.str_quick_format_extract_image
                    RCOcrType.ImportAudio2Text, RCOcrType.ImportAV2Text -> R.string.str_audio_translate_to_txt
                    // Maps to the same string as the else branch.
                    RCOcrType.PDF2LONGIMAGE -> R.string.str_online_transform
                    else -> R.string.str_online_transform
                }
            )
            // The three image-producing types show save-to-album and plain share, and every other
            // type shows share-now instead.
            val show =
                (it.ocrType == RCOcrType.Pdf2Image || it.ocrType == RCOcrType.PdfExtractImage || it.ocrType == RCOcrType.PDF2LONGIMAGE)
            dataBinding.tvSaveToAlbum.setViewVisible(show)
            dataBinding.tvShareNow.setViewVisible(!show)
            dataBinding.tvShare.setViewVisible(show)
            dataBinding.tvCheck.setViewVisible(it.ocrType != RCOcrType.Pdf2CAD)
            dataBinding.tvCadTips.setViewVisible(it.ocrType == RCOcrType.Pdf2CAD)
        }
    }

    override fun save2Album() {
        // The save only runs inside the permission callback; long-image records go through their
        // own save method.
        PermissionHelper.requestPermission(mActivity, {
            ocrRecord?.let {
                when (it.ocrType) {
                    RCOcrType.PDF2LONGIMAGE -> viewModel.saveLongPic2Album(
                        it
                    )
                    else -> viewModel.save2Album(it)
                }
            }
        })
    }

    override fun shareFile() {
        ocrRecord?.let {
            // For these conversions to PDF, the output PDF path is opened; every other type opens
            // the first result's download file, which may be null.
            if (it.ocrType in listOf(
                    RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf,
                    RCOcrType.Excel2Pdf, RCOcrType.Cad2Pdf, RCOcrType.OFD2Pdf,
                    RCOcrType.CAJ2Pdf, RCOcrType.WPS2Pdf
                )
            ) {
                openFile(mActivity, it.pdfConfig.pdfPath)
                return
            }
            openFile(mActivity, it.firstResult?.downloadFile)
        }

    }

    override fun openResultDetail() {
        ocrRecord?.let {
            // Audio imports go to the office preview with the full record, and all other types go
            // to the decryption page with a lite copy; both then finish the activity.
            if (it.ocrType == RCOcrType.ImportAudio2Text) {
                putRecordParams(it, RouteHelper.build("/app/officePreview"), "paramOne", "paramTwo", false)
                    .navigation(mActivity)
            } else {
                RouteHelper.build("/app/quickTransformResultDecryption")
                    .withParcelable("paramOne", it.asLite())
                    .navigation(mActivity)
            }
            mActivity.finish()
        }
    }

    override fun editName() {

        ocrRecord?.let {
            // The record returned by the dialog replaces ocrRecord, so later share and open
            // actions use the renamed record.
            RCUpdateNewFolderDialog(mActivity, it, viewModel) {
                ocrRecord = it
                mDataBinding.tvFileName.text = it.recordName
            }.show()
        }
    }

    override fun navigateToMain() {
        RouteHelper.route("/app/main").navigation(mActivity)
        mActivity.finish()
    }

    override fun back() {
        mActivity.finish()
    }

    /**
     * Returns true after finishing, so the back press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }
}
