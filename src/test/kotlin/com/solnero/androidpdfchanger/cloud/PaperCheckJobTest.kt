package com.solnero.androidpdfchanger.cloud

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import appserver.AppServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckAty
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckingAty
import com.solnero.androidpdfchanger.pdfConverter.frag.CheckDocumentFrag
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.Api.PaperCheckApi
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.component.HdPaperVerifyComponent
import com.solnero.androidpdfchanger.pdfConverter.component.PaperVerifyCallback
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J18: a paper checked from the paper-check screen (verify, upload, task, state) and its report; the word limit refusal. */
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

    @After
    fun signOut() {
        UserManager.logout()
        shadowOf(Looper.getMainLooper()).idle()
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

    /** From the paper-check screen: a picked .txt paper, title and author in, the check runs and its report opens. */
    @Test
    fun reportIsComputedFromTheText() {
        val paperFile = File(RuntimeEnvironment.getApplication().filesDir, "paper.txt")
            .apply { writeText("Cats sleep a lot. Dogs bark at night. Cats sleep a lot. Birds sing") }
        val screen = Robolectric.buildActivity(PaperCheckAty::class.java).setup().get()
        val frag = screen.supportFragmentManager.fragments.filterIsInstance<CheckDocumentFrag>().first()
        // what the file list posts when a paper is picked
        LiveEventBus.get<Any>("KEY_PAPER_CHECK")
            .post(LocalFileLoader.LocalFileItem(paperFile.path, paperFile.name, paperFile.length(), paperFile.lastModified()))
        await { frag.mDataModel.curFile.value }
        frag.viewBinding.etTitle.setText("On Tests")
        frag.viewBinding.etAuthor.setText("A. Writer")
        UserManager.setUser(RCUser(username = "writer", usertoken = "t1", vip = 1))
        await { UserManager.user.takeIf { it.isVip } }
        // the click filter keeps the last click time of earlier tests in this JVM, whose clocks started again
        AppHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        frag.viewBinding.btnCheck.performClick()
        val checking = await { shadowOf(screen).nextStartedActivity }
        assertEquals(PaperCheckingAty::class.java.name, checking.component?.className)
        val checkingScreen = Robolectric.buildActivity(PaperCheckingAty::class.java, checking).setup().get()
        val report = await { shadowOf(checkingScreen).nextStartedActivity }
        assertEquals(WebAty::class.java.name, report.component?.className)
        val reportTag = Uri.parse(report.getStringExtra("url")).getQueryParameter("papertag")
        val bean = PaperCheckApi().getPaperList(1, 10).blockingFirst().paperlist.first { it.reporttag == reportTag }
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
