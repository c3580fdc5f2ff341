package com.solnero.androidpdfchanger.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.ui.activity.qrcode.CreateQRCodeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * /app/createQRCode (CreateQRCodeFragment) refuses an empty text with its message, and for a paid user makes a QR
 * image that reads back (ZXing) as the text typed.
 * Pending: CreateQRCodeFragment compiles once RouterUtils and PermissionHelper are in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateQrCodeTest {
    @Test
    fun refusesAnEmptyTextAndMakesACodeThatReadsBack() {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        val activity = Robolectric.buildActivity(BetterBaseActivity::class.java).setup().get()
        val fragment = CreateQRCodeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()

        root.findViewById<View>(R.id.btn_create).performClick()
        assertEquals(app.getString(R.string.text_can_not_empty), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())

        RCLiveUser.instance.value = RCUser(vip = 1) // a paid user (only tests set this)
        val text = "https://example.org/scan?id=42"
        root.findViewById<EditText>(R.id.et_text).setText(text)
        root.findViewById<View>(R.id.btn_create).performClick()
        val image = root.findViewById<ImageView>(R.id.iv_qrcode)
        var code: Bitmap? = null
        repeat(300) {
            code = (image.drawable as? BitmapDrawable)?.bitmap
            if (code != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        val bitmap = code!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(text, read.text)
    }
}
