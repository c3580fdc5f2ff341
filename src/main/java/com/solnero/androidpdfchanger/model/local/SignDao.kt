package com.solnero.androidpdfchanger.model.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnero.androidpdfchanger.model.bean.RCSign

/** Saved signatures (table t_sign). */
@Dao
interface SignDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg signs: RCSign)

    @Delete
    fun delete(vararg signs: RCSign): Int

    @Query("SELECT * FROM t_sign ORDER BY createTime DESC")
    fun queryAll(): List<RCSign>
}
