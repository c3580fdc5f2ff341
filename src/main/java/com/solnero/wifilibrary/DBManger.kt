package com.solnero.wifilibrary

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.solnero.wifilibrary.bean.FileItem

/** The Wi-Fi transfer's file list, kept in its own SQLite database. */
class DBManger private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "wifi_files.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT, path TEXT, size INTEGER, time INTEGER, selected INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun clear() {
        writableDatabase.delete("files", null, null)
    }

    fun addFile(item: FileItem) {
        val values = ContentValues()
        values.put("id", item.id)
        values.put("name", item.fileName)
        values.put("path", item.filePath)
        values.put("size", item.size)
        values.put("time", item.time)
        values.put("selected", if (item.isSelected) 1 else 0)
        writableDatabase.insert("files", null, values)
    }

    /** The selected files, in the order they were added. */
    fun getFiles(): List<FileItem> {
        val list = ArrayList<FileItem>()
        readableDatabase.query("files", null, "selected = ?", arrayOf("1"), null, null, "_id").use { c ->
            while (c.moveToNext()) {
                list.add(FileItem().apply {
                    id = c.getInt(c.getColumnIndexOrThrow("id"))
                    fileName = c.getString(c.getColumnIndexOrThrow("name"))
                    filePath = c.getString(c.getColumnIndexOrThrow("path"))
                    size = c.getLong(c.getColumnIndexOrThrow("size"))
                    time = c.getLong(c.getColumnIndexOrThrow("time"))
                    isSelected = true
                })
            }
        }
        return list
    }

    companion object {
        @Volatile
        private var instance: DBManger? = null

        @JvmStatic
        fun getInstance(context: Context): DBManger =
            instance ?: synchronized(this) { instance ?: DBManger(context).also { instance = it } }
    }
}
