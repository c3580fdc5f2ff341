/*
 * Lets the user type or paste a paper's text and check it, instead of uploading a file. It shows
 * the text input area and copies the trimmed contents into the shared data model on every edit.
 * The check button is enabled only when title, author and at least 50 characters of content are
 * present. A press then goes through login, a usage-count check and, for accounts without the auth
 * flag, a 3000-character cap that offers the cashier page. After that, the verify component is
 * called under a loading dialog, and on task success the response goes to startCheck.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.filter.EditLenInputFilter
import com.solnero.androidpdfchanger.filter.FilterMaxCallback
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.component.PaperVerifyCallback
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.pdfConverter.widget.SolveEditTextScrollClash
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.ToastUtils
import com.solnero.user.UserSdk

class CheckTextFrag : BasePaperCheckFrag() {
    companion object {
        /**
         * The argument bundle is empty: every input comes from the shared data model and the
         * views, not from arguments.
         */
        fun newInstance(): CheckTextFrag {
            val args = Bundle()
            val fragment = CheckTextFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewsAndEventsDetail(savedInstanceState: Bundle?) {
        // Shows the text block and hides the file block, since this screen works only on typed
        // content.
        viewBinding.lyContent.visibility = View.VISIBLE
        viewBinding.lyFile.visibility = View.GONE

        // The emitted value is ignored; onDataChanged reads the edit views directly, so any of the
        // three changes reruns the same button check.
        mDataModel.author.observe(this,
            { s -> onDataChanged() })
        mDataModel.title.observe(this,
            { s -> onDataChanged() })
        mDataModel.text.observe(this,
            { s -> onDataChanged() })

        initEditContent()

        // Clearing fires the text watcher, which hides the clear and count views and writes an
        // empty string to the model.
        viewBinding.tvClear.setOnFastClick {
            viewBinding.etContent.setText("")
        }
        viewBinding.btnCheck.setOnFastClick {
            SensorsMgr.trackTask("论文查重_文档查重—开始查重按钮点击")
            // When not logged in, this press only starts the login flow, so the user must press
            // check again afterwards.
            if (!PreferenceMgr.getInstance().isLogin) {
                UserSdk.login(requireActivity())
            } else {
                if (checkUseCountAvailable()) {
                    // The cap is measured on trimmed text: for a user without the auth flag, 3001
                    // trimmed characters open the buy dialog, while exactly 3000 go through.
                    if (!PreferenceMgr.getInstance().isAuth && viewBinding.etContent.text.toString().trim().length > 3000) {
                        //购买
                        TipsNormalDlg.newInstance(
                            TipsNormalDlg.TipsDlgData.Builder()
                                .okStr(getString(R.string.buy_vip))
                                .cancelStr(getString(R.string.str_cancel))
                                .content(getString(R.string.paper_check_word_limit_vip1))
                                .subContent(getString(R.string.paper_check_word_limit_vip2))
                                .cancelable(true)
                                .canceledOnTouchOutside(true)
                                .build()
                        ).setOnPositiveClick(object : OnPositiveClickListener {
                            override fun onPositiveClick() {
                                AppPageUtil.showCashier(requireContext())
                            }

                        })
                            .show(childFragmentManager, "__tips_limit_words_dlg__")
                        // Leaves the click handler so that no verification starts while the buy
                        // prompt is showing.
                        return@setOnFastClick
                    }

                    // The dialog stays up until onVerifySuccess or onVerifyFailed hides it.
                    showLoadDialog(R.string.paper_check_state_verify)
                    //发起 校验
                    mHdPaperVerifyComponent.verify(
                        PaperData.Builder()
                            .author(mDataModel.author.value)
                            .title(mDataModel.title.value)
                            .text(viewBinding.etContent.text.toString().trim())
                            .isText(true)
                            .fileEntity(mDataModel.curFile.value)
                            .build(),
                        object : PaperVerifyCallback {
                            override fun onVerifySuccess(verifyResponse: VerifyResponse) {
                                hideLoadDialog()
                            }

                            override fun onVerifyFailed(code: Int, msg: String) {
                                hideLoadDialog()
                                // Both code families share one set of messages: codes ending 000
                                // show a too-frequent toast, 001 a per-day one and 002 a per-month
                                // one; any other code shows a generic failure.
                                if (30000 == code || 31000 == code) {
                                    ToastUtils.showNormal("操作过于频繁，请稍后重试")
                                } else if (31001 == code || 30001 == code) {
                                    ToastUtils.showNormal("当天操作过于频繁，请稍后重试")
                                } else if (31002 == code || 30002 == code) {
                                    ToastUtils.showNormal("本月操作过于频繁，请稍后重试")
                                } else {
                                    ToastUtils.showNormal("校验失败")
                                }
                            }

                            override fun onTaskSuccess(verifyResponse: VerifyResponse) {
                                // This payload is rebuilt from model values and carries no file
                                // entity, unlike the verify payload above.
                                startCheck(
                                    verifyResponse,
                                    PaperData.Builder()
                                        .author(mDataModel.author.value)
                                        .title(mDataModel.title.value)
                                        .text(mDataModel.text.value!!)
                                        .isText(true)
                                        .build()
                                )
                            }

                            override fun onTaskFailed(code: Int, msg: String) {
                                // Shows the server's message unchanged; no loading dialog is
                                // hidden on this path.
                                ToastUtils.showNormal(msg)
                            }

                            // Upload events don't arise for text checks, so these handlers do
                            // nothing.
                            override fun onUploadSuccess() {

                            }

                            override fun onUploadFailed(wordsCount: Int, code: Int, msg: String) {

                            }

                            override fun onUploadProgress(progress: Int) {

                            }

                        })
                }
            }
        }
    }

    override fun onDestroyView() {
        // The observers were registered against the fragment, which outlives its view, so they are
        // dropped here. Otherwise onDataChanged could touch a stale binding, and a recreated view
        // would add duplicate observers.
        mDataModel.author.removeObservers(this)
        mDataModel.title.removeObservers(this)
        mDataModel.text.removeObservers(this)
        super.onDestroyView()
    }

    private fun initEditContent() {
        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the box itself and trims it, so leading and trailing whitespace counts
                // neither toward the shown length nor the model text.
                val str = viewBinding.etContent.text.toString().trim()
                if (TextUtils.isEmpty(str)) {
                    viewBinding.tvClear.visibility = View.GONE
                    viewBinding.tvCount.visibility = View.GONE
                } else {
                    viewBinding.tvClear.visibility = View.VISIBLE
                    viewBinding.tvCount.visibility = View.VISIBLE
                }
                // Keeps the model's text in step with the box; the verify payload reads the box,
                // while onTaskSuccess reads the model.
                mDataModel.setText(str)
                // The colour is reset on each change so that the red over-limit colour clears once
                // the text drops back to 3000 or fewer.
                viewBinding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textBlackLight
                    )
                )
                if (PreferenceMgr.getInstance().isAuth) {
                    // For example, 1200 characters show "1200/300000" for auth users and
                    // "1200/3000" for others. For others, 3500 characters turn the count red.
                    viewBinding.tvCount.text = str.length.toString() + "/300000"
                } else {
                    viewBinding.tvCount.text = str.length.toString() + "/3000"
                    if (str.length > 3000) {
                        viewBinding.tvCount.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_EB
                            )
                        )
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Lets the edit box scroll its own content inside a scrolling parent.
        viewBinding.etContent.setOnTouchListener(SolveEditTextScrollClash(viewBinding.etContent))
        // Every user is capped at 300000 characters of input; the callback's value is shown in the
        // toast.
        viewBinding.etContent.filters = arrayOf(
            EditLenInputFilter(
                300000,
                FilterMaxCallback {
                    ToastUtils.showNormal("最多输入${it}个字符")
                }
            )
        )
    }

    private fun onDataChanged() {
        // Checks the raw, untrimmed fields first, so content made only of spaces passes this test
        // but then fails the length test.
        var enabled = !TextUtils.isEmpty(viewBinding.etTitle.text)
                && !TextUtils.isEmpty(viewBinding.etAuthor.getText())
                && !TextUtils.isEmpty(viewBinding.etContent.text)
        if (enabled) {
            // Trims, then removes newlines before counting. For example, content of 55 characters
            // with 6 line breaks counts as 49 and leaves the button disabled.
            enabled = (viewBinding.etContent.text.toString()
                .trim().replace("\n", "").length >= 50)
        }
        viewBinding.btnCheck.isEnabled = enabled
    }
}
