/*
 * Shows a guide screen that plays a bundled how-to video and switches between two clips when one
 * of two buttons is tapped. getBinding inflates the layout and checks each required child before
 * building the binding. initViewsAndEvents then sets up the toolbar, the text, the click handlers
 * and the media controller, and starts the WeChat clip. playQQ and playWX share the VideoView and
 * the two buttons' selected state, so exactly one button is marked selected at a time. Clicks
 * reach onClick, which picks a clip by the tapped view and then reports the click to the analytics
 * helper.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.framework.widget.ColorButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import dagger.hilt.android.AndroidEntryPoint

import org.pytorch.R

import com.gyf.immersionbar.ImmersionBar
import com.solnero.framework.click.setOnFastClick
import com.solnero.androidpdfchanger.databinding.LayoutToolbarBinding
import com.solnero.androidpdfchanger.databinding.ActivityFileImportGuideV2Binding

@Route(path = "/app/FileImportGuideAty")
@AndroidEntryPoint
class FileImportGuideAtyV2 :
    Hilt_FileImportGuideAtyV2<ActivityFileImportGuideV2Binding>(),
    View.OnClickListener {
    override fun getPageName(): String? {
        return "从其他APP导入文件"
    }

    override fun getBinding(): ActivityFileImportGuideV2Binding {
        // Inflated with no parent and without attaching; the root is cast to LinearLayout when the
        // binding is built, so the layout's root must be of that type.
        val view = layoutInflater.inflate(2131492919, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = 2131296505
        val qqButton: ColorButton? = view.findViewById(2131296505)
        if (qqButton != null) {
            id = 2131296548
            val wxButton: ColorButton? = view.findViewById(2131296548)
            if (wxButton != null) {
                id = 2131297248
                val toolbarView: View? = view.findViewById(2131297248)
                if (toolbarView != null) {
                    // The included toolbar layout gets its own generated binding, whose bind call
                    // fails in the same way if one of its required children is missing.
                    val toolbarBinding = LayoutToolbarBinding.bind(toolbarView)
                    id = 2131297547
                    val videoView: VideoView? = view.findViewById(2131297547)
                    if (videoView != null) {
                        id = 2131298170
                        val scrollView: NestedScrollView? = view.findViewById(2131298170)
                        if (scrollView != null) {
                            id = 2131298619
                            val tipsView: TextView? = view.findViewById(2131298619)
                            if (tipsView != null) {
                                return ActivityFileImportGuideV2Binding(
                                    view as LinearLayout,
                                    qqButton, wxButton, toolbarBinding, videoView, scrollView, tipsView
                                )
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup that was attempted, so if only the video view is missing, id is
        // 2131297547 here and that resource's name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initPlayer() {
        val controller = MediaController(this)
        // The controller gives play, pause and seek controls over whichever clip the VideoView
        // currently holds.
        viewBinding.loadingLive.setMediaController(controller)
    }

    private fun initToolBar() {
        // The title is cleared before the toolbar becomes the action bar, so the heading comes
        // only from tvTitle below.
        viewBinding.loading.toolbar.title = ""
        setSupportActionBar(viewBinding.loading.toolbar)
        viewBinding.loading.toolbar.setNavigationOnClickListener { view ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        viewBinding.loading.tvTitle.text = getString(R.string.app_guide)
    }


    private fun playQQ() {
        viewBinding.resultBean.isSelected = true
        viewBinding.resultBeanLive.isSelected = false
        viewBinding.loadingLive.stopPlayback()
        val path = "android.resource://$packageName/${R.raw.from_qq}"
        val uri = Uri.parse(path)
        viewBinding.loadingLive.setVideoURI(uri)
        viewBinding.loadingLive.start()
    }

    private fun playWX() {
        viewBinding.resultBeanLive.isSelected = true
        viewBinding.resultBean.isSelected = false
        viewBinding.loadingLive.stopPlayback()
        val path = "android.resource://$packageName/${R.raw.from_wechat}"
        val uri = Uri.parse(path)
        viewBinding.loadingLive.setVideoURI(uri)
        viewBinding.loadingLive.start()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.toolbar_color)
            // Dark status-bar icons are requested over the toolbar-coloured status bar.
            statusBarDarkFont(true, 0.0f)
            init()
        }
    }


    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()
        // The import_guide string is formatted with the app name as its argument.
        viewBinding.currentJob.text = getString(R.string.import_guide, getString(R.string.app_name))
        viewBinding.resultBeanLive.setOnFastClick(this)
        viewBinding.resultBean.setOnFastClick(this)
        initPlayer()
        // Runs after initPlayer, so the controller is already attached when the first clip starts;
        // the WeChat clip is the default selection.
        playWX()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Views compare by identity here, so only the two buttons match; any other view just falls
        // through to tracking.
        when (v) {
            viewBinding.resultBeanLive -> {
                playWX()
            }
            viewBinding.resultBean -> {
                playQQ()
            }
        }
        // Every click is reported, whether or not it matched a button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
