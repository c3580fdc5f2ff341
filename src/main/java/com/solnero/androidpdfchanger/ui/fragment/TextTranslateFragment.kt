/*
 * Runs the text translation screen: the user types text, picks source and target languages, and
 * sees the translation. Language choices and results live in a view model scoped to the host
 * activity. initView makes the language labels and the result box follow its LiveData. The layout
 * calls back into the TextTranslateView methods here. Translation itself starts only for VIP
 * users; everyone else is sent to a cashier page.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.text.ClipboardManager
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.translate.BaseTranslateFragment
import com.solnero.androidpdfchanger.base.translate.LongClickBlocker
import com.solnero.androidpdfchanger.base.translate.OriginTextWatcher
import com.solnero.androidpdfchanger.base.translate.TextTranslateView
import com.solnero.androidpdfchanger.databinding.TextTranslateBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.pdfConverter.widget.SolveEditTextScrollClash
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.dialog.TranslateLanguageWheel
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.QuickToast

/**
 * Router path under which this fragment can be opened.
 */
@Route(path = "/app/textTranslate")
class TextTranslateFragment :
    BaseTranslateFragment<TextTranslateBinding>(),
    TextTranslateView {
    /**
     * Lazy, so the toast is built on first use and reads mActivity then rather than at
     * construction.
     */
    val toast: QuickToast by lazy { QuickToast(mActivity) }

    /**
     * Scoped to the host activity, so the state survives fragment recreation and is shared with
     * other fragments of that activity.
     */
    private val mVm: TextTranslateViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.text_translate
    }

    override fun getStatusBarColor(): Int {
        return android.graphics.Color.WHITE
    }

    override fun needShowStatus(): Boolean {
        return true
    }

    override fun initView(dataBinding: TextTranslateBinding) {
        EventTracker.track("\u6587\u672c\u7ffb\u8bd1\u9996\u9875")
        // Hands this fragment to the layout as its view variable, which is how layout expressions
        // reach the callbacks below.
        dataBinding.view = this
        observe(mVm)
        // Each change of the source language rewrites the label from that type's string resource.
        observe(mVm.preTranslateType) {
            val text =
                resources.getString(it.nameRes)
            mDataBinding.tvPreLang.text = text
        }
        observe(mVm.postTranslateType) {
            mDataBinding.tvPostLang.text = resources.getString(it.nameRes)
        }
        // Each new result reveals the result container and replaces its text; nothing in this
        // class hides it again.
        observe(mVm.translateResult) {
            EventTracker.track("\u6587\u672c\u7ffb\u8bd1\u7ed3\u679c")
            AppHelper.setShown(dataBinding.rrResult, true)
            dataBinding.etResult.setText(it)
        }

        // The clear button starts disabled; the input's watcher is given the whole binding.
        dataBinding.btnEmpty.isEnabled = false
        dataBinding.etOrigin.addTextChangedListener(OriginTextWatcher(dataBinding))
        dataBinding.etResult.setOnTouchListener(SolveEditTextScrollClash(dataBinding.etResult))
        dataBinding.etOrigin.setOnTouchListener(SolveEditTextScrollClash(dataBinding.etOrigin))
        dataBinding.etResult.setOnLongClickListener(LongClickBlocker)
    }

    override fun swapLanguage() {
        // AUTO cannot become a target, so the swap is refused with a toast. Otherwise both values
        // are read before either update, so English to French becomes French to English.
        if (mVm.preTranslateType.value == RCTranLangType.AUTO) {
            toast.showText(getString(R.string.auto_not_allowed_switch))
            return
        }
        val pre = mVm.preTranslateType.value
        val post = mVm.postTranslateType.value
        mVm.updatePreTranslateType(post!!)
        mVm.updatePostTranslateType(pre!!)
    }

    /**
     * Empties both fields but leaves the result container's visibility unchanged.
     */
    override fun clearInput() {
        mDataBinding.etOrigin.setText(null)
        mDataBinding.etResult.setText(null)
    }

    override fun translate() {
        val binding = mDataBinding
        // Whitespace-only input such as "   " trims to empty and is rejected before the keyboard
        // is hidden.
        if (TextUtils.isEmpty(binding.etOrigin.text.toString().trim())) {
            toast.showText(getString(R.string.pls_input_text_to_be_translate))
            return
        }
        AppHelper.hideKeyboard(mActivity)
        //检测vip并跳转到vip页面
        if (UserManager.getUser().isVip) {
            val translateText = binding.etOrigin.text.toString().trim()
            mVm.translate(translateText)
        } else {
            RouterUtils.navigateToYearCashier(
                mActivity,
                "\u6587\u672c\u7ffb\u8bd1"
            )
        }
    }

    override fun copyResult() {
        // Copies the untrimmed result; an empty result does nothing, with no toast.
        val result = mDataBinding.etResult.text.toString()
        if (!TextUtils.isEmpty(result)) {
            val clipboard =
                mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = result
            toast.showTextRes(R.string.text_tips_copy_succeed)
        }
    }

    override fun showPreLanguageDialog() {
        // Starts from the current source language; the picked type is written back to the view
        // model.
        TranslateLanguageWheel(mVm.preTranslateType.value!!, true) {
            mVm.updatePreTranslateType(it)
        }.show(mActivity)
    }

    override fun shareResult() {
        // Shares the trimmed result under a name built from the record name, with a ".txt"
        // extension; the callback's value goes to AppHelper.shareText.
        val resultString = mDataBinding.etResult.text.toString().trim()
        if (!TextUtils.isEmpty(resultString)) {
            val fileName =
                getString(
                    R.string.text_translate_file_name,
                    LocalHelper.createRecordName()
                )
            mVm.share(fileName, resultString, ".txt") {
                AppHelper.shareText(mActivity, it)
            }
        }
    }

    override fun showPostLanguageDialog() {
        TranslateLanguageWheel(mVm.postTranslateType.value!!, false) {
            mVm.updatePostTranslateType(it)
        }.show(mActivity)
    }


    override fun back() {
        // Finishes the whole host activity, not just this fragment.
        mActivity.finish()
    }
}
