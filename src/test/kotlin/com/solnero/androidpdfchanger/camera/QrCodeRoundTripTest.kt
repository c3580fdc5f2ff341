package com.solnero.androidpdfchanger.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.activity.qrcode.ScanQRCodeActivity
import com.solnero.androidpdfchanger.utils.QRCodeUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * J17: a QR code the program makes (QRCodeUtils, as CreateQRCodeFragment does) is what the device camera sees;
 * the scanner (ScanQRCodeActivity, /app/scanQRCode) decodes it back to the same text and offers to copy it.
 * The scanner is opened on the started program by its class until the route table is in the build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeRoundTripTest {
    @Test
    fun theScannerReadsBackTheTextOfTheQrCodeTheProgramMade() {
        val main = ProgramStart.start()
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

        val scanner = ProgramStart.launch(Intent(main, ScanQRCodeActivity::class.java))
        val result = scanner.findViewById<TextView>(R.id.tv_result)
        repeat(300) {
            if (result.text.isNotEmpty()) return@repeat
            ProgramStart.idle()
            Thread.sleep(10)
        }
        assertEquals(text, result.text.toString())
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.rr_btn).visibility)
        assertEquals(app.getString(R.string.dialog_qr_code_copy), scanner.findViewById<TextView>(R.id.btn_open_or_copy).text.toString())
    }
}
