/*
 * Records speech through HdVoiceComponent, sends the recording for recognition and appends the
 * recognized text to a text view that the user can copy to the clipboard. The mic button needs the
 * RECORD_AUDIO permission before it starts a recording, and a second press stops it. The component
 * reports the start, elapsed time and stop of a recording through the VoiceRecordCallback built
 * here, and each stop either starts recognition, rejects a short clip or first shows a membership
 * dialog. Recognition progress goes to mVoiceProcessCallback, which locks the mic button while
 * work runs and unlocks it through onVoiceComplete. A back press during recording or processing
 * asks for confirmation first.
 */
package com.solnero.androidpdfchanger.ui.aty.feature

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyVoiceRecognitionBinding
import com.solnero.androidpdfchanger.model.localbean.VoiceOperate
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.component.HdVoiceComponent
import com.solnero.androidpdfchanger.ui.component.VoiceProcessCallback
import com.solnero.androidpdfchanger.ui.component.VoiceRecordCallback
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.NetUtil
import com.solnero.framework.utils.ToastUtils

class VoiceRecognitionAty : BaseHdAty<AtyVoiceRecognitionBinding>() {

    private val requestCodeForH5Pay = 3311
    private val requestCodePermission = 3322

    /**
     * Assigned only in initViewsAndEvents, and read by onBackPressed and every callback, so those
     * paths rely on initViewsAndEvents having run first.
     */
    private lateinit var mHdVoiceComponent: HdVoiceComponent

    /**
     * Keeps the latest back-confirmation dialog so that onVoiceComplete and the auto-stop branch
     * can dismiss it once it no longer applies.
     */
    private var backTipsDlg: TipsNormalDlg? = null

    override fun getPageName(): String {
        return "语音识别页面"
    }

