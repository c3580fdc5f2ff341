// Stand-in for the program's conversion and paper-check servers: the endpoints that OcrFileService, UploadService and
// OcrDownloadService (model/repository/impl/OcrServices.kt), pdfConverter/net/ApiService and net/ApiService (the voice
// screen's recognition and translation) call. Files come in
// chunks; when a task's last chunk is in, the conversion runs for real on PDFBox and Apache POI (PDF -> Word / Excel /
// PPT / TXT / HTML from the PDF's text, Word / Excel / PPT / WPS -> PDF, OFD -> PDF from the text of its pages' XML,
// recognised text -> Word / Excel, a PDF's images taken out into a zip, PDF compress by re-encoding its images). Other
// kinds (CAD, CAJ, PDF -> CAD) get the server's refusal. The paper check is a plain stand-in: its report (word count,
// repeated sentences, repetition rate) is computed from the text sent.
package appserver

import com.google.gson.Gson
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.PDResources
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xslf.usermodel.XSLFTextShape
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.BreakType
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.apache.poi.hwpf.extractor.WordExtractor
import java.awt.Rectangle
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import javax.xml.parsers.DocumentBuilderFactory

object CloudRoutes {
    private const val OK = 10000
    private const val PROCESSING = 10001
    private const val FAILED = 20012
    private const val PAPER_CONTINUE = 11000
    private const val PAPER_WORDS_OUT_OF_RANGE = 19325
    private val gson = Gson()

    private class Task(val tag: String) {
        val chunks = sortedMapOf<Int, ByteArray>()
        var count = 1
        var type = ""
        var fileName = "file"
        var password = ""
        var to = ""
        var level = 1
        var code = PROCESSING
        var message = ""
        val results = ArrayList<Pair<String, ByteArray>>()
    }

    private val tasks = ConcurrentHashMap<String, Task>()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    private class Paper(val tag: String, var title: String = "", var author: String = "", var text: String = "",
                        var reportTag: String = "", var created: Long = System.currentTimeMillis(),
                        val maxWords: Int = 3000)
    private val papers = ConcurrentHashMap<String, Paper>()

    fun register() {
        AppServer.route("/uploadOcrFile") { upload(it) }
        AppServer.route("/uploadChunk") { upload(it) }
        AppServer.route("/qryStatus") { state(it) }
        AppServer.route("/fetchOcrResult") { state(it) }
        AppServer.route("/downloadOcrFile") { download(it) }
        AppServer.route("/downLoadOcrFile") { download(it) }
        AppServer.route("/download") { download(it) }
        AppServer.route("/files/") { req ->
            val f = files[req.path.removePrefix("/files/").substringBefore('/')]
            if (f == null) json(mapOf("code" to 404, "message" to "no such file"))
            else AppServer.Response(200, f.second, "application/octet-stream")
        }
        AppServer.route("/api/v4/paperpar") { paperVerify(it) }
        AppServer.route("/api/v4/paperfile") { paperFile(it) }
        AppServer.route("/api/v4/UploadFile") { if (tasks.containsKey(it.param("tasktag") ?: "")) voiceUpload(it) else paperFile(it) }
        // the voice screen's task (net/ApiService): the recording's task, its upload (above), its state with the text
        AppServer.route("/api/v4/UploadPar") { voiceTask(it) }
        AppServer.route("/api/v4/taskstate") { voiceState(it) }
        AppServer.route("/api/v4/papertask") { paperTask(it) }
        AppServer.route("/api/v4/paperstate") { paperState(it) }
        AppServer.route("/api/v4/paperlist") { paperList() }
        AppServer.route("/api/v4/paperdel") { req ->
            val id = body(req)["taskid"]?.toString()
            papers.values.removeIf { it.tag == id }
            json(mapOf("code" to OK, "message" to ""))
        }
        AppServer.route("/paperapp/indexV4.html") { req -> paperReport(req.param("papertag") ?: "") }
    }

    private fun json(any: Any) = AppServer.Response(gson.toJson(any))

