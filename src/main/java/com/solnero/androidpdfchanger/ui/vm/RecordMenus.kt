package com.solnero.androidpdfchanger.ui.vm

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** A file's menu: share, rename, delete. */
class FileMenuDialog(private val activity: Activity, private val listener: RecordActionListener) {
    var dialog: Dialog? = null

    fun show(record: RCOcrRecordBean, position: Int) {
        dialog = Dialog(activity).apply {
            setContentView(R.layout.records_menu)
            findViewById<View>(R.id.records_menu_share).setOnClickListener { dismiss(); listener.shareFile(record, position) }
            findViewById<View>(R.id.records_menu_rename).setOnClickListener { dismiss(); listener.renameRecord(record, position) }
            findViewById<View>(R.id.records_menu_delete).setOnClickListener { dismiss(); listener.deleteRecord(record, position) }
            show()
        }
    }
}

/** A folder's menu: rename, delete (a folder has nothing to share). */
class FolderMenuPop(private val activity: Activity, private val listener: RecordActionListener) {
    var dialog: Dialog? = null

    fun show(record: RCOcrRecordBean, position: Int) {
        dialog = Dialog(activity).apply {
            setContentView(R.layout.records_menu)
            findViewById<View>(R.id.records_menu_share).visibility = View.GONE
            findViewById<View>(R.id.records_menu_rename).setOnClickListener { dismiss(); listener.renameRecord(record, position) }
            findViewById<View>(R.id.records_menu_delete).setOnClickListener { dismiss(); listener.deleteRecord(record, position) }
            show()
        }
    }
}
