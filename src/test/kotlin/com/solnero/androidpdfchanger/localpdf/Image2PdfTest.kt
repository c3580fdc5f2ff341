package com.solnero.androidpdfchanger.localpdf

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.aty.UninstallActivity
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** From the start, the image → PDF screen makes a PDF of one page per image and opens it in the PDF preview, whose share is for members. */
@RunWith(RobolectricTestRunner::class)
class Image2PdfTest {
    @Test
    fun imagesBecomeOnePageEach() {
        val main = ProgramStart.start()
        val images = arrayListOf(
            LocalPdfFixtures.image("one.jpg", 300, 400),
            LocalPdfFixtures.image("two.jpg", 400, 300),
            LocalPdfFixtures.image("three.jpg", 200, 200)
        )
        ARouter.getInstance().build("/app/quickPdfTransforme_IMG_2_PDF")
            .withStringArrayList("paramOne", images).withSerializable("paramTwo", RCOcrType.PicToPDF).navigation(main)
        val converting = ProgramStart.next(main)
        val preview = ProgramStart.next(converting) as FragmentActivity
        assertNotNull(ProgramStart.fragment(preview, RCPdfImagePreViewFragment::class.java))
        val record = preview.intent.getParcelableExtra<RCOcrRecordBean>("record")!!
        assertEquals(3, LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)).size)
        // the user is no member: the preview shows its VIP mark
        val marks = arrayListOf<View>().also { preview.window.decorView.findViewsWithText(it, preview.getString(R.string.control_vip), View.FIND_VIEWS_WITH_TEXT) }
        ProgramStart.idle()
        assertTrue(marks.single().run { isShown && getGlobalVisibleRect(android.graphics.Rect()) })
        // and its pages carry the app's corner mark
        val pages = ProgramStart.fragment(preview, RCPdfImagePreViewFragment::class.java)!!.mDataBinding.recyclerView
        assertTrue((pages.getChildAt(0) as android.view.ViewGroup).getChildAt(2).isShown)
        // sharing is for members: a guest's tap on it opens the cashier
        ProgramStart.tap(preview.findViewById(R.id.pdf_save_as))
        assertTrue(ProgramStart.next(preview).javaClass.simpleName.startsWith("Cashier"))
    }

    /** The image → PDF shortcut's screen (started with "image2Pdf") opens the camera on image → PDF. */
    @Test
    fun imageToPdfShortcutOpensTheCameraOnImageToPdf() {
        val main = ProgramStart.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        grantFilesAccess()
        val shortcut = ProgramStart.launch(Intent(main, UninstallActivity::class.java).putExtra("unInstall", "image2Pdf"))
        assertEquals(RCOcrType.PicToPDF, ProgramStart.next(shortcut).intent.getSerializableExtra("paramTwo"))
    }
}
