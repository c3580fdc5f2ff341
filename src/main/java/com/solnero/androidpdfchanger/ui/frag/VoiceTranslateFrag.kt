/*
 * Records speech through HdVoiceComponent, sends it for translation and appends each result to a
 * text field that can be copied to the clipboard. Tapping the mic button asks for RECORD_AUDIO
 * permission and starts recording, or stops a recording already running. The record callback
 * updates the timer and button, then picks a stop path: a VIP prompt, a too-short notice, or a
 * direct executeTranslate call. mVoiceProcessCallback ends every success or failure in
 * onVoiceComplete, which resets the button and tells the host. The host context must implement
 * IVoiceTranslate, and back presses during recording or processing ask for confirmation first.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.FragVoiceTranslateBinding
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
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.NetUtil
import com.solnero.framework.utils.ToastUtils

/**
 * 语音翻译
 *
 */
class VoiceTranslateFrag : BaseHdFrag<FragVoiceTranslateBinding>() {


    /**
     * Contract the host context must implement: onVoiceStart fires when recording begins,
     * onVoiceComplete whenever a translation finishes, fails or is skipped.
     */
    interface IVoiceTranslate {

        fun onVoiceStart()

        fun onVoiceComplete()
    }

    /**
     * Set only in onAttachToContext, so record and process callbacks rely on the fragment having
     * been attached first.
     */
    private lateinit var mVoiceCallBack: IVoiceTranslate
    /**
     * Created in initViewsAndEvents; interceptBackPressed also reads it, so it must be initialised
     * before any back press reaches this fragment.
     */
    private lateinit var mHdVoiceComponent: HdVoiceComponent

    private val requestCodePermission = 3399

    /**
     * Translation direction passed to every executeTranslate call; stays true when no arguments
     * were supplied.
     */
    private var mIsCn2En: Boolean = true