    private fun body(req: AppServer.Request): Map<String, Any?> =
        if (req.contentType.startsWith("application/json")) gson.fromJson<Map<String, Any?>>(req.text, Map::class.java) ?: emptyMap()
        else req.query + req.form

    // ---- conversion tasks ----

    private fun upload(req: AppServer.Request): AppServer.Response {
        val tag = req.param("tasktag") ?: return json(mapOf("code" to 20018, "message" to "no task"))
        val task = tasks.getOrPut(tag) { Task(tag) }
        val file = req.parts.values.firstOrNull { it.fileName != null }
        synchronized(task) {
            task.count = req.param("filecount")?.toIntOrNull() ?: 1
            req.param("ocrtype")?.let { task.type = it }
            req.param("password")?.let { task.password = it }
            req.param("fanyi_to")?.let { task.to = it }
            req.param("level")?.toIntOrNull()?.let { task.level = it }
            file?.fileName?.takeIf { it.isNotEmpty() }?.let { task.fileName = it }
            task.chunks[req.param("fileindex")?.toIntOrNull() ?: 0] = file?.bytes ?: req.body
            if (task.chunks.size >= task.count && task.code == PROCESSING) run(task)
        }
        return json(mapOf("code" to OK, "message" to "", "requestUrl" to req.path))
    }

    private fun state(req: AppServer.Request): AppServer.Response {
        val task = tasks[req.param("tasktag") ?: ""] ?: return json(mapOf("code" to 20018, "message" to "no task"))
        return json(mapOf("code" to task.code, "message" to task.message, "requestUrl" to req.path))
    }

    private fun download(req: AppServer.Request): AppServer.Response {
        val task = tasks[req.param("tasktag") ?: ""] ?: return json(mapOf("code" to 20018, "message" to "no task"))
        if (task.code != OK) return json(mapOf("code" to task.code, "message" to task.message))
        val base = System.getProperty("app.server.baseUrl") ?: "/"
        val list = task.results.map { (name, bytes) ->
            val id = UUID.randomUUID().toString()
            files[id] = name to bytes
            mapOf("fileName" to name, "downloadUrl" to "${base}files/$id/$name", "size" to bytes.size)
        }
        return json(mapOf("code" to OK, "message" to "", "data" to list))
    }

    private fun run(task: Task) {
        val input = ByteArrayOutputStream().also { out -> task.chunks.values.forEach { out.write(it) } }.toByteArray()
        val stem = task.fileName.substringBeforeLast('.')
        try {
            val result: Pair<String, ByteArray> = when (task.type) {
                "Pdf2Word" -> "$stem.docx" to textToDocx(pdfPages(input, task.password))
                "Pdf2Excel" -> "$stem.xlsx" to textToXlsx(pdfPages(input, task.password))
                "Pdf2PPT" -> "$stem.pptx" to textToPptx(pdfPages(input, task.password))
                "Pdf2Txt" -> "$stem.txt" to pdfPages(input, task.password).joinToString("\n").toByteArray()
                "Pdf2Html" -> "$stem.html" to textToHtml(stem, pdfPages(input, task.password)).toByteArray()
                // WPS files: what the served POI reads (the spreadsheets, .et, are Excel binary; the documents, Word binary)
                "Word2Pdf", "Excel2Pdf", "Ppt2Pdf", "WPS2Pdf" -> "$stem.pdf" to textToPdf(officeText(input))
                "OFD2Pdf" -> "$stem.pdf" to textToPdf(ofdText(input))
                // the pages' recognised text, a form feed between pages
                "Image2Word" -> "$stem.docx" to textToDocx(String(input, Charsets.UTF_8).split('\u000c'))
                "Image2Excel" -> "$stem.xlsx" to textToXlsx(String(input, Charsets.UTF_8).split('\u000c'))
                "PdfExtractImage" -> "$stem.zip" to pdfImages(input, task.password)
                "PdfCompress" -> "$stem.pdf" to compressPdf(input, task.password, task.level)
                "ImportAudio2Text", "VideoVoice2Text", "ImportAudio2Translate", "VideoVoiceTranslate" ->
                    "$stem.txt" to RecognitionRoutes.speechToText(input).toByteArray()
                "DocumentsTranslate" -> translateDocument(task, input, stem)
                "voice2text" -> "$stem.txt" to RecognitionRoutes.speechToText(input).toByteArray()
                "voicefanyi" -> "$stem.txt" to RecognitionRoutes.translate(RecognitionRoutes.speechToText(input), task.to).toByteArray()
                else -> throw IllegalArgumentException("不支持的转换类型")
            }
            task.results.add(result)
            task.code = OK
        } catch (e: Exception) {
            task.code = FAILED
            task.message = "转换失败: ${e.message}"
        }
    }

