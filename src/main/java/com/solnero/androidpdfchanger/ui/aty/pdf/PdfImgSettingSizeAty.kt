/*
 * Shows a chooser of page sizes for images merged into a PDF. The caller passes the current size
 * code through newIntent, and the screen marks the matching row on start. Tapping a row writes
 * that row's code back into the launching intent, returns it with RESULT_OK and closes the screen.
 * The codes are 1 original, 2 A4, 3 A3, 4 A4 landscape, 5 A3 landscape and 99 same size as the
 * previous page.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyPdfImgSettingSizeBinding
import com.solnero.framework.click.setOnFastClick

class PdfImgSettingSizeAty : BaseHdAty<AtyPdfImgSettingSizeBinding>(),
    View.OnClickListener{


    companion object {

        /**
         * One key carries both the incoming current code and the outgoing chosen code.
         */
        const val argValue = "arg_value"

        /**
         * The chosen code reaches the caller only if it starts this intent for a result and reads
         * argValue from the returned data.
         */
        fun newIntent(context: Context, pageSize: Int): Intent {
            val intent = Intent(context, PdfImgSettingSizeAty::class.java)
            intent.putExtra(argValue, pageSize)
            return intent
        }
    }

    override fun getBinding(): AtyPdfImgSettingSizeBinding {
        return AtyPdfImgSettingSizeBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "PDF合并图片尺寸设置"
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()

        viewBinding.lySizeOrig.setOnFastClick(this)
        viewBinding.lySizeA3.setOnFastClick(this)
        viewBinding.lySizeA4.setOnFastClick(this)
        viewBinding.lySizeA4Land.setOnFastClick(this)
        viewBinding.lySizeA3Land.setOnFastClick(this)
        viewBinding.lySizeEqualPrePage.setOnFastClick(this)


        // A missing extra defaults to 1, so the original-size row is marked.
        onPageSizeChanged(intent.getIntExtra(argValue, 1))
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initToolBar() {
        // The built-in title is blanked so only the custom tvTitle text shows.
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        // Leaving this way never calls setResult, so the caller gets RESULT_CANCELED and no new
        // code.
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        viewBinding.layoutToolbar.tvTitle.setText(R.string.pdf_setting_size)
    }

    /**
     * Each branch reuses the launching intent as result data, overwriting its argValue. Note that
     * A4 is 2 and A3 is 3, not in row order.
     */
    override fun onClick(v: View) {
        if (v == viewBinding.lySizeOrig) {
            intent.putExtra(argValue, 1)
            setResult(Activity.RESULT_OK, intent)
            viewChecked(viewBinding.rbOrig)
            finish()
        } else if (v == viewBinding.lySizeA3) {
            intent.putExtra(argValue, 3)
            setResult(Activity.RESULT_OK, intent)
            viewChecked(viewBinding.rbA3)
            finish()
        } else if (v == viewBinding.lySizeA4) {
            intent.putExtra(argValue, 2)
            setResult(Activity.RESULT_OK, intent)
            viewChecked(viewBinding.rbA4)
            finish()
        } else if(v == viewBinding.lySizeA3Land){
            intent.putExtra(argValue, 5)
            setResult(Activity.RESULT_OK, intent)
            viewChecked(viewBinding.rbA3Land)
            finish()
        } else if(v == viewBinding.lySizeA4Land){
            intent.putExtra(argValue, 4)
            setResult(Activity.RESULT_OK, intent)
            viewChecked(viewBinding.rbA4Land)
            finish()
        } else if (v == viewBinding.lySizeEqualPrePage) {
            //和前一页等大
            intent.putExtra(argValue, 99)
            setResult(Activity.RESULT_OK, intent)
            viewChecked(viewBinding.rbEqualPrePage)
            finish()
        }
    }

    /**
     * Uses the same code-to-row mapping as onClick, so a code returned earlier and passed back in
     * marks the same row.
     */
    private fun onPageSizeChanged(pageSize: Int) {
        when (pageSize) {
            1 -> {
                viewChecked(viewBinding.rbOrig)
            }
            3 -> {
                viewChecked(viewBinding.rbA3)
            }
            2 -> {
                viewChecked(viewBinding.rbA4)
            }
            5 -> {
                viewChecked(viewBinding.rbA3Land)
            }
            4 -> {
                viewChecked(viewBinding.rbA4Land)
            }
            99 -> {
                //等于前一页的大小，
                viewChecked(viewBinding.rbEqualPrePage)
            }
            else -> {
                // Any other code, such as 0 or 7, falls back to marking the original-size row.
                viewChecked(viewBinding.rbOrig)
            }
        }
    }

    /**
     * Clears all six markers before selecting the given view, so exactly one row appears chosen.
     */
    private fun viewChecked(v: View) {
        viewBinding.rbOrig.isSelected = false
        viewBinding.rbA3.isSelected = false
        viewBinding.rbA4.isSelected = false
        viewBinding.rbA3Land.isSelected = false
        viewBinding.rbA4Land.isSelected = false
        viewBinding.rbEqualPrePage.isSelected = false
        v.isSelected = true
    }
}
