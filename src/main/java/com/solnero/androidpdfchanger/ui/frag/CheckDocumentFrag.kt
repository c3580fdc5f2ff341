/*
 * Lets the user pick a paper file, enter a title and author, and start a duplicate check of that
 * document through the verify component inherited from BasePaperCheckFrag. The shared data model
 * holds the chosen file, author and title, and its LiveData observers redraw the file area and
 * decide whether the check button is enabled. A click on check requires login and an available use
 * count. It then builds a PaperData from the model and moves a loading dialog through the verify,
 * upload and task stages via PaperVerifyCallback, calling startCheck on success. Picking a file
 * asks for storage permissions and reads the chosen entry back from FileListAty's result.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileListAty
import com.solnero.androidpdfchanger.ui.component.PaperVerifyCallback
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.ToastUtils
import com.solnero.user.UserSdk
import com.orhanobut.logger.Logger

/**
 * 文档检测
 */
class CheckDocumentFrag : BasePaperCheckFrag() {

    private val requestCodePermissionFile = 6677
    private val requestCodeChooseFile= 6688

    companion object {
        fun newInstance(): CheckDocumentFrag {
            val args = Bundle()

            val fragment = CheckDocumentFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewsAndEventsDetail(savedInstanceState: Bundle?) {

        // These observers use the fragment itself as lifecycle owner, so they are removed by hand
        // in onDestroyView.
        mDataModel.curFile.observe(this){file ->
            onFileChanged(file)
        }

        // Author and title changes only re-evaluate the button state, and onDataChanged reads the
        // text views rather than these values.
        mDataModel.author.observe(this){
            onDataChanged()
        }
        mDataModel.title.observe(this){
            onDataChanged()
        }

        viewBinding.tvFile.setOnFastClick {
            chooseFile()
        }

        viewBinding.ivAddFile.setOnFastClick {
            chooseFile()
        }

        // Clearing goes through the model, so the curFile observer swaps the layouts back and
        // disables the check button.
        viewBinding.ivDeleteFile.setOnFastClick {
            mDataModel.setCurFile(null)
        }

        viewBinding.btnCheck.setOnFastClick {
            SensorsMgr.trackTask("论文查重_文本查重—开始查重按钮点击")
            // A user who is not logged in is sent to the login flow and the click ends there, so
            // check must be pressed again afterwards.
            if(!PreferenceMgr.getInstance().isLogin) {
                UserSdk.login(requireActivity())
                return@setOnFastClick
            }
            // A false result from the inherited use-count check ends the click before any loading
            // dialog appears.
            if(!checkUseCountAvailable()) {
                return@setOnFastClick
            }
            // This dialog stays up through verify and upload, and is hidden on verify failure,
            // upload success or upload failure.
            showLoadDialog(R.string.paper_check_state_verify)
            // The author, title and file are taken from the model once, at click time.
            val paperData = PaperData.Builder()//
                .author(mDataModel.author.value)//
                .title(mDataModel.title.value)//
                .isText(false)//
                .fileEntity(mDataModel.curFile.value)//
                .build()
            mHdPaperVerifyComponent.verify(
                paperData,
                object : PaperVerifyCallback {

                    // region -- 初始化校验 --
                    override fun onVerifySuccess(verifyResponse: VerifyResponse) {
                        // Verify passed, so the same dialog switches to the upload-stage text
                        // instead of being hidden.
                        setLoadingTips(getString(R.string.paper_check_state_upload))
                    }

                    override fun onVerifyFailed(code: Int, msg: String) {
                        hideLoadDialog()
                        // Each pair of codes maps to one message, and any other code falls to the
                        // generic failure toast.
                        when {
                            // 操作过于频繁
                            30000 == code || 31000 == code -> {
                                ToastUtils.showNormal("操作过于频繁，请稍后重试")
                            }
                            // 当天操作过于频繁
                            31001 == code || 30001 == code -> {
                                ToastUtils.showNormal("当天操作过于频繁，请稍后重试")
                            }
                            // 本月操作过于频繁
                            31002 == code || 30002 == code -> {
                                ToastUtils.showNormal("本月操作过于频繁，请稍后重试")
                            }
                            // 校验错误
                            else -> {
                                ToastUtils.showNormal("校验失败")
                            }
                        }
                    }
                    // endregion

                    // region -- 上传文件 --
                    override fun onUploadSuccess() {
                        hideLoadDialog()
                    }

                    override fun onUploadFailed(wordsCount: Int, code: Int, msg: String) {
                        hideLoadDialog()
                        when (code) {
                            // Word count is tested in order. For example, 40 words gives the
                            // too-small toast, 400000 the too-large toast and 120000 the VIP
                            // dialog. Anything else, such as 3000 or a negative count, gets the
                            // plain VIP tip.
                            19314 -> {//字数不符合限制
                                when {
                                    wordsCount in 0 until 50 -> {
                                        ToastUtils.showNormal(
                                            R.string.paper_check_word_limit_small, 50
                                        )
                                    }
                                    wordsCount > 300000 -> {
                                        ToastUtils.showNormal(
                                            R.string.paper_check_word_limit_large2, "30万"
                                        )
                                    }
                                    wordsCount > 3000 -> {
                                        // The dialog offers a VIP purchase: its positive button
                                        // opens the cashier page, while cancel or a touch outside
                                        // just dismisses it.
                                        TipsNormalDlg.newInstance(
                                            TipsNormalDlg.TipsDlgData.Builder()//
                                                .okStr(getString(R.string.buy_vip))//
                                                .cancelStr(getString(R.string.str_cancel))//
                                                .content(
                                                    getString(R.string.paper_check_word_limit_vip1)//
                                                )//
                                                .subContent(
                                                    getString(R.string.paper_check_word_limit_vip2)//
                                                )//
                                                .cancelable(true)//
                                                .canceledOnTouchOutside(true)//
                                                .build()//
                                        ).setOnPositiveClick {
                                            AppPageUtil.showCashier(requireContext())
                                        }.show(
                                            childFragmentManager, "__tips_file_limit_words_dlg__"
                                        )
                                    }
                                    else -> {
                                        ToastUtils.showNormal(R.string.tips_paper_vip1)
                                    }
                                }
                            }
                            else -> {
                                // Every code other than 19314 is reported as a generic upload
                                // error, and msg is not shown.
                                ToastUtils.showNormal(R.string.error_file_upload)
                            }
                        }
                    }

                    override fun onUploadProgress(progress: Int) {
                        // The progress value goes into the progress string as received, so its
                        // scale is whatever the verify component reports.
                        setLoadingTips(
                            getString(
                                R.string.paper_check_state_upload_progress,
                                progress
                            )
                        )
                    }
                    // endregion

                    // region -- 获取校验结果 --
                    override fun onTaskSuccess(verifyResponse: VerifyResponse) {
                        // The request sent at verify time is reused, so a title, author or file
                        // changed while the task ran does not go into startCheck.
                        startCheck(
                            verifyResponse,
                            paperData
                        )
                    }

                    override fun onTaskFailed(code: Int, msg: String) {
                        // The message from the failed task is shown as is.
                        ToastUtils.showNormal(msg)
                    }
                    // endregion
                }
            )
        }
    }

    override fun onDestroyView() {
        // The owner here is the fragment, which outlives its view. Without this removal, a
        // recreated view would register a second set of observers next to the first.
        mDataModel.curFile.removeObservers(this)
        mDataModel.author.removeObservers(this)
        mDataModel.title.removeObservers(this)
        super.onDestroyView()
    }

    private fun chooseFile() {
        // Both read and write storage permissions are requested, and only the second callback,
        // which launches the file list, does any work.
        appRequestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            {

            },
            {
                launchActivity(
                    FileListAty.newIntent(
                        requireContext(),
                        FileOperate.OperateModule.PAPER_CHECK_DUPLICATE,
                        "选择论文"
                    ),
                    { result ->
                        val data = result?.data
                        // A canceled pick or a missing result or intent leaves the current file
                        // unchanged.
                        if (result != null && result.resultCode == Activity.RESULT_OK && data != null) {
                            // The picked file comes back under the key_file_item extra and
                            // replaces the model's current file, which triggers onFileChanged
                            // through the observer.
                            val fileBean = data.getParcelableExtra<FileEntityV2>("key_file_item")
                            Logger.i("===================${fileBean}")
                            mDataModel.setCurFile(fileBean)
                        }
                    }
                )

            }
        )

    }

    /**
     * Switches between the empty add-file layout and the added-file layout, showing the file name
     * when there is one, then re-evaluates the check button.
     */
    private fun onFileChanged(file: FileEntityV2?) {
        if(file != null) {
            viewBinding.lyFileAddNot.visibility = View.GONE
            viewBinding.lyFileAdded.visibility = View.VISIBLE
            viewBinding.tvFile.text = file.name
        } else {
            viewBinding.lyFileAddNot.visibility = View.VISIBLE
            viewBinding.lyFileAdded.visibility = View.GONE
        }

        onDataChanged()
    }

    private fun onDataChanged() {
        // The button is enabled only when the title text, the author text and a file are all
        // present. An empty or null text counts as missing.
        viewBinding.btnCheck.isEnabled = !TextUtils.isEmpty(viewBinding.etTitle.text) &&
                !TextUtils.isEmpty(viewBinding.etAuthor.text) &&
                mDataModel.curFile.value != null

    }


}
