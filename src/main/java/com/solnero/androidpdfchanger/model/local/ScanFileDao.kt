package com.solnero.androidpdfchanger.model.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnero.androidpdfchanger.model.bean.RCScanFileBean

/** Files found on the device (table t_scan_file). */
@Dao
interface ScanFileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg files: RCScanFileBean)

    @Delete
    fun delete(vararg files: RCScanFileBean): Int

    @Query("SELECT * FROM t_scan_file ORDER BY lastModification DESC")
    fun queryAll(): List<RCScanFileBean>
}
