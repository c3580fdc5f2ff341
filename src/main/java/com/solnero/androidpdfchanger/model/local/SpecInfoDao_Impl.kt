package com.solnero.androidpdfchanger.model.local

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.solnero.androidpdfchanger.model.bean.SpecInfo

class SpecInfoDao_Impl(private val __db: RoomDatabase) : SpecInfoDao {

  private val __dbConverter = DbConverter()

  private val __insertionAdapterOfSpecInfo = object : EntityInsertionAdapter<SpecInfo>(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `spec_info` (`spec`, `tab`, `name`, `dpi`, `width`, `height`, `width_mm`, `height_mm`, `tips`, `colors`, `hex_colors`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SpecInfo) {
      statement.bindLong(1, (entity.spec).toLong())
      statement.bindLong(2, (entity.tab).toLong())
      statement.bindString(3, entity.name)
      statement.bindLong(4, (entity.dpi).toLong())
      statement.bindLong(5, (entity.width).toLong())
      statement.bindLong(6, (entity.height).toLong())
      statement.bindLong(7, (entity.width_mm).toLong())
      statement.bindLong(8, (entity.height_mm).toLong())
      statement.bindString(9, entity.tips)
      statement.bindString(10, __dbConverter.gson.toJson(entity.colors))
      statement.bindString(11, __dbConverter.gson.toJson(entity.hex_colors))
    }
  }

  override fun insert(vararg specs: SpecInfo) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfSpecInfo.insert(specs)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun queryByTab(tab: Int): List<SpecInfo> {
    val _sql = "SELECT * FROM spec_info WHERE tab = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, (tab).toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<SpecInfo>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterSpecInfo(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun searchByName(name: String): List<SpecInfo> {
    val _sql = "SELECT * FROM spec_info WHERE name LIKE '%' || ? || '%'"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, name)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<SpecInfo>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterSpecInfo(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private fun __entityCursorConverterSpecInfo(_cursor: Cursor): SpecInfo {
    val _entity = SpecInfo()
    _cursor.getColumnIndex("spec").let { _index -> if (_index != -1) {
      _entity.spec = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("tab").let { _index -> if (_index != -1) {
      _entity.tab = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("name").let { _index -> if (_index != -1) {
      _entity.name = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("dpi").let { _index -> if (_index != -1) {
      _entity.dpi = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("width").let { _index -> if (_index != -1) {
      _entity.width = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("height").let { _index -> if (_index != -1) {
      _entity.height = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("width_mm").let { _index -> if (_index != -1) {
      _entity.width_mm = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("height_mm").let { _index -> if (_index != -1) {
      _entity.height_mm = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("tips").let { _index -> if (_index != -1) {
      _entity.tips = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("colors").let { _index -> if (_index != -1) {
      _entity.colors = __dbConverter.parseStringList(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("hex_colors").let { _index -> if (_index != -1) {
      _entity.hex_colors = __dbConverter.parseStringList(_cursor.getString(_index))
    } }
    return _entity
  }
}
