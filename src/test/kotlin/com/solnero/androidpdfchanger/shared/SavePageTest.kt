package com.solnero.androidpdfchanger.shared

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The crop screens save one page: as a new record, or into the record it belongs to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavePageTest {

    @Test
    fun pageMakesARecordThenJoinsIt() = runBlocking {
        val repository = LocalRepository(RuntimeEnvironment.getApplication())
        val first = RCOcrResultBean(ocrType = RCOcrType.CameraScan, originalFile = "/tmp/1.jpg")
        val record = repository.saveRecord(first, true)!!
        assertTrue(record.recordName.startsWith(RCOcrType.CameraScan.des))
        assertEquals("/tmp/1.jpg", record.cover)

        val second = RCOcrResultBean(recordId = record.id, originalFile = "/tmp/2.jpg")
        assertEquals(2, repository.saveRecord(second, false)!!.childSize)
        assertEquals(listOf("/tmp/1.jpg", "/tmp/2.jpg"), repository.queryResults(record.id).map { it.originalFile }.sorted())

        assertNull(repository.saveRecord(RCOcrResultBean(recordId = "none"), false))
    }
}
