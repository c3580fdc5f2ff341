/*
 * Lets the user choose the page size used for PDF output and keeps the choice as an integer code
 * in the shared PDF settings preference. On start it reads the stored code and marks the matching
 * option, so the screen always opens showing the current setting. Tapping an option row saves its
 * code, moves the selection mark to that option's indicator and closes the screen. The selection
 * is shown only through the isSelected flag of five indicator views, which viewChecked keeps
 * mutually exclusive.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPdfSettingSizeBinding
import com.solnero.framework.click.setOnFastClick

/**
 *  pdf 页面尺寸
 */
class PdfSettingSizeAty: BaseHdAty<AtyPdfSettingSizeBinding>(), View.OnClickListener {

    override fun getBinding(): AtyPdfSettingSizeBinding = AtyPdfSettingSizeBinding.inflate(layoutInflater)

    /**
     * Listeners are attached before onPageSizeChanged, and the stored value is applied last so the
     * initial mark reflects the preference rather than any layout default.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()
        viewBinding.lySizeAuto.setOnFastClick(this);
        viewBinding.lySizeA3.setOnFastClick(this);
        viewBinding.lySizeA4.setOnFastClick(this);
        viewBinding.lySizeA4Land.setOnFastClick(this);
        viewBinding.lySizeA3Land.setOnFastClick(this);
        // If the stored code is outside 1 to 5, no indicator is marked.
        onPageSizeChanged()
    }

    override fun getPageName(): String = "PDF页面尺寸"

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)//状态栏颜色
            .statusBarDarkFont(true)//状态栏字体是深色
            .init();
    }

    private fun initToolBar() {
        // The toolbar's own title is blanked so only the centred tvTitle text appears; the
        // navigation arrow leaves without saving anything.
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewBinding.layoutToolbar.tvTitle.setText(R.string.pdf_setting_size)
    }

    // 尺寸取值：1 自动，2 A4，3 A3，4 A4横向，5 A3横向
    override fun onClick(v: View) {
        // Rows are matched by reference identity; the codes do not follow row order, e.g. tapping
        // lySizeA3 saves 3 while lySizeA4 saves 2, matching the table above.
        when {
            v === viewBinding.lySizeAuto -> {
                PreferenceMgr.getInstance().pdfSettingPreference.savePdfSize(1)
                viewChecked(viewBinding.rbAuto)
                // No result is set, so the choice reaches other screens only through the saved
                // preference.
                this@PdfSettingSizeAty.finish()
            }
            v === viewBinding.lySizeA3 -> {
                PreferenceMgr.getInstance().pdfSettingPreference.savePdfSize(3)
                viewChecked(viewBinding.rbA3)
                this@PdfSettingSizeAty.finish()
            }
            v === viewBinding.lySizeA4 -> {
                PreferenceMgr.getInstance().pdfSettingPreference.savePdfSize(2)
                viewChecked(viewBinding.rbA4)
                this@PdfSettingSizeAty.finish()
            }
            v === viewBinding.lySizeA3Land -> {
                PreferenceMgr.getInstance().pdfSettingPreference.savePdfSize(5)
                viewChecked(viewBinding.rbA3Land)
                this@PdfSettingSizeAty.finish()
            }
            v === viewBinding.lySizeA4Land -> {
                PreferenceMgr.getInstance().pdfSettingPreference.savePdfSize(4)
                viewChecked(viewBinding.rbA4Land)
                this@PdfSettingSizeAty.finish()
            }
        }
    }

    private fun onPageSizeChanged() {
        // Uses the same code-to-option mapping as onClick, so a value saved there is shown on the
        // next visit.
        when (PreferenceMgr.getInstance().pdfSettingPreference.pdfSize) {
            1 -> viewChecked( viewBinding.rbAuto)
            2 -> viewChecked(viewBinding.rbA4)
            3 -> viewChecked(viewBinding.rbA3)
            4 -> viewChecked(viewBinding.rbA4Land)
            5 -> viewChecked(viewBinding.rbA3Land)
        }
    }

    /**
     * Clears all five indicators before setting the given one, so at most one is ever selected; v
     * is expected to be one of those five.
     */
    private fun viewChecked(v: View) {
        viewBinding.rbAuto.isSelected = false;
        viewBinding.rbA3.isSelected = false;
        viewBinding.rbA4.isSelected = false;
        viewBinding.rbA3Land.isSelected = false;
        viewBinding.rbA4Land.isSelected = false;
        v.isSelected = true;
    }

    companion object{
        /**
         * The intent carries no extras; this screen needs no input.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, PdfSettingSizeAty::class.java)
        }
    }

}
