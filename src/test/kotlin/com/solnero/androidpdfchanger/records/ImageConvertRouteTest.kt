package com.solnero.androidpdfchanger.records

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.ui.fragment.ImageConvertResultFragment
import com.solnero.androidpdfchanger.ui.fragment.SingleImageConvertFragment
import com.solnero.androidpdfchanger.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A PNG turned into a JPEG on the single-image format screen (type 9), opened by its route as the code opens it. */
@RunWith(RobolectricTestRunner::class)
class ImageConvertRouteTest {
    /** Starts the program ([paid]: as a paid user), opens the format screen on a red PNG, picks JPG and taps convert; gives the screen. */
    private fun convert(paid: Boolean): FragmentActivity {
        val main = ProgramStart.start()
        grantFilesAccess()
        if (paid) UserManager.setUser(RCUser(uid = "9", vip = 1)) // only tests set this
        val png = File(RuntimeEnvironment.getApplication().filesDir, "photo.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ARouter.getInstance().build("/app/singleImageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(9))
            .withString("paramTwo", png.path)
            .navigation(main)
        val screen = ProgramStart.next(main) as FragmentActivity
        val fragment = ProgramStart.fragment(screen, SingleImageConvertFragment::class.java)!!
        fragment.outputFormat = "JPG"
        ProgramStart.tap(fragment.mDataBinding.tvConfirm)
        return screen
    }

    @Test
    fun pngBecomesJpegForAPaidUser() {
        val result = ProgramStart.next(convert(paid = true)) as FragmentActivity
        assertNotNull(ProgramStart.fragment(result, ImageConvertResultFragment::class.java))
        val jpeg = File(FileUtils.outputDir(), "photo.jpg")
        assertEquals(listOf(0xFF, 0xD8), jpeg.readBytes().take(2).map { it.toInt() and 0xFF }) // a JPEG's start of image
        assertEquals(40, BitmapFactory.decodeFile(jpeg.path).width)
    }

    @Test
    fun anUnpaidUserIsSentToTheCashier() {
        val next = ProgramStart.next(convert(paid = false))
        assertTrue(next.javaClass.simpleName, next.javaClass.simpleName.startsWith("CashierAty"))
        assertFalse(File(FileUtils.outputDir(), "photo.jpg").exists())
    }
}
