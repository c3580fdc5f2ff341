// Stand-in for the ZXing camera-scan library the program imports as com.scanner.core (a ZXingLite-style API):
// binds to the CameraX stand-in's device camera, hands its picture to the analyzer (ZXing decoding) off the main
// thread and reports the result on the main thread.
package com.scanner.core

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.scanner.core.analyze.Analyzer
import com.scanner.core.config.CameraConfig
import java.util.WeakHashMap
import java.util.concurrent.Executors

open class BaseCameraScan(private val activity: ComponentActivity, private val previewView: PreviewView) {

    interface ScanResultCallback {
        /** Return true to keep the screen open (the result is taken over), false for the default handling. */
        fun onScanResult(result: Result): Boolean

        fun onCameraStarted() {}
    }

    class BeepManager {
        var isPlayBeep = false
        var isVibrate = false
    }

    class AmbientLightManager {
        var darkLightLux = 45f
        var brightLightLux = 100f
        var isLightSensorEnabled = false
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor()
    private var callback: ScanResultCallback? = null
    private var analyzer: Analyzer? = null
    private var continuousScan = false
    private var camera: Camera? = null
    private var torch = false
    private var released = false

    val beepManager: BeepManager? = BeepManager()
    val ambientLightManager: AmbientLightManager? = AmbientLightManager()
    var cameraConfig: CameraConfig? = null
    var isNeedAutoZoom = false
    var isNeedTouchZoom = false
    var flashlightView: View? = null
    var isDarkMode = false

    /** While true, the next frame the camera delivers is analysed. */
    var isAnalyzeImage = true
        set(value) {
            field = value
            if (value && camera != null) analyzeFrame()
        }

    val isTorchOn: Boolean get() = torch

    init {
        scans[activity] = this
    }

    fun setOnScanResultCallback(callback: ScanResultCallback?) {
        this.callback = callback
    }

    fun setAnalyzer(analyzer: Analyzer?) {
        this.analyzer = analyzer
    }

    fun setContinuousScan(continuousScan: Boolean) {
        this.continuousScan = continuousScan
    }

    fun enableTorch(torch: Boolean) {
        camera?.cameraControl?.enableTorch(torch)
        this.torch = torch && camera != null
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({
            if (released) return@addListener
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            provider.unbindAll()
            camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            callback?.onCameraStarted()
            if (isAnalyzeImage) analyzeFrame()
        }, ContextCompat.getMainExecutor(activity))
    }

    /** One frame: the device camera's picture, decoded by the analyzer on the scan thread. */
    private fun analyzeFrame() {
        val analyzer = analyzer ?: return
        val image = ProcessCameraProvider.deviceImage ?: return
        executor.execute {
            val bitmap = image.inputStream().use { BitmapFactory.decodeStream(it) } ?: return@execute
            val result = analyzer.analyze(bitmap) ?: return@execute
            mainHandler.post { if (!released && isAnalyzeImage) handleResult(result) }
        }
    }

    private fun handleResult(result: Result) {
        isAnalyzeImage = false
        val taken = callback?.onScanResult(result) ?: false
        if (!taken && !continuousScan) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(SCAN_RESULT, result.text))
            activity.finish()
        }
    }

    fun release() {
        released = true
        isAnalyzeImage = false
        executor.shutdownNow()
        ProcessCameraProvider.getInstance(activity).get().unbindAll()
        scans.remove(activity)
    }

    companion object {
        const val SCAN_RESULT = "SCAN_RESULT"
        internal val scans = WeakHashMap<Activity, BaseCameraScan>()
    }
}

/** Shows the flashlight switch of the activity's scan once its camera is running (the device has a torch). */
fun showFlashlight(activity: Activity) {
    BaseCameraScan.scans[activity]?.flashlightView?.visibility = View.VISIBLE
}
