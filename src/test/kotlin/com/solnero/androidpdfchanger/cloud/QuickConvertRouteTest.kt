package com.solnero.androidpdfchanger.cloud

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.RecognizeApp
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.Api.PaperCheckApi
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckAty
import com.solnero.androidpdfchanger.pdfConverter.frag.CheckTextFrag
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultFragment
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultDecryptionFragment
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew
import com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm
import com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration

/**
 * J1, J3, J7 and J18 from the program's start: a tile of the home or tools tab, the screens its routes open (the quick
 * conversion's home, the file choice received from WeChat, the conversion, its result; the PDF preview's compression;
 * the paper check), on the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class QuickConvertRouteTest {
    private lateinit var main: FragmentActivity
    private val received = File(Environment.getExternalStorageDirectory(), "Download/WeiXin")

    @Before
    fun setUp() {
        grantFilesAccess()
        main = ProgramStart.start()
        UserManager.setUser(RCUser(username = "reader", usertoken = "t1", vip = 1))
        await { UserManager.user.takeIf { it.isVip } }
        received.mkdirs()
    }

    @After
    fun signOut() {
        UserManager.logout()
        ProgramStart.idle()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /** Later, as a person taps: once a tap counts again (the last one, kept in a static, may be an earlier test's). */
    private fun tapLater() {
        while (AppHelper.isFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun next(from: FragmentActivity) = ProgramStart.next(from) as FragmentActivity

    /** Taps the tile of [type] on the home tab (or the tools tab) and returns the screen it opened. */
    private fun tile(type: RCOcrType, tools: Boolean = false): FragmentActivity {
        val tabs = ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding
        (if (tools) tabs.btnTools else tabs.btnHome).performClick()
        ProgramStart.idle()
        val list = if (tools) ProgramStart.fragment(main, HomeToolsFragment::class.java)!!.mDataBinding.rv
        else ProgramStart.fragment(main, HomeFragmentNew::class.java)!!.mDataBinding.recyclerView
        var position = 0
        for (section in (list.adapter as ConcatAdapter).adapters) {
            val index = (section as? HomeMenuVm)?.data?.indexOfFirst { it.ocrType == type } ?: -1
            if (index >= 0) { position += index; break }
            position += section.itemCount
        }
        list.scrollToPosition(position)
        ProgramStart.idle()
        tapLater()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return next(main)
    }

    /** The file choice (/app/QuickPdfScanFile) with the received file listed and tapped. */
    private fun pick(choice: FragmentActivity): QuickPdfScanFragment {
        val scan = ProgramStart.fragment(choice, QuickPdfScanFragment::class.java)!!
        await { scan.mAllList.takeIf { it.isNotEmpty() } }
        val list = ProgramStart.fragment(choice, QuickPdfFileGroupFragment::class.java)!!.mDataBinding.rclItemScanPdf
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tapLater()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ProgramStart.idle()
        return scan
    }

    /** Home tile of [type] → its quick home → the file choice → the conversion → its result page. */
    private fun resultPage(type: RCOcrType): QuickTransformResultFragment {
        val home = tile(type)
        tapLater()
        ProgramStart.fragment(home, QuickPdfHomeFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_select).performClick()
        val choice = next(home)
        val scan = pick(choice)
        tapLater()
        scan.mDataBinding.tvQuickFile.performClick()
        val converting = next(choice)
        val result = await { ProgramStart.nextOrNull(converting) as FragmentActivity? }
        return ProgramStart.fragment(result, QuickTransformResultFragment::class.java)!!
    }

    private fun recordOf(page: QuickTransformResultFragment): RCOcrRecordBean {
        val id = page.requireArguments().getParcelable<RCOcrRecordBean>("paramOne")!!.id
        return runBlocking { RecognizeApp.instance.mLocalRepository.getRecord(id, false, null) }
    }

    /** Home tile of [type] → … → the result page's record, as kept. */
    private fun convert(type: RCOcrType): RCOcrRecordBean = recordOf(resultPage(type))

    private fun pdf(file: File, vararg pages: String, image: Boolean = false) = PDDocument().use { doc ->
        pages.forEach { text ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use { cs ->
                cs.beginText(); cs.setFont(PDType1Font.HELVETICA, 12f); cs.newLineAtOffset(50f, 700f); cs.showText(text); cs.endText()
                if (image) {
                    val img = BufferedImage(900, 900, BufferedImage.TYPE_INT_RGB)
                    val noise = java.util.Random(7)
                    for (x in 0 until 900) for (y in 0 until 900) img.setRGB(x, y, noise.nextInt(0x1000000))
                    cs.drawImage(LosslessFactory.createFromImage(doc, img), 50f, 100f, 400f, 400f)
                }
            }
        }
        doc.save(file)
    }

    @Test
    fun pdfToWordHoldsThePdfsText() {
        pdf(File(received, "report.pdf"), "First page of the report", "Second page says goodbye")
        val docx = File(convert(RCOcrType.Pdf2Word).firstResult!!.downloadFile!!)
        val text = XWPFWordExtractor(XWPFDocument(docx.inputStream())).text
        assertTrue(text, text.contains("First page of the report") && text.contains("Second page says goodbye"))
    }

    @Test
    fun wordToPdf() {
        XWPFDocument().use { d ->
            d.createParagraph().createRun().setText("Dear reader, this came from Word")
            File(received, "letter.docx").outputStream().use(d::write)
        }
        val text = PDDocument.load(File(convert(RCOcrType.Word2Pdf).pdfConfig.pdfPath)).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Dear reader, this came from Word"))
    }

    @Test
    fun compressGivesASmallerPdf() {
        val src = File(received, "photos.pdf").also { pdf(it, "Photo page", image = true) }
        val choice = tile(RCOcrType.PdfCompress)
        val scan = pick(choice)
        tapLater()
        scan.mDataBinding.tvQuickFile.performClick()
        val preview = next(choice)
        val id = ProgramStart.fragment(preview, RCPdfImagePreViewFragment::class.java)!!
            .requireArguments().getParcelable<RCOcrRecordBean>("record")!!.id
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btn_compress) != null } }
        dialog.findViewById<View>(R.id.rb_layout3).performClick()
        tapLater()
        dialog.findViewById<View>(R.id.btn_compress).performClick()
        val out = await {
            val path = runBlocking { RecognizeApp.instance.mLocalRepository.getRecord(id, false, null) }.pdfConfig.pdfPath
            File(path).takeIf { it.path != src.path && it.isFile }
        }
        assertTrue("${out.length()} < ${src.length()}", out.length() < src.length())
        assertEquals(1, PDDocument.load(out).use { it.numberOfPages })
    }

    /**
     * PDF → Excel from its tile: the result page offers the workbook in the chooser and opens it on its result screen;
     * its record, tapped in the files tab, opens on that screen too.
     */
    @Test
    fun excelResultPageSharesAndOpensAndItsRowOpens() {
        pdf(File(received, "stock.pdf"), "Apples 3", "Pears 5")
        val page = resultPage(RCOcrType.Pdf2Excel)
        val record = recordOf(page)
        val xlsx = File(record.firstResult!!.downloadFile!!)
        tapLater()
        page.mDataBinding.tvShareNow.performClick()
        val chooser = await { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(xlsx.name, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!.lastPathSegment)
        tapLater()
        page.mDataBinding.tvCheck.performClick()
        val opened = ProgramStart.fragment(next(page.requireActivity()), QuickTransformResultDecryptionFragment::class.java)!!
        await { opened.mDataBinding.tvName.text.toString().takeIf { it == xlsx.name } }

        ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding.btnFile.performClick()
        val files = ProgramStart.fragment(main, HomeFilesFragment::class.java)!!
        files.updateList()
        val list = files.mDataBinding.recyclerView
        val row = await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.records_name)?.text == record.recordName }
        }
        tapLater()
        row.performClick()
        val fromRow = ProgramStart.fragment(next(main), QuickTransformResultDecryptionFragment::class.java)!!
        await { fromRow.mDataBinding.tvName.text.toString().takeIf { it == xlsx.name } }
    }

    /** The paper check of a pasted text, from the tools tab; its report is computed from the text. */
    @Test
    fun paperCheckReportsTheRepeatedSentences() {
        val screen = tile(RCOcrType.PaperCheck, tools = true) as PaperCheckAty
        val text = await { ProgramStart.fragment(screen, CheckTextFrag::class.java)?.takeIf { it.isResumed || it.isAdded } }
        text.viewBinding.etTitle.setText("On Tests")
        text.viewBinding.etAuthor.setText("A. Writer")
        text.viewBinding.etContent.setText("Cats sleep a lot. Dogs bark at night. Cats sleep a lot. Birds sing")
        tapLater()
        text.viewBinding.btnCheck.performClick()
        val checking = await { ProgramStart.nextOrNull(screen) as FragmentActivity? }
        val report = await { shadowOf(checking).nextStartedActivity }
        val reportTag = Uri.parse(report.getStringExtra("url")).getQueryParameter("papertag")
        val bean = PaperCheckApi().getPaperList(1, 10).blockingFirst().paperlist.first { it.reporttag == reportTag }
        assertEquals(14, bean.wordsnum)
        // "Cats sleep a lot" twice: 32 of the 60 sentence characters
        assertEquals("53.3%", bean.taskcost)
    }

    /** The file choice refuses to go on before a file is chosen. */
    @Test
    fun convertingWithNoFileChosenIsRefused() {
        val home = tile(RCOcrType.Pdf2Word)
        ProgramStart.fragment(home, QuickPdfHomeFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_select).performClick()
        val choice = next(home)
        tapLater()
        ProgramStart.fragment(choice, QuickPdfScanFragment::class.java)!!.mDataBinding.tvQuickFile.performClick()
        ProgramStart.idle()
        assertEquals("请选择需要转换的文件", ShadowToast.getTextOfLatestToast())
    }
}
