package com.solnero.androidpdfchanger.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.recognize
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoPreviewFragment
import com.solnero.androidpdfchanger.ui.fragment.picture.PictureProcessingResultPreviewFragment
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J15 from the start: an old photo repaired (the crop page's server call) is shown on its result page, whose save
 * gives nothing to a user who is not a member and has no free use; a photo to enlarge gets its scale chosen on the
 * scale page, is enlarged on the server and shown on the enlarged result page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureJobTest {
    /** A faded photo: a dark square on a light ground, values squeezed into 100..160. */
    private fun photo(): String {
        val bmp = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.rgb(150, 140, 120))
            drawRect(20f, 20f, 60f, 60f, Paint().apply { color = Color.rgb(105, 100, 100) })
        }
        return File(FileUtils.getTempDir(), "old.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
    }

    @Test
    fun aRepairedPhotoIsShownAndNotGivenToANonMember() {
        val main = ProgramStart.start()
        val local = LocalRepository(RuntimeEnvironment.getApplication())
        val page = runBlocking { OcrRepositoryImpl().recognize(RCOcrResultBean(ocrType = RCOcrType.OldPhotoRepair, originalFile = photo())) }
        val record = runBlocking {
            local.saveRecord(RCOcrRecordBean(recordName = "old", ocrType = RCOcrType.OldPhotoRepair, cover = page.displayImage), true, true, page)
        }
        RouterUtils.navigateToPictureResultPreview(main, record)
        val resultPage = ProgramStart.next(main) as FragmentActivity
        val result = ProgramStart.fragment(resultPage, PictureProcessingResultPreviewFragment::class.java)!!
        val image = result.requireView().findViewById<ImageView>(R.id.imageView)
        awaitMain { image.drawable != null }
        val shown = (image.drawable as BitmapDrawable).bitmap
        assertTrue(Color.red(shown.getPixel(shown.width / 3, shown.height / 2)) < 40)

        // a user who is not a member and has no free use is sent to the cashier, and nothing is saved
        result.requireView().findViewById<View>(R.id.save).performClick()
        assertTrue(ProgramStart.next(resultPage).javaClass.simpleName.startsWith("CashierAty"))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoIsEnlargedThreeTimesAtTheChosenScale() {
        val main = ProgramStart.start()
        // what the crop page hands on for a photo to enlarge
        val page = RCOcrResultBean(ocrType = RCOcrType.PhotoZoomPro, originalFile = photo())
        ARouter.getInstance().build("/app/enlargedPhotoSetScale").withParcelable("paramOne", page).navigation(main)
        val scalePage = ProgramStart.next(main) as FragmentActivity
        val scales = scalePage.findViewById<RecyclerView>(R.id.rv_scale)
        scales.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        scalePage.findViewById<View>(R.id.tv_done).performClick()

        val resultPage = ProgramStart.next(scalePage) as FragmentActivity
        val result = ProgramStart.fragment(resultPage, EnlargedPhotoPreviewFragment::class.java)!!
        val image = result.requireView().findViewById<ImageView>(R.id.iv_image)
        awaitMain { image.drawable != null }
        assertEquals(360 to 240, BitmapFactory.decodeFile(result.record.firstResult!!.downloadFile).let { it.width to it.height })
        assertEquals(RCOcrType.PhotoZoomPro, result.record.ocrType)
    }
}
