package com.solnero.androidpdfchanger.cloud

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.RecognizeApp
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCPdfDirection
import com.solnero.androidpdfchanger.model.bean.RCPdfSize
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.Api.PaperCheckApi
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckAty
import com.solnero.androidpdfchanger.pdfConverter.frag.CheckTextFrag
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import com.solnero.androidpdfchanger.localpdf.LocalPdfFixtures
import com.solnero.androidpdfchanger.records.filesTab
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.ui.fragment.CropOneFragment
import com.solnero.androidpdfchanger.ui.fragment.MainFunctionFragment
import com.solnero.androidpdfchanger.ui.fragment.RCInnerCropOneFragment
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment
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
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/**
 * From the program's start: a tile of the home or tools tab, the screens its routes open (the quick
 * conversion's home, the file choice received from WeChat, the conversion, its result; the PDF preview's compression,
 * size and direction; the camera and crop of image → Excel; the paper check and its report list), on the server stand-in.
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
            Thread.sleep(30) // the server's and the converters' threads run in real time: room for a busy machine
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

    /** Home tile of [type] → its quick home → the file choice → the conversion screen. */
    private fun converting(type: RCOcrType): FragmentActivity {
        val home = tile(type)
        tapLater()
        ProgramStart.tap(ProgramStart.fragment(home, QuickPdfHomeFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_select))
        val choice = next(home)
        val scan = pick(choice)
        tapLater()
        ProgramStart.tap(scan.mDataBinding.tvQuickFile)
        if (type == RCOcrType.PDF2LONGIMAGE) ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick() // one page an image
        return next(choice)
    }

    /** Home tile of [type] → ... → the conversion → the result page's record, as kept. */
    private fun convert(type: RCOcrType): RCOcrRecordBean = saved(resultOf(converting(type)))

    /** The screen that [screen] goes on to once its work is done (the route is taken once, then waited on). */
    private fun resultOf(screen: FragmentActivity): FragmentActivity = await { ProgramStart.nextOrNull(screen) as FragmentActivity? }

    /** The record the result page [result] shows, as kept. */
    private fun saved(result: FragmentActivity): RCOcrRecordBean {
        val id = ProgramStart.fragment(result, QuickTransformResultFragment::class.java)!!
            .requireArguments().getParcelable<RCOcrRecordBean>("paramOne")!!.id
        return runBlocking { RecognizeApp.instance.mLocalRepository.getRecord(id, false, null) }
    }

    /** The PDF-tool tile of [type] with the received PDF chosen: the screen it goes on to. */
    private fun chosen(type: RCOcrType): FragmentActivity {
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        val choice = tile(type)
        val scan = pick(choice)
        ProgramStart.fragment(choice, androidx.fragment.app.DialogFragment::class.java)?.let { pwd ->
            pwd.requireView().findViewById<EditText>(R.id.et_pwd).setText("pw")
            tapLater()
            ProgramStart.tap(pwd.requireView().findViewById(R.id.btn_right))
        }
        tapLater()
        ProgramStart.tap(scan.mDataBinding.tvQuickFile)
        return next(choice)
    }

    /** Home tile of [type] → ... → the conversion → its result page. */
    private fun resultPage(type: RCOcrType): QuickTransformResultFragment =
        ProgramStart.fragment(resultOf(converting(type)), QuickTransformResultFragment::class.java)!!

    private fun pdfText(path: String) = PDDocument.load(File(path)).use { PDFTextStripper().getText(it) }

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
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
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
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        val src = File(received, "photos.pdf").also { pdf(it, "Photo page", image = true) }
        val choice = tile(RCOcrType.PdfCompress)
        val scan = pick(choice)
        tapLater()
        ProgramStart.tap(scan.mDataBinding.tvQuickFile)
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

    /** Image → Excel from the tools tab: the photo's page is read and its text kept in an .xlsx. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageToExcelKeepsTheReadTextInAnXlsx() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ProcessCameraProvider.deviceImage = File(main.cacheDir, "sheet.png").apply {
            val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.rgb(30, 30, 30)); drawRect(Rect(60, 40, 340, 260), Paint().apply { color = Color.WHITE })
                val ink = Paint().apply { color = Color.BLACK; textSize = 30f }
                drawText("NAME  AGE", 90f, 120f, ink); drawText("ANNA  31", 90f, 190f, ink)
            }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val camera = tile(RCOcrType.Image2Excel, tools = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the camera starts
        ProgramStart.fragment(camera, MainFunctionFragment::class.java)!!.mDataBinding.btnCamera.performClick()
        val cropScreen = resultOf(camera)
        val crop = ProgramStart.fragment(cropScreen, CropOneFragment::class.java)!!
        val inner = await { (crop.childFragmentManager.fragments.firstOrNull() as? RCInnerCropOneFragment)?.takeIf { it.originalFileBean.points.size == 4 } }
        tapLater()
        inner.mDataBinding.btnSave.performClick()
        val converting = next(cropScreen)
        val page = saved(resultOf(converting)).firstResult!!
        val cells = XSSFWorkbook(File(page.downloadFile!!).inputStream()).use { wb -> wb.getSheetAt(0).flatMap { row -> row.map { it.stringCellValue } } }
        assertTrue(cells.isNotEmpty())
        assertEquals(page.textContent.split(Regex("\\s+")).filter { it.isNotEmpty() }, cells)
    }

    /** OFD → PDF: the text of the OFD's page laid out in the PDF. */
    @Test
    fun ofdToPdfHoldsItsText() {
        ZipOutputStream(File(received, "notice.ofd").outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("Doc_0/Pages/Page_0/Content.xml"))
            zip.write(("<ofd:Page xmlns:ofd=\"http://www.ofdspec.org/2016\"><ofd:Content><ofd:Layer><ofd:TextObject ID=\"1\">" +
                "<ofd:TextCode X=\"0\" Y=\"10\">Meeting at nine</ofd:TextCode></ofd:TextObject></ofd:Layer></ofd:Content></ofd:Page>").toByteArray())
        }
        val text = pdfText(convert(RCOcrType.OFD2Pdf).pdfConfig.pdfPath)
        assertTrue(text, text.contains("Meeting at nine"))
    }

    /** WPS → PDF, of a WPS spreadsheet (.et, Excel binary). */
    @Test
    fun wpsToPdfHoldsItsText() {
        HSSFWorkbook().use { wb ->
            wb.createSheet().createRow(0).createCell(0).setCellValue("Budget from WPS")
            File(received, "budget.et").outputStream().use(wb::write)
        }
        val text = pdfText(convert(RCOcrType.WPS2Pdf).pdfConfig.pdfPath)
        assertTrue(text, text.contains("Budget from WPS"))
    }

    /** CAD → PDF (as CAJ → PDF and PDF → CAD): the conversion server's refusal is shown and the screen closes. */
    @Test
    fun cadToPdfShowsTheServersRefusal() {
        File(received, "plan.dwg").writeBytes("AC1032".toByteArray())
        val screen = converting(RCOcrType.Cad2Pdf)
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_text)?.text?.toString()?.takeIf { it == "转换失败" } }
        await { screen.isFinishing.takeIf { it } }
    }

    /** Extract images: each image of the PDF kept, unpacked beside the record's download. */
    @Test
    fun extractImagesKeepsTheImagesOfThePdf() {
        pdf(File(received, "photos.pdf"), "Photo page", image = true)
        val record = saved(resultOf(chosen(RCOcrType.PdfExtractImage)))
        val images = File(record.firstResult!!.unZipDir).listFiles()!!
        assertEquals(listOf(900), images.map { ImageIO.read(it).width })
    }

    /** Decrypt: the PDF opened with its password is kept, without one, as a record in the PDF output folder. */
    @Test
    fun decryptKeepsTheOpenPdf() {
        val locked = File(received, "locked.pdf").also { pdf(it, "Secret page") }
        PDDocument.load(locked.readBytes()).use { it.protect(StandardProtectionPolicy("pw", "pw", AccessPermission())); it.save(locked) }
        val record = saved(resultOf(chosen(RCOcrType.PdfDecryption)))
        assertTrue(record.pdfConfig.pdfPath, record.pdfConfig.pdfPath.startsWith(FileUtils.getPdfOutput().path))
        assertTrue(pdfText(record.pdfConfig.pdfPath).contains("Secret page"))
    }

    /** PDF size and direction on the PDF preview: the PDF is made again at the size and direction chosen, both kept. */
    @Test
    fun pdfSizeAndDirectionReachThePdf() {
        pdf(File(received, "letter.pdf"), "Dear reader")
        val screen = ProgramStart.fragment(chosen(RCOcrType.PdfSize), RCPdfImagePreViewFragment::class.java)!!
        await { screen.viewModel.localRecord.value?.takeIf { screen.bottomTagList.isNotEmpty() } }
        fun tool(type: RCOcrType) = LocalPdfFixtures.tap(screen.mDataBinding.bottomTagRecyclerView, screen.bottomTagList.indexOfFirst { it.ocrType == type })
        fun kept() = runBlocking { RecognizeApp.instance.mLocalRepository.getRecord(screen.record.id, false, null) }
        fun box() = PDDocument.load(File(kept().pdfConfig.pdfPath)).use { it.getPage(0).mediaBox.let { b -> b.width.toInt() to b.height.toInt() } }
        tool(RCOcrType.PdfSize)
        val sizes = ShadowDialog.getLatestDialog()
        LocalPdfFixtures.tap(sizes.findViewById(R.id.pdf_size_recycle), 3) // A5
        sizes.findViewById<View>(R.id.confirm_button).performClick()
        await { kept().takeIf { it.pdfConfig.size == RCPdfSize.A5 } }
        assertEquals(419 to 595, box())
        tool(RCOcrType.PdfDirection)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2) // landscape
        await { kept().takeIf { it.pdfConfig.direction == RCPdfDirection.Horizontal } }
        assertEquals(595 to 419, box())
    }

    /**
     * PDF → Excel from its tile: the result page offers the workbook in the chooser and opens it on its result screen;
     * its record, tapped in the files tab, opens on that screen too.
     */
    @Test
    fun excelResultPageSharesAndOpensAndItsRowOpens() {
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        pdf(File(received, "stock.pdf"), "Apples 3", "Pears 5")
        val page = resultPage(RCOcrType.Pdf2Excel)
        val record = saved(page.requireActivity())
        val xlsx = File(record.firstResult!!.downloadFile!!)
        tapLater()
        ProgramStart.tap(page.mDataBinding.tvShareNow)
        val chooser = await { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(xlsx.name, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!.lastPathSegment)
        tapLater()
        ProgramStart.tap(page.mDataBinding.tvCheck)
        val opened = ProgramStart.fragment(next(page.requireActivity()), QuickTransformResultDecryptionFragment::class.java)!!
        await { opened.mDataBinding.tvName.text.toString().takeIf { it == xlsx.name } }
        ProgramStart.tap(opened.mDataBinding.tvDecryption) // its 2-second progress, then the file is ready to open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, opened.mDataBinding.tvOpenOther.visibility)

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

    /** PDF → long image from its tile: the result page's save to album keeps the pages' image among the device's pictures. */
    @Test
    fun longImageResultPageSavesToTheAlbum() {
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        pdf(File(received, "two.pdf"), "First page", "Second page")
        val page = resultPage(RCOcrType.PDF2LONGIMAGE)
        await { saved(page.requireActivity()).firstResult?.downloadFile }
        tapLater()
        ProgramStart.tap(page.mDataBinding.tvSaveToAlbum)
        val kept = await { File(FileUtils.getSaveDir()).listFiles()?.singleOrNull() }
        assertEquals(2 * 792, android.graphics.BitmapFactory.decodeFile(kept.path).height * 72 / 180)
    }

    /** Extract images: the result page's save to album keeps the images and says it saved them. */
    @Test
    fun extractedImagesSavedToTheAlbumSaySo() {
        pdf(File(received, "photos.pdf"), "Photo page", image = true)
        val page = ProgramStart.fragment(resultOf(chosen(RCOcrType.PdfExtractImage)), QuickTransformResultFragment::class.java)!!
        await { saved(page.requireActivity()).firstResult?.unZipDir?.takeIf { it.isNotEmpty() } }
        tapLater()
        ProgramStart.tap(page.mDataBinding.tvSaveToAlbum)
        val said = page.getString(R.string.string_save_success_desc)
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == said } }
        assertEquals(1, File(FileUtils.getSaveDir()).listFiles()?.size)
    }

    /** The paper check of a pasted text, from the tools tab; its report is computed from the text. */
    @Test
    fun paperCheckReportsTheRepeatedSentences() {
        val screen = tile(RCOcrType.PaperCheck, tools = true) as PaperCheckAty
        // its text tab, as a person picks it
        val tabs = screen.findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.tabLayout).navigator
        ProgramStart.tap((tabs as net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator).titleContainer.getChildAt(1))
        ProgramStart.settle(screen) // the pager's scroll, drawn
        val text = await { ProgramStart.fragment(screen, CheckTextFrag::class.java)?.takeIf { it.isResumed || it.isAdded } }
        text.viewBinding.etTitle.setText("On Tests")
        text.viewBinding.etAuthor.setText("A. Writer")
        text.viewBinding.etContent.setText("Cats sleep a lot. Dogs bark at night. Cats sleep a lot. Birds sing")
        tapLater()
        ProgramStart.tap(text.viewBinding.btnCheck)
        val checking = resultOf(screen)
        val report = await { shadowOf(checking).nextStartedActivity }
        val reportTag = Uri.parse(report.getStringExtra("url")).getQueryParameter("papertag")
        val bean = PaperCheckApi().getPaperList(1, 10).blockingFirst().paperlist.first { it.reporttag == reportTag }
        assertEquals(14, bean.wordsnum)
        // "Cats sleep a lot" twice: 32 of the 60 sentence characters
        assertEquals("53.3%", bean.taskcost)

        // the report list (the toolbar's report button): its row opens the page the server computed for the text
        shadowOf(screen).clickMenuItem(R.id.item_paper_report)
        val reports = next(screen)
        val row = await {
            reports.findViewById<RecyclerView>(R.id.recyclerView).run { measure(0, 0); layout(0, 0, 1080, 1920); (0 until childCount).map { getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == "On Tests" }
        }
        row.findViewById<View>(R.id.item_report).performClick()
        val url = await { shadowOf(reports).nextStartedActivity }.getStringExtra("url")!!
        assertTrue(url, url.startsWith(System.getProperty("app.server.baseUrl")!!))
        val page = java.net.URL(url).readText()
        assertTrue(page, page.contains("words: 14") && page.contains("53.3%") && page.contains("<li>Cats sleep a lot</li>"))
    }

    /** The file choice refuses to go on before a file is chosen. */
    @Test
    fun convertingWithNoFileChosenIsRefused() {
        val home = tile(RCOcrType.Pdf2Word)
        ProgramStart.tap(ProgramStart.fragment(home, QuickPdfHomeFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_select))
        val choice = next(home)
        tapLater()
        ProgramStart.tap(ProgramStart.fragment(choice, QuickPdfScanFragment::class.java)!!.mDataBinding.tvQuickFile)
        ProgramStart.idle()
        assertEquals("请选择需要转换的文件", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The PDF preview's "PDF to other" (a PDF made from images, opened from the files tab): Cancel closes the dialog;
     * a conversion picked by its name opens its conversion screen on that PDF.
     */
    @Test
    fun pdfToOtherOpensTheConversionPickedByName() {
        val pdf = LocalPdfFixtures.pdf("photos.pdf", 300f)
        val record = RCOcrRecordBean(recordName = "photos", ocrType = RCOcrType.PicToPDF).apply { pdfConfig.pdfPath = pdf.path }
        runBlocking { RecognizeApp.instance.mLocalRepository.saveRecord(record, true) }
        val files = filesTab(main).apply { updateList() }
        val row = await { files.mDataBinding.recyclerView.run { (0 until childCount).map { getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.records_name)?.text == "photos" } }
        tapLater()
        ProgramStart.tap(row)
        val preview = next(main)
        val screen = ProgramStart.fragment(preview, RCPdfImagePreViewFragment::class.java)!!
        fun dialog(): android.app.Dialog {
            val tool = await { screen.mDataBinding.bottomTagRecyclerView.findViewHolderForAdapterPosition(
                screen.bottomTagList.indexOfFirst { it.ocrType == RCOcrType.PdfFormatConversion }) }
            tapLater()
            ProgramStart.tap(tool.itemView)
            return ShadowDialog.getLatestDialog()
        }
        val cancelled = dialog()
        tapLater()
        ProgramStart.tap(cancelled.findViewById(R.id.tv_dialog_cancel))
        assertFalse(cancelled.isShowing)
        val cells = dialog().findViewById<RecyclerView>(R.id.dialog_recycler).children
        val ppt = main.getString(R.string.item_tool_pdf_to_ppt)
        tapLater()
        ProgramStart.tap(cells.single { cell -> (cell as ViewGroup).children.any { (it as? TextView)?.text == ppt } })
        val conversion = ProgramStart.fragment(next(preview), QuickPdfTransformFragment::class.java)!!
        assertEquals(RCOcrType.Pdf2PPT to pdf.path, conversion.ocrType to conversion.filePath)
    }
}
