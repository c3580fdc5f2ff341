package com.solnero.androidpdfchanger.localpdf

import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewFragment
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start, PDF → long image stitches the rendered pages into one picture, which the picture preview shows. */
@RunWith(RobolectricTestRunner::class)
class LongImageTest {
    @Test
    fun pagesBecomeOneLongImage() {
        val main = ProgramStart.start()
        val pdf = LocalPdfFixtures.pdf("long.pdf", 200f, 200f, 200f)
        RouterUtils.navigateToQuickTransform(main, RCOcrType.PDF2LONGIMAGE, pdf.path, "")
        val transform = ProgramStart.next(main) as FragmentActivity
        val result = ProgramStart.next(transform)
        val record = ProgramStart.fragment(transform, QuickPdfTransformFragment::class.java)!!.viewModel.recordLive.value!!
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(record.firstResult!!.downloadFile, it) }
        // three 200 x 400 point pages at 180 dpi: 500 x 1000 pixels each
        assertEquals(500, size.outWidth)
        assertEquals(3000, size.outHeight)

        runBlocking { LocalRepository(RuntimeEnvironment.getApplication()).saveRecord(record, false, true, *record.ocrResult.toTypedArray()) }
        ARouter.getInstance().build("/app/pdf2ImagePreview").withParcelable("paramOne", record).navigation(result)
        val preview = ProgramStart.next(result) as FragmentActivity
        val list = ProgramStart.fragment(preview, Pdf2ImagePreviewFragment::class.java)!!.mDataBinding.recyclerView
        repeat(100) { if ((list.adapter?.itemCount ?: 0) < 1) { ProgramStart.idle(); Thread.sleep(50) } }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
