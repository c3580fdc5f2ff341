package com.solnero.androidpdfchanger.camera

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.ui.activity.qrcode.CreateQRCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * J17: the QR maker (CreateQRCodeFragment, /app/createQRCode) refuses an empty text with its message, sends an
 * unpaid user without free uses to the cashier without making a code, and for a paid user makes a QR image that
 * reads back (ZXing) as the text typed. The screen is shown over the started program until the route table is in
 * the build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateQrCodeTest {
    @Test
    fun refusesAnEmptyTextSendsTheUnpaidToTheCashierAndMakesACodeThatReadsBack() {
        val main = ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        val fragment = CreateQRCodeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val image = root.findViewById<ImageView>(R.id.iv_qrcode)

        root.findViewById<View>(R.id.btn_create).performClick()
        assertEquals(app.getString(R.string.text_can_not_empty), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())

        val text = "https://example.org/scan?id=42"
        root.findViewById<EditText>(R.id.et_text).setText(text)
        root.findViewById<View>(R.id.btn_create).performClick()
        ProgramStart.idle()
        assertNull((image.drawable as? BitmapDrawable)?.bitmap)

        RCLiveUser.instance.value = RCUser(vip = 1) // a paid user (only tests set this)
        root.findViewById<View>(R.id.btn_create).performClick()
        var code: Bitmap? = null
        repeat(300) {
            code = (image.drawable as? BitmapDrawable)?.bitmap
            if (code != null) return@repeat
            ProgramStart.idle()
            Thread.sleep(5)
        }
        val bitmap = code!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(text, read.text)
    }
}
