package com.solnero.androidpdfchanger.model.local

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.solnero.androidpdfchanger.model.bean.RCScanFileBean

class ScanFileDao_Impl(private val __db: RoomDatabase) : ScanFileDao {

  private val __dbConverter = DbConverter()

  private val __insertionAdapterOfRCScanFileBean = object : EntityInsertionAdapter<RCScanFileBean>(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `t_scan_file` (`id`, `filePath`, `fileName`, `lastModification`, `length`, `fileType`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RCScanFileBean) {
      statement.bindString(1, entity.id)
      statement.bindString(2, entity.filePath)
      statement.bindString(3, entity.fileName)
      statement.bindLong(4, (entity.lastModification).toLong())
      statement.bindLong(5, (entity.length).toLong())
      statement.bindString(6, entity.fileType)
    }
  }

  private val __deletionAdapterOfRCScanFileBean = object : EntityDeletionOrUpdateAdapter<RCScanFileBean>(__db) {
    override fun createQuery(): String = "DELETE FROM `t_scan_file` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RCScanFileBean) {
      statement.bindString(1, entity.id)
    }
  }

  override fun insert(vararg files: RCScanFileBean) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRCScanFileBean.insert(files)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(vararg files: RCScanFileBean): Int {
    __db.assertNotSuspendingTransaction()
    var _total = 0
    __db.beginTransaction()
    try {
      _total += __deletionAdapterOfRCScanFileBean.handleMultiple(files)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  override fun queryAll(): List<RCScanFileBean> {
    val _sql = "SELECT * FROM t_scan_file ORDER BY lastModification DESC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<RCScanFileBean>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRCScanFileBean(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private fun __entityCursorConverterRCScanFileBean(_cursor: Cursor): RCScanFileBean {
    val _entity = RCScanFileBean()
    _cursor.getColumnIndex("id").let { _index -> if (_index != -1) {
      _entity.id = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("filePath").let { _index -> if (_index != -1) {
      _entity.filePath = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("fileName").let { _index -> if (_index != -1) {
      _entity.fileName = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("lastModification").let { _index -> if (_index != -1) {
      _entity.lastModification = _cursor.getLong(_index)
    } }
    _cursor.getColumnIndex("length").let { _index -> if (_index != -1) {
      _entity.length = _cursor.getLong(_index)
    } }
    _cursor.getColumnIndex("fileType").let { _index -> if (_index != -1) {
      _entity.fileType = _cursor.getString(_index)
    } }
    return _entity
  }
}
