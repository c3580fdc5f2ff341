package com.solnero.androidpdfchanger.ocr

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.RCTranslationResultFragment
import com.solnero.androidpdfchanger.ui.fragment.UploadDocumentFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

/**
 * J14: audio to text. The upload page (/app/uploadDoc2Translate) for a recording, the conversion server's voice2text
 * task on a recording of two sounds and a pause, in the page's language, and the result page showing their times.
 */
@RunWith(RobolectricTestRunner::class)
class AudioToTextScreenTest {
    @Test
    fun theRecordingsVoicedPartsShowOnTheResultPage() {
        val main = ProgramStart.start()
        // the tools tab's audio item (HomeMenuAction)
        val upload = open(main, ARouter.getInstance().build("/app/uploadDoc2Translate").withSerializable("paramTwo", RCOcrType.ImportAudio2Text), UploadDocumentFragment::class.java)
        val page = upload.mDataBinding as com.solnero.androidpdfchanger.databinding.UploadDocumentBinding
        assertEquals(main.getString(R.string.csm_upload_audio), page.titleTv.text.toString())
        assertEquals(View.GONE, page.tvPostLang.visibility)

        val rate = 16000
        val pcm = ByteArrayOutputStream()
        fun tone(seconds: Double, amp: Double) = repeat((rate * seconds).toInt()) { i ->
            val v = (amp * Math.sin(2 * Math.PI * 440 * i / rate)).toInt()
            pcm.write(v and 255); pcm.write(v shr 8 and 255)
        }
        tone(0.5, 8000.0); tone(0.4, 0.0); tone(0.3, 8000.0); tone(0.2, 0.0)
        val bytes = pcm.toByteArray()
        val wav = File(main.cacheDir, "memo.wav")
        AudioSystem.write(AudioInputStream(ByteArrayInputStream(bytes), AudioFormat(rate.toFloat(), 16, 1, true, false),
            (bytes.size / 2).toLong()), AudioFileFormat.Type.WAVE, wav)
        // what the conversion page does with the picked recording and the upload page's language
        val record = runBlocking {
            OcrRepositoryImpl().quickTransForm(RCOcrType.ImportAudio2Text, wav.path, null,
                upload.mVm.preTranslateType.value, null, null, null).also { LocalRepository(main).saveRecord(it, true, false, *it.ocrResult.toTypedArray()) }
        }

        RouterUtils.navigateToTranslationResult(main, record, fromMainProcess = true)
        val binding = ProgramStart.fragment(ProgramStart.next(main) as androidx.fragment.app.FragmentActivity, RCTranslationResultFragment::class.java)!!.mDataBinding as com.solnero.androidpdfchanger.databinding.TranslationResultBinding
        awaitMain { binding.etOrigin.text.isNotEmpty() }
        val lines = binding.etOrigin.text.toString().lines()
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].startsWith("[0.00s-0.50s]") && lines[1].startsWith("[0.90s-1.20s]"))
    }
}
