package com.solnero.androidpdfchanger.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.ui.activity.qrcode.CreateQRCodeFragment
import com.solnero.androidpdfchanger.ui.activity.qrcode.ScanQRCodeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A paid user makes a QR code of a text on the QR maker (CreateQRCodeFragment, /app/createQRCode); shown to
 * the device camera, the code is read back by the scanner (ScanQRCodeActivity, /app/scanQRCode) as the same text,
 * which it offers to copy. Both screens are opened on the started program by their classes until the route table
 * is in the build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeRoundTripTest {
    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            value()?.let { return it }
            ProgramStart.idle()
            Thread.sleep(10)
        }
        return value()!!
    }

    @Test
    fun theScannerReadsBackTheCodeTheMakerMade() {
        val main = ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        val text = "PDF scan 扫描 2026-12-17"
        RCLiveUser.instance.value = RCUser(vip = 1) // a paid user (only tests set this)
        try {
            val maker = CreateQRCodeFragment()
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, maker).commitNow()
            val root = maker.requireView()
            root.findViewById<EditText>(R.id.et_text).setText(text)
            ProgramStart.idle()
            ProgramStart.tap(root.findViewById<View>(R.id.btn_create))
            val code = waitFor { (root.findViewById<ImageView>(R.id.iv_qrcode).drawable as? BitmapDrawable)?.bitmap }

            // The camera sees the code in the middle of a white page.
            val frame = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
            Canvas(frame).apply {
                drawColor(Color.WHITE)
                drawBitmap(code, null, Rect(300, 300, 700, 700), null)
            }
            val seen = File(app.cacheDir, "qr.png")
            seen.outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ProcessCameraProvider.deviceImage = seen

            val scanner = ProgramStart.launch(Intent(main, ScanQRCodeActivity::class.java))
            val result = scanner.findViewById<TextView>(R.id.tv_result)
            assertEquals(text, waitFor { result.text.toString().takeIf { it.isNotEmpty() } })
            assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.rr_btn).visibility)
            assertEquals(app.getString(R.string.dialog_qr_code_copy), scanner.findViewById<TextView>(R.id.btn_open_or_copy).text.toString())
        } finally {
            RCLiveUser.instance.value = RCUser()
        }
    }

    @Test
    fun aScannedBareDomainOpensAsAWebLink() {
        val main = ProgramStart.start()
        RCLiveUser.instance.value = RCUser(vip = 1) // a paid user (only tests set this)
        try {
            val maker = CreateQRCodeFragment()
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, maker).commitNow()
            val root = maker.requireView()
            root.findViewById<EditText>(R.id.et_text).setText("www.example.com")
            ProgramStart.idle()
            ProgramStart.tap(root.findViewById<View>(R.id.btn_create))
            val code = waitFor { (root.findViewById<ImageView>(R.id.iv_qrcode).drawable as? BitmapDrawable)?.bitmap }
            val frame = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
            Canvas(frame).apply { drawColor(Color.WHITE); drawBitmap(code, null, Rect(300, 300, 700, 700), null) }
            val seen = File(RuntimeEnvironment.getApplication().cacheDir, "qr-link.png")
            seen.outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ProcessCameraProvider.deviceImage = seen

            val scanner = ProgramStart.launch(Intent(main, ScanQRCodeActivity::class.java))
            val button = scanner.findViewById<TextView>(R.id.btn_open_or_copy)
            val openLink = scanner.getString(R.string.dialog_qr_code_open_link)
            waitFor { button.text.toString().takeIf { it == openLink } }
            ProgramStart.tap(button)
            val opened = shadowOf(scanner).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("http://www.example.com", opened.dataString)
        } finally {
            RCLiveUser.instance.value = RCUser()
        }
    }
}
