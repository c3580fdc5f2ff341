package com.solnero.androidpdfchanger.cloud

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * J1 by routes: /app/QuickPdfHome → (choose a file) /app/QuickPdfScanFile → /app/quickPdfTransforme → the result
 * page. Parked until ARouter's group table (ARouter$$Group$$app) is in the build; then move it to
 * src/test/kotlin/com/solnero/androidpdfchanger/cloud/ (taps may need QuickPdfScanTest's tapLater: clicks are debounced).
 */
@RunWith(RobolectricTestRunner::class)
class QuickConvertRouteTest {
    private fun next(from: FragmentActivity) = ProgramStart.next(from) as FragmentActivity

    @Test
    fun aPdfGoesFromTheQuickHomeToItsWordResult() {
        val main = ProgramStart.start()
        UserManager.setUser(RCUser(username = "reader", usertoken = "t1", vip = 1))
        val pdf = File(Environment.getExternalStorageDirectory(), "Download/WeiXin/report.pdf").apply { parentFile!!.mkdirs() }
        PDDocument().use { it.addPage(PDPage()); it.save(pdf) }

        ARouter.getInstance().build("/app/QuickPdfHome").withSerializable("paramTwo", RCOcrType.Pdf2Word)
            .withBoolean("isBackHomeShowVip", false).navigation(main)
        val home = next(main)
        ProgramStart.fragment(home, QuickPdfHomeFragment::class.java)!!.toSelectFile()
        val choice = next(home)
        val scan = ProgramStart.fragment(choice, QuickPdfScanFragment::class.java)!!
        repeat(200) { if (scan.mAllList.isEmpty()) { ProgramStart.idle(); Thread.sleep(20) } }
        val list = ProgramStart.fragment(choice, QuickPdfFileGroupFragment::class.java)!!.mDataBinding.rclItemScanPdf
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        scan.mDataBinding.tvQuickFile.performClick()
        val converting = next(choice)
        assertNotNull(ProgramStart.fragment(converting, QuickPdfTransformFragment::class.java))
        var result: FragmentActivity? = null
        repeat(600) { if (result == null) result = ProgramStart.nextOrNull(converting) as FragmentActivity? }
        assertNotNull(ProgramStart.fragment(result!!, QuickTransformResultFragment::class.java))
    }
}
