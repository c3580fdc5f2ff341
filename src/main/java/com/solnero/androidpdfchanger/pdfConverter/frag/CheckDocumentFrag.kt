/*
 * Lets the user pick a document, type a title and author, and send them for a paper check. The
 * chosen file, author and title live in the shared mDataModel, and observers on them redraw the
 * file area and enable the check button only when all three are present. Pressing the button
 * builds a PaperData and passes it to mHdPaperVerifyComponent.verify. The callback then moves the
 * loading dialog through the upload, verify and task stages, maps failure codes to messages, and
 * hands the final response to startCheck. onAttachToContext must run before chooseFile, because
 * chooseFile needs mActivity.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.component.PaperVerifyCallback
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.filemanager.bean.FileEntityV2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.PaperCheckBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.router.RouteHelper

class CheckDocumentFrag : BasePaperCheckFrag() {

    /**
     * Set in onAttachToContext and dereferenced with !! in chooseFile, so choosing a file before
     * attach would throw.
     */
    private var mActivity: AppCompatActivity? = null
    private val requestCodePermissionFile = 6677
    private val requestCodeChooseFile = 6688


    /**
     * Asks PermissionHelper for access and opens the scan-file route, tagged as a paper check with
     * request code 200, only inside the granted callback; cancelable lets the user dismiss the
     * request.
     */
    private fun chooseFile() {
        PermissionHelper.requestPermission(
            mActivity!!,
            {
                // open the file picker for a paper check
                val activity = mActivity!!
                RouteHelper.buildRoute("/app/scanFile")
                    .withSerializable("paramTwo", RCOcrType.PaperCheck)
                    .navigation(activity, 200)
            },
            cancelable = true
        )
    }


    companion object {
        /**
         * The arguments bundle is empty, so the new fragment carries no starting state.
         */
        fun newInstance(): CheckDocumentFrag {
            val args = Bundle()
            val fragment = CheckDocumentFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttachToContext(context: Context) {
        super.onAttachToContext(context)
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException here.
        mActivity = context as AppCompatActivity
    }

    override fun initViewsAndEventsDetail(savedInstanceState: Bundle?) {

        // Observers are bound to the fragment rather than the view, so onDestroyView removes them
        // to stop a recreated view from adding a second set.
        mDataModel.curFile.observe(this, {
            onFileChanged(it)
        })

        // Author and title changes only recompute whether the check button is enabled.
        mDataModel.author.observe(this, {
            onDataChanged()
        })
        mDataModel.title.observe(this, {
            onDataChanged()
        })

        AppHelper.setClickListener(viewBinding.tvFile) {
            chooseFile()
        }
        AppHelper.setClickListener(viewBinding.ivAddFile) {
            chooseFile()
        }

        // Clearing goes through the model, so the curFile observer restores the empty layout and
        // disables the check button.
        AppHelper.setClickListener(viewBinding.ivDeleteFile) {
            mDataModel.setCurFile(null)
        }
        // The event item's path is used as both id and path of the new entity, so two events with
        // the same path give entities with equal ids.
        AppHelper.observeEvent(
            LiveEventBus.get("KEY_PAPER_CHECK", LocalFileLoader.LocalFileItem::class.java),
            this
        ) {
            // Only the fields carried by the event are copied.
            val fileEntityV2 = FileEntityV2.Builder()
                .id(it.path)
                .name(it.name)
                .size(it.size)
                .type(it.fileTypeName)
                .path(it.path)
                .build()

            mDataModel.setCurFile(fileEntityV2)
        }

        // A logged-out user is sent to the login route; a logged-in user for whom
        // checkUseCountAvailable returns false gets no action here.
        AppHelper.setClickListener(viewBinding.btnCheck) {  //开始校验
            if (UserManager.getInstance().isLogin()) {
                //判断是否次数可用
                if (checkUseCountAvailable()) {
                    showLoadDialog(R.string.paper_check_verifying)
                    // Author, title and file are read from the model at click time, and the same
                    // paperData object is later handed to startCheck.
                    val paperData = PaperData.Builder().author(mDataModel.author.value)
                        .title(mDataModel.title.value)
                        .isText(false)
                        .fileEntity(mDataModel.curFile.value)
                        .build()
                    mHdPaperVerifyComponent.verify(
                        paperData, object : PaperVerifyCallback {
                            override fun onUploadSuccess() {
                                hideLoadDialog()
                            }

                            override fun onUploadFailed(wordsCount: Int, code: Int, msg: String) {
                                hideLoadDialog()
                                // Only this code is split by word count: for example 40 shows the
                                // under-50 tip, 400000 shows the 300000 tip, 5000 opens the
                                // purchase dialog, and 1000 or a negative count falls through to
                                // the generic check-fail message.
                                if (code == 19314) {
                                    if (wordsCount < 50 && wordsCount >= 0) {
                                        //不足50字无法校验
                                        AppHelper.showTip(R.string.text_count_sml_50, 50)
                                    } else if (wordsCount > 300000) {
                                        //超出30w字
                                        AppHelper.showTip(R.string.text_count_error_30w, "30万")
                                    } else if (wordsCount > 3000) {
                                        // Choosing the positive button opens the yearly cashier
                                        // tagged with the paper-check type; the fixed tag keeps a
                                        // second copy of the dialog from being told apart by name.
                                        TipsNormalDlg.newInstance(
                                            TipsNormalDlg.TipsDlgData.Builder()
                                                .okStr(getString(R.string.str_buy))
                                                .cancelStr(getString(R.string.str_cancel))
                                                .content(getString(R.string.text_count_error))
                                                .subContent(getString(R.string.go_buy))
                                                .cancelable(true)
                                                .canceledOnTouchOutside(true)
                                                .build()
                                        ).setOnPositiveClick {
                                            RouterUtils.navigateToYearCashier(
                                                requireActivity(),
                                                AppHelper.getTypeTag(RCOcrType.PaperCheck)
                                            )
                                        }.show(
                                            childFragmentManager,
                                            "__tips_file_limit_words_dlg__"
                                        )
                                    } else {
                                        AppHelper.showErrorRes(R.string.text_count_check_fail)
                                    }
                                } else {
                                    // Every other upload failure code shows the generic
                                    // parse-failure message.
                                    AppHelper.showErrorRes(R.string.parse_fail)
                                }

                            }

                            override fun onUploadProgress(progress: Int) {
                                // The current upload percentage is formatted into the loading text
                                // while the dialog stays open.
                                setLoadingTips(getString(R.string.paper_check_state_upload_progress, progress))
                            }

                            override fun onVerifySuccess(verifyResponse: VerifyResponse) {
                                setLoadingTips(getString(R.string.paper_check_state_upload))
                            }

                            override fun onVerifyFailed(
                                code: Int,
                                msg: String
                            ) {
                                hideLoadDialog()
                                // Codes come in pairs, and each pair maps to its own fixed
                                // message; any unlisted code shows the general failure text.
                                when (code) {
                                    30000, 31000 -> {
                                        AppHelper.showError("操作过于频繁，请稍后重试")
                                    }
                                    30001, 31001 -> {
                                        AppHelper.showError("当天操作过于频繁，请稍后重试")
                                    }
                                    30002, 31002 -> {
                                        AppHelper.showError("本月操作过于频繁，请稍后重试")
                                    }
                                    else -> {
                                        AppHelper.showError("校验失败")
                                    }
                                }
                            }

                            // This is the only path that reaches startCheck, and it runs only
                            // after the verify component reports the task finished.
                            override fun onTaskSuccess(verifyResponse: VerifyResponse) {
                                // The PaperData passed to verify is reused, so edits made while
                                // the task ran do not go into startCheck.
                                startCheck(
                                    verifyResponse,
                                    paperData,
                                )
                            }

                            // Unlike the other failure handlers, this one shows the server's msg
                            // directly instead of a fixed message.
                            override fun onTaskFailed(code: Int, msg: String) {
                                AppHelper.showError(msg)
                            }
                        })
                }
            } else {
                RouteHelper.routeOf("/app/login").navigation(requireActivity())
            }
        }
    }


    private fun onDataChanged() {
        // Reads the EditTexts, not the model, for title and author. For example, with a title and
        // a file but an empty author field the button stays disabled.
        viewBinding.btnCheck.isEnabled =
            !viewBinding.etTitle.text.isNullOrEmpty() && !viewBinding.etAuthor.text.isNullOrEmpty() && mDataModel.curFile.value != null
    }

    /**
     * A non-null file swaps in the added-file layout and shows its name; null brings back the add
     * prompt. Both branches then refresh the button state.
     */
    private fun onFileChanged(it: FileEntityV2?) {
        if (it != null) {
            viewBinding.lyFileAddNot.visibility = View.GONE
            viewBinding.lyFileAdded.visibility = View.VISIBLE
            viewBinding.tvFile.text = it.name
        } else {
            viewBinding.lyFileAddNot.visibility = View.VISIBLE
            viewBinding.lyFileAdded.visibility = View.GONE
        }
        onDataChanged()
    }

    override fun onDestroyView() {
        // Removing the observers before super keeps them from firing against a view that is being
        // torn down.
        mDataModel.curFile.removeObservers(this)
        mDataModel.author.removeObservers(this)
        mDataModel.title.removeObservers(this)
        super.onDestroyView()
    }

}
