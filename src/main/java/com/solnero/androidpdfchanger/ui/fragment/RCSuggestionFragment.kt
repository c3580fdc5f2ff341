/*
 * Shows a WebView page for suggestions and connects its JavaScript to native title updates and
 * navigation. initArgs turns a string resource id into the title text, which the lazy title config
 * reads on first use, so initArgs must run before getTitleConfig. Pause, resume and destroy are
 * passed on to the WebView, and back presses walk its history unless the page is a bundled asset.
 * Methods called from JavaScript post their work to the WebView before touching views or routing.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.databinding.FragmentWebBinding
import com.obrodex.frame.base.TitleBuilder
import com.obrodex.frame.base.TitleConfig
import com.solnero.androidpdfchanger.utils.KeyboardAdjustHelper
import com.solnero.androidpdfchanger.router.RouterUtils

/**
 *
 * @Description:     js相关操作
 */
@Route(path = "/app/Suggestion")
class RCSuggestionFragment : BaseWebFragment(){

    private var mTitleText: String? = null

    /**
     * The title text is read only on first access; later title changes go through
     * updateWebViewActivityTitle, which edits this config directly.
     */
    private val mTitleConfig by lazy { TitleBuilder(R.layout.activity_feedback, null, 0, mTitleText).build() }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.theme_color)
    }

    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun getTitleConfig(): TitleConfig? {
        return mTitleConfig
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // paramTwo must carry a string resource id; getInt yields 0 when the key is absent.
        mTitleText = resources.getString(args.getInt("paramTwo"))
    }

    override fun leftClick() {
        mActivity.onBackPressed()
    }


    override fun onBackPressed(): Boolean {
        //true:webview返回 false:activity返回
        return if((mDataBinding as FragmentWebBinding).webview.url?.startsWith("file:///android_asset/") != true){
            //系统返回键监听
            if ((mDataBinding as FragmentWebBinding).webview.canGoBack()) {
                (mDataBinding as FragmentWebBinding).webview.goBack()
                true
            } else {
                super.onBackPressed()
            }
        }else{
            super.onBackPressed()
        }
    }
    /*****************************销毁WebView*****************************/
    override fun onDestroy() {
        super.onDestroy()
        (mDataBinding as FragmentWebBinding).webview.destroy()
    }

    /*****************************跳转 /app/qiyu 页面*****************************/
    @JavascriptInterface
    fun fdUserAccountLoginOut(){
        (mDataBinding as FragmentWebBinding).webview.post{
            // JavaScript bridge calls arrive off the main thread, so navigation is posted to the
            // WebView's thread.
            RouterUtils.build("/app/qiyu").navigation(mActivity)
        }
    }
    /*****************************暂停*****************************/
    override fun onPause() {
        super.onPause()
        (mDataBinding as FragmentWebBinding).webview.onPause()
    }
    /*****************************恢复*****************************/
    override fun onResume() {
        super.onResume()
        (mDataBinding as FragmentWebBinding).webview.onResume()
        // Hides any soft keyboard left open by the focused view. Errors are caught and ignored, so
        // resume still completes.
        activity?.let {
            try {
                val currentFocus = activity?.currentFocus
                if (currentFocus != null) {
                    val imm: InputMethodManager? =  activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    /*****************************更新标题*****************************/
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun updateWebViewActivityTitle(title:String){
        (mDataBinding as FragmentWebBinding).webview.post{
            // The stored title is kept in step with the shown one; the view update is skipped when
            // titleView is null.
            mTitleConfig.titleView?.setTitle(title)
            mTitleConfig.title = title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is created against the host activity and not kept in a field.
        KeyboardAdjustHelper(mActivity)
    }
}