    /**
     * Assigned only by interceptBackPressed; dismissed when processing completes and before the
     * VIP prompt appears, so the prompts do not stack.
     */
    private var backTipsDlg: TipsNormalDlg? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragVoiceTranslateBinding {
        return FragVoiceTranslateBinding.inflate(inflater, container, false)
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement IVoiceTranslate, rather
     * than failing later inside a callback.
     */
    override fun onAttachToContext(context: Context) {
        if (context is IVoiceTranslate) {
            mVoiceCallBack = context
        } else {
            throw RuntimeException(context.toString() + " must implement IVoiceTranslate ")
        }
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Reads the flag stored by newInstance under argData.
            mIsCn2En = requireArguments().getBoolean(argData)
        }

        viewBinding.ivOperate.setImageResource(R.mipmap.ic_voice_mic)
        viewBinding.tvOperate.text = getString(R.string.start_record)
        mHdVoiceComponent = HdVoiceComponent(this, VoiceOperate.OperateModule.VOICE_TRANSLATE, object : VoiceRecordCallback {
            override fun onRecordStart() {
                // Resets the timer display to 00:00 before any onRecordTime ticks arrive.
                viewBinding.voiceTime.text = getPlayTime(0)
                viewBinding.ivRecordContainer.visibility = View.VISIBLE
                mVoiceCallBack.onVoiceStart()
                viewBinding.ivOperate.setImageResource(R.mipmap.ic_voice_stop)
                viewBinding.tvOperate.text = getString(R.string.record_btn_state1)
            }

            // isAutoStop separates a recording that ended by itself from one stopped by the user.
            override fun onRecordStop(isAutoStop: Boolean, timeSec: Int) {
                viewBinding.ivRecordContainer.visibility = View.GONE
                if (isAutoStop) {
                    // Users without auth get a VIP prompt; every route out of it except the
                    // no-network toast calls executeTranslate.
                    if (!PreferenceMgr.getInstance().isAuth()){
                        backTipsDlg?.dismiss()
                        SensorsMgr.trackTask("语音翻译_开通会员弹窗展示")
                        TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData.Builder()
                                .okStr(getString(R.string.buy_vip))
                                .cancelStr(getString(R.string.str_cancel))
                                .content(getString(R.string.voice_time_vip1))
                                .subContent(getString(R.string.voice_time_vip2))
                                .cancelable(true)
                                .canceledOnTouchOutside(true)
                                .build())
                                .setOnPositiveClick(object : OnPositiveClickListener{
                                    override fun onPositiveClick() {
                                        SensorsMgr.trackTask("语音翻译_开通会员弹窗开通VIP点击")
                                        if (NetUtil.isNetworkAvailable(activity)) {
                                            // executeTranslate sits in the block passed to
                                            // launchActivity, not right after it, so it runs when
                                            // that block is invoked.
                                            launchActivity(AppPageUtil.showCashierIntent(requireContext())) {
                                                mHdVoiceComponent.executeTranslate(mIsCn2En, mVoiceProcessCallback)
                                            }

                                        } else {
                                            // On this branch neither translation nor
                                            // onVoiceComplete is triggered; only the toast
                                            // appears.
                                            ToastUtils.showNormal(R.string.tips_error_network)
                                        }
                                    }

                                })
                                .setOnNegativeClick(object : OnNegativeClickListener{
                                    // Cancelling still translates the recording.
                                    override fun onNegativeClick() {
                                        SensorsMgr.trackTask("语音翻译_开通会员弹窗取消点击")
                                        mHdVoiceComponent.executeTranslate(mIsCn2En, mVoiceProcessCallback)
                                    }

                                })
                                .show(childFragmentManager, "__tips_record_vip_dlg__")
                    }else{
                        mHdVoiceComponent.executeTranslate(mIsCn2En, mVoiceProcessCallback)
                    }
                } else {
                    // Returns early when the host is finishing, so no toast or translation starts
                    // on a closing screen.
                    if (activity != null && requireActivity().isFinishing) {
                        return
                    }
                    // Recordings under 4 seconds are not sent: 3 shows the short-voice toast and
                    // resets the button, while 4 goes on to translation.
                    if (timeSec < 4) { // 录音时间过小时不翻译
                        ToastUtils.showNormal(R.string.string_voice_short_error)
                        onVoiceComplete()
                    } else {
                        mHdVoiceComponent.executeTranslate(mIsCn2En, mVoiceProcessCallback)
                    }
                }
            }

            override fun onRecordTime(timeSec: Int) {
                viewBinding.voiceTime.text = getPlayTime(timeSec)
            }
        })