    /** The document's text translated into the task's language, as a file of its kind (a PDF's or Word's as Word). */
    private fun translateDocument(task: Task, input: ByteArray, stem: String): Pair<String, ByteArray> {
        val ext = task.fileName.substringAfterLast('.', "").lowercase()
        val pages = (if (ext == "pdf") pdfPages(input, task.password) else officeText(input)).map { RecognitionRoutes.translate(it, task.to) }
        return when (ext) {
            "xls", "xlsx" -> "$stem.xlsx" to textToXlsx(pages)
            "ppt", "pptx" -> "$stem.pptx" to textToPptx(pages)
            else -> "$stem.docx" to textToDocx(pages)
        }
    }

    // ---- the voice screen's tasks: one recording (in chunks), its text in the task state ----

    private fun voiceTask(req: AppServer.Request): AppServer.Response {
        val b = body(req)
        val task = Task(UUID.randomUUID().toString().replace("-", ""))
        task.type = b["tasktype"]?.toString() ?: ""
        task.fileName = b["filename"]?.toString() ?: "voice"
        task.to = b["fanyi_to"]?.toString() ?: ""
        tasks[task.tag] = task
        return json(mapOf("code" to OK, "message" to "", "tasktag" to task.tag, "tasktoken" to task.tag.reversed(),
            "timestamp" to System.currentTimeMillis() / 1000))
    }

    private fun voiceUpload(req: AppServer.Request): AppServer.Response {
        val task = tasks.getValue(req.param("tasktag")!!)
        synchronized(task) {
            task.count = req.param("chunks")?.toIntOrNull() ?: 1
            task.chunks[req.param("chunk")?.toIntOrNull() ?: 0] = req.body
            if (task.chunks.size >= task.count && task.code == PROCESSING) run(task)
        }
        return json(mapOf("code" to OK, "message" to ""))
    }

    /** Still running: the voice API's "continue" (20000); done: the text itself. */
    private fun voiceState(req: AppServer.Request): AppServer.Response {
        val task = tasks[body(req)["tasktag"]?.toString() ?: ""] ?: return json(mapOf("code" to 20018, "message" to "no task"))
        return when (task.code) {
            PROCESSING -> json(mapOf("code" to 20000, "message" to ""))
            OK -> json(mapOf("code" to OK, "message" to "", "txtcontent" to String(task.results[0].second, Charsets.UTF_8)))
            else -> json(mapOf("code" to task.code, "message" to task.message))
        }
    }

    private fun pdfPages(bytes: ByteArray, password: String): List<String> = PDDocument.load(bytes, password).use { doc ->
        val stripper = PDFTextStripper()
        (1..doc.numberOfPages).map { p ->
            stripper.startPage = p
            stripper.endPage = p
            stripper.getText(doc).trimEnd()
        }
    }

    private fun textToDocx(pages: List<String>): ByteArray = XWPFDocument().use { doc ->
        pages.forEachIndexed { i, page ->
            page.lines().forEach { doc.createParagraph().createRun().setText(it) }
            if (i < pages.size - 1) doc.createParagraph().createRun().addBreak(BreakType.PAGE)
        }
        ByteArrayOutputStream().also { doc.write(it) }.toByteArray()
    }

    private fun textToXlsx(pages: List<String>): ByteArray = XSSFWorkbook().use { wb ->
        pages.forEachIndexed { i, page ->
            val sheet = wb.createSheet("Page ${i + 1}")
            page.lines().forEachIndexed { r, line ->
                val row = sheet.createRow(r)
                line.split('\t', ' ').filter { it.isNotEmpty() }.forEachIndexed { c, cell -> row.createCell(c).setCellValue(cell) }
            }
        }
        ByteArrayOutputStream().also { wb.write(it) }.toByteArray()
    }

