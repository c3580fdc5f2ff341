/*
 * Lists the device's PDF files from the media store and lets the user pick one to send to
 * FileDownloader. loadPdfFiles queries on a background thread, builds a private result list, then
 * posts to the recycler's UI thread to swap it into the shared files list that the adapter was
 * given in initView. Swipe-to-refresh reruns the same load. A tap sends the chosen file's path to
 * FileDownloader only if the file is at most 5 MB. When the download callback fires, a fixed-width
 * notice dialog is shown.
 */
package com.solnero.androidpdfchanger

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solnero.androidpdfchanger.api.FileDownloader
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.model.FileEntity
import com.solnero.androidpdfchanger.myview.FileListAdapter3

import kotlinx.android.synthetic.main.activity_pdfcompress.*

import java.io.File

class PDFCompressActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pdfcompress
    }

    override fun getTitleText(): String {
        return ""
    }

    /**
     * The adapter is built on this same list, so it is only cleared and refilled on the UI thread,
     * followed by adapter.refresh().
     */
    private val files = ArrayList<FileEntity>()
    private var adapter: FileListAdapter3? = null

    /**
     * Builds a modal notice dialog showing the given text, closed only through its OK button.
     */
    @SuppressLint("InflateParams")
    private fun showDialog(s: String) {
        val dlg = Dialog(this, R.style.dialog_style_main)
        val window = dlg.window
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_compress_layout, null)
        view.findViewById<TextView>(R.id.tv_content).text = s
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dlg.dismiss()
            }
        })
        dlg.setContentView(view)
        // Back and outside taps cannot dismiss it, so tv_ok is the only way out.
        dlg.setCancelable(false)
        dlg.show()
        val d = windowManager.defaultDisplay //获取屏幕宽、高
        val p = window.attributes //获取对话框当前的参数值
        // The width is applied after show() and is 70% of the screen width, for example 1080 px
        // gives 756 px.
        p.width = (d.width * 0.7).toInt() //宽度设置为屏幕的0.7
        dlg.window.attributes = p //设置生效
    }

    /**
     * Rows are gathered into a local list on a new thread, so the shared files list is never
     * touched off the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private fun loadPdfFiles() {
        Thread(object : Runnable {
            override fun run() {
                contentResolver.notifyChange(Uri.parse("content://media/external/file"), null)
                val pdfProjection = arrayOf(
                        "",
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.SIZE
                )
                // Matches any media-store entry whose path ends in .pdf, for example
                // /sdcard/a.pdf, with no sort order.
                val pdfSelection = (MediaStore.Files.FileColumns.DATA
                        + " like ?")
                val pdfSelectionArgs = arrayOf("%.pdf")
                val pdfSortOrder = null
                val found = ArrayList<FileEntity>()
                // 查询
                val c = contentResolver.query(
                        Uri.parse("content://media/external/file"),
                        pdfProjection,
                        pdfSelection,
                        pdfSelectionArgs,
                        pdfSortOrder
                )
                if (c != null) {
                    if (c.moveToFirst()) {
                        val nameIndex = c
                                .getColumnIndex("")
                        val urlIndex = c
                                .getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val sizeIndex = c.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                        do {
                            //name为文件名字
                            val name = c.getString(nameIndex)
                            //url为文件路径
                            val url = c.getString(urlIndex)
                            val size = c.getString(sizeIndex)
                            // The name is taken after the last slash and the extension after the
                            // last dot, so /sdcard/Docs/a.b.pdf gives "a.b.pdf" and "pdf".
                            val fileName = url.substring(url.lastIndexOf("/") + 1)
                            val exts = fileName.split(".")
                            val ext = exts[exts.size - 1]
                            val lastModified = File(url).lastModified()
                            // Skips zero-size rows, directories and paths whose
                            // File.lastModified() is 0, which is what it returns for a missing
                            // file. In a do-while, continue still runs moveToNext().
                            if (size == "0" || lastModified == 0L || File(url).isDirectory) {
                                continue
                            }
                            found.add(
                                    FileEntity(
                                            name,
                                            fileName,
                                            size.toLong(),
                                            url,
                                            lastModified,
                                            ext
                                    )
                            )
                        } while (c.moveToNext())
                    }
                }
                c.close()
                // Posting to the view moves the list swap and the visibility changes back onto the
                // UI thread.
                pdf_compress_recycler.post(object : Runnable {
                    override fun run() {
                        files.clear()
                        files.addAll(found)
                        if (files.size == 0) {
                            tx_empty.visibility = View.VISIBLE
                            pdf_compress_recycler.visibility = View.GONE
                        } else {
                            tx_empty.visibility = View.GONE
                            pdf_compress_recycler.visibility = View.VISIBLE
                        }
                        adapter!!.refresh()
                        // Stops the swipe spinner on both the first load and later refreshes.
                        refresh_layout.isRefreshing = false
                    }

                })
            }

        }).start()
    }

    /**
     * The adapter must exist before loadPdfFiles and setupListeners run, because both dereference
     * it with !!.
     */
    override fun initView(bundle: Bundle?) {
        app_toolbar.setLeftButton(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        pdf_compress_recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = FileListAdapter3(files, this@PDFCompressActivity)
        pdf_compress_recycler.adapter = adapter
        loadPdfFiles()
        setupListeners()
    }

    private fun setupListeners() {
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this@PDFCompressActivity, R.color.blue))
        refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadPdfFiles()
            }

        })
        adapter!!.setItemClickListener(object : FileListAdapter3.ItemClickListener {
            override fun onItemClick(pos: Int) {
                val b = files[pos]
                // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. A file of exactly that size
                // passes, and 6,000,000 bytes is rejected with a toast.
                if (b.size > 1024 * 1024 * 5) {
                    showToast("仅支持5MB大小以内的文件")
                } else {
                    FileDownloader(
                            b.path,
                            this@PDFCompressActivity,
                            ""
                    ).setDownloadCallback(object : FileDownloader.DownloadCallback {
                        override fun onDownloaded(downloadFile: String) {
                            showDialog("" + b.name + "" )
                        }

                    })
                }
            }
        })
    }
}