    override fun getBinding(): AtyVoiceRecognitionBinding {
        return AtyVoiceRecognitionBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()
        // Idle state: mic icon and start label, until onRecordStart switches the button to stop.
        viewBinding.ivOperate.setImageResource(R.mipmap.ic_voice_mic)
        viewBinding.tvOperate.text = getString(R.string.start_record)
        // The VOICE_RECOGNITION module is passed to the component, and the anonymous callback
        // below updates this screen as the recording moves through its states.
        mHdVoiceComponent = HdVoiceComponent(this, VoiceOperate.OperateModule.VOICE_RECOGNITION,
            object : VoiceRecordCallback {
                override fun onRecordStart() {
                    // Resets the timer display to 00:00 before the first onRecordTime tick
                    // arrives.
                    viewBinding.voiceTime.text = getPlayTime(0)
                    viewBinding.ivRecordContainer.visibility = View.VISIBLE
                    viewBinding.ivOperate.setImageResource(R.mipmap.ic_voice_stop)
                    viewBinding.tvOperate.text = getString(R.string.record_btn_state1)
                }

                override fun onRecordTime(timeSec: Int) {
                    viewBinding.voiceTime.text = getPlayTime(timeSec)
                }

                @SuppressLint("StringFormatInvalid")
                override fun onRecordStop(isAutoStop: Boolean, timeSec: Int) {
                    viewBinding.ivRecordContainer.visibility = View.GONE
                    // When isAutoStop is true, recognition is gated on membership. The other
                    // branch is gated on clip length instead.
                    if (isAutoStop) {
                        //1、判断是否开通会员
                        if (PreferenceMgr.getInstance().isAuth) {
                            //已开通会员，直接进行语音识别
                            mHdVoiceComponent.executeRecognition(mVoiceProcessCallback)
                        } else {
                            //未开通会员，关闭之前的弹框，重现打开弹框，点击确定按钮，弹出支付页面，点击取消按钮，直接进行处理
                            backTipsDlg?.dismiss()
                            // Analytics event for the membership dialog being shown. The click
                            // events below are tracked the same way.
                            SensorsMgr.trackTask("语音识别_开通会员弹窗展示")
                            val dlg = TipsNormalDlg.newInstance(
                                TipsNormalDlg.TipsDlgData.Builder()
                                    .okStr(getString(R.string.buy_vip))
                                    .cancelStr(getString(R.string.str_cancel))
                                    .content(getString(R.string.voice_time_vip1))
                                    .subContent(getString(R.string.voice_time_vip2))
                                    .cancelable(true)
                                    .canceledOnTouchOutside(true)
                                    .build()
                            )
                            dlg
                                .setOnPositiveClick(object : OnPositiveClickListener {
                                    override fun onPositiveClick() {
                                        SensorsMgr.trackTask("语音识别_开通会员弹窗开通VIP点击")
                                        //去支付
                                        if (NetUtil.isNetworkAvailable(this@VoiceRecognitionAty)) {
                                            // The cashier result is ignored: recognition starts
                                            // when the cashier page returns, whatever the outcome.
                                            launchActivity(
                                                AppPageUtil.showCashierIntent(this@VoiceRecognitionAty)
                                            ) { result ->
                                                mHdVoiceComponent.executeRecognition(mVoiceProcessCallback)
                                            }
                                        } else {
                                            ToastUtils.showNormal(R.string.tips_error_network)
                                        }
                                    }

                                })
                                .setOnNegativeClick(object : OnNegativeClickListener {
                                    // Cancelling still runs recognition, so a non-member only
                                    // loses the purchase offer and not the result.
                                    override fun onNegativeClick() {
                                        SensorsMgr.trackTask("语音识别_开通会员弹窗取消点击")
                                        //直接进行处理
                                        mHdVoiceComponent.executeRecognition(mVoiceProcessCallback)
                                    }

                                })
                                .show(supportFragmentManager, "__tips_record_vip_dlg__")
                        }
                    } else {
                        // A stop with isAutoStop false is skipped while the activity is finishing,
                        // so recognition is not started for a closing page.
                        if (!this@VoiceRecognitionAty.isFinishing) {
                            // Clips under 4 seconds are rejected. For example, at timeSec 3 a
                            // toast is shown and onVoiceComplete resets the button, while timeSec
                            // 4 goes on to recognition.
                            if (timeSec < 4) {
                                ToastUtils.showNormal(R.string.string_voice_short_error)
                                onVoiceComplete()
                            } else {
                                mHdVoiceComponent.executeRecognition(mVoiceProcessCallback)
                            }
                        }
                    }
                }

            })
        // Registers the component as a lifecycle observer so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(mHdVoiceComponent)

        viewBinding.contentValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the view's own text rather than s. The copy button is shown only while
                // there is text to copy.
                if (TextUtils.isEmpty(viewBinding.contentValue.text)) {
                    viewBinding.copyContain.visibility = View.GONE
                } else {
                    viewBinding.copyContain.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewBinding.ivOperate.setOnClickListener {
            // Repeated taps within XClickUtil's fast-click window are dropped, so one press cannot
            // both start and stop a recording.
            if (XClickUtil.isFastDoubleClick(it)) {
                return@setOnClickListener
            } else {
                // Toggles the recording: not recording asks for permission and starts, recording
                // stops.
                if (!mHdVoiceComponent.isRecording()) {

                    // The empty first block does nothing; the trailing block runs once the audio
                    // permission is granted.
                    appRequestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), {}) {
                        //已获得语音权限
                        mHdVoiceComponent.startRecord()
                        SensorsMgr.trackTask("语音识别_开始录音按钮点击")
                    }
                } else {
                    mHdVoiceComponent.stopRecord()
                }
            }
        }

        viewBinding.copyContain.setOnClickListener {
            if (XClickUtil.isFastDoubleClick(it)) {
                return@setOnClickListener
            } else {
                // Copies the whole recognized text as plain text with the label "text".
                val cmb: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "text",
                        viewBinding.contentValue.text.toString()
                    )
                )
                ToastUtils.showSuccess(R.string.string_copy_toase)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initImmersionBar() {
        // Colors the status bar like the window background and uses dark status-bar icons to
        // match.
        ImmersionBar.with(this)
            .statusBarColor(R.color.bgWindow)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initToolBar() {
        // Clears the default toolbar title so that only tvTitle shows the page name.
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        // The navigation arrow goes through onBackPressed, so it gets the same confirmation check
        // as the system back key.
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.voice_recognition)
    }

