/*
 * Runs the text-entry screen of a paper check, where pasted text is checked along with the title
 * and author held in the shared data model. Each edit goes through the text watcher, which updates
 * the model text, the clear button and the counter. The model's author, title and text observers
 * then re-evaluate whether the check button is enabled. A click passes login, usage-count and, for
 * non-VIP users, a 3000-character gate before calling the verify component. On task success the
 * component's response is handed to startCheck with a freshly built PaperData.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.hd.trans.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.component.PaperVerifyCallback
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.pdfConverter.filter.EditLenInputFilter
import com.solnero.androidpdfchanger.pdfConverter.filter.FilterMaxCallback
import com.solnero.androidpdfchanger.pdfConverter.widget.SolveEditTextScrollClash
import com.solnero.androidpdfchanger.router.RouterUtils

import com.solnero.androidpdfchanger.router.Router

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.onClick
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.framework.base.interf.OnPositiveClickListener

/**
 * Shows the content layout and hides the file layout, so the base fragment's shared view binding
 * serves text input only.
 */
class CheckTextFrag : BasePaperCheckFrag() {
    companion object {
        /**
         * Arguments are an empty Bundle, so the fragment needs no setup data.
         */
        fun newInstance(): CheckTextFrag {
            val args = Bundle()
            val fragment = CheckTextFrag()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initViewsAndEventsDetail(savedInstanceState: Bundle?) {
        viewBinding.lyContent.isVisible = true
        viewBinding.lyFile.isVisible = false

        // These observers use the fragment itself as owner rather than the view lifecycle, so
        // onDestroyView removes them by hand before the binding they read goes away.
        this.mDataModel.author.observe(this) {
            onDataChanged()
        }
        this.mDataModel.title.observe(this) {
            onDataChanged()
        }
        this.mDataModel.text.observe(this) {
            onDataChanged()
        }

        initEditContent()

        // Clearing fires the text watcher, which stores an empty text in the model; the text
        // observer then disables the check button.
        viewBinding.tvClear.onClick {
            viewBinding.etContent.setText("")
        }

        viewBinding.btnCheck.onClick {
            // The gates run in order: login first, then remaining use count, then the length
            // limit, so a logged-out user is never shown the limit dialog.
            if (!UserManager.userHolder.user.isLogin) {
                Router.build("/app/login").navigation(requireActivity())
                return@onClick
            }

            if (!checkUseCountAvailable()) {
                return@onClick
            }

            if (!UserManager.userHolder.user.isVip) {
                val inputStr = viewBinding.etContent.text.toString()
                // The limit applies to trimmed text, so 3001 characters plus trailing spaces still
                // opens the dialog, while 3000 characters plus spaces passes.
                if (inputStr.trim().length > 3000) {
                    TipsNormalDlg.newInstance(
                        TipsNormalDlg.TipsDlgData.Builder()
                            .okStr(getString(R.string.confirm))
                            .cancelStr(getString(R.string.cancel))
                            .content(getString(R.string.this_word_count_exceed_limit))
                            .subContent(getString(R.string.if_u_want_check_infinitely))
                            .cancelable(true)
                            .canceledOnTouchOutside(true)
                            .build()
                    ).setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            // Accepting the dialog opens the yearly cashier tagged with the
                            // paper-check type instead of starting a check.
                            RouterUtils.navigateToYearCashier(
                                requireActivity(),
                                AppHelper.getTypeTag(RCOcrType.PaperCheck),
                            )
                        }
                    }).show(childFragmentManager, "__tips_limit_words_dlg__")
                    return@onClick
                }
            }

            showLoadDialog(2131821442)
            // The text comes straight from the field, trimmed, and the current file from the model
            // is attached as well.
            val data = PaperData.Builder()
                .author(this@CheckTextFrag.mDataModel.author.value)
                .title(this@CheckTextFrag.mDataModel.title.value)
                .text(viewBinding.etContent.text.toString().trim())
                .isText(true)
                .fileEntity(this@CheckTextFrag.mDataModel.curFile.value)
                .build()
            // The loading dialog is hidden only by the two verify callbacks, and the upload
            // callbacks do nothing for text input.
            mHdPaperVerifyComponent.verify(data, object : PaperVerifyCallback {
                override fun onUploadFailed(wordsCount: Int, code: Int, msg: String) {
                }

                override fun onUploadProgress(progress: Int) {
                }

                override fun onUploadSuccess() {
                }

                override fun onVerifyFailed(code: Int, msg: String) {
                    hideLoadDialog()
                    // Codes are paired, 30000 with 31000 and so on, each pair sharing one toast,
                    // and any other code shows a generic failure toast.
                    when (code) {
                        30000, 31000 -> {
                            showToast("操作过于频繁，请稍后重试")
                        }
                        30001, 31001 -> {
                            showToast("当天操作过于频繁，请稍后重试")
                        }
                        30002, 31002 -> {
                            showToast("本月操作过于频繁，请稍后重试")
                        }
                        else -> {
                            showToast("校验失败")
                        }
                    }
                }

                override fun onVerifySuccess(verifyResponse: VerifyResponse) {
                    hideLoadDialog()
                }

                override fun onTaskSuccess(verifyResponse: VerifyResponse) {
                    // This PaperData takes its text from the model, which the watcher keeps equal
                    // to the trimmed input, and it carries no file entity.
                    this@CheckTextFrag.startCheck(
                        verifyResponse,
                        PaperData.Builder()
                            .author(this@CheckTextFrag.mDataModel.author.value)
                            .title(this@CheckTextFrag.mDataModel.title.value)
                            .isText(true)
                            .text(this@CheckTextFrag.mDataModel.text.value!!)
                            .build()
                    )
                }

                override fun onTaskFailed(code: Int, msg: String) {
                    // The server message is shown as given.
                    showToast(msg)
                }
            })
        }
    }

    private fun initEditContent() {
        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The whole field is re-read and trimmed rather than using s, so whitespace-only input
            // counts as empty and hides both the clear button and the counter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputStr = viewBinding.etContent.text.toString().trim()
                if (TextUtils.isEmpty(inputStr)) {
                    viewBinding.tvClear.isVisible = false
                    viewBinding.tvCount.isVisible = false
                } else {
                    viewBinding.tvClear.isVisible = true
                    viewBinding.tvCount.isVisible = true
                }
                // Writing to the model triggers the text observer, so the button state is
                // rechecked on every keystroke.
                this@CheckTextFrag.mDataModel.setText(inputStr)
                // Resetting to the default colour first lets the counter leave red: at 3001
                // characters it turns red, and deleting one character restores it.
                viewBinding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textBlackLight
                    )
                )
                // Non-VIP users are limited to 3000 characters, VIP users to 300000
                if (UserManager.userHolder.user.isVip) {
                    viewBinding.tvCount.text = StringBuilder()
                        .append(inputStr.length).append("/300000")
                        .toString()
                } else {
                    viewBinding.tvCount.text = StringBuilder()
                        .append(inputStr.length).append("/3000")
                        .toString()
                    if (inputStr.length > 3000) {
                        viewBinding.tvCount.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.textRed
                            )
                        )
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // This touch listener lets the field scroll its own text instead of losing the gesture to
        // a parent scrolling view.
        viewBinding.etContent.setOnTouchListener(
            SolveEditTextScrollClash(viewBinding.etContent)
        )
        // Assigning a new array replaces any existing filters, and the 300000 cap applies to every
        // user, so non-VIP users can type past 3000 but are stopped when they press the check
        // button.
        viewBinding.etContent.filters = arrayOf(
            EditLenInputFilter(300000, object : FilterMaxCallback {
                override fun onFilterNot(maxLen: Int) {
                    // The toast uses the maxLen the filter reports rather than a fixed number.
                    showToast("最多输入${maxLen}个字符")
                }
            })
        )
    }

    // The check button needs a title, an author and at least 50 content characters (line breaks excluded)
    private fun onDataChanged() {
        // Title and author are read from their views, not the model. With 60 content characters of
        // which 12 are line breaks, only 48 count, so the button stays disabled.
        viewBinding.btnCheck.isEnabled = !TextUtils.isEmpty(viewBinding.etTitle.text) &&
                !TextUtils.isEmpty(viewBinding.etAuthor.text) &&
                !TextUtils.isEmpty(viewBinding.etContent.text) &&
                viewBinding.etContent.text.toString().trim().replace("\n", "").length >= 50
    }

    override fun onDestroyView() {
        // These observers are removed before super runs, so none of them fires against a torn-down
        // binding.
        this.mDataModel.author.removeObservers(this)
        this.mDataModel.title.removeObservers(this)
        this.mDataModel.text.removeObservers(this)
        super.onDestroyView()
    }
}
