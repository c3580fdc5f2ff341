package com.solnero.androidpdfchanger.camera

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.album.ui.ImageListFragment
import com.obrodex.album.ui.RCAlbumActivity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.router.SelectPhotoAction
import java.io.File
import java.time.Duration
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The picture picker (SelectPhotoAction → RCAlbumActivity + ImageListFragment) lists the device's pictures and hands the checked one on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumPickTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun insertPicture(name: String, bitmap: Bitmap, modified: Long): File {
        val file = File(app.filesDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            put(MediaStore.MediaColumns.BUCKET_ID, 7)
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera")
            put(MediaStore.MediaColumns.DATE_MODIFIED, modified)
            put(MediaStore.MediaColumns.WIDTH, bitmap.width)
            put(MediaStore.MediaColumns.HEIGHT, bitmap.height)
        })
        return file
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun listsTheStorePicturesRefusesATinyOneAndHandsTheCheckedOneOn() {
        AppHelper.context = app
        Robolectric.buildContentProvider(TestMediaStore::class.java).create(MediaStore.AUTHORITY)
        val random = Random(1)
        val photo = insertPicture("photo.png", Bitmap.createBitmap(IntArray(200 * 200) { random.nextInt() or Color.BLACK }, 200, 200, Bitmap.Config.ARGB_8888), 2000)
        insertPicture("tiny.png", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 1000)
        var picked: List<String>? = null
        // The picker as the program opens it: one picture at most, JPEG/PNG/HEIC, the paths handed to the caller.
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SelectPhotoAction(1, caller, arrayListOf(), 1, false, false, false, null, null) { _: Activity, paths: ArrayList<String>, camera: Boolean ->
            assertFalse(camera)
            picked = paths
        }.invoke()
        val activity = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(RCAlbumActivity.TAG) as ImageListFragment
        idleUntil("the pictures") { fragment.adapter.list.size == 2 && fragment.recyclerView.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("photo.png", "tiny.png"), fragment.adapter.list.map { it.displayName })
        val importButton = activity.findViewById<Button>(R.id.btn_import)
        assertFalse(importButton.isEnabled)

        fragment.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(app.getString(R.string.img_15kb_limit), ShadowToast.getTextOfLatestToast())

        // A tap on the photo opens its preview; importing there checks it and returns to the grid.
        fragment.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val previewIntent = shadowOf(activity).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, previewIntent.intent).setup().get()
        idleUntil("the preview") { preview.findViewById<View>(R.id.btn_import) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // clicks closer than 0.5 s are ignored
        ProgramStart.tap(preview.findViewById<View>(R.id.btn_import))
        idleUntil("the preview to close") { preview.isFinishing }
        shadowOf(activity).receiveResult(previewIntent.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertEquals(listOf("photo.png"), fragment.adapter.mediaItems.map { it.displayName })
        assertTrue(importButton.isEnabled)
        ProgramStart.tap(importButton)
        idleUntil("the picked paths") { picked != null }
        assertEquals(listOf(photo.path), picked)
    }
}
