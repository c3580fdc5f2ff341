package com.solnero.androidpdfchanger.model.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/** The pages (images and their results) of a record (table t_ocr_result). */
@Dao
interface OcrRecordResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg results: RCOcrResultBean)

    @Delete
    fun delete(vararg results: RCOcrResultBean): Int

    @Query("SELECT * FROM t_ocr_result WHERE recordId = :recordId ORDER BY sortIndex ASC")
    fun queryByRecordId(recordId: String): List<RCOcrResultBean>

    @Query("DELETE FROM t_ocr_result WHERE recordId = :recordId")
    fun deleteByRecordId(recordId: String): Int
}
