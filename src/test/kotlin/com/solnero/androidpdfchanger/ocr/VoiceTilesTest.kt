package com.solnero.androidpdfchanger.ocr

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.album.ui.ImageListFragment
import com.obrodex.album.ui.RCAlbumActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.camera.TestMediaStore
import com.solnero.androidpdfchanger.databinding.TranslationResultBinding
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.ui.adapter.PageFragmentAdapter
import com.solnero.androidpdfchanger.ui.aty.feature.VoiceTranslateAty
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformFragment
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultFragment
import com.solnero.androidpdfchanger.ui.fragment.RCTranslationResultFragment
import com.solnero.androidpdfchanger.ui.fragment.ScanFragment
import com.solnero.androidpdfchanger.ui.fragment.TabFragment
import com.solnero.androidpdfchanger.ui.fragment.TbsFragment
import com.solnero.androidpdfchanger.ui.fragment.UploadDocumentFragment
import com.solnero.androidpdfchanger.ui.frag.VoiceTranslateFrag
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

/**
 * From the tools tab's tiles, for a member, on the server stand-in: voice translation (and simultaneous
 * interpretation, the same screen) records what the host's microphone hears and shows its text; import audio → text and
 * → translate and document translation list their kind of file, convert the tapped one with the upload page's languages,
 * keep the record and open its result page; a video the speech stand-in can't read ends in the server's refusal, shown.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceTilesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: FragmentActivity

    @Before
    fun setUp() {
        grantFilesAccess()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Robolectric.buildContentProvider(TestMediaStore::class.java).create(MediaStore.AUTHORITY)
        main = ProgramStart.start()
        UserManager.setUser(RCUser(uid = "7", vip = 1))
    }

    /** Runs the main thread, its clock going on, until [done]; real time passes too (the recorder counts real seconds). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** A 16 kHz recording in [file]: a tone of 0.5 s, 0.4 s of silence, a tone of 0.3 s. */
    private fun recording(file: File): File {
        val pcm = ByteArrayOutputStream()
        for ((seconds, amp) in listOf(0.5 to 8000.0, 0.4 to 0.0, 0.3 to 8000.0)) repeat((16000 * seconds).toInt()) { i ->
            val v = (amp * Math.sin(2 * Math.PI * 440 * i / 16000)).toInt()
            pcm.write(v and 255); pcm.write(v shr 8 and 255)
        }
        val bytes = pcm.toByteArray()
        AudioSystem.write(AudioInputStream(ByteArrayInputStream(bytes), AudioFormat(16000f, 16, 1, true, false), bytes.size / 2L),
            AudioFileFormat.Type.WAVE, file.apply { parentFile!!.mkdirs() })
        return file
    }

    @Test
    fun voiceTranslationShowsWhatTheMicrophoneHeard() {
        System.setProperty("app.microphone.audio", recording(File(app.cacheDir, "mic.wav")).path)
        val screen = ProgramStart.tapToolsTile(main, R.id.menu_voice_translate_icon)
        val page = ProgramStart.fragment(screen, VoiceTranslateFrag::class.java)!!.viewBinding
        ProgramStart.tap(page.ivOperate)
        await { page.voiceTime.text == "00:04" }
        ProgramStart.tap(page.ivOperate)
        await { page.contentValue.text.isNotEmpty() }
        System.clearProperty("app.microphone.audio")
        val lines = page.contentValue.text.lines()
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].startsWith("[0.00s-0.50s]") && lines[1].startsWith("[0.90s-1.20s]"))
        screen.finish()
        assertTrue(ProgramStart.tapToolsTile(main, R.id.menu_simultaneous_interpretation_icon) is VoiceTranslateAty)
    }

    /** Tile [id]'s upload page (set up by [page]), its file page with the imported [file] tapped: the conversion screen. */
    private fun convert(id: Int, file: File, page: (UploadDocumentFragment) -> Unit = {}): FragmentActivity {
        file.copyTo(File(app.getExternalFilesDir(null), "imports/${file.name}"))
        val uploadScreen = ProgramStart.tapToolsTile(main, id)
        val upload = ProgramStart.fragment(uploadScreen, UploadDocumentFragment::class.java)!!
        page(upload)
        upload.onUploadClick()
        val scanScreen = ProgramStart.next(uploadScreen) as FragmentActivity
        val scan = ProgramStart.fragment(scanScreen, ScanFragment::class.java)!!
        val all = (scan.mDataBinding.vpScanPdf.adapter as PageFragmentAdapter).getItem(0) as TabFragment
        val list = { all.view?.findViewById<RecyclerView>(R.id.rcl_item_scan_pdf) }
        await { list()?.adapter?.itemCount == 1 }
        list()!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return conversionScreen()
    }

    /**
     * The conversion screen started (with its file). Another activity started meanwhile is passed over: the host keeps one
     * queue for all, and the album's video tap starts its preview twice.
     */
    private fun conversionScreen(): FragmentActivity {
        var screen: FragmentActivity? = null
        await {
            val intent = shadowOf(app).nextStartedActivity
            if (intent?.hasExtra("filePath") == true) screen = ProgramStart.launch(intent) as FragmentActivity
            screen != null
        }
        return screen!!
    }

    /** The page [convert]'s conversion ends on, and the record it kept. */
    private fun result(converting: FragmentActivity): Pair<FragmentActivity, RCOcrRecordBean> {
        var page: FragmentActivity? = null
        await { page = ProgramStart.nextOrNull(converting) as FragmentActivity?; page != null }
        val record = runBlocking { LocalRepository(app).queryRecords("") }.single()
        return page!! to record
    }

    @Test
    fun importedAudioBecomesTextKeptAsARecord() {
        val (page, record) = result(convert(R.id.menu_import_audio_convert_icon, recording(File(app.cacheDir, "memo.wav"))))
        assertEquals(RCOcrType.ImportAudio2Text, record.ocrType)
        val text = File(runBlocking { LocalRepository(app).queryResults(record.id) }.single().downloadFile!!).readText()
        assertTrue(text, text.lines().size == 2 && text.startsWith("[0.00s-0.50s]"))
        assertTrue(ProgramStart.fragment(page, TbsFragment::class.java) != null)
    }

    @Test
    fun importedAudioToTranslateShowsItsTextOnTheTranslationPage() {
        val (page, record) = result(convert(R.id.menu_import_audio_translate_icon, recording(File(app.cacheDir, "talk.wav"))))
        assertEquals(RCOcrType.ImportAudio2Translate, record.ocrType)
        val binding = ProgramStart.fragment(page, RCTranslationResultFragment::class.java)!!.mDataBinding as TranslationResultBinding
        await { binding.etOrigin.text.isNotEmpty() }
        assertTrue(binding.etOrigin.text.toString().startsWith("[0.00s-0.50s]"))
    }

    @Test
    fun aDocumentIsTranslatedIntoTheChosenLanguage() {
        val docx = File(app.cacheDir, "letter.docx")
        XWPFDocument().use { doc -> doc.createParagraph().createRun().setText("hello friend"); docx.outputStream().use { doc.write(it) } }
        // the upload page's languages swapped: English to Chinese
        val (page, record) = result(convert(R.id.menu_documents_icon, docx) { it.onLangChanged() })
        assertTrue(ProgramStart.fragment(page, QuickTransformResultFragment::class.java) != null)
        val out = runBlocking { LocalRepository(app).queryResults(record.id) }.single().downloadFile!!
        assertEquals("你好 朋友", XWPFDocument(File(out).inputStream()).use { XWPFWordExtractor(it).text.trim() })
    }

    @Test
    fun aVideoTheSpeechServerCannotReadEndsInItsRefusal() {
        // an MP4's header and empty media data (the album takes videos of 15 KB and more)
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + ByteArray(16 * 1024)) }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, video.path); put(MediaStore.MediaColumns.SIZE, video.length())
            put(MediaStore.MediaColumns.DISPLAY_NAME, video.name); put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            put(MediaStore.MediaColumns.BUCKET_ID, 7); put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera")
        })
        for (tile in listOf(R.id.menu_select_vedio_convert_icon, R.id.menu_select_video_translate_icon)) {
            ShadowToast.reset()
            val uploadScreen = ProgramStart.tapToolsTile(main, tile)
            ProgramStart.fragment(uploadScreen, UploadDocumentFragment::class.java)!!.onUploadClick()
            val album = ProgramStart.next(uploadScreen) as RCAlbumActivity
            val grid = album.supportFragmentManager.findFragmentByTag(RCAlbumActivity.TAG) as ImageListFragment
            await { grid.recyclerView.findViewHolderForAdapterPosition(0) != null }
            grid.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val previewIntent = shadowOf(album).nextStartedActivityForResult
            val preview = ProgramStart.launch(previewIntent.intent)
            preview.findViewById<View>(R.id.btn_import).performClick()
            shadowOf(album).receiveResult(previewIntent.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
            ProgramStart.resetTapGuards()
            album.findViewById<View>(R.id.btn_import).performClick()
            assertTrue(ProgramStart.fragment(conversionScreen(), QuickTransformFragment::class.java) != null)
            await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_text)?.text == "转换失败" }
            assertTrue(runBlocking { LocalRepository(app).queryRecords("") }.isEmpty())
            ProgramStart.resetTapGuards()
        }
    }
}
