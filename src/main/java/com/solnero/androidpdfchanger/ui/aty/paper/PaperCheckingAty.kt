/*
 * Runs and shows one paper duplicate-check query, started from an Intent built by newIntent that
 * carries a verify tag and a text/document flag. On creation the screen reads both extras, hands
 * the tag to an HdPaperQueryComponent bound to the activity lifecycle, and starts the query at
 * once. startTask drives the UI through PaperQueryCallback: a running GIF with progress while
 * querying, then either the web report page on success or a retry button on failure. The back key
 * and the toolbar close item both go through onBackPressed, which asks for confirmation while the
 * component is still processing.
 */
package com.solnero.androidpdfchanger.ui.aty.paper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.constant.UrlConstant
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPaperCheckingBinding
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.pdfConverter.component.HdPaperQueryComponent
import com.solnero.androidpdfchanger.pdfConverter.component.PaperQueryCallback
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.model.PaperCheckingModel
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import pl.droidsonroids.gif.GifDrawable

/**
 * 论文查重展示和查询界面
 */
class PaperCheckingAty : BaseHdAty<AtyPaperCheckingBinding>() {

    companion object {
        private const val argVerify = "arg_verify"

        private const val argIsText = "arg_is_text"

        /**
         * Both extras are required by initViewsAndEvents, and a missing verify tag makes its
         * non-null assertion throw.
         */
        fun newIntent(context: Context, verifyTag: String, isText: Boolean): Intent {
            return Intent(context, PaperCheckingAty::class.java).apply {
                putExtra(argVerify, verifyTag)
                putExtra(argIsText, isText)
            }
        }
    }

    private lateinit var mDataModel: PaperCheckingModel

    private lateinit var mHdPaperQueryComponent: HdPaperQueryComponent

    private var gifView: GifDrawable? = null

    override fun getBinding(): AtyPaperCheckingBinding =
        AtyPaperCheckingBinding.inflate(layoutInflater)

    /**
     * The order matters: the ViewModel and component must exist before startTask runs, because the
     * callbacks read mDataModel and startTask calls the component.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        SensorsMgr.trackTask("论文查重_论文查重接口调用")
        // The paper-check step on PreferenceMgr is triggered only for users whose auth flag is
        // false.
        if (!PreferenceMgr.getInstance().isAuth) {
            PreferenceMgr.getInstance().executePaperCheck()
        }
        initToolBar()
        mDataModel = ViewModelProviders.of(this)[PaperCheckingModel::class.java]

        mDataModel.setIsText(intent.getBooleanExtra(argIsText, false))
        // Adding the component as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        mHdPaperQueryComponent = HdPaperQueryComponent(this, intent.getStringExtra(argVerify)!!)
        lifecycle.addObserver(mHdPaperQueryComponent)

        // The cast assumes the progress view's drawable is a GifDrawable and throws otherwise. The
        // animation stays stopped until a task starts.
        gifView = viewBinding.progressBar.drawable as GifDrawable
        gifView?.stop()

        viewBinding.progressStep.visibility = View.GONE
        viewBinding.ivResultStep.visibility = View.VISIBLE
        startTask()

        // The button starts hidden and is shown only by onTaskProcessFailed, so a click always
        // re-runs the query after a failure.
        viewBinding.convertButton.visibility = View.GONE
        viewBinding.convertButton.setOnFastClick {
            startTask()
        }
    }

    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.navigationIcon = null
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.paper_check_duplicate)
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * While a query is running, back opens a dialog instead of leaving. Only the negative button
     * gets a handler here, and that handler closes the screen; otherwise the normal back behaviour
     * applies.
     */
    override fun onBackPressed() {
        if (mHdPaperQueryComponent.isProcessing()) {
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_cancel))
                    .cancelStr(getString(R.string.report_check_go))
                    .content(getString(R.string.report_check_stop))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            ).setOnNegativeClick {
                finish()
            }.show(supportFragmentManager, "__tips_paper_cancel_dlg__")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each call, including a retry, resets the views to the running state and registers a new
     * callback with getTaskState.
     */
    private fun startTask() {
        gifView?.start()
        viewBinding.progressStep.visibility = View.VISIBLE
        viewBinding.ivResultStep.visibility = View.GONE

        viewBinding.convertButton.visibility = View.GONE

        viewBinding.tvState.text = getString(R.string.paper_check_state_query)
        mHdPaperQueryComponent.getTaskState(object : PaperQueryCallback {
            override fun onTaskProgress(progress: Int) {
                // The shown percentage is capped at 100, so a reported 130 displays as 100; values
                // at or below 100, negatives included, are shown unchanged.
                if (progress <= 100) {
                    viewBinding.tvProgress.text = getString(R.string.progress_str, progress)
                } else {
                    viewBinding.tvProgress.text = getString(R.string.progress_str, 100)
                }
            }

            override fun onQueryStepInfo(queryStep: String) {
                viewBinding.tvQueryStep.text = queryStep
            }

            override fun onTaskProcessSuccess(reportTag: String) {
                viewBinding.tvState.text = getString(R.string.paper_check_success)
                gifView?.stop()
                viewBinding.progressStep.visibility = View.GONE
                viewBinding.ivResultStep.visibility = View.VISIBLE
                // Returns RESULT_OK with the launching intent before opening the report and
                // finishing, so the caller sees success after this screen closes.
                setResult(Activity.RESULT_OK, intent)
                if (mDataModel.getIsText().value!!) {
                    SensorsMgr.trackTask("文档查重成功")
                } else {
                    SensorsMgr.trackTask("文本查重成功")
                }
                // The report URL is built from the tag the component returns, and the report page
                // opens as a new activity.
                startActivity(
                    WebAty.newIntent(
                        this@PaperCheckingAty, UrlConstant.getPaperCheckResult(reportTag), "报告详情"
                    )
                )
                finish()
            }

            // The code and message are not shown; the user only sees the generic error text and
            // the retry button.
            override fun onTaskProcessFailed(code: Int, msg: String) {
                viewBinding.tvState.text = getString(R.string.error_paper_query)
                viewBinding.convertButton.text = getString(R.string.retry_file_convert)
                viewBinding.convertButton.visibility = View.VISIBLE
                gifView?.stop()
                viewBinding.progressStep.visibility = View.GONE
                viewBinding.ivResultStep.visibility = View.VISIBLE
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_paper_close, menu)
        // Posting delays the lookup until after the menu is inflated and its item view exists. If
        // mXHandler is null, no long-click listener is set.
        mXHandler?.post {
            findViewById<View>(R.id.item_close).setOnLongClickListener(mMenuItemLongClickListener)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_close) {
            SensorsMgr.trackTask("查重过程_关闭按钮点击")
            // Routing close through onBackPressed gives it the same confirmation dialog while
            // processing.
            onBackPressed()
        }
        // The super result is returned unchanged, and the menu click is tracked after that call.
        return super.onOptionsItemSelected(item).apply {
            SensorsDataAutoTrackHelper.trackMenuItem(this@PaperCheckingAty, item)
        }
    }

    override fun getPageName(): String {
        return "论文查重查询界面"
    }
}
