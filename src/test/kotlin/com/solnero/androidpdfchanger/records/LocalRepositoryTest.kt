package com.solnero.androidpdfchanger.records

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LocalRepositoryTest {

    @Test
    fun savesAndReadsARecord() = runBlocking {
        val repository = LocalRepository(RuntimeEnvironment.getApplication())
        repository.initDatabase()

        val record = RCOcrRecordBean().apply { id = "r1"; recordName = "scan" }
        val page = RCOcrResultBean().apply { id = "p1"; originalFile = "/tmp/a.jpg" }
        repository.saveRecord(record, true, true, page)
        repository.saveRecord(RCOcrRecordBean().apply { id = "r2"; recordName = "scan" }, true, true)

        val read = repository.getRecord("r1", false, null)
        assertEquals("scan", read.recordName)
        assertEquals(listOf("/tmp/a.jpg"), read.ocrResult.map { it.originalFile })
        assertEquals(1, read.childSize)
        assertEquals(listOf("scan(1)", "scan").sorted(), repository.queryRecords("").map { it.recordName }.sorted())
    }
}
