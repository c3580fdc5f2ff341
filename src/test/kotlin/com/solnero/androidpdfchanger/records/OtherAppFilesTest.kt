package com.solnero.androidpdfchanger.records

import android.app.Application
import android.os.Environment
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.LocalFileLoader.CategoryFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The WeChat and QQ lists of the import screen: files of the asked kind from each app's folder, hidden folders left out. */
@RunWith(RobolectricTestRunner::class)
class OtherAppFilesTest {
    private fun put(dir: String, name: String) =
        File(Environment.getExternalStorageDirectory(), "$dir/$name").apply { parentFile!!.mkdirs(); writeText("x") }

    @Test
    fun weChatAndQqListsHoldTheirFilesOfTheKind() {
        put("Download/WeiXin", "contract.pdf")
        put("Download/WeiXin", "notes.txt")
        put("Download/WeiXin/.thumbs", "cached.pdf")
        put("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv", "report.docx")
        put("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv", "slides.pdf")

        assertEquals(listOf("contract.pdf"), LocalFileLoader.loadWxFiles(CategoryFormat.PDF).map { it!!.name })
        assertEquals(listOf("report.docx"), runBlocking { LocalFileLoader.loadQqFiles(CategoryFormat.WORD) }.map { it.name })
    }
}
