package com.solnero.androidpdfchanger.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.activity.qrcode.ScanQRCodeActivity
import com.solnero.androidpdfchanger.utils.QRCodeUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A QR code the program makes (QRCodeUtils, as CreateQRCodeFragment does) is what the device camera sees;
 * ScanQRCodeActivity (/app/scanQRCode) decodes it back to the same text.
 * Pending: ScanQRCodeActivity is a Hilt activity and needs RecognizeApp (its component) to start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeRoundTripTest {
    @Test
    fun theScannerReadsBackTheTextOfTheQrCodeTheProgramMade() {
        val app = RuntimeEnvironment.getApplication()
        val text = "PDF scan 扫描 2026-12-17"
        val code = File(app.cacheDir, "qr.png")
        // The camera sees the code in the middle of a white page.
        val frame = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        Canvas(frame).apply {
            drawColor(Color.WHITE)
            drawBitmap(QRCodeUtils.createQrcodeOrNull(text)!!, null, Rect(300, 300, 700, 700), null)
        }
        code.outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ProcessCameraProvider.deviceImage = code

        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()
        val result = activity.findViewById<android.widget.TextView>(R.id.tv_result)
        repeat(300) {
            if (result.text.isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertEquals(text, result.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rr_btn).visibility)
        assertEquals(app.getString(R.string.dialog_qr_code_copy), activity.findViewById<android.widget.TextView>(R.id.btn_open_or_copy).text.toString())
    }
}
