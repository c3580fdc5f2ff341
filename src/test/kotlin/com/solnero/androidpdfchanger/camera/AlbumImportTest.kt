package com.solnero.androidpdfchanger.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.CropOneFragment
import com.solnero.androidpdfchanger.ui.fragment.MainFunctionFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecTabFragment
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The camera page's album button, from the start: the picture the album hands back becomes the scan's page and goes
 * on to the crop screen with next; on the ID-photo camera it goes straight to the make page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumImportTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The program started with a picture in the device's media store, then the tools tab's tile [id] tapped. */
    private fun tapTile(id: Int): FragmentActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = ProgramStart.start()
        return ProgramStart.tapToolsTile(main, id)
    }

    /** Taps the album button of [camera], checks the store's picture in its preview and imports it; returns its path. */
    private fun pickFromAlbum(camera: FragmentActivity): String {
        val random = Random(1)
        val path = storePicture(Bitmap.createBitmap(IntArray(200 * 200) { random.nextInt() or Color.BLACK }, 200, 200, Bitmap.Config.ARGB_8888))
        pickFromAlbum(camera) { ProgramStart.tap(ProgramStart.fragment(camera, MainFunctionFragment::class.java)!!.mDataBinding.btnAlbum) }
        return path
    }

    @Test
    fun theAlbumsPictureBecomesTheScansPageAndGoesToTheCrop() {
        val camera = tapTile(R.id.menu_camera_scan_icon)
        val page = ProgramStart.fragment(camera, MainFunctionFragment::class.java)!!
        val photo = pickFromAlbum(camera)
        awaitMain { page.mDataBinding.tvNum.text.toString() == "1" }
        assertTrue(page.mDataBinding.btnNext.visibility == View.VISIBLE && page.mDataBinding.btnAlbum.visibility != View.VISIBLE)
        ProgramStart.tap(page.mDataBinding.btnNext)
        val crop = ProgramStart.fragment(ProgramStart.next(camera) as FragmentActivity, CropOneFragment::class.java)!!
        assertEquals(listOf(photo), crop.requireArguments().getStringArrayList("paramOne"))
    }

    @Test
    fun theAlbumsPictureIsMadeIntoAnIdPhoto() {
        val specs = tapTile(R.id.id_card)
        awaitMain { ProgramStart.fragment(specs, SpecTabFragment::class.java)?.view != null }
        val list = ProgramStart.fragment(specs, SpecTabFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = ProgramStart.next(specs)
        info.findViewById<View>(R.id.btn_confirm).performClick()
        val camera = ProgramStart.next(info) as FragmentActivity
        val photo = pickFromAlbum(camera)
        val make = ProgramStart.fragment(ProgramStart.next(camera) as FragmentActivity, MakeIdPhotoFragment::class.java)!!
        assertEquals(photo, make.requireArguments().getString("paramOne"))
    }
}
