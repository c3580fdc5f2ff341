package com.solnero.androidpdfchanger.records

import android.Manifest
import android.app.AppOpsManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The storage access a user grants: the permissions and, on SDK 35, all-files access (an external volume and its app-op allowed). */
fun grantFilesAccess() {
    val app = RuntimeEnvironment.getApplication()
    ShadowEnvironment.addExternalDir("emulated")
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
}

/**
 * Taps a tab button of the main screen and lets the pager's page change settle as a display would: frames
 * drawn while the clock goes on (the pager scrolls to the page as it is drawn).
 */
fun showTab(main: FragmentActivity, button: View) {
    ProgramStart.tap(button)
    ProgramStart.settle(main)
}

/** The files tab, shown as a person shows it: by tapping its button at the foot of the main screen. */
fun filesTab(main: FragmentActivity): HomeFilesFragment {
    showTab(main, ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding.btnFile)
    return ProgramStart.fragment(main, HomeFilesFragment::class.java)!!
}
