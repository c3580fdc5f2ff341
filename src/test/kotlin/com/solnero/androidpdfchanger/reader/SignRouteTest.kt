package com.solnero.androidpdfchanger.reader

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity
import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment
import com.solnero.androidpdfchanger.ui.adapter.SearchFileAdapter
import com.solnero.androidpdfchanger.ui.fragment.RCCreateSignFragment
import com.solnero.androidpdfchanger.ui.fragment.RCPdfAddWaterFragment
import com.solnero.androidpdfchanger.ui.fragment.RCSearchPDFFragment
import com.solnero.androidpdfchanger.utils.FileUtils
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Through the screens: the PDF search ("/app/searchPDF", reading) opens the test's PDF in the
 * reader; its sign tool opens the sign screen on a copy, a blue signature written on the create-sign
 * screen is put on the page, and saving it is refused to a user who is not VIP (the cashier opens);
 * a VIP saves it and the reader makes the signed copy's PDF; its watermark tool then sets a red text
 * watermark, and the PDF made again holds both.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignRouteTest {
    /** Runs the main looper, its clock moving on (layout and delayed posts), until [done] holds. */
    private fun settle(done: () -> Boolean) = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun tap(list: RecyclerView, text: String) {
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // wide enough for every tool to be laid out
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 400)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == text }.performClick()
    }

    private fun popupChoice(index: Int) =
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as LinearLayout).getChildAt(index).performClick()

    @Test
    fun readerSignsAndWatermarksThePdf() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk() // behind the licence check
        val app = RuntimeEnvironment.getApplication()
        val file = File(FileUtils.getPdfOutput().also { it.mkdirs() }, "letter.pdf")
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle.A4)
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 18f); it.newLineAtOffset(72f, 760f)
                it.showText("Quarterly report"); it.endText()
            }
            doc.save(file)
        }

        // the search lists the PDF and a tap opens it in the reader
        ARouter.getInstance().build("/app/searchPDF").withSerializable("paramTwo", RCOcrType.PDFRead).navigation(main)
        val searchHost = ProgramStart.next(main) as FragmentActivity
        val search = ProgramStart.fragment(searchHost, RCSearchPDFFragment::class.java)!!
        settle { (search.mDataBinding.recyclerView.adapter as SearchFileAdapter).itemCount > 0 && search.mDataBinding.recyclerView.childCount > 0 }
        search.mDataBinding.recyclerView.getChildAt(0).performClick()
        val reader = ProgramStart.next(searchHost) as MyPdfActivity
        val tools = reader.findViewById<RecyclerView>(R.id.rv_pdf_bottom)

        // the sign tool: the sign screen on a copy; a blue signature written on the create-sign screen
        tap(tools, app.getString(R.string.str_pdf_sign))
        val signHost = ProgramStart.next(reader) as FragmentActivity
        val signStart = shadowOf(reader).nextStartedActivityForResult // the route's start, with its request code
        val sign = ProgramStart.fragment(signHost, RCSetSignCopyFragment::class.java)!!
        settle { sign.record.ocrResult.isNotEmpty() }
        ProgramStart.tap(sign.mDataBinding.btnCreateSign)
        popupChoice(0)
        val createHost = ProgramStart.next(signHost) as FragmentActivity
        val create = ProgramStart.fragment(createHost, RCCreateSignFragment::class.java)!!
        ProgramStart.tap(create.mDataBinding.btnColor)
        popupChoice(1)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 280f).forEach { (action, x) ->
            create.mDataBinding.graffitiView.dispatchTouchEvent(MotionEvent.obtain(t, t + x.toLong(), action, x, 40f + x / 4, 0))
        }
        ProgramStart.tap(create.mDataBinding.tvSave)
        settle { createHost.isFinishing }
        shadowOf(signHost).receiveResult(shadowOf(signHost).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        settle { sign.mDataBinding.signRecycler.childCount > 0 }

        // put on the page; saving is refused without VIP (the cashier opens), a VIP saves it
        sign.mDataBinding.signRecycler.getChildAt(0).performClick()
        settle { sign.mDataBinding.test.isLaidOut }
        ProgramStart.tap(sign.mDataBinding.tvSave)
        ProgramStart.idle()
        val cashier = shadowOf(signHost).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertTrue(cashier.component!!.className.contains("Cashier"))
        RCLiveUser.instance.value = RCUser(vip = 1) // a paid user (only tests set this)
        ProgramStart.tap(sign.mDataBinding.tvSave)
        settle { signHost.isFinishing }
        val copy = reader.copyFilePath
        // its result goes back under the route's request code (receiveResult can't find it: Robolectric tells starts
        // apart by Intent.filterEquals, and every fragment route starts the same ContainerActivity)
        shadowOf(reader).callOnActivityResult(signStart.requestCode, shadowOf(signHost).resultCode, shadowOf(signHost).resultIntent)
        settle { reader.copyFilePath != copy }

        // the watermark tool: a red text watermark confirmed in its dialog makes the PDF again
        tap(tools, app.getString(R.string.str_pdf_watermark))
        val waterHost = ProgramStart.next(reader) as FragmentActivity
        val water = ProgramStart.fragment(waterHost, RCPdfAddWaterFragment::class.java)!!
        settle { water.record.ocrResult.isNotEmpty() }
        val unmarked = water.record.pdfConfig.pdfPath
        ProgramStart.tap(water.mDataBinding.watermarkAdd)
        ProgramStart.idle() // the dialog binds its buttons on the next frame
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_text).text = "CONFIDENTIAL"
        ProgramStart.tap(dialog.findViewById<View>(R.id.iv_red))
        val buttons = dialog.findViewById<View>(R.id.tv_text).parent as ViewGroup
        ProgramStart.tap(buttons.getChildAt(buttons.childCount - 1)) // confirm
        settle { water.record.pdfConfig.pdfPath != unmarked }

        PDDocument.load(File(water.record.pdfConfig.pdfPath)).use { doc ->
            val image = PDFRenderer(doc).renderImage(0, 1f)
            var blue = 0
            var red = 0
            for (y in 0 until image.height) for (x in 0 until image.width) {
                val rgb = image.getRGB(x, y)
                val r = rgb shr 16 and 255
                val g = rgb shr 8 and 255
                val b = rgb and 255
                if (b > 180 && r < 120) blue++
                if (r > 150 && g < 100 && b < 100) red++
            }
            assertTrue("signature drawn: $blue", blue > 50)
            assertTrue("watermark drawn: $red", red > 200)
        }
    }
}
