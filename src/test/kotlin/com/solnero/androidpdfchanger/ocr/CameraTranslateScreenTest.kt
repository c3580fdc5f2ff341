package com.solnero.androidpdfchanger.ocr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.RCCropTranFragment
import com.solnero.androidpdfchanger.ui.fragment.RCInnerCropOneFragment
import com.solnero.androidpdfchanger.ui.dialog.TransSelectLangDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Camera translation: the photographed page is cropped, read and kept as a record for its translation page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTranslateScreenTest {
    @Test
    fun thePhotographedPageIsReadIntoARecord() {
        val main = ProgramStart.start()
        UserManager.setUser(RCUser(uid = "7", vip = 1))
        val bmp = Bitmap.createBitmap(600, 240, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.WHITE)
            drawText("HELLO WORLD", 60f, 120f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 48f })
        }
        val photo = File(main.cacheDir, "photo.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // the camera page's CameraTranslateHelper route arguments
        val screen = open(main, ARouter.getInstance().build("/app/cropTran").withStringArrayList("paramOne", arrayListOf(photo.path))
            .withBoolean("fromCamera", true).withSerializable("paramTwo", RCOcrType.CameraTranslate), RCCropTranFragment::class.java)
        val crop = ProgramStart.fragment(screen.requireActivity(), RCInnerCropOneFragment::class.java)!!
        // the target language's list: the row tapped is the one marked
        ProgramStart.tap(screen.mDataBinding.destLang)
        ProgramStart.idle()
        val langs = ProgramStart.fragment(screen.requireActivity(), TransSelectLangDialog::class.java)!!.binding.rvAfter
        fun name(row: View) = row.findViewById<TextView>(R.id.txt_name_lang).text.toString()
        val picked = name(langs.getChildAt(1).also { ProgramStart.tap(it) })
        ProgramStart.idle()
        assertEquals(listOf(picked), (0 until langs.childCount).map { langs.getChildAt(it) }.filter { it.findViewById<View>(R.id.img_check_lang).isShown }.map(::name))
        // what the crop page hands on once it has saved the crop (its saving is the camera part's crop view)
        screen.onOcrResult(crop.originalFileBean)

        var records: List<RCOcrRecordBean> = emptyList()
        awaitMain { records = runBlocking { LocalRepository(main).queryRecords("") }; records.isNotEmpty() }
        val record = records.single()
        assertEquals(RCOcrType.CameraTranslate, record.ocrType)
        val page = runBlocking { LocalRepository(main).queryResults(record.id) }.single()
        assertEquals("HELLO WORLD", page.textContent)
    }
}
