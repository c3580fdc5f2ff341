package com.solnero.androidpdfchanger.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.ImageCountConfig
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.local.impl.recognizeImage
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm
import com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountModelsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * From the start: the tools tab's construction-site counting item opens the models page, which lists the server's counting models; the model tapped is
 * downloaded and chosen; a made photo of seven tube ends is counted with it (the crop page's on-device count) and
 * the count page shows 7 (the marked photo boxes each tube).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountJobTest {
    /** Taps the tools tab's counting item of [type] and returns the screen it starts. */
    private fun tapCountTile(main: FragmentActivity, type: RCOcrType): FragmentActivity {
        ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding.btnTools.performClick()
        ProgramStart.idle()
        val list = ProgramStart.fragment(main, HomeToolsFragment::class.java)!!.mDataBinding.rv
        val modules = (list.adapter as ConcatAdapter).adapters
        val count = modules.filterIsInstance<HomeMenuVm>().first { m -> m.data.any { it.ocrType == RCOcrType.ImageCount } }
        val position = modules.takeWhile { it !== count }.sumOf { it.itemCount } + count.data.indexOfFirst { it.ocrType == type }
        var tile: RecyclerView.ViewHolder? = null
        repeat(20) { if (tile == null) { list.scrollToPosition(position); ProgramStart.idle(); tile = list.findViewHolderForAdapterPosition(position) } }
        tile!!.itemView.performClick()
        return ProgramStart.next(main) as FragmentActivity
    }

    @Test
    fun aChosenModelCountsSevenTubesAndTheCountPageShowsIt() {
        val main = ProgramStart.start()
        val modelsPage = tapCountTile(main, RCOcrType.ConstructionSiteCommonCount)
        val page = ProgramStart.fragment(modelsPage, ImageCountModelsFragment::class.java)!!
        lateinit var list: RecyclerView
        awaitMain { page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.adapter?.itemCount ?: 0 > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitMain { ImageCountConfig.modelBean?.needDownload() == false }
        val model = ImageCountConfig.modelBean!!
        assertEquals("SteelTube", model.name)

        // the crop page's count of a photo of seven tube ends
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(235, 235, 225))
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(40, 40, 50) }
            listOf(100f to 100f, 300f to 120f, 500f to 100f, 700f to 150f, 150f to 400f, 400f to 450f, 650f to 420f)
                .forEach { (x, y) -> drawCircle(x, y, 50f, paint) }
        }
        val photo = File(main.cacheDir, "tubes.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val local = LocalRepository(RuntimeEnvironment.getApplication())
        val result = RCOcrResultBean(ocrType = RCOcrType.ConstructionSiteCommonCount, originalFile = photo.path)
        var counted: Pair<String, String>? = null
        Thread { counted = runBlocking { local.recognizeImage("count", result, model) } }.start()
        awaitMain { counted != null }
        result.downloadFile = counted!!.first
        result.txtContentLine = counted!!.second
        val record = runBlocking { local.saveRecord(RCOcrRecordBean(recordName = "count", ocrType = result.ocrType), true, true, result) }

        RouterUtils.navigateToImageCountPreview(modelsPage, record, false)
        val countPage = ProgramStart.next(modelsPage) as FragmentActivity
        val shown = countPage.findViewById<TextView>(R.id.tv_result)
        awaitMain { shown.text.isNotEmpty() }
        assertEquals("7", shown.text.toString())
        // the saved image has a red box round each tube: the first disc's box edge at x = 50
        val marked = BitmapFactory.decodeFile(result.downloadFile)
        val edge = marked.getPixel(50, 100)
        assertTrue(Integer.toHexString(edge), Color.red(edge) > Color.green(edge) + 60)
    }
}
