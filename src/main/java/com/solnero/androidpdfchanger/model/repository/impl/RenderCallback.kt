package com.solnero.androidpdfchanger.model.repository.impl

import android.graphics.Bitmap
import android.net.Uri
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/** What rendering a PDF's pages into image files reports. */
interface RenderListener {
    /** [i] pages are done. */
    fun onPageRendered(i: Int)

    fun onError(s: String?)

    /** The image files of all pages, in page order. */
    fun onPhotosSaved(list: ArrayList<String>)
}

/**
 * Saves every page [pdfiumWraper] renders as a JPEG file in [destFile], counting the pages in [i]
 * and collecting the paths in [list]; the files are named after the source [uri] when one is given.
 */
class RenderCallback(
    private val listener: RenderListener,
    private val i: Ref.IntRef,
    private val uri: Ref.ObjectRef<Uri?>?,
    private val destFile: String,
    private val list: ArrayList<String>,
    private val pdfiumWraper: PdfiumWraper
) : PdfiumPagesRenderCallback {

    constructor(
        listener: RenderListener,
        i: Ref.IntRef,
        destFile: String,
        list: ArrayList<String>,
        pdfiumWraper: PdfiumWraper
    ) : this(listener, i, null, destFile, list, pdfiumWraper)

    override fun rendStart(document: PdfiumDocument): Boolean = File(destFile).let { it.isDirectory || it.mkdirs() }

    override fun rendContine(): Boolean = true

    // null: the wrapper makes a bitmap of the page's size at its dpi
    override fun getBitmap(width: Int, height: Int, dpi: Int, scale: Double): Bitmap? = null

    override fun rend(pageIndex: Int, bitmap: Bitmap): Boolean {
        val name = uri?.element?.lastPathSegment?.substringBeforeLast('.') ?: "page"
        val file = File(destFile, "${name}_${pageIndex + 1}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        list.add(file.absolutePath)
        i.element++
        listener.onPageRendered(i.element)
        return true
    }

    override fun rendEnd(): Boolean {
        listener.onPhotosSaved(ArrayList(list))
        return true
    }
}
