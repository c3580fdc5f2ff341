package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that stores the watermark path into [path]. */
fun loadWaterMarkPath(path: Ref.ObjectRef<String?>): suspend CoroutineScope.() -> Unit = {
    path.element = LocalPicToPDF.getWatermarkPath()
}