    override fun onBackPressed() {
        // Confirmation appears only while the component is recording or processing. Otherwise the
        // page closes at once.
        if (mHdVoiceComponent.isProcessing() || mHdVoiceComponent.isRecording()) {
            backTipsDlg = TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.tips_stop_voice))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )

            backTipsDlg?.setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                    // Calls the superclass directly, because calling this.onBackPressed would see
                    // the same busy state and open the dialog again.
                    super@VoiceRecognitionAty.onBackPressed()
                }
            })
            // Cancelling or tapping outside just closes the dialog and leaves recording or
            // processing running.
            backTipsDlg?.show(supportFragmentManager, "__cancel_dlg__")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Created when the activity is constructed and reused for every recognition run. onStart locks
     * the mic button, and each failure or success path calls onVoiceComplete to unlock it.
     */
    private val mVoiceProcessCallback = object : VoiceProcessCallback {
        override fun onStart() {
            viewBinding.ivOperate.isEnabled = false
            viewBinding.ivRecordContainerProgress.visibility = View.VISIBLE
        }

        // A failed verification ends the run like any other failure: the UI is reset and an error
        // toast is shown.
        override fun onVerifyFailed(code: Int, msg: String) {
            onVoiceComplete()
            ToastUtils.showNormal(R.string.error_verify_failed)
        }

        // Verification success, upload progress, upload success and processing progress leave the
        // UI unchanged, so the progress indicator stays until a terminal event.
        override fun onVerifySuccess(verifyResponse: VerifyResponse) {

        }

        override fun onUploadProgress(progress: Int) {

        }

        override fun onUploadSuccess() {

        }

        override fun onUploadFailed(code: Int, msg: String) {
            onVoiceComplete()
            ToastUtils.showNormal(R.string.error_voice_upload_failed)
        }

        override fun onProcessProgress(progress: Int) {

        }

        override fun onProcessSuccess(resultStr: String) {
            onVoiceComplete()
            // New results are appended to the existing text. Empty text takes the result alone,
            // otherwise CRLF separates them, and each double CRLF inside the result is removed.
            // For example, "hi" plus "a\r\n\r\nb" gives "hi\r\nab".
            var content = viewBinding.contentValue.text.toString()
            if (TextUtils.isEmpty(content)) {
                content += (resultStr.replace("\r\n\r\n", ""))
            } else {
                content += "\r\n" + (resultStr.replace("\r\n\r\n", ""))
            }
            viewBinding.contentValue.text = content
            // The 10 ms delay lets the text view lay out the new text before the scroll moves to
            // the bottom.
            viewBinding.scrollView.postDelayed({
                viewBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }, 10)
        }

        override fun onProcessFailed(code: Int, msg: String) {
            // Recognition failure resets the UI and keeps the earlier text unchanged.
            onVoiceComplete()
            ToastUtils.showNormal(R.string.error_voice_recognition_failed)
        }

    }

    /**
     * Restores the ready state after a run ends or a clip is rejected: button enabled, progress
     * hidden, play icon and second-state label.
     */
    private fun onVoiceComplete() {
        viewBinding.ivOperate.isEnabled = true
        viewBinding.ivRecordContainerProgress.visibility = View.GONE
        viewBinding.ivOperate.setImageResource(R.mipmap.ic_voice_play)
        viewBinding.tvOperate.text = getString(R.string.record_btn_state2)
        // Closes any back-confirmation dialog that is still open, since there is no longer running
        // work to confirm stopping.
        backTipsDlg?.dismiss()
    }

    /**
     * Formats seconds as mm:ss. For example, 75 gives minute 1 and second 15, so "01:15", while
     * zero or a negative value gives "00:00".
     */
    private fun getPlayTime(secOrig: Int): String {
        var hour = 0
        var minute = 0
        var second = 0
        if (secOrig > 0) {
            hour = secOrig / 3600
            minute = (secOrig % 3600) / 60
            second = (secOrig % 3600) % 60
        }
        return String.format("%02d:%02d", minute, second)
    }
}
