package com.solnero.androidpdfchanger.model.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/** A saved signature picture (table t_sign). */
@Entity(tableName = "t_sign")
data class RCSign(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var createTime: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "path") var signPicPath: String = "",
    @ColumnInfo(name = "width") var signWidth: Int = 0,
    @ColumnInfo(name = "height") var signHeight: Int = 0
)
