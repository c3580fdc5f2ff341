package com.solnero.androidpdfchanger.reader

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity
import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment
import com.solnero.androidpdfchanger.ui.adapter.SearchFileAdapter
import com.solnero.androidpdfchanger.ui.fragment.RCCreateSignFragment
import com.solnero.androidpdfchanger.ui.fragment.RCSearchPDFFragment
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * J9 through the screens: the PDF file search ("/app/searchPDF", reading) finds the PDF by its name
 * and opens it in the reader; the reader's sign tool opens the sign screen on a copy, a signature
 * is written on the create-sign screen and put on the page; saving it is refused to a user who is
 * not VIP (the cashier opens, nothing is saved). Needs the route group in the build.
 */
@RunWith(RobolectricTestRunner::class)
class SignRouteTest {
    private fun settle(until: () -> Boolean) {
        repeat(200) {
            if (!until()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun pickedPdfIsSignedOnlyByVip() {
        assumeTrue(runCatching { Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$app") }.isSuccess)
        val main = ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        val file = File(FileUtils.getPdfOutput().also { it.mkdirs() }, "letter.pdf")
        PDDocument().use { it.addPage(PDPage()); it.save(file) }

        // the search lists the PDF, narrows to it by name, and a tap opens it in the reader
        ARouter.getInstance().build("/app/searchPDF").withSerializable("paramTwo", RCOcrType.PDFRead).navigation(main)
        val searchHost = ProgramStart.next(main) as FragmentActivity
        val search = ProgramStart.fragment(searchHost, RCSearchPDFFragment::class.java)!!
        val files = search.mDataBinding.recyclerView.adapter as SearchFileAdapter
        settle { files.itemCount > 0 }
        search.mDataBinding.etSearch.setText("lett")
        settle { search.mDataBinding.recyclerView.childCount == 1 }
        search.mDataBinding.recyclerView.getChildAt(0).performClick()
        val reader = ProgramStart.next(searchHost) as MyPdfActivity
        assertEquals(file.absolutePath, reader.record!!.pdfConfig.pdfPath)

        // the reader's sign tool: the sign screen on a copy of the PDF
        val tools = reader.findViewById<RecyclerView>(R.id.rv_pdf_bottom)
        settle { tools.childCount > 0 }
        val signTool = app.getString(R.string.str_pdf_sign)
        (0 until tools.childCount).map { tools.getChildAt(it) as TextView }.first { it.text == signTool }.performClick()
        val signHost = ProgramStart.next(reader) as FragmentActivity
        val sign = ProgramStart.fragment(signHost, RCSetSignCopyFragment::class.java)!!
        settle { sign.record.ocrResult.isNotEmpty() }

        // a signature written on the create-sign screen comes back to the list
        sign.mDataBinding.btnCreateSign.performClick()
        (shadowOf(app).latestPopupWindow.contentView as LinearLayout).getChildAt(0).performClick()
        val createHost = ProgramStart.next(signHost) as FragmentActivity
        val create = ProgramStart.fragment(createHost, RCCreateSignFragment::class.java)!!
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 220f).forEach { (action, x) ->
            create.mDataBinding.graffitiView.dispatchTouchEvent(MotionEvent.obtain(t, t + x.toLong(), action, x, x / 2, 0))
        }
        create.mDataBinding.tvSave.performClick()
        settle { createHost.isFinishing }
        shadowOf(signHost).receiveResult(shadowOf(signHost).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        settle { sign.mDataBinding.signRecycler.childCount > 0 }

        // put on the page, then saved: refused without VIP
        sign.mDataBinding.signRecycler.getChildAt(0).performClick()
        settle { sign.mDataBinding.test.isLaidOut }
        sign.mDataBinding.tvSave.performClick()
        settle { false }
        assertEquals(1, sign.mPdfFileSignSize)
        val cashier = shadowOf(signHost).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertTrue(cashier.component!!.className.contains("Cashier"))
        val saved = runBlocking { LocalRepository(app).getRecord(sign.record.id, false, null) }
        assertTrue(saved.ocrResult.all { it.signs.isEmpty() })
    }
}
