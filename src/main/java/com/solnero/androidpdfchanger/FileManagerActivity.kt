/*
 * Lets the user browse storage from a root directory and pick a file, showing subdirectories plus
 * files whose extension contains the "type" extra. fileItems backs the list adapter and is
 * refilled by loadFiles, while topListFileItem is the stack of entered directories, mirrored by
 * radio buttons in radio_group whose ids equal the item ids. Entering a directory pushes onto
 * both, truncatePathTo and resetToPath rebuild them, and both back controls step up one level or
 * finish at the root. A picked file passes size limits, then is returned to the caller or sent to
 * ChangerActivity.
 */
package com.solnero.androidpdfchanger

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.KeyEvent
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.solnero.common.app.ActivityTracker
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.model.FileEntity
import com.solnero.androidpdfchanger.model.FileItem
import com.solnero.androidpdfchanger.myview.FileListAdapter
import com.solnero.androidpdfchanger.util.DensityUtil
import kotlinx.android.synthetic.main.activity_file_manager.*
import java.io.File
import java.util.Arrays
import java.util.Comparator

class FileManagerActivity : BaseActivity() {
    /**
     * External storage when mounted, otherwise the files directory of the activity on top of the
     * tracked stack.
     */
    val rootPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        Environment.getExternalStorageDirectory().absolutePath.toString()
    } else {
        ActivityTracker.ActivityStack.getInstance().currentActivity()!!.filesDir.toString()
    }
    /**
     * Backing list of the adapter; loadFiles only appends, so every caller clears it first.
     */
    private val fileItems = ArrayList<FileItem>()
    private lateinit var fileAdapter: FileListAdapter
    /**
     * Stack of entered directories whose last element is the one shown; empty means the root is
     * shown.
     */
    private val topListFileItem = ArrayList<FileItem>()
    override fun getLayoutId(): Int {
        return R.layout.activity_file_manager
    }

    override fun getTitleText(): String {
        return "文件管理器"
    }

    override fun initView(savedInstanceState: Bundle?) {
        app_toolbar.setLeftButton {
            // With two or more levels, go to the second-to-last, e.g. [a, b, c] becomes [a, b]
            // showing b; with exactly one level, go back to the root; at the root, close.
            if (topListFileItem.size != 0) {
                if ((topListFileItem.size - 2) >= 0) {
                    truncatePathTo(topListFileItem[topListFileItem.size - 2])
                } else {
                    resetToPath(rootPath)
                }
            } else {
                finish()
            }
        }
        fileAdapter = FileListAdapter(this, R.layout.file_manager_item, fileItems)
        file_list_view.adapter = fileAdapter
        loadFiles(rootPath)

        file_list_view.setOnItemClickListener { parent, view, position, id ->
            val fileItem = fileItems[position]
            if (fileItem.isDirectory) {
                fileItems.clear()
                loadFiles(fileItem.path)
                topListFileItem.add(fileItem)
                addPathButton(fileItem)
            } else {
                val fileEntity = FileEntity(
                        fileItem.id.toString(),
                        fileItem.name,
                        File(fileItem.path).length(),
                        fileItem.path,
                        File(fileItem.path).lastModified(),
                        intent.getStringExtra("type")
                )
                // Over 10 MB is refused for everyone; from 2 MB to 10 MB only when auth is "1";
                // e.g. a 5 MB file with another auth value reaches the last toast.
                if (fileEntity.size > 10 * 1024 * 1024) {
                    showToast("文件不能大于10MB")
                } else if (auth == "1" || fileEntity.size <= 2 * 1024 * 1024) {
                    // When an "activity" extra is present, the entity is handed back with result
                    // code 51; otherwise ChangerActivity is started.
                    if (intent.getStringExtra("activity") != null) {
                        val resultData = Intent()
                        resultData.putExtra("fileEntity", fileEntity)
                        setResult(51, resultData)
                    } else {
                        val intent = Intent(this@FileManagerActivity, ChangerActivity::class.java)
                        intent.putExtra("fileEntity", fileEntity)
                        intent.putExtra("requestCode", 51)
                        val type = this@FileManagerActivity.intent.getStringExtra("tasktype")
                        intent.putExtra("tasktype", type)
                        // The title depends on the text before the first "2" in tasktype, with
                        // null read as "pdf": "pdf2word" gives "pdf" and the first title,
                        // "word2pdf" gives "word" and the second.
                        if ((type ?: "pdf").split("2")[0] == "pdf") {
                            intent.putExtra("title", "PDF转换其他")
                        } else {
                            intent.putExtra("title", "其他转为PDF")
                        }
                        startActivity(intent)
                    }
                    // On both branches AddFileListActivity is closed along with this activity.
                    ActivityTracker.ActivityStack.getInstance().finishActivity(AddFileListActivity::class.java)
                    finish()
                } else {
                    showToast("非会员用户文件不能大于2MB")
                }
            }
        }

        //返回根目录
        tv_root_directory.setOnClickListener {
            resetToPath(rootPath)
        }

        // Button ids equal FileItem ids, so the checked id maps back to its stack entry; first
        // throws NoSuchElementException if no entry has that id.
        radio_group.setOnCheckedChangeListener { _, checkedId ->
            val selectedPath = topListFileItem.first { it.id == checkedId }
            truncatePathTo(selectedPath)
        }
    }


    //裁剪文件路径到指定的路径状态
    private fun truncatePathTo(target: FileItem) {
        //计算目标路径在列表中的位置并且截取到目标路径
        val trimToIndex = topListFileItem.indexOf(target)
        //计算保留的路径项目列表
        val removeFromThis = topListFileItem.take(trimToIndex + 1)
        //剪切替换为保留的路径
        topListFileItem.clear()
        // take(index + 1) keeps the target and every level above it; if the target is absent,
        // indexOf gives -1, take(0) empties the stack, and target.path is still loaded.
        topListFileItem.addAll(removeFromThis)
        //清除RadioGroup个子项
        radio_group.removeAllViews()
        //加载目标路径的文件项目
        fileItems.clear()
        loadFiles(target.path)
        //让RadioGroup重新绘制
        topListFileItem.forEach { addPathButton(it) }


    }

    //完全重置到指定的路径状态
    private fun resetToPath(path: String) {
        //清空文件列表项目
        fileItems.clear()
        //清除RadioGroup个子项
        radio_group.removeAllViews()
        //清除自身呃路径项目列表
        topListFileItem.clear()
        //加载根目录文件项目
        loadFiles(path)
    }

    /**
     * The button id is the item id, which the checked listener relies on; the delayed scroll lets
     * layout finish so the newest level is visible at the right end.
     */
    private fun addPathButton(item: FileItem) {
        val pathRadioButton = RadioButton(this)
        val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT)
        pathRadioButton.id = item.id
        pathRadioButton.layoutParams = layoutParams
        pathRadioButton.text = item.name
        pathRadioButton.setButtonDrawable(android.R.color.transparent)
        pathRadioButton.gravity = Gravity.CENTER
        pathRadioButton.setPadding(DensityUtil.dp2px(10), 0, 0, 0)
        pathRadioButton.setTextColor(Color.parseColor("#676869"))
        val rightArrow = ContextCompat.getDrawable(this, R.drawable.right_arrow_ex)
        pathRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null)
        pathRadioButton.compoundDrawablePadding = DensityUtil.dp2px(5)
        pathRadioButton.setBackgroundResource(android.R.color.transparent)
        radio_group.addView(pathRadioButton)
        horizontalScrollView.postDelayed({ horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT) }, 100)
    }

    /**
     * The parameter shadows the rootPath property; the directory's entries are appended to
     * fileItems and the adapter is notified once at the end.
     */
    private fun loadFiles(rootPath: String) {
        val rootDir = File(rootPath)
        //目录不可读时 listFiles 返回 null
        val files = rootDir.listFiles() ?: emptyArray()
        // Sorting before building the items puts directories first in the list.
        Arrays.sort(files, FileComparator())
        files.forEach { file ->
            if (file.isDirectory) {
                fileItems.add(
                        FileItem(
                                (Math.random() * 1000000).toInt(), //ID
                                file.name, //显示名称
                                file.absolutePath, //文件路径
                                file.isDirectory, //是否是目录
                                R.drawable.file_dir) //图标
                )
            } else {
                // The extension is everything after the last dot in the file name, lowercased.
                val extension = file.extension.toLowerCase()
                val type = intent.getStringExtra("type")
                // A substring test, not equality, so a type of "doc" also matches "docx"; since
                // the extension is lowercased, a type with capital letters matches nothing.
                if (extension.contains(type)) {
                    fileItems.add(
                            FileItem(
                                    (Math.random() * 1000000).toInt(), //ID
                                    file.name, //名称
                                    file.absolutePath, //路径
                                    file.isDirectory,//是否目录
                                    R.drawable.file_item) //图标
                    )
                }
            }
        }
        fileAdapter.notifyDataSetChanged()
    }

    /**
     * Directories sort before files; within each group names are compared with String.compareTo,
     * which is case-sensitive, so "Z" sorts before "a".
     */
    private class FileComparator : Comparator<File> {
        override fun equals(other: Any?): Boolean {
            return true
        }

        override fun compare(lhs: File, rhs: File): Int {
            if (lhs.isDirectory && rhs.isDirectory) {
                return lhs.name.compareTo(rhs.name)
            } else if (lhs.isDirectory && !rhs.isDirectory) {
                return -1
            } else if (rhs.isDirectory && !lhs.isDirectory) {
                return 1
            }
            return lhs.name.compareTo(rhs.name)
        }
    }

    /**
     * The back key behaves like the toolbar button, and for that key super.onKeyDown is not
     * called, so the default back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (topListFileItem.size != 0) {
                if ((topListFileItem.size - 2) >= 0) {
                    truncatePathTo(topListFileItem[topListFileItem.size - 2])
                } else {
                    resetToPath(rootPath)
                }
            } else {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
