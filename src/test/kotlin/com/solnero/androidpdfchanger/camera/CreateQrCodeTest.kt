package com.solnero.androidpdfchanger.camera

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.activity.qrcode.CreateQRCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The QR maker's refusals (CreateQRCodeFragment, /app/createQRCode): an empty text gets its message, and an
 * unpaid user without free uses is sent to the cashier with no code made. The screen is shown over the started
 * program until the route table is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class CreateQrCodeTest {
    @Test
    fun refusesAnEmptyTextAndMakesNoCodeForAnUnpaidUser() {
        val main = ProgramStart.start()
        val fragment = CreateQRCodeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        ProgramStart.idle()

        ProgramStart.tap(root.findViewById<View>(R.id.btn_create))
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_can_not_empty), message)

        root.findViewById<EditText>(R.id.et_text).setText("https://example.org/scan?id=42")
        ProgramStart.tap(root.findViewById<View>(R.id.btn_create))
        ProgramStart.idle()
        assertNull((root.findViewById<ImageView>(R.id.iv_qrcode).drawable as? BitmapDrawable)?.bitmap)
    }
}
