package com.solnero.androidpdfchanger.photo

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.IdPhotoRepoImpl
import com.solnero.androidpdfchanger.model.repository.impl.IdPhotoService
import com.solnero.androidpdfchanger.model.repository.impl.RemoteServices
import com.solnero.androidpdfchanger.model.repository.impl.UserRepositoryImpl
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SearchSpecFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecInfoFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecTabFragment
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J12 from the start: a custom size is set on its spec page (a size under the least is refused), the person is cut
 * out of a made portrait at that size (the server stand-in, as the make page asks it) and the preview page shows the
 * photo at the spec's size with its print sheet; the specs page lists the server's specs and its search finds them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoJobTest {
    private fun portrait(): String {
        val bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.rgb(200, 210, 200))
            drawOval(100f, 60f, 200f, 190f, Paint().apply { color = Color.rgb(230, 180, 150) })
            drawRect(60f, 190f, 240f, 400f, Paint().apply { color = Color.rgb(30, 30, 60) })
        }
        return File(FileUtils.getTempDir(), "portrait.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun aCustomSizePhotoIsPreviewedAtThatSizeWithItsPrintSheet() {
        val main = ProgramStart.start()
        ARouter.getInstance().build("/app/setIdPhotoSpec").navigation(main)
        val specPage = ProgramStart.next(main) as FragmentActivity
        val page = ProgramStart.fragment(specPage, CustomSpecFragment::class.java)!!
        page.requireView().type(R.id.et_w, "50")
        page.requireView().type(R.id.et_h, "400")
        page.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertNull(page.idPhotoConfig.specInfo)
        assertEquals(page.getString(R.string.spec_input_hint, 100, 2000), ShadowToast.getTextOfLatestToast())
        page.requireView().type(R.id.et_w, "300")
        page.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        val spec = page.idPhotoConfig.specInfo!!
        assertEquals(Triple(0, 300, 400), Triple(spec.spec, spec.width, spec.height))

        // what the make page asks of the servers for the photo taken (on blue: the white frame reads a colour by a
        // resource number this build's resources lack)
        val local = LocalRepository(RuntimeEnvironment.getApplication())
        val repo = IdPhotoRepoImpl(RemoteServices.create(IdPhotoService::class.java), local, UserRepositoryImpl())
        val mask = runBlocking { repo.getCustomMask("", "", portrait(), spec.width, spec.height, 1) }
        val blue = runBlocking { local.getMaskMap(mask, spec.apply { colors = listOf("blue") }) }["blue"]
        ARouter.getInstance().build("/app/idPhotoPreview").withString("paramOne", blue).navigation(specPage)
        val previewPage = ProgramStart.next(specPage) as FragmentActivity
        val preview = ProgramStart.fragment(previewPage, IdPhotoPreviewFragment::class.java)!!
        val photo = preview.requireView().findViewById<ImageView>(R.id.id_photo)
        val sheet = preview.requireView().findViewById<ImageView>(R.id.iv_print)
        awaitMain { photo.drawable is BitmapDrawable && sheet.drawable is BitmapDrawable }
        // the photo is the spec's size, shown whole (scaled to the view)
        assertEquals(300 to 400, BitmapFactory.decodeFile(blue).let { it.width to it.height })
        val shown = (photo.drawable as BitmapDrawable).bitmap
        assertEquals(0.75, shown.width / shown.height.toDouble(), 0.01)
        assertEquals(Color.rgb(0x3C, 0x90, 0xE8), shown.getPixel(3, 3) or 0xff000000.toInt())
        val printSheet = ViewModelProvider(previewPage)[IdPhotoPreviewFragment.IdPhotoPreviewViewModel::class.java].result.value
        assertEquals(1200 * 1800, BitmapFactory.decodeFile(printSheet).let { it.width * it.height })

        // printing is for members: a user who is not one is sent to the cashier
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        preview.requireView().findViewById<View>(R.id.btn_print).performClick()
        assertTrue(ProgramStart.next(previewPage).javaClass.simpleName.startsWith("CashierAty"))

    }

    @Test
    fun theSpecsPageListsTheServersSpecsAndItsSearchFindsThem() {
        val main = ProgramStart.start()
        ARouter.getInstance().build("/app/idPhotoSpecs").withInt("paramOne", 0).navigation(main)
        val specsPage = ProgramStart.next(main) as FragmentActivity
        awaitMain { ProgramStart.fragment(specsPage, SpecTabFragment::class.java)?.view != null }
        val list = ProgramStart.fragment(specsPage, SpecTabFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter!!.itemCount)

        // a spec tapped opens its page; confirming it makes it the spec of the photo to take
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val infoPage = ProgramStart.next(specsPage) as FragmentActivity
        val info = ProgramStart.fragment(infoPage, SpecInfoFragment::class.java)!!
        assertEquals("二寸", infoPage.findViewById<TextView>(R.id.tv_spec).text.toString())
        infoPage.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(413 to 579, info.idPhotoConfig.specInfo!!.let { it.width to it.height })

        specsPage.findViewById<View>(R.id.search_btn).performClick()
        val searchPage = ProgramStart.next(specsPage) as FragmentActivity
        val search = ProgramStart.fragment(searchPage, SearchSpecFragment::class.java)!!
        search.requireView().type(R.id.et_search, "寸")
        awaitMain { search.specAdapter.itemCount > 0 }
        assertEquals(setOf("一寸", "二寸"), search.specAdapter.data.map { it.name }.toSet())
    }
}
