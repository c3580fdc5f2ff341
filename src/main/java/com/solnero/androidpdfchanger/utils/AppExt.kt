package com.solnero.androidpdfchanger.utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.solnero.androidpdfchanger.AppHelper
import java.io.File

/*
 * 页面、文件、动画的扩展方法
 */

fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

/** Turns [view] to [degree] with a short animation. */
fun rotate(degree: Int, view: View) {
    view.animate().rotation(degree.toFloat()).setDuration(200L).start()
}

/** Leaves the current page of the activity's fragment stack. */
fun navigateBack(activity: FragmentActivity) {
    activity.supportFragmentManager.popBackStack()
}

/** Offers the file, in the system's chooser, to the apps that can view its type; does nothing when the file is missing. */
fun openFile(activity: Activity, path: String?) {
    if (path.isNullOrEmpty() || !File(path).exists()) return
    AppHelper.openFile(activity, path)
}

fun <T> List<T>.getFirstRecord(): T? = firstOrNull()

/** Calls [block] with the index of each newly selected page. */
fun ViewPager.onPageSelected(block: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = block(position)
    })
}

fun ViewPager2.onPageSelected(block: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = block(position)
    })
}

fun ViewPager.setOnPageChange(block: (Int) -> Unit) = onPageSelected(block)

/** Tells [block] the page position, offset and pixel offset whenever the pages scroll. */
fun ViewPager.addPageChangeListener(block: (Int, Float, Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            block(position, positionOffset, positionOffsetPixels)
    })
}

fun ViewPager2.setOnPageChange(block: (Int) -> Unit) = onPageSelected(block)
