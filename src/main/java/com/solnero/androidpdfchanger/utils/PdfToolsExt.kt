package com.solnero.androidpdfchanger.utils

import android.view.View

/** Whether the view is shown (VISIBLE) or left out (GONE). */
var View.showView: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** Shares the file at [path] through the system's share sheet. */
fun shareFileWith(activity: android.app.Activity?, path: String?) = com.solnero.androidpdfchanger.AppHelper.shareFile(activity, path)

/** Runs [block] with each value for as long as the app runs (a source that outlives every screen). */
fun <T> androidx.lifecycle.LiveData<T>.listen(block: (T) -> Unit) = observeForever { block(it) }

/** Runs [block] on a click (taps in quick succession count once). */
fun View.bindAction(block: (View) -> Unit) = setOnSafeClick(block)
