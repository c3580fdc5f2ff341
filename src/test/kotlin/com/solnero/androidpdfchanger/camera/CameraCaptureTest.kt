package com.solnero.androidpdfchanger.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import com.obrodex.album.camerax.CameraFragment
import com.obrodex.album.camerax.PhotoListener
import com.solnero.androidpdfchanger.AppHelper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera screen (camerax CameraFragment) takes a photo of what the device camera sees and tells its listener. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraCaptureTest {
    @Test
    fun takePhotoSavesTheDevicePictureAndReportsItsPath() {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        val seen = File(app.cacheDir, "device.png")
        seen.outputStream().use {
            Bitmap.createBitmap(IntArray(320 * 240) { Color.rgb(200, 30, 30) }, 320, 240, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        ProcessCameraProvider.deviceImage = seen

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val camera = CameraFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, camera).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        var saved: String? = null
        var error: Exception? = null
        camera.photoListener = object : PhotoListener {
            override fun onPhotoSaved(photoPath: String, photoUri: Uri) { saved = photoPath }
            override fun onPhotoError(e: Exception) { error = e }
        }
        camera.takePhoto(File(app.filesDir, "photos").apply { mkdirs() })
        repeat(300) {
            if (saved != null || error != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertNull(error)
        val photo = BitmapFactory.decodeFile(saved!!)
        assertEquals(320, photo.width)
        assertEquals(240, photo.height)
        assertEquals(200.0, Color.red(photo.getPixel(160, 120)).toDouble(), 8.0)
    }
}
