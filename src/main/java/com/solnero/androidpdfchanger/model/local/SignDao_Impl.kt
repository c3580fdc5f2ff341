package com.solnero.androidpdfchanger.model.local

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.solnero.androidpdfchanger.model.bean.RCSign

class SignDao_Impl(private val __db: RoomDatabase) : SignDao {

  private val __dbConverter = DbConverter()

  private val __insertionAdapterOfRCSign = object : EntityInsertionAdapter<RCSign>(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `t_sign` (`id`, `createTime`, `path`, `width`, `height`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RCSign) {
      statement.bindString(1, entity.id)
      statement.bindLong(2, (entity.createTime).toLong())
      statement.bindString(3, entity.signPicPath)
      statement.bindLong(4, (entity.signWidth).toLong())
      statement.bindLong(5, (entity.signHeight).toLong())
    }
  }

  private val __deletionAdapterOfRCSign = object : EntityDeletionOrUpdateAdapter<RCSign>(__db) {
    override fun createQuery(): String = "DELETE FROM `t_sign` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RCSign) {
      statement.bindString(1, entity.id)
    }
  }

  override fun insert(vararg signs: RCSign) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRCSign.insert(signs)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(vararg signs: RCSign): Int {
    __db.assertNotSuspendingTransaction()
    var _total = 0
    __db.beginTransaction()
    try {
      _total += __deletionAdapterOfRCSign.handleMultiple(signs)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  override fun queryAll(): List<RCSign> {
    val _sql = "SELECT * FROM t_sign ORDER BY createTime DESC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<RCSign>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRCSign(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private fun __entityCursorConverterRCSign(_cursor: Cursor): RCSign {
    val _entity = RCSign()
    _cursor.getColumnIndex("id").let { _index -> if (_index != -1) {
      _entity.id = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("createTime").let { _index -> if (_index != -1) {
      _entity.createTime = _cursor.getLong(_index)
    } }
    _cursor.getColumnIndex("path").let { _index -> if (_index != -1) {
      _entity.signPicPath = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("width").let { _index -> if (_index != -1) {
      _entity.signWidth = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("height").let { _index -> if (_index != -1) {
      _entity.signHeight = _cursor.getInt(_index)
    } }
    return _entity
  }
}
