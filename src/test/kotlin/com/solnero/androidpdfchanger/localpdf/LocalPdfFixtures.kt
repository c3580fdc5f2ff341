package com.solnero.androidpdfchanger.localpdf

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.graphics.Color
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream

/** Files the local PDF tests work on: PDFs whose pages are told apart by their width, and JPEG images. */
object LocalPdfFixtures {
    /** The cache folder, after the set-up RecognizeApp does at start (contexts of AppHelper and AppDirMgr). */
    fun dir(): File {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppHelper.application = app
        AppDirMgr.init(app)
        return app.cacheDir
    }

    /** A PDF with one page per width (in points, height 400). */
    fun pdf(name: String, vararg widths: Float): File {
        val file = File(dir(), name)
        PDDocument().use { doc ->
            widths.forEach { doc.addPage(PDPage(PDRectangle(it, 400f))) }
            doc.save(file)
        }
        return file
    }

    fun pageWidths(file: File, password: String = ""): List<Float> =
        PDDocument.load(file, password).use { doc -> doc.pages.map { it.mediaBox.width } }

    fun image(name: String, width: Int, height: Int): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val file = File(dir(), name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /** A PDF received in WeChat (where the file choice lists it), one page per width. */
    fun received(name: String, vararg widths: Float): File =
        File(Environment.getExternalStorageDirectory(), "Download/WeiXin/$name").apply {
            parentFile!!.mkdirs()
            PDDocument().use { doc -> widths.forEach { doc.addPage(PDPage(PDRectangle(it, 400f))) }; doc.save(this) }
        }

    /** In the file choice [picker] shows, taps each of [pdfs] and then its button. */
    fun choose(picker: FragmentActivity, vararg pdfs: File) {
        val screen = pick(picker, *pdfs)
        tapLater()
        screen.mDataBinding.tvQuickFile.performClick()
        ProgramStart.idle()
    }

    /** In the file choice [picker] shows, taps each of [pdfs]; returns the choice (its button not tapped). */
    fun pick(picker: FragmentActivity, vararg pdfs: File): QuickPdfScanFragment {
        val screen = ProgramStart.fragment(picker, QuickPdfScanFragment::class.java)!!
        repeat(200) { if (screen.mAllList.size < pdfs.size) { ProgramStart.idle(); Thread.sleep(20) } }
        val list = ProgramStart.fragment(picker, QuickPdfFileGroupFragment::class.java)!!.mDataBinding.rclItemScanPdf
        pdfs.forEach { pdf -> tap(list, screen.mAllList.indexOfFirst { it.path == pdf.path }) }
        return screen
    }

    /** Taps the row at [position] of [list], later than the last tap (AppHelper.isFastClick). */
    fun tap(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tapLater()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ProgramStart.idle()
    }

    fun tapLater() {
        while (AppHelper.isFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the home tab's tile of [type] (scrolled to) and returns the screen it opens. */
    fun homeTile(main: FragmentActivity, type: RCOcrType): FragmentActivity {
        ProgramStart.tap(ProgramStart.tile(ProgramStart.fragment(main, HomeFragmentNew::class.java)!!.mDataBinding.recyclerView, type))
        return ProgramStart.next(main) as FragmentActivity
    }
}
