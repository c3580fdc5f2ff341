/*
 * Shows a full-screen camera preview that decodes QR codes continuously and lets the user open a
 * decoded link or copy other text. onCreate builds the layout, wires the buttons, configures
 * BaseCameraScan with a DecodeConfig and its beep, zoom and light settings, then starts the
 * camera. The scanner reports back through the ScanResultCallback methods onScanResult and
 * onCameraStarted. The result text view is the state shared between the scan callback and the
 * open-or-copy button, which reads the text back instead of keeping the last Result.
 */
package com.solnero.androidpdfchanger.ui.activity.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.utils.StatusBarHelper
import com.google.zxing.Result
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ActivityScanQrcodeBinding
import com.solnero.androidpdfchanger.utils.appContext
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.utils.visible
import com.solnero.androidpdfchanger.utils.EventTracker
import com.scanner.core.BaseCameraScan
import com.scanner.core.DecodeConfig
import com.scanner.core.DecodeHints
import com.scanner.core.analyze.DecodeAnalyzer
import com.scanner.core.config.CameraConfig
import com.scanner.core.showFlashlight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/app/scanQRCode")
class ScanQRCodeActivity : Hilt_ScanQRCodeActivity(), BaseCameraScan.ScanResultCallback {
  /**
   * Assigned in onCreate; the flashlight click handler and onDestroy both read it, so they rely on
   * onCreate having reached that assignment.
   */
  lateinit var mCameraScan: BaseCameraScan
  lateinit var mDataBinding: ActivityScanQrcodeBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    StatusBarHelper.immersive(this)
    StatusBarHelper.setLightMode(this, false)
    super.onCreate(savedInstanceState)
    EventTracker.reportPage(pageName = getString(R.string.sbewm))
    mDataBinding = DataBindingUtil.inflate<ActivityScanQrcodeBinding>(
      layoutInflater,
      R.layout.activity_scan_qrcode,
      null,
      false
    )
    setContentView(mDataBinding.root)
    mDataBinding.ivFlashlight.setOnClick {
      // The icon's selected state mirrors the torch: a tap sets both to the opposite of the
      // current torch state, so a tap while the torch is on turns it off and deselects the icon.
      val isSelected = mCameraScan.isTorchOn
      mCameraScan.enableTorch(!isSelected)
      mDataBinding.ivFlashlight.isSelected = !isSelected
    }
    mDataBinding.btnBack.setOnClick {
      finish()
    }
    mDataBinding.btnOpenOrCopy.setOnClick {
      // Reads the decoded text back from the screen, so the button acts on whatever onScanResult
      // last displayed; blank text does nothing.
      val qrCode = mDataBinding.tvResult.text.toString().trim()
      if (TextUtils.isEmpty(qrCode)) return@setOnClick
      val reg = android.util.Patterns.WEB_URL
      // Text counts as a link if either WEB_URL or URLUtil accepts it; only text that both reject
      // is copied to the clipboard as plain text.
      if (!reg.matcher(qrCode).matches() && !URLUtil.isValidUrl(qrCode)) {
        if (!TextUtils.isEmpty(qrCode)) {
          val cmb: ClipboardManager = appContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
          val clipData = ClipData.newPlainText("simple text", qrCode)
          cmb.setPrimaryClip(clipData)
          showToast(appContext.getString(R.string.tip_copy_result))
        }
      } else {
        try {
          val intent = Intent()
          intent.action = "android.intent.action.VIEW"
          intent.data = Uri.parse(if (URLUtil.isValidUrl(qrCode) || qrCode.contains("://")) qrCode else "http://$qrCode")
          startActivity(intent)
        } catch (e: Exception) {
          e.printStackTrace()
          showToast(getString(R.string.fragment_album_preview_doodle_select_right))
        }
      }
    }
    mCameraScan = BaseCameraScan(this, mDataBinding.previewView)
    mCameraScan.setOnScanResultCallback(this)
    val decodeConfig= DecodeConfig().apply {
      hints = DecodeHints.QR_CODE_HINTS
      isSupportVerticalCode = true
      isSupportLuminanceInvert = true
      areaRectRatio = 0.8f
      isMultiDecode=false
    }
    mCameraScan.beepManager?.isPlayBeep = true
    mCameraScan.beepManager?.isVibrate = true
    mCameraScan.cameraConfig = CameraConfig(this)
    mCameraScan.isNeedAutoZoom = true
    mCameraScan.isNeedTouchZoom = true
    mCameraScan.ambientLightManager?.darkLightLux = 45.0f
    mCameraScan.ambientLightManager?.brightLightLux = 100.0f
    // The light sensor is only used when there is a flashlight button to update
    val flashlightView = mDataBinding.ivFlashlight
    mCameraScan.flashlightView = flashlightView
    mCameraScan.ambientLightManager?.isLightSensorEnabled = flashlightView != null
    mCameraScan.setOnScanResultCallback(this)
    mCameraScan.setAnalyzer(DecodeAnalyzer(decodeConfig))
    // Works with onScanResult, which sets isAnalyzeImage back to true two seconds after each
    // result.
    mCameraScan.setContinuousScan(true)
    mCameraScan.startCamera()
  }

  override fun onDestroy() {
    // The scanner is released before the activity's own teardown.
    mCameraScan.release()
    super.onDestroy()
  }

  /**
   * Shows the result, reveals the button row only for non-empty text, and labels the button using
   * the same two URL checks the click handler applies.
   */
  override fun onScanResult(result: Result): Boolean {
    mDataBinding.tvResult.text = result.text
    mDataBinding.rrBtn.visible(!TextUtils.isEmpty(result.text))
    val qrCode = result.text
    mDataBinding.btnOpenOrCopy.text = if (qrCode != null && (android.util.Patterns.WEB_URL.matcher(qrCode)
        .matches() || URLUtil.isValidUrl(qrCode))
    ) {
      getString(R.string.dialog_qr_code_open_link)
    } else {
      getString(R.string.dialog_qr_code_copy)
    }
    // Let the camera analyse frames again after a short pause
    lifecycleScope.launch {
      // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
      // within the 2000 ms.
      delay(2000)
      mCameraScan.isAnalyzeImage = true
      mCameraScan.isDarkMode = false
    }
    return false
  }
  override fun onCameraStarted() {
    showFlashlight(this)
  }

}
