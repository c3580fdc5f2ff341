/*
 * Help page for importing documents. initViewsAndEvents only sets up the toolbar, and
 * initImmersionBar gives the page a white status bar with dark status icons.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyFileImportGuide2Binding

class FileImportGuideAty : BaseHdAty<AtyFileImportGuide2Binding>() {
    override fun getBinding(): AtyFileImportGuide2Binding = AtyFileImportGuide2Binding.inflate(layoutInflater);

    override fun getPageName(): String = "从微信/QQ导入文档帮助页面"

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        this.initToolBar()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    /**
     * Clears the toolbar's built-in title so only tvTitle shows the guide title, then makes the
     * toolbar the support action bar with its back arrow wired to onBackPressed.
     */
    private fun initToolBar() {
        this.viewBinding.layoutToolbar.toolbar.title = ""
        this.setSupportActionBar(this.viewBinding.layoutToolbar.toolbar)
        this.viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.title_guide_file_import)
    }

}
