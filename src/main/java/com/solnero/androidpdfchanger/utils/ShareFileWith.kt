package com.solnero.androidpdfchanger.utils

import androidx.fragment.app.FragmentActivity

/** Shows the app's share dialog for the file. */
fun shareFileWith(activity: FragmentActivity, path: String) = ShareUtil.shareFile(activity, path)
