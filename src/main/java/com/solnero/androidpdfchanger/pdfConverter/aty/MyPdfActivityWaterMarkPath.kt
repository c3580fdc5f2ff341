/*
 * Writes the shared watermark path into the caller's mutable reference holder.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import kotlin.jvm.internal.Ref

suspend fun loadWatermarkPath(path: Ref.ObjectRef<String>){
    path.element = LocalPicToPDF.watermarkPath
}
