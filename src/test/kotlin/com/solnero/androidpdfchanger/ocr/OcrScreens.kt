package com.solnero.androidpdfchanger.ocr

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart

/**
 * Shows route target [fragment] with the route's [args] over the main screen, as ContainerActivity
 * shows a FRAGMENT route (ARouter's generated group is not in the build yet, so the path can't be
 * resolved); returns it once shown.
 */
fun <T : Fragment> show(main: FragmentActivity, fragment: T, args: Bundle): T {
    fragment.arguments = args
    main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    ProgramStart.idle()
    return fragment
}
