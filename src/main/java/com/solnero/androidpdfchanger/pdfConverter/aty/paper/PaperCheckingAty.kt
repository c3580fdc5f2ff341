/*
 * Shows the live progress of a paper-check query and, once the check succeeds, saves the report
 * link and opens it in WebAty. newIntent puts the verify tag and text flag into the intent.
 * initViewsAndEvents reads them, creates HdPaperQueryComponent and registers it with the
 * lifecycle, then calls startTask. startTask's callbacks switch the screen between a running GIF
 * with step text and a static result image with a retry button. mHdPaperQueryComponent must be
 * assigned before startTask, onBackPressed or the close menu item use it.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty.paper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.pdfConverter.component.HdPaperQueryComponent
import com.solnero.androidpdfchanger.pdfConverter.component.PaperQueryCallback
import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.pdfConverter.module.PaperCheckingModel
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.ui.fragment.ScanViewModel

import dagger.hilt.android.AndroidEntryPoint

import pl.droidsonroids.gif.GifDrawable

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.AtyPaperCheckingBinding
import com.solnero.androidpdfchanger.utils.bindClick
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.gyf.barlibrary.ImmersionBar

@AndroidEntryPoint
class PaperCheckingAty : Hilt_PaperCheckingAty<AtyPaperCheckingBinding>() {

    companion object {
        private const val argVerify = "arg_verify"
        private const val argIsText = "arg_is_text"
        /**
         * The extra keys are private, so this is the way callers pass a verify tag and the text
         * flag to the screen.
         */
        fun newIntent(context: Context,verifyTag:String,isText:Boolean) = Intent(context, PaperCheckingAty::class.java).apply {
            putExtra(argVerify,verifyTag)
            putExtra(argIsText,isText)
        }
    }

    /**
     * Used only on success, to store the report URL as a PaperCheck record.
     */
    private val mScanPDFViewModel: ScanViewModel by viewModels()
    //查询组件
    private lateinit var mHdPaperQueryComponent: HdPaperQueryComponent
    /**
     * Holds the text flag read from the intent, which the success callback reads back.
     */
    private lateinit var mDataModel : PaperCheckingModel
    /**
     * Null until initViewsAndEvents casts the progress drawable, so later start and stop calls go
     * through the safe-call operator.
     */
    private var gifView: GifDrawable? = null
    override fun getPageName(): String {
        return "论文查重查询界面"
    }

    override fun getBinding(): AtyPaperCheckingBinding {
        return AtyPaperCheckingBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.pt_white)
            .statusBarDarkFont(true,0F)
            .init()
    }

    private fun initToolBar() {
        val toolbar: Toolbar = viewBinding.layoutToolbar.toolbar
        toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.navigationIcon = null
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.PT_PaperChecking_your_report_id_no_spike)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        //如果非vip，记录一次查询请求
        if (!UserManager.getUser().isVip) {
            // Counts one paper-check request in preferences for non-VIP users, before the query
            // even starts.
            PreferenceMgr.getInstance().executePaperCheck()
        }
        initToolBar()
        mDataModel = ViewModelProviders.of(this).get(PaperCheckingModel::class.java)
        // Defaults to false when the extra is missing.
        mDataModel.setIsText(intent.getBooleanExtra(argIsText,false))
        // Throws if the verify extra is absent; newIntent always sets it, so callers should build
        // the intent through newIntent.
        val strVerify = intent.getStringExtra(argVerify)!!

        //查重查询组件
        mHdPaperQueryComponent = HdPaperQueryComponent(this,strVerify)
        // Observing the lifecycle lets the component react to this activity's lifecycle events.
        lifecycle.addObserver(mHdPaperQueryComponent)
        // Throws ClassCastException unless the layout's progress view holds a GifDrawable; it is
        // stopped here and starts running in startTask.
        gifView = viewBinding.progressBar.drawable as GifDrawable
        gifView?.stop()
        viewBinding.progressStep.visibility = View.GONE
        viewBinding.ivResultStep.visibility = View.VISIBLE
        //开始查询
        startTask()
        viewBinding.convertButton.visibility = View.GONE
        // The same button is reused for retry; only the failure callback makes it visible again,
        // labelled Reload.
        viewBinding.convertButton.bindClick {
            startTask()
        }
    }

    /**
     * Each call resets the UI to the querying state and registers a fresh callback, so a retry
     * repeats the whole query flow.
     */
    private fun startTask(){
        gifView?.start()
        viewBinding.progressStep.visibility = View.VISIBLE
        viewBinding.ivResultStep.visibility = View.GONE
        viewBinding.convertButton.visibility = View.GONE
        viewBinding.tvState.text = getString(R.string.paperCheckQuerying)
        mHdPaperQueryComponent.getTaskState(object : PaperQueryCallback {
            override fun onQueryStepInfo(queryStep: String) {
                viewBinding.tvQueryStep.text = queryStep
            }

            // Stops the animation and shows the result image with the Reload button, so the user
            // can call startTask again.
            override fun onTaskProcessFailed(code: Int, msg: String) {
                viewBinding.tvState.text = getString(R.string.PT_PaperChecking_paper_check_failed)
                viewBinding.convertButton.text = getString(R.string.Reload)
                viewBinding.convertButton.visibility = View.VISIBLE
                gifView?.stop()
                viewBinding.progressStep.visibility = View.GONE
                viewBinding.ivResultStep.visibility = View.VISIBLE
            }

            override fun onTaskProcessSuccess(reportTag: String) {
                viewBinding.tvState.text = getString(R.string.paperCheckFinish)
                gifView?.stop()
                viewBinding.progressStep.visibility = View.GONE
                viewBinding.ivResultStep.visibility = View.VISIBLE
                //先执行本地保存，然后打开web
                val url = UrlConstant.getPaperCheckResult(reportTag)
                mScanPDFViewModel.editPaperCheck(url, ocrType = RCOcrType.PaperCheck)
                this@PaperCheckingAty.setResult(Activity.RESULT_OK,intent)

                // Throws if isText has no value; setIsText in initViewsAndEvents is expected to
                // have filled it.
                if(!mDataModel.isText.value!!){
                    startActivity(WebAty.newIntent(this@PaperCheckingAty,url,"报告详情"))
                    finish()
                }else{
                    startActivity(WebAty.newIntent(this@PaperCheckingAty,url,"报告详情"))
                    finish()
                }
            }

            override fun onTaskProgress(progress: Int) {

                // Caps the shown value at 100, so a reported 120 displays as 100, while values at
                // or below 100, negatives included, are shown unchanged.
                if (progress <= 100) {
                    viewBinding.tvProgress.text = getString(R.string.progress_value,progress)
                } else viewBinding.tvProgress.text = getString(R.string.progress_value,100)

            }

        })
    }

    override fun onBackPressed() {
        // While a query is running, back asks for confirmation, and only the negative action
        // closes the screen; when no query is running, normal back handling applies.
        if (mHdPaperQueryComponent.isProcessing()) {
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.BaseUI_Continue))
                    .cancelStr(getString(R.string.CancelButton))
                    .content(getString(R.string.is_cancel_paper_check))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            ).setOnNegativeClick(object : OnNegativeClickListener {
                override fun onNegativeClick() {
                    this@PaperCheckingAty.finish()
                }

            }).show(supportFragmentManager,"__tips_paper_cancel_dlg__")
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_only_back_menu, menu)

        // The item view only exists after the menu is laid out, so the lookup is posted. If
        // mXHandler is null, no long-click listener is set.
        mXHandler?.post(object : Runnable {
            override fun run() {
                val view = findViewById<View>(R.id.item_close)
                view.setOnLongClickListener(mMenuItemLongClickListener)
            }
        })
        return true
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing the close item through onBackPressed gives it the same confirmation as the back
        // key.
        val itemId = item.itemId
        if (itemId == R.id.item_close) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
