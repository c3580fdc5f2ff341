package com.solnero.androidpdfchanger.shared

import android.os.Looper
import androidx.lifecycle.Observer
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A view model's error message goes to the screen that listens for it, else to a plain toast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToastMessageTest {

    @Test
    fun messageGoesToTheListeningScreenElseToAToast() {
        AppHelper.context = RuntimeEnvironment.getApplication()
        val viewModel = BaseViewModel()
        viewModel.toast("no network")
        assertEquals("no network", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        val shown = ArrayList<String>()
        val observer = Observer<String> { shown.add(it) }
        viewModel.toastMessage.observeForever(observer)
        viewModel.toast("file is damaged")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("file is damaged"), shown)
        assertNull(ShadowToast.getLatestToast())
        viewModel.toastMessage.removeObserver(observer)
    }
}
