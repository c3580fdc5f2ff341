package com.solnero.androidpdfchanger.model.local

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class OcrRecordDao_Impl(private val __db: RoomDatabase) : OcrRecordDao {

  private val __dbConverter = DbConverter()

  private val __insertionAdapterOfRCOcrRecordBean = object : EntityInsertionAdapter<RCOcrRecordBean>(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `t_ocr_table` (`recordName`, `ocrType`, `langtype`, `cloudState`, `parentId`, `recordType`, `uid`, `createTime`, `cover`, `isRead`, `multigraph`, `id`, `childSize`, `pdfConfig`, `a4Image`, `paperCheckUrl`, `isMarked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RCOcrRecordBean) {
      statement.bindString(1, entity.recordName)
      statement.bindLong(2, (entity.ocrType.value).toLong())
      statement.bindString(3, entity.langtype.value)
      statement.bindLong(4, (entity.cloudState).toLong())
      statement.bindString(5, entity.parentId)
      statement.bindLong(6, (__dbConverter.recordTypeValue(entity.recordType)).toLong())
      val _v7: String? = entity.uid
      if (_v7 == null) statement.bindNull(7) else statement.bindString(7, _v7)
      statement.bindLong(8, (entity.createTime).toLong())
      val _v9: String? = entity.cover
      if (_v9 == null) statement.bindNull(9) else statement.bindString(9, _v9)
      statement.bindLong(10, if (entity.isRead) 1L else 0L)
      statement.bindLong(11, if (entity.multigraph) 1L else 0L)
      statement.bindString(12, entity.id)
      statement.bindLong(13, (entity.childSize).toLong())
      statement.bindString(14, __dbConverter.gson.toJson(entity.pdfConfig))
      statement.bindString(15, __dbConverter.gson.toJson(entity.a4Image))
      val _v16: String? = entity.paperCheckUrl
      if (_v16 == null) statement.bindNull(16) else statement.bindString(16, _v16)
      statement.bindLong(17, if (entity.isMarked) 1L else 0L)
    }
  }

  private val __deletionAdapterOfRCOcrRecordBean = object : EntityDeletionOrUpdateAdapter<RCOcrRecordBean>(__db) {
    override fun createQuery(): String = "DELETE FROM `t_ocr_table` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RCOcrRecordBean) {
      statement.bindString(1, entity.id)
    }
  }

  private val __updateAdapterOfRCOcrRecordBean = object : EntityDeletionOrUpdateAdapter<RCOcrRecordBean>(__db) {
    override fun createQuery(): String = "UPDATE OR ABORT `t_ocr_table` SET `recordName` = ?,`ocrType` = ?,`langtype` = ?,`cloudState` = ?,`parentId` = ?,`recordType` = ?,`uid` = ?,`createTime` = ?,`cover` = ?,`isRead` = ?,`multigraph` = ?,`id` = ?,`childSize` = ?,`pdfConfig` = ?,`a4Image` = ?,`paperCheckUrl` = ?,`isMarked` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RCOcrRecordBean) {
      statement.bindString(1, entity.recordName)
      statement.bindLong(2, (entity.ocrType.value).toLong())
      statement.bindString(3, entity.langtype.value)
      statement.bindLong(4, (entity.cloudState).toLong())
      statement.bindString(5, entity.parentId)
      statement.bindLong(6, (__dbConverter.recordTypeValue(entity.recordType)).toLong())
      val _v7: String? = entity.uid
      if (_v7 == null) statement.bindNull(7) else statement.bindString(7, _v7)
      statement.bindLong(8, (entity.createTime).toLong())
      val _v9: String? = entity.cover
      if (_v9 == null) statement.bindNull(9) else statement.bindString(9, _v9)
      statement.bindLong(10, if (entity.isRead) 1L else 0L)
      statement.bindLong(11, if (entity.multigraph) 1L else 0L)
      statement.bindString(12, entity.id)
      statement.bindLong(13, (entity.childSize).toLong())
      statement.bindString(14, __dbConverter.gson.toJson(entity.pdfConfig))
      statement.bindString(15, __dbConverter.gson.toJson(entity.a4Image))
      val _v16: String? = entity.paperCheckUrl
      if (_v16 == null) statement.bindNull(16) else statement.bindString(16, _v16)
      statement.bindLong(17, if (entity.isMarked) 1L else 0L)
      statement.bindString(18, entity.id)
    }
  }

  override fun insert(vararg records: RCOcrRecordBean) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRCOcrRecordBean.insert(records)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(vararg records: RCOcrRecordBean): Int {
    __db.assertNotSuspendingTransaction()
    var _total = 0
    __db.beginTransaction()
    try {
      _total += __deletionAdapterOfRCOcrRecordBean.handleMultiple(records)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  override fun update(vararg records: RCOcrRecordBean): Int {
    __db.assertNotSuspendingTransaction()
    var _total = 0
    __db.beginTransaction()
    try {
      _total += __updateAdapterOfRCOcrRecordBean.handleMultiple(records)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  override fun queryById(id: String): RCOcrRecordBean? {
    val _sql = "SELECT * FROM t_ocr_table WHERE id = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, id)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      return if (_cursor.moveToFirst()) __entityCursorConverterRCOcrRecordBean(_cursor) else null
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryByParentId(parentId: String): List<RCOcrRecordBean> {
    val _sql = "SELECT * FROM t_ocr_table WHERE parentId = ? ORDER BY createTime DESC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, parentId)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<RCOcrRecordBean>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRCOcrRecordBean(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryByRecordType(recordType: Int): List<RCOcrRecordBean> {
    val _sql = "SELECT * FROM t_ocr_table WHERE recordType = ? ORDER BY createTime DESC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, (recordType).toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<RCOcrRecordBean>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRCOcrRecordBean(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryByName(parentId: String, recordName: String): List<RCOcrRecordBean> {
    val _sql = "SELECT * FROM t_ocr_table WHERE parentId = ? AND recordName = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 2)
    _statement.bindString(1, parentId)
    _statement.bindString(2, recordName)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<RCOcrRecordBean>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRCOcrRecordBean(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun searchByName(content: String): List<RCOcrRecordBean> {
    val _sql = "SELECT * FROM t_ocr_table WHERE recordName LIKE '%' || ? || '%' ESCAPE '/' ORDER BY createTime DESC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, content)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<RCOcrRecordBean>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRCOcrRecordBean(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private fun __entityCursorConverterRCOcrRecordBean(_cursor: Cursor): RCOcrRecordBean {
    val _entity = RCOcrRecordBean()
    _cursor.getColumnIndex("recordName").let { _index -> if (_index != -1) {
      _entity.recordName = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("ocrType").let { _index -> if (_index != -1) {
      _entity.ocrType = __dbConverter.findOcrType(_cursor.getInt(_index))
    } }
    _cursor.getColumnIndex("langtype").let { _index -> if (_index != -1) {
      _entity.langtype = __dbConverter.findLangType(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("cloudState").let { _index -> if (_index != -1) {
      _entity.cloudState = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("parentId").let { _index -> if (_index != -1) {
      _entity.parentId = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("recordType").let { _index -> if (_index != -1) {
      _entity.recordType = __dbConverter.findRecordType(_cursor.getInt(_index))
    } }
    _cursor.getColumnIndex("uid").let { _index -> if (_index != -1) {
      _entity.uid = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("createTime").let { _index -> if (_index != -1) {
      _entity.createTime = _cursor.getLong(_index)
    } }
    _cursor.getColumnIndex("cover").let { _index -> if (_index != -1) {
      _entity.cover = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("isRead").let { _index -> if (_index != -1) {
      _entity.isRead = _cursor.getInt(_index) != 0
    } }
    _cursor.getColumnIndex("multigraph").let { _index -> if (_index != -1) {
      _entity.multigraph = _cursor.getInt(_index) != 0
    } }
    _cursor.getColumnIndex("id").let { _index -> if (_index != -1) {
      _entity.id = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("childSize").let { _index -> if (_index != -1) {
      _entity.childSize = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("pdfConfig").let { _index -> if (_index != -1) {
      _entity.pdfConfig = __dbConverter.parsePdfConfig(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("a4Image").let { _index -> if (_index != -1) {
      _entity.a4Image = __dbConverter.parseA4Image(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("paperCheckUrl").let { _index -> if (_index != -1) {
      _entity.paperCheckUrl = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("isMarked").let { _index -> if (_index != -1) {
      _entity.isMarked = _cursor.getInt(_index) != 0
    } }
    return _entity
  }
}
