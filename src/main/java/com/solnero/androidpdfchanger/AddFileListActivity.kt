/*
 * Lets the user pick one document of a single type, chosen from the "tasktype" extra, for
 * conversion. initFileType sets fileType and starts loadFilesByExtension on a background thread.
 * That thread gathers matches from the media store and from the app's save directory, then hands
 * them to the main thread to fill allFiles and displayFiles. The search box rebuilds displayFiles
 * from allFiles on each keystroke. A tap checks size limits before either returning the entry to
 * the caller or opening ChangerActivity.
 */
package com.solnero.androidpdfchanger

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.common.AppConfig
import com.solnero.androidpdfchanger.model.FileEntity
import com.solnero.androidpdfchanger.myview.FileListAdapter2
import java.io.File
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_add_file_list.*

class AddFileListActivity : BaseActivity() {
    // Full result of the scan, filled on the main thread when loading ends and never filtered;
    // search always starts again from this list.
    private val allFiles = ArrayList<FileEntity>()
    private var adapter: FileListAdapter2? = null
    // List handed to the adapter and indexed by click positions; it holds either all of allFiles
    // or the entries matching the search text.
    private val displayFiles = ArrayList<FileEntity>()

    // Extension passed on to FileManagerActivity; only initFileType assigns it.
    var fileType : String = ""
        private set

