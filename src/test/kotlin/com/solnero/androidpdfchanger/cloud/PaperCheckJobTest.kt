package com.solnero.androidpdfchanger.cloud

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import appserver.AppServer
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.Api.PaperCheckApi
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.component.HdPaperQueryComponent
import com.solnero.androidpdfchanger.pdfConverter.component.HdPaperVerifyComponent
import com.solnero.androidpdfchanger.pdfConverter.component.PaperQueryCallback
import com.solnero.androidpdfchanger.pdfConverter.component.PaperVerifyCallback
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J18: a text paper through the paper-check components (verify, task, state) and its report in the paper list. */
@RunWith(RobolectricTestRunner::class)
class PaperCheckJobTest {
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        AppHelper.context = RuntimeEnvironment.getApplication()
        AppServer.start()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /** Runs the text check; answers the task's tag, or the refusal's code and message. */
    private fun submit(text: String): String {
        var result: String? = null
        val paper = PaperData().apply { title = "On Tests"; author = "A. Writer"; setText(true); setText(text) }
        HdPaperVerifyComponent(owner).verify(paper, object : PaperVerifyCallback {
            override fun onUploadProgress(progress: Int) {}
            override fun onUploadSuccess() {}
            override fun onUploadFailed(wordsCount: Int, code: Int, msg: String) { result = "$code $msg" }
            override fun onTaskSuccess(verifyResponse: VerifyResponse) { result = verifyResponse.tasktag }
            override fun onTaskFailed(code: Int, msg: String) { result = "$code $msg" }
            override fun onVerifySuccess(verifyResponse: VerifyResponse) {}
            override fun onVerifyFailed(code: Int, msg: String) { result = "$code $msg" }
        })
        return await { result }
    }

    @Test
    fun reportIsComputedFromTheText() {
        val tag = submit("Cats sleep a lot. Dogs bark at night. Cats sleep a lot. Birds sing")
        var reportTag: String? = null
        HdPaperQueryComponent(owner, tag).getTaskState(object : PaperQueryCallback {
            override fun onTaskProgress(progress: Int) {}
            override fun onQueryStepInfo(queryStep: String) {}
            override fun onTaskProcessSuccess(reportTag0: String) { reportTag = reportTag0 }
            override fun onTaskProcessFailed(code: Int, msg: String) { reportTag = "failed $code $msg" }
        })
        val report = await { reportTag }
        val bean = PaperCheckApi().getPaperList(1, 10).blockingFirst().paperlist.first { it.reporttag == report }
        assertEquals("On Tests", bean.papertitle)
        assertEquals(14, bean.wordsnum)
        // "Cats sleep a lot" twice: 32 of the 60 sentence characters
        assertEquals("53.3%", bean.taskcost)
    }

    @Test
    fun aPaperOverTheWordLimitIsRefused() {
        assertEquals("19325 论文字数不在范围内", submit("word ".repeat(3001)))
    }
}