    private fun textToPptx(pages: List<String>): ByteArray = XMLSlideShow().use { show ->
        pages.forEach { page ->
            val box = show.createSlide().createTextBox()
            box.anchor = Rectangle(30, 30, 660, 480)
            box.setText(page)
        }
        ByteArrayOutputStream().also { show.write(it) }.toByteArray()
    }

    private fun textToHtml(title: String, pages: List<String>): String {
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body>\n" +
            pages.joinToString("\n<hr>\n") { page -> page.lines().joinToString("\n") { "<p>${esc(it)}</p>" } } +
            "\n</body></html>\n"
    }

    /** The text of a Word (.docx/.doc), Excel (.xlsx/.xls) or PowerPoint (.pptx) file, as pages of lines. */
    private fun officeText(bytes: ByteArray): List<String> {
        runCatching {
            return XWPFDocument(ByteArrayInputStream(bytes)).use { doc ->
                val pages = ArrayList<String>()
                val cur = StringBuilder()
                doc.paragraphs.forEach { p ->
                    cur.append(p.text).append('\n')
                    if (p.runs.any { r -> r.ctr.brList.any { it.type?.toString() == "page" } }) {
                        pages.add(cur.toString().trimEnd()); cur.clear()
                    }
                }
                doc.tables.forEach { t -> t.rows.forEach { r -> cur.append(r.tableCells.joinToString("\t") { it.text }).append('\n') } }
                pages.add(cur.toString().trimEnd())
                pages
            }
        }
        runCatching {
            return XMLSlideShow(ByteArrayInputStream(bytes)).use { show ->
                show.slides.map { s -> s.shapes.filterIsInstance<XSLFTextShape>().joinToString("\n") { it.text } }
            }
        }
        runCatching {
            return WordExtractor(ByteArrayInputStream(bytes)).use { doc ->
                listOf(doc.paragraphText.joinToString("\n") { it.trimEnd('\r', '\n') }.trimEnd())
            }
        }
        return WorkbookFactory.create(ByteArrayInputStream(bytes)).use { wb ->
            val fmt = DataFormatter()
            wb.map { sheet -> sheet.joinToString("\n") { row -> row.joinToString("\t") { fmt.formatCellValue(it) } } }
        }
    }

