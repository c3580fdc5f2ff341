package com.solnero.androidpdfchanger.photo

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.camera.pickFromAlbum
import com.solnero.androidpdfchanger.camera.storePicture
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.MainFunctionFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SearchSpecFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecTabFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecsFragment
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
import java.time.Duration

/**
 * From the start: the tools tab's ID-photo tile lists the server's specs; for each of two specs the camera
 * photographs a made portrait, the make page has the person cut out onto the spec's colour and the preview page shows
 * the photo at the spec's size with its 4x6 print sheet (printing is for members); the custom tile refuses a size under
 * the least with its message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoJobTest {

    @Test
    fun aPortraitBecomesIdPhotosOfTwoSpecsWithTheirPrintSheets() {
        val main = ProgramStart.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val portrait = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        Canvas(portrait).apply {
            drawColor(Color.rgb(200, 210, 200))
            drawOval(100f, 60f, 200f, 190f, Paint().apply { color = Color.rgb(230, 180, 150) })
            drawRect(60f, 190f, 240f, 400f, Paint().apply { color = Color.rgb(30, 30, 60) })
        }
        ProcessCameraProvider.deviceImage = File(main.cacheDir, "seen.png").apply { outputStream().use { portrait.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        lateinit var specsPage: FragmentActivity
        lateinit var previewPage: FragmentActivity
        for ((position, size) in listOf(0 to (295 to 413), 1 to (413 to 579))) {
            specsPage = ProgramStart.tapToolsTile(main, R.id.id_card)
            awaitMain { ProgramStart.fragment(specsPage, SpecTabFragment::class.java)?.view != null }
            val list = ProgramStart.fragment(specsPage, SpecTabFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            // the spec's row shows its print size (the server's 一寸 is 25 x 35 mm, 二寸 35 x 49 mm)
            assertEquals(listOf("Print size: 25 x 35 mm", "Print size: 35 x 49 mm")[position],
                list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_size).text.toString())
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val infoPage = ProgramStart.next(specsPage)
            // the spec's page and its make page are titled with its name
            val name = listOf("一寸", "二寸")[position]
            assertEquals(name, infoPage.findViewById<TextView>(R.id.tv_title).text.toString())
            ProgramStart.tap(infoPage.findViewById<View>(R.id.btn_confirm))
            val cameraPage = ProgramStart.next(infoPage) as FragmentActivity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the camera starts
            ProgramStart.fragment(cameraPage, MainFunctionFragment::class.java)!!.mDataBinding.btnCamera.performClick()
            val makePage = ProgramStart.next(cameraPage) as FragmentActivity
            val make = ProgramStart.fragment(makePage, MakeIdPhotoFragment::class.java)!!
            awaitMain { make.viewModel.maskMap.value != null }
            assertEquals(name, make.mDataBinding.titleBar.tvTitle.text.toString())
            // the ground chosen: blue (the spec's colours are white, blue, red)
            make.mDataBinding.rvColor.apply { measure(0, 0); layout(0, 0, 1000, 200) }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            ProgramStart.tap(make.mDataBinding.btnNext)
            previewPage = ProgramStart.next(makePage) as FragmentActivity
            val print = ViewModelProvider(previewPage)[IdPhotoPreviewFragment.IdPhotoPreviewViewModel::class.java].result
            awaitMain { print.value != null }
            // the photo shown is the spec's size on blue; the print sheet 4x6 inch at 300 dpi
            val photo = BitmapFactory.decodeFile(ProgramStart.fragment(previewPage, IdPhotoPreviewFragment::class.java)!!.requireArguments().getString("paramOne"))
            assertEquals(size, photo.width to photo.height)
            assertEquals(Color.rgb(0x3C, 0x90, 0xE8), photo.getPixel(3, 3) or 0xff000000.toInt())
            assertEquals(1200 * 1800, BitmapFactory.decodeFile(print.value).let { it.width * it.height })
        }
        // printing is for members: a user who is not one is sent to the cashier
        ProgramStart.tap(ProgramStart.fragment(previewPage, IdPhotoPreviewFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_print))
        assertTrue(ProgramStart.next(previewPage).javaClass.simpleName.startsWith("CashierAty"))

        // the specs page, titled, has a search that finds the server's specs
        assertEquals(specsPage.getString(R.string.enrol_id_photo_specifications),
            ProgramStart.fragment(specsPage, SpecsFragment::class.java)!!.mDataBinding.toolbar.tvTitle.text.toString())
        ProgramStart.tap(specsPage.findViewById<View>(R.id.search_btn))
        val search = ProgramStart.fragment(ProgramStart.next(specsPage) as FragmentActivity, SearchSpecFragment::class.java)!!
        search.requireView().findViewById<EditText>(R.id.et_search).setText("寸")
        awaitMain { search.specAdapter.itemCount > 0 }
        assertEquals(setOf("一寸", "二寸"), search.specAdapter.data.map { it.name }.toSet())
    }

    @Test
    fun anAlbumPhotoScaledForTheServerStaysInTheAlbum() {
        val main = ProgramStart.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a portrait longer than 2000 px is scaled down before it is sent
        val portrait = Bitmap.createBitmap(1500, 2100, Bitmap.Config.ARGB_8888)
        Canvas(portrait).apply {
            drawColor(Color.rgb(200, 210, 200))
            drawOval(500f, 300f, 1000f, 950f, Paint().apply { color = Color.rgb(230, 180, 150) })
            drawRect(300f, 950f, 1200f, 2100f, Paint().apply { color = Color.rgb(30, 30, 60) })
        }
        val photo = storePicture(portrait)
        val specs = ProgramStart.tapToolsTile(main, R.id.id_card)
        awaitMain { ProgramStart.fragment(specs, SpecTabFragment::class.java)?.view != null }
        val list = ProgramStart.fragment(specs, SpecTabFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = ProgramStart.next(specs)
        ProgramStart.tap(info.findViewById<View>(R.id.btn_confirm))
        val camera = ProgramStart.next(info) as FragmentActivity
        pickFromAlbum(camera) { ProgramStart.tap(ProgramStart.fragment(camera, MainFunctionFragment::class.java)!!.mDataBinding.btnAlbum) }
        val make = ProgramStart.fragment(ProgramStart.next(camera) as FragmentActivity, MakeIdPhotoFragment::class.java)!!
        awaitMain { make.viewModel.maskMap.value != null }
        // the photo is made, and the user's own picture is still there
        assertTrue(File(photo).isFile)
    }

    @Test
    fun theCustomTileRefusesASizeUnderTheLeast() {
        val page = ProgramStart.fragment(ProgramStart.tapToolsTile(ProgramStart.start(), R.id.idphoto_custom_tv), CustomSpecFragment::class.java)!!
        page.requireView().findViewById<EditText>(R.id.et_w).setText("50")
        page.requireView().findViewById<EditText>(R.id.et_h).setText("400")
        ProgramStart.tap(page.requireView().findViewById<View>(R.id.btn_confirm))
        assertNull(page.idPhotoConfig.specInfo)
        assertEquals(page.getString(R.string.spec_input_hint, 100, 2000), ShadowToast.getTextOfLatestToast())
    }
}
