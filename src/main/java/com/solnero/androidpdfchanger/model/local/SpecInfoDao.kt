package com.solnero.androidpdfchanger.model.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnero.androidpdfchanger.model.bean.SpecInfo

/** ID photo sizes (table spec_info). */
@Dao
interface SpecInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg specs: SpecInfo)

    @Query("SELECT * FROM spec_info WHERE tab = :tab")
    fun queryByTab(tab: Int): List<SpecInfo>

    @Query("SELECT * FROM spec_info WHERE name LIKE '%' || :name || '%'")
    fun searchByName(name: String): List<SpecInfo>
}