     // Runs the scan off the main thread, so nothing here touches views or the shared lists until
     // the post at the end.
     private fun loadFilesByExtension(extension : String) {
        Thread{
            val loaded = ArrayList<FileEntity>()
            contentResolver.notifyChange(Uri.parse("content://media/external/file"),null)
            // 保存文件路径id文件名文件后缀
            val thumbnailColumns = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE)
            // Selects rows whose path ends with the extension, e.g. "pdf" gives the pattern
            // "%.pdf"; a null cursor just skips ahead to the save-directory scan.
            val mImageCursor = contentResolver.query(
                    Uri.parse("content://media/external/file"), thumbnailColumns,
                    MediaStore.Files.FileColumns.DATA
                            + " like ?", arrayOf("%.$extension"), null)

            if (mImageCursor != null) {
                if (mImageCursor.moveToFirst()) {
                    val idColumn = mImageCursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                    val filePathColumn = mImageCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA )
                    val fileSizeIndex = mImageCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

                    do{
                        val fileId = mImageCursor.getString(idColumn)
                        val filePath = mImageCursor.getString(filePathColumn)
                        val fileSize = mImageCursor.getString(fileSizeIndex)

                        // 截取文件路径
                        val name = filePath.substring(filePath.lastIndexOf("/") + 1)
                        // 通过文件路径判断文件后缀类型
                        val type:String = name.split(".").last()
                        val file = File(filePath)
                        val lastModified = file.lastModified()
                        // Size is compared as a string, so only an exact "0" is dropped; a path
                        // missing on disk reports lastModified 0 and is skipped as well.
                        if(fileSize!="0"&&lastModified!=0L&&!file.isDirectory) {
                            val  entity = FileEntity(fileId, name, fileSize.toLong(), filePath, lastModified, type)
                            loaded.add(entity)
                        }
                    }while(mImageCursor.moveToNext())

                }
            }
            mImageCursor?.close()
            //获取内部储存文件
            val internal = AppConfig.getSaveDir()
            // listFiles returns null when the directory is missing or unreadable, and then only
            // media-store results are shown.
            val listFiles = File(internal).listFiles()
            if (listFiles != null) {
                for (file in listFiles) {
                    if (file.length() !=0L&&file.lastModified()!=0L&&!file.isDirectory) {
                        val type = file.name.split(".").last()
                        // This match is exact and case-sensitive, so "PDF" does not match "pdf"; a
                        // file is also skipped when any loaded entry has the same name, even one
                        // from another folder.
                        if (type== extension && !loaded.any { it.name == file.name }) {
                            // The file name serves as the id here, since these files come from a
                            // plain directory listing rather than a media-store row.
                            val entity = FileEntity(file.name, file.name, file.length(), file.absolutePath, file.lastModified(), type)
                            loaded.add(entity)
                        }
                    }
                }
            }
            // The shared lists are changed only on the main thread; the block also depends on
            // initView having assigned adapter, which happens after initFileType starts this
            // thread.
            file_recycler.post {
                allFiles.addAll(loaded)
                displayFiles.addAll(allFiles)
                tx_empty.visibility= if (displayFiles.size == 0) View.VISIBLE else View.GONE
                adapter!!.refreshList()
            }
        }.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_file_list
    }

    override fun getTitleText(): String? {
        return "添加文件页面"
    }

    override fun initView(savedInstanceState: Bundle?) {
        app_toolbar.setLeftButton({
            finish()
        })

        // Starts the background load before the adapter is created; the loader touches adapter
        // only inside its posted block.
        initFileType()
         file_recycler.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
         adapter = FileListAdapter2(displayFiles,this)
         file_recycler.adapter = adapter
        setupListeners()
    }

    private fun initFileType() {

         // A missing or unknown tasktype falls back to "pdf".
         when(intent.getStringExtra("tasktype")){
             "excel2pdf"->{
                 fileType="xls"
                 loadFilesByExtension("xls")
             }
             "word2pdf"->{
                 fileType="doc"
                 loadFilesByExtension("doc")
             }
             "ppt2pdf"->{
                 fileType="ppt"
                 loadFilesByExtension("ppt")
             }
             else->{
                 fileType="pdf"
                 loadFilesByExtension("pdf")
             }
         }


    }

     private fun setupListeners() {
        app_toolbar.setRightText(View.OnClickListener {
            val intent = Intent(this, FileManagerActivity::class.java)
            intent.putExtra("type", fileType)
            intent.putExtra("tasktype", this@AddFileListActivity.intent.getStringExtra("tasktype"))
            startActivity(intent)
        })

        ed_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(filterStr: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Rebuilt from allFiles each time, so deleting characters widens the results
                // again.
                displayFiles.clear()
                    if (TextUtils.isEmpty(filterStr)) {
                displayFiles.addAll(allFiles)
                    } else {
                        // The search text is matched literally and case-insensitively, and find() keeps
                        // names matching anywhere. For example, "rep" matches "Report.pdf".
                        val pattern = Pattern.compile(Pattern.quote(filterStr.toString()), Pattern.CASE_INSENSITIVE)
                        for (f in allFiles) {
                            val matcher = pattern.matcher(f.name)
                            if (matcher.find()) {
                                displayFiles.add(f)
                            }
                        }
            }
            adapter!!.refreshList()
            }
        override fun afterTextChanged(s: Editable?) {

            }
        })

         adapter!!.setOnItemClickListener(object :FileListAdapter2.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // position indexes the filtered displayFiles, so it refers to the row the user
                // sees.
                val entity:FileEntity = displayFiles[position]
                // Limits are in bytes: above 10 MB (10485760) is always refused, and above 2 MB
                // (2097152) passes only when auth is "1". A 3 MB file, for example, passes for
                // auth "1" and gets the member toast otherwise.
                if(entity.size > 1024*1024*10){
                    showToast("文件不能大于10MB")
                }else {
                    if(auth == "1"||entity.size <= 1024*1024*2) {
                    // With an "activity" extra the entry goes back to the caller under result code
                    // 51; otherwise a new ChangerActivity is opened. Either way this screen then
                    // finishes.
                    if(this@AddFileListActivity.intent.getStringExtra("activity")!=null){
                        val data = Intent()
                        data.putExtra("fileEntity",entity)
                        setResult(51,data)

                    }else{
                        val intent = Intent(this@AddFileListActivity, ChangerActivity::class.java)
                        intent.putExtra("fileEntity", entity )
                        intent.putExtra("requestCode", 51)
                        intent.putExtra("tasktype", this@AddFileListActivity.intent.getStringExtra("tasktype"))
                        // The title comes from the text before the first "2" in tasktype:
                        // "word2pdf" gives "word" and the other-to-PDF title, while a missing
                        // tasktype counts as "pdf".
                        intent.putExtra("title", if((this@AddFileListActivity.intent.getStringExtra("tasktype") ?: "pdf").split("2")[0]=="pdf")"PDF转换其他"else "其他转为PDF")
                        startActivity(intent)
                    }

                        finish()
                    }else{
                        this@AddFileListActivity.showToast("非会员用户文件不能大于2MB")
                    }



                }
            }
        })

    }


}
