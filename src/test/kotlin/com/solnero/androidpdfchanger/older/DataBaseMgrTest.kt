package com.solnero.androidpdfchanger.older

import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFileDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataBaseMgrTest {

    @Test
    fun renamedFileKeepsItsRecord() {
        DataBaseMgr.init(RuntimeEnvironment.getApplication())
        val db = DataBaseMgr.getInstance()
        val file = SolneRoFile(null, "a.pdf", "/docs/a.pdf", 10L, 5L, "pdf", true, false, 15, "/in/a.docx", null, false)
        db.addFile(file)

        db.updateFileV2("/docs/a.pdf", "/docs/b.pdf")

        val stored = db.daoSession.solneRoFileDao.queryBuilder()
            .where(SolneRoFileDao.Properties.Path.eq("/docs/b.pdf")).unique()
        assertEquals("b.pdf", stored.name)
        assertEquals(listOf(15, "/in/a.docx", true), listOf(stored.opType, stored.origFilePath, stored.isNew))
    }
}