        // Registering the component as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(mHdVoiceComponent)
        viewBinding.contentValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reads the field itself rather than s; the copy button is visible only while the
            // field holds text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(viewBinding.contentValue.text)) {
                    viewBinding.copyContain.visibility = View.GONE
                } else {
                    viewBinding.copyContain.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Toggles on isRecording; recording starts only from the permission-granted block, and the
        // denial block is empty.
        viewBinding.ivOperate.setOnFastClick {
            if (!mHdVoiceComponent.isRecording()) {
                appRequestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), { }) {
                    SensorsMgr.trackTask("语音翻译_开始录音按钮点击")
                    mHdVoiceComponent.startRecord()
                }
            } else { // 结束录音
                mHdVoiceComponent.stopRecord()
            }
        }

        // Copies the whole accumulated text, not just the latest result.
        viewBinding.copyContain.setOnFastClick {
            val label = "text"
            val clipboard = ClipData.newPlainText(label, viewBinding.contentValue.text.toString())
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipboard)
            ToastUtils.showSuccess(R.string.string_copy_toase)
        }
    }

    /**
     * Shared by every executeTranslate call; it touches viewBinding only when a callback fires.
     */
    private val mVoiceProcessCallback = object : VoiceProcessCallback {
        override fun onStart() {
            // Disabling the button during processing stops a new recording from starting until
            // onVoiceComplete enables it again.
            viewBinding.ivOperate.isEnabled = false
            viewBinding.ivRecordContainerProgress.visibility = View.VISIBLE
        }

        // Each failure callback runs onVoiceComplete before its toast, so the button is always
        // re-enabled.
        override fun onVerifyFailed(code: Int, msg: String) {
            onVoiceComplete()
            ToastUtils.showNormal(R.string.error_file_verify)
        }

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

        override fun onProcessProgress(process: Int) {
        }

        // Results are appended, never replacing earlier text, and each is separated by one line
        // break.
        override fun onProcessSuccess(resultStr: String) {
            onVoiceComplete()
            var contentReal = viewBinding.contentValue.text.toString()
            // Example: empty field plus "Hello\r\n\r\n" gives "Hello"; field "Hi" plus "Yo" gives
            // "Hi\r\nYo".
            contentReal = if (TextUtils.isEmpty(contentReal)) {
                contentReal + resultStr.replace("\r\n\r\n", "")
            } else {
                contentReal + "\r\n" + resultStr.replace("\r\n\r\n", "")
            }

            viewBinding.contentValue.setText(contentReal)
            // Scrolling is posted 10 ms later so it happens after the new text has been laid out,
            // landing on the bottom line.
            viewBinding.scrollView.postDelayed({
                viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 10)
        }

        override fun onProcessFailed(code: Int, msg: String) {
            onVoiceComplete()
            ToastUtils.showNormal(R.string.error_voice_translate_failed)
        }

    }

    /**
     * Common reset for every end of processing: re-enables the button, hides progress, shows the
     * play icon and notifies the host.
     */
    private fun onVoiceComplete() {
        viewBinding.ivOperate.isEnabled = true
        viewBinding.ivRecordContainerProgress.visibility = View.GONE
        viewBinding.ivOperate.setImageResource(R.mipmap.ic_voice_play)
        viewBinding.tvOperate.text = getString(R.string.record_btn_state2)
        mVoiceCallBack.onVoiceComplete()
        // Closes any back-press confirmation still showing once work has ended.
        backTipsDlg?.dismiss()
    }

    /**
     * Splits seconds into hours, minutes and seconds but formats only minutes and seconds, e.g.
     * 125 becomes 02:05.
     */
    private fun getPlayTime(secOrig: Int): String {
        var sec = secOrig
        var hour = 0
        var minute = 0
        // Zero skips the arithmetic and yields 00:00.
        if (sec > 0) {
            hour = sec / 3600
            sec %= 3600
            minute = sec / 60
            sec %= 60
        }
        return String.format("%02d:%02d", minute, sec)
    }

    /**
     * Returns true to consume the back press while recording or processing, and false otherwise so
     * normal back handling proceeds.
     */
    override fun interceptBackPressed(): Boolean {
        if (mHdVoiceComponent.isProcessing() || mHdVoiceComponent.isRecording()) {
            // A new dialog is built on each intercepted press and kept in backTipsDlg for later
            // dismissal.
            backTipsDlg = TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.tips_stop_voice))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build())
            backTipsDlg?.setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                    // Confirming finishes the whole host activity; cancelling simply closes the
                    // dialog and leaves work running.
                    activity?.finish()
                }
            })
            backTipsDlg?.show(childFragmentManager, "__cancel_dlg__")
            return true
        }
        return false
    }

    private val requestCodeForH5Pay = 3366

    companion object {
        private const val argData = "arg_data"

        /**
         * Stores the direction in arguments so initViewsAndEvents can read it back into mIsCn2En.
         */
        fun newInstance(isCn2En: Boolean): VoiceTranslateFrag {
            val bundle = Bundle()
            bundle.putBoolean(argData, isCn2En)

            val frag = VoiceTranslateFrag()
            frag.arguments = bundle
            return frag
        }
    }

}
