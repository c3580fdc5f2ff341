package com.solnero.androidpdfchanger.recog

import android.app.Application
import appserver.AppServer
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.File
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

/** Audio to text (the voice2text task of the conversion screen) on a short recording: two sounds and a pause. */
@RunWith(RobolectricTestRunner::class)
class AudioToTextTest {
    @Test
    fun theRecordingsVoicedPartsComeBackAsText() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        AppServer.start()
        val rate = 16000
        val pcm = java.io.ByteArrayOutputStream()
        fun tone(seconds: Double, amp: Double) = repeat((rate * seconds).toInt()) { i ->
            val v = (amp * Math.sin(2 * Math.PI * 440 * i / rate)).toInt()
            pcm.write(v and 255); pcm.write(v shr 8 and 255)
        }
        tone(0.5, 8000.0); tone(0.4, 0.0); tone(0.3, 8000.0); tone(0.2, 0.0)
        val bytes = pcm.toByteArray()
        val wav = File(app.cacheDir, "memo.wav")
        AudioSystem.write(AudioInputStream(ByteArrayInputStream(bytes), AudioFormat(rate.toFloat(), 16, 1, true, false),
            (bytes.size / 2).toLong()), AudioFileFormat.Type.WAVE, wav)

        val record = OcrRepositoryImpl().quickTransForm(RCOcrType.ImportAudio2Text, wav.path, null,
            RCTranLangType.ZH, null, null, null)
        val text = File(record.firstResult!!.downloadFile!!).readText()
        val lines = text.lines()
        assertEquals(text, 2, lines.size)
        assertTrue(text, lines[0].startsWith("[0.00s-0.50s]") && lines[1].startsWith("[0.90s-1.20s]"))
    }
}