    /** The text of an OFD document (zipped XML: each page's Content.xml holds TextObjects), as pages of lines. */
    private fun ofdText(bytes: ByteArray): List<String> {
        val pages = sortedMapOf<Int, String>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val page = Regex("Page_(\\d+)/Content\\.xml$").find(entry.name)?.groupValues?.get(1)?.toInt() ?: return@forEach
                val xml = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
                    .newDocumentBuilder().parse(ByteArrayInputStream(zip.readBytes()))
                val texts = xml.getElementsByTagNameNS("*", "TextObject")
                pages[page] = (0 until texts.length).joinToString("\n") { texts.item(it).textContent.trim() }
            }
        }
        require(pages.isNotEmpty()) { "no OFD pages" }
        return pages.values.toList()
    }

    /** Every image on the PDF's pages (once each) as a PNG, in a zip: image1.png, image2.png, ... */
    private fun pdfImages(bytes: ByteArray, password: String): ByteArray = PDDocument.load(bytes, password).use { doc ->
        val out = ByteArrayOutputStream()
        val done = HashSet<Any>()
        ZipOutputStream(out).use { zip ->
            fun walk(res: PDResources?) {
                for (name in res?.xObjectNames?.toList().orEmpty()) {
                    when (val x = res!!.getXObject(name)) {
                        is PDImageXObject -> if (done.add(x.cosObject)) {
                            zip.putNextEntry(ZipEntry("image${done.size}.png"))
                            ImageIO.write(x.image, "png", zip)
                            zip.closeEntry()
                        }
                        is PDFormXObject -> walk(x.resources)
                        else -> {}
                    }
                }
            }
            doc.pages.forEach { walk(it.resources) }
            require(done.isNotEmpty()) { "the PDF holds no images" }
        }
        out.toByteArray()
    }

    /** A PDF of the given pages of text, lines wrapped to an A4 page. */
    private fun textToPdf(pages: List<String>): ByteArray = PDDocument().use { doc ->
        val font = PDType1Font.HELVETICA
        val size = 11f
        val leading = 14f
        val margin = 50f
        val width = PDRectangle.A4.width - 2 * margin
        fun encodable(s: String) = s.map { c -> if (runCatching { font.encode(c.toString()) }.isSuccess) c else '?' }.joinToString("")
        fun wrap(line: String): List<String> {
            if (line.isEmpty()) return listOf("")
            val out = ArrayList<String>()
            var cur = ""
            line.split(' ').forEach { word ->
                val next = if (cur.isEmpty()) word else "$cur $word"
                if (cur.isNotEmpty() && font.getStringWidth(next) / 1000 * size > width) { out.add(cur); cur = word } else cur = next
            }
            out.add(cur)
            return out
        }
        pages.ifEmpty { listOf("") }.forEach { page ->
            val lines = page.lines().map(::encodable).flatMap(::wrap)
            val perPage = ((PDRectangle.A4.height - 2 * margin) / leading).toInt()
            lines.ifEmpty { listOf("") }.chunked(perPage).forEach { chunk ->
                val p = PDPage(PDRectangle.A4)
                doc.addPage(p)
                PDPageContentStream(doc, p).use { cs ->
                    cs.beginText()
                    cs.setFont(font, size)
                    cs.setLeading(leading)
                    cs.newLineAtOffset(margin, PDRectangle.A4.height - margin)
                    chunk.forEach { cs.showText(it); cs.newLine() }
                    cs.endText()
                }
            }
        }
        ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
    }

    /** Re-encodes every image of the PDF as a smaller JPEG (level 0 light .. 2 strong); keeps the original if no smaller. */
    private fun compressPdf(bytes: ByteArray, password: String, level: Int): ByteArray = PDDocument.load(bytes, password).use { doc ->
        doc.isAllSecurityToBeRemoved = true
        val quality = when (level) { 0 -> 0.7f; 2 -> 0.3f; else -> 0.5f }
        val scale = when (level) { 0 -> 1.0; 2 -> 0.5; else -> 0.75 }
        val done = HashSet<Any>()
        fun walk(res: PDResources?) {
            if (res == null) return
            for (name in res.xObjectNames.toList()) {
                when (val x = res.getXObject(name)) {
                    is PDImageXObject -> if (done.add(x.cosObject)) {
                        val img = x.image
                        val w = maxOf(1, (img.width * scale).toInt())
                        val h = maxOf(1, (img.height * scale).toInt())
                        val rgb = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
                        rgb.createGraphics().apply { drawImage(img, 0, 0, w, h, java.awt.Color.WHITE, null); dispose() }
                        res.put(name, JPEGFactory.createFromImage(doc, rgb, quality))
                    }
                    is PDFormXObject -> walk(x.resources)
                    else -> {}
                }
            }
        }
        doc.pages.forEach { walk(it.resources) }
        val out = ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
        if (out.size < bytes.size) out else bytes
    }

    // ---- paper check ----

    private fun paperVerify(req: AppServer.Request): AppServer.Response {
        val tag = UUID.randomUUID().toString().replace("-", "")
        papers[tag] = Paper(tag, maxWords = body(req)["maxwords"]?.toString()?.toDoubleOrNull()?.toInt() ?: 3000)
        return json(mapOf("code" to OK, "message" to "", "tasktag" to tag, "tasktoken" to tag.reversed(),
            "timestamp" to System.currentTimeMillis() / 1000))
    }

    private fun paperFile(req: AppServer.Request): AppServer.Response {
        val paper = papers[req.param("tasktag") ?: ""] ?: return json(mapOf("code" to 20018, "message" to "no task"))
        val data = req.parts.values.firstOrNull()?.bytes ?: req.body
        val name = req.param("filename") ?: ""
        val text = when {
            name.endsWith(".pdf", true) -> pdfPages(data, "").joinToString("\n")
            name.endsWith(".txt", true) -> String(data, Charsets.UTF_8)
            else -> officeText(data).joinToString("\n")
        }
        paper.text += text
        return json(mapOf("code" to OK, "message" to "", "wordscount" to words(paper.text)))
    }

    private fun paperTask(req: AppServer.Request): AppServer.Response {
        val b = body(req)
        val paper = papers[b["tasktag"]?.toString() ?: ""] ?: return json(mapOf("code" to 20018, "message" to "no task"))
        paper.title = b["papertitle"]?.toString() ?: ""
        paper.author = b["paperauthor"]?.toString() ?: ""
        b["papertxt"]?.toString()?.let { paper.text = it }
        if (words(paper.text) !in 1..paper.maxWords) return json(mapOf("code" to PAPER_WORDS_OUT_OF_RANGE, "message" to ""))
        paper.reportTag = "r" + paper.tag
        return json(mapOf("code" to OK, "message" to ""))
    }

    private fun paperState(req: AppServer.Request): AppServer.Response {
        val paper = papers[body(req)["tasktag"]?.toString() ?: ""] ?: return json(mapOf("code" to 20018, "message" to "no task"))
        return if (paper.reportTag.isEmpty()) json(mapOf("code" to PAPER_CONTINUE, "message" to ""))
        else json(mapOf("code" to OK, "message" to "", "reporttag" to paper.reportTag))
    }

    private fun paperList(): AppServer.Response {
        val list = papers.values.filter { it.reportTag.isNotEmpty() }.sortedByDescending { it.created }.map { p ->
            val r = report(p.text)
            mapOf("id" to p.tag, "taskid" to p.tag, "papertitle" to p.title, "paperauthor" to p.author,
                "taskstate" to "处理成功", "reporttag" to p.reportTag, "wordsnum" to r.words,
                "taskcost" to String.format("%.1f%%", r.rate * 100),
                "createtime" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(p.created))
        }
        return json(mapOf("code" to OK, "message" to "", "pagecount" to 1, "taskcount" to list.size, "paperlist" to list))
    }

    /** The report page (the web page the program shows): title, author, words, sentences, the repeated ones and their share. */
    private fun paperReport(reportTag: String): AppServer.Response {
        val p = papers.values.firstOrNull { it.reportTag == reportTag }
            ?: return AppServer.Response(404, "<html><body>no such report</body></html>".toByteArray(), "text/html; charset=utf-8")
        val r = report(p.text)
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val html = "<html><head><meta charset=\"utf-8\"><title>${esc(p.title)}</title></head><body>" +
            "<h1>${esc(p.title)}</h1><p>${esc(p.author)}</p>" +
            "<p>words: ${r.words}</p><p>sentences: ${r.sentences}</p>" +
            "<p>repeated: ${String.format("%.1f%%", r.rate * 100)}</p>" +
            "<ul>${r.repeated.joinToString("") { "<li>${esc(it)}</li>" }}</ul></body></html>"
        return AppServer.Response(200, html.toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
    }

    private class Report(val words: Int, val sentences: Int, val repeated: List<String>, val rate: Double)

    /** Words (a CJK character counts as one), sentences, the sentences that occur more than once and their share of the text. */
    private fun report(text: String): Report {
        val sentences = text.split(Regex("[.!?。！？\\n]+")).map { it.trim() }.filter { it.isNotEmpty() }
        val counts = sentences.groupingBy { it.lowercase() }.eachCount()
        val repeated = sentences.filter { counts.getValue(it.lowercase()) > 1 }
        val total = sentences.sumOf { it.length }
        return Report(words(text), sentences.size, repeated.distinctBy { it.lowercase() },
            if (total == 0) 0.0 else repeated.sumOf { it.length }.toDouble() / total)
    }

    private fun words(text: String): Int =
        Regex("[\\p{IsHan}]|[\\p{L}\\p{N}]+").findAll(text).count()
}
