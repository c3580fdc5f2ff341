package com.solnero.androidpdfchanger.model.local

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

class OcrRecordResultDao_Impl(private val __db: RoomDatabase) : OcrRecordResultDao {

  private val __dbConverter = DbConverter()

  private val __insertionAdapterOfRCOcrResultBean = object : EntityInsertionAdapter<RCOcrResultBean>(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `t_ocr_result` (`ocrType`, `langType`, `fileType`, `recordId`, `txtContentLine`, `txtContentSmart`, `taskTag`, `downloadUrl`, `downloadFile`, `unZipDir`, `isLine`, `originalFile`, `cropFile`, `points`, `tranLangType`, `translateLangType`, `preDocumentTranslateLanguage`, `postDocumentTranslateLanguage`, `translateContent`, `rotate`, `isCropAll`, `filter`, `waterWords`, `wordsPosition`, `objectRecognitionScene`, `objectRecognitionResult`, `selectContent`, `isHandWrite`, `isVerticalWords`, `imageSize`, `sortIndex`, `id`, `mask`, `signs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RCOcrResultBean) {
      statement.bindLong(1, (entity.ocrType.value).toLong())
      statement.bindString(2, entity.langType.value)
      statement.bindLong(3, (entity.fileType.type).toLong())
      statement.bindString(4, entity.recordId)
      val _v5: String? = entity.txtContentLine
      if (_v5 == null) statement.bindNull(5) else statement.bindString(5, _v5)
      val _v6: String? = entity.txtContentSmart
      if (_v6 == null) statement.bindNull(6) else statement.bindString(6, _v6)
      val _v7: String? = entity.taskTag
      if (_v7 == null) statement.bindNull(7) else statement.bindString(7, _v7)
      val _v8: String? = entity.downloadUrl
      if (_v8 == null) statement.bindNull(8) else statement.bindString(8, _v8)
      val _v9: String? = entity.downloadFile
      if (_v9 == null) statement.bindNull(9) else statement.bindString(9, _v9)
      statement.bindString(10, entity.unZipDir)
      statement.bindLong(11, if (entity.isLine) 1L else 0L)
      statement.bindString(12, entity.originalFile)
      statement.bindString(13, entity.cropFile)
      statement.bindString(14, __dbConverter.gson.toJson(entity.points))
      statement.bindString(15, entity.tranLangType.value)
      statement.bindString(16, entity.translateLangType.value)
      statement.bindString(17, entity.preDocumentTranslateLanguage.value)
      statement.bindString(18, entity.postDocumentTranslateLanguage.value)
      statement.bindString(19, entity.translateContent)
      statement.bindLong(20, (entity.rotate).toLong())
      statement.bindLong(21, if (entity.isCropAll) 1L else 0L)
      statement.bindLong(22, (entity.filter.type).toLong())
      statement.bindString(23, entity.waterWords)
      statement.bindString(24, __dbConverter.gson.toJson(entity.wordsPosition))
      statement.bindString(25, entity.objectRecognitionScene)
      statement.bindString(26, __dbConverter.gson.toJson(entity.objectRecognitionResult))
      statement.bindString(27, entity.selectContent)
      statement.bindLong(28, if (entity.isHandWrite) 1L else 0L)
      statement.bindLong(29, if (entity.isVerticalWords) 1L else 0L)
      statement.bindString(30, __dbConverter.gson.toJson(entity.imageSize))
      statement.bindLong(31, (entity.sortIndex).toLong())
      statement.bindString(32, entity.id)
      val _v33: String? = entity.mask?.let { __dbConverter.gson.toJson(it) }
      if (_v33 == null) statement.bindNull(33) else statement.bindString(33, _v33)
      statement.bindString(34, __dbConverter.gson.toJson(entity.signs))
    }
  }

  private val __deletionAdapterOfRCOcrResultBean = object : EntityDeletionOrUpdateAdapter<RCOcrResultBean>(__db) {
    override fun createQuery(): String = "DELETE FROM `t_ocr_result` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RCOcrResultBean) {
      statement.bindString(1, entity.id)
    }
  }

  private val __preparedStmtOfDeleteByRecordId = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM t_ocr_result WHERE recordId = ?"
  }

  override fun insert(vararg results: RCOcrResultBean) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRCOcrResultBean.insert(results)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(vararg results: RCOcrResultBean): Int {
    __db.assertNotSuspendingTransaction()
    var _total = 0
    __db.beginTransaction()
    try {
      _total += __deletionAdapterOfRCOcrResultBean.handleMultiple(results)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  override fun queryByRecordId(recordId: String): List<RCOcrResultBean> {
    val _sql = "SELECT * FROM t_ocr_result WHERE recordId = ? ORDER BY sortIndex ASC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, recordId)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<RCOcrResultBean>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRCOcrResultBean(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun deleteByRecordId(recordId: String): Int {
    __db.assertNotSuspendingTransaction()
    val _stmt = __preparedStmtOfDeleteByRecordId.acquire()
    _stmt.bindString(1, recordId)
    try {
      __db.beginTransaction()
      try {
        val _result = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByRecordId.release(_stmt)
    }
  }

  private fun __entityCursorConverterRCOcrResultBean(_cursor: Cursor): RCOcrResultBean {
    val _entity = RCOcrResultBean()
    _cursor.getColumnIndex("ocrType").let { _index -> if (_index != -1) {
      _entity.ocrType = __dbConverter.findOcrType(_cursor.getInt(_index))
    } }
    _cursor.getColumnIndex("langType").let { _index -> if (_index != -1) {
      _entity.langType = __dbConverter.findLangType(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("fileType").let { _index -> if (_index != -1) {
      _entity.fileType = __dbConverter.findFileType(_cursor.getInt(_index))
    } }
    _cursor.getColumnIndex("recordId").let { _index -> if (_index != -1) {
      _entity.recordId = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("txtContentLine").let { _index -> if (_index != -1) {
      _entity.txtContentLine = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("txtContentSmart").let { _index -> if (_index != -1) {
      _entity.txtContentSmart = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("taskTag").let { _index -> if (_index != -1) {
      _entity.taskTag = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("downloadUrl").let { _index -> if (_index != -1) {
      _entity.downloadUrl = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("downloadFile").let { _index -> if (_index != -1) {
      _entity.downloadFile = if (_cursor.isNull(_index)) null else _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("unZipDir").let { _index -> if (_index != -1) {
      _entity.unZipDir = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("isLine").let { _index -> if (_index != -1) {
      _entity.isLine = _cursor.getInt(_index) != 0
    } }
    _cursor.getColumnIndex("originalFile").let { _index -> if (_index != -1) {
      _entity.originalFile = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("cropFile").let { _index -> if (_index != -1) {
      _entity.cropFile = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("points").let { _index -> if (_index != -1) {
      _entity.points = __dbConverter.parsePoints(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("tranLangType").let { _index -> if (_index != -1) {
      _entity.tranLangType = __dbConverter.findTranLangType(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("translateLangType").let { _index -> if (_index != -1) {
      _entity.translateLangType = __dbConverter.findTranLangType(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("preDocumentTranslateLanguage").let { _index -> if (_index != -1) {
      _entity.preDocumentTranslateLanguage = __dbConverter.findDocumentTranslateLanguage(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("postDocumentTranslateLanguage").let { _index -> if (_index != -1) {
      _entity.postDocumentTranslateLanguage = __dbConverter.findDocumentTranslateLanguage(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("translateContent").let { _index -> if (_index != -1) {
      _entity.translateContent = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("rotate").let { _index -> if (_index != -1) {
      _entity.rotate = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("isCropAll").let { _index -> if (_index != -1) {
      _entity.isCropAll = _cursor.getInt(_index) != 0
    } }
    _cursor.getColumnIndex("filter").let { _index -> if (_index != -1) {
      _entity.filter = __dbConverter.findFilter(_cursor.getInt(_index))
    } }
    _cursor.getColumnIndex("waterWords").let { _index -> if (_index != -1) {
      _entity.waterWords = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("wordsPosition").let { _index -> if (_index != -1) {
      _entity.wordsPosition = __dbConverter.parseWordsPositions(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("objectRecognitionScene").let { _index -> if (_index != -1) {
      _entity.objectRecognitionScene = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("objectRecognitionResult").let { _index -> if (_index != -1) {
      _entity.objectRecognitionResult = __dbConverter.parseRecognizeResults(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("selectContent").let { _index -> if (_index != -1) {
      _entity.selectContent = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("isHandWrite").let { _index -> if (_index != -1) {
      _entity.isHandWrite = _cursor.getInt(_index) != 0
    } }
    _cursor.getColumnIndex("isVerticalWords").let { _index -> if (_index != -1) {
      _entity.isVerticalWords = _cursor.getInt(_index) != 0
    } }
    _cursor.getColumnIndex("imageSize").let { _index -> if (_index != -1) {
      _entity.imageSize = __dbConverter.parseImageSize(_cursor.getString(_index))
    } }
    _cursor.getColumnIndex("sortIndex").let { _index -> if (_index != -1) {
      _entity.sortIndex = _cursor.getInt(_index)
    } }
    _cursor.getColumnIndex("id").let { _index -> if (_index != -1) {
      _entity.id = _cursor.getString(_index)
    } }
    _cursor.getColumnIndex("mask").let { _index -> if (_index != -1) {
      _entity.mask = __dbConverter.parseMask(if (_cursor.isNull(_index)) null else _cursor.getString(_index))
    } }
    _cursor.getColumnIndex("signs").let { _index -> if (_index != -1) {
      _entity.signs = __dbConverter.parseSignBeans(_cursor.getString(_index))
    } }
    return _entity
  }
}
