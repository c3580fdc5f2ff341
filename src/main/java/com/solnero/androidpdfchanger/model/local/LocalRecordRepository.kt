package com.solnero.androidpdfchanger.model.local

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/** The record operations of the local store. */
interface LocalRecordRepository {

    suspend fun saveRecord(
        record: RCOcrRecordBean,
        checkName: Boolean = false,
        replaceResults: Boolean = false,
        vararg results: RCOcrResultBean
    ): RCOcrRecordBean

    suspend fun getRecord(id: String, isLite: Boolean = false, listIds: MutableList<String>? = null): RCOcrRecordBean

    suspend fun delete(record: RCOcrRecordBean?)
}
