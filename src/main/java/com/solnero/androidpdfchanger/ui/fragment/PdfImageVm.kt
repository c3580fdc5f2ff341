package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.pdfkits.pdfiumcore.PdfiumCore
import java.io.File

/**
 * The pages of a record's PDF as images, with the text watermark of its settings laid over them and,
 * while the app's corner mark is kept, that mark with its close and remove buttons; [callback] gets
 * true for remove and false for close.
 */
class PdfImageVm(
    val waterMarkPath: String = "",
    val callback: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val pages = ArrayList<Bitmap>()
    var config: RCPdfConfig? = null
        private set

    /** Shows the pages of config's PDF with its watermark settings. */
    fun loading(config: RCPdfConfig) {
        updateConfig(config)
    }

    /** The PDF the pages were rendered from, and when it was written (a PDF made again keeps its path). */
    private var rendered = ""

    fun updateConfig(config: RCPdfConfig) {
        val pdf = config.pdfPath + "@" + File(config.pdfPath).lastModified()
        val pathChanged = rendered != pdf || pages.isEmpty()
        this.config = config
        if (pathChanged) {
            rendered = pdf
            pages.clear()
            pages.addAll(render(config))
        }
        notifyDataSetChanged()
    }

    /** Keeps [config] as the pages' settings; the record carrying it is saved when its PDF is made again. */
    fun savePdfConfig(config: RCPdfConfig) = updateConfig(config)

    private fun render(config: RCPdfConfig): List<Bitmap> {
        val file = File(config.pdfPath)
        if (!file.isFile) return emptyList()
        val core = PdfiumCore(ContextProvider.getContext())
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val document = try {
            core.newDocument(fd, config.password)
        } catch (e: Exception) {
            fd.close()
            throw e
        }
        val result = ArrayList<Bitmap>()
        try {
            for (i in 0 until core.getPageCount(document)) {
                core.openPage(document, i)
                val width = core.getPageWidth(document, i)
                val height = core.getPageHeight(document, i)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                core.renderPageBitmap(document, bitmap, i, 0, 0, width, height)
                result.add(bitmap)
            }
        } finally {
            core.closeDocument(document)
            fd.close()
        }
        return result
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val frame = FrameLayout(context)
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val page = ImageView(context).apply { adjustViewBounds = true }
        frame.addView(page, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val mask = TextView(context).apply { rotation = -30f }
        frame.addView(mask, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val corner = ImageView(context)
        frame.addView(corner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        val close = TextView(context).apply { text = "×" }
        frame.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        return object : RecyclerView.ViewHolder(frame) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frame = holder.itemView as FrameLayout
        (frame.getChildAt(0) as ImageView).setImageBitmap(pages[position])
        val mask = frame.getChildAt(1) as TextView
        val current = config?.mask
        if (current != null && current.text.isNotEmpty()) {
            mask.text = current.text
            mask.textSize = current.textSize * current.scale
            mask.setTextColor(current.textColor.color)
            mask.alpha = current.alpha
            mask.visibility = TextView.VISIBLE
        } else {
            mask.visibility = TextView.GONE
        }
        val corner = frame.getChildAt(2) as ImageView
        val close = frame.getChildAt(3) as TextView
        val showCorner = config?.haveAdMask == true && waterMarkPath.isNotEmpty()
        corner.visibility = if (showCorner) ImageView.VISIBLE else ImageView.GONE
        close.visibility = corner.visibility
        if (showCorner) {
            corner.setImageBitmap(BitmapFactory.decodeFile(waterMarkPath))
            val remove = PdfImageVmRemoveMarkClick(this)
            val closeMark = PdfImageVmCloseMarkClick(this)
            corner.setOnClickListener { remove() }
            close.setOnClickListener { closeMark() }
        }
    }
}
