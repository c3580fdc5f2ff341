package com.solnero.androidpdfchanger.model.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Records and folders of the files tab (table t_ocr_table). */
@Dao
interface OcrRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg records: RCOcrRecordBean)

    @Update
    fun update(vararg records: RCOcrRecordBean): Int

    @Delete
    fun delete(vararg records: RCOcrRecordBean): Int

    @Query("SELECT * FROM t_ocr_table WHERE id = :id")
    fun queryById(id: String): RCOcrRecordBean?

    @Query("SELECT * FROM t_ocr_table WHERE parentId = :parentId ORDER BY createTime DESC")
    fun queryByParentId(parentId: String): List<RCOcrRecordBean>

    @Query("SELECT * FROM t_ocr_table WHERE recordType = :recordType ORDER BY createTime DESC")
    fun queryByRecordType(recordType: Int): List<RCOcrRecordBean>

    @Query("SELECT * FROM t_ocr_table WHERE parentId = :parentId AND recordName = :recordName")
    fun queryByName(parentId: String, recordName: String): List<RCOcrRecordBean>

    /** [content] has its LIKE wildcards escaped with '/'. */
    @Query("SELECT * FROM t_ocr_table WHERE recordName LIKE '%' || :content || '%' ESCAPE '/' ORDER BY createTime DESC")
    fun searchByName(content: String): List<RCOcrRecordBean>
}
