package com.solnero.androidpdfchanger.utils

import android.app.Activity
import com.solnero.androidpdfchanger.AppHelper

/** Offers the file at [path] to the apps that take it. */
fun shareFile(activity: Activity, path: String) = AppHelper.shareFile(activity, path)

/** Offers this file path to the apps that take it. */
fun String.shareFile(activity: Activity) = AppHelper.shareFile(activity, this)
