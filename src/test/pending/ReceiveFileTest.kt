// Parked: SaveReceiveActivity, SplashActivity and PermissionHelper compile now and RecognizeApp runs (drop ReceiveTestApp); on SDK 35 the storage grant goes through Environment.isExternalStorageManager, which fails under Robolectric (getPackagesForUid) before the copy.
package com.solnero.androidpdfchanger.records

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.ui.activity.SplashActivity
import com.solnero.androidpdfchanger.ui.activity.receive.BaseReceiveActivity
import com.solnero.androidpdfchanger.ui.activity.receive.BaseReceiveActivity_GeneratedInjector
import com.solnero.androidpdfchanger.ui.activity.receive.BaseReceiveActivity_MembersInjector
import com.solnero.androidpdfchanger.ui.activity.receive.ReceivedFileHolder
import com.solnero.androidpdfchanger.ui.activity.receive.SaveReceiveActivity
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.QuickToast
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The Hilt graph the receive screen needs (its injector and the view-model factories), until RecognizeApp's component runs here. */
class ReceiveTestApp : Application(), GeneratedComponentManager<Any> {
    private val activityComponent = { activity: Activity ->
        object : ActivityComponent, BaseReceiveActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint {
            override fun injectBaseReceiveActivity(a: BaseReceiveActivity) =
                BaseReceiveActivity_MembersInjector.injectQuickToast(a, QuickToast(activity))
            override fun getActivityViewModelFactory(): Set<ViewModelProvider.Factory> = emptySet()
        }
    }
    private val retained = object : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            lateinit var activity: Activity
            override fun activity(a: Activity) = apply { activity = a }
            override fun build(): ActivityComponent = activityComponent(activity)
        }
    }
    private val component = object : HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint {
        override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { retained }
    }
    override fun generatedComponent(): Any = component
}

/** J19 share-in: a file sent to SaveReceiveActivity is copied into the import folder, handed to the start and listed among the imported files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReceiveTestApp::class)
class ReceiveFileTest {
    @Test
    fun sentFileIsImported() {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val sent = File(app.filesDir, "contract.pdf").apply { writeText("%PDF-1.4") }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, AppHelper.uriForFile(app, sent.path))

        val controller = Robolectric.buildActivity(SaveReceiveActivity::class.java, intent).setup()
        var started: Intent? = null
        repeat(300) {
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(controller.get()).nextStartedActivity
                Thread.sleep(10)
            }
        }

        assertEquals(SplashActivity::class.java.name, started!!.component!!.className)
        val imported = File(ReceivedFileHolder.receivedFile!!.path)
        assertEquals("%PDF-1.4", imported.readText())
        val listed = runBlocking { LocalFileLoader.loadImportFiles(LocalFileLoader.CategoryFormat.PDF) }
        assertEquals(listOf(imported.path), listed.map { it.path })
    }
}
