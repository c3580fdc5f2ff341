package com.solnero.androidpdfchanger.reader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.ui.fragment.RCCreateSignFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J9, making a signature: strokes written on the create-sign screen are saved as a signature picture. */
@RunWith(RobolectricTestRunner::class)
class CreateSignTest {
    /** Stands in for the route host: gives the screen's view model its repository. */
    class Host : BetterBaseActivity() {
        val repository by lazy { LocalRepository(application) }

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    modelClass.getConstructor(LocalRepository::class.java).newInstance(repository)
            }
    }

    @Test
    fun writtenSignatureIsSaved() {
        // data-binding screens inflate through the app's binder mapper, which is out of the build
        // while some of its bindings' views (puzzle, smart crop) do not compile
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = RCCreateSignFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val board = fragment.mDataBinding.graffitiView
        val t = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 40f, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120f, 90f, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 220f, 60f, 0))
        assertEquals(1.0f, fragment.mDataBinding.tvSave.alpha)

        fragment.mDataBinding.tvSave.performClick()
        repeat(300) {
            if (host.isFinishing) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        val signs = runBlocking { host.repository.loadAll() }
        assertEquals(1, signs.size)
        assertTrue(File(signs[0].signPicPath).length() > 0)
        assertTrue(signs[0].signWidth >= 200)
    }
}
