package com.solnero.androidpdfchanger.ticket

import android.os.Bundle
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCA4Image
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.RCEditTicketFragment
import com.solnero.androidpdfchanger.ui.fragment.RCTicket540Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Ticket scan: the result screen (RCTicket540Fragment, /app/ticket) shows a scanned ticket record, the
 * editor (RCEditTicketFragment, /app/editTicket) adds a custom field, and saving keeps it in the record.
 * The screens are shown over the started program until the route table is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class TicketEditTest {
    @Test
    fun anAddedFieldIsSavedInTheTicketRecord() {
        val main = ProgramStart.start()
        val repository = LocalRepository(RuntimeEnvironment.getApplication())
        val a4 = RCA4Image("", true).apply { info = mutableMapOf("姓名" to "张三") }
        val record = runBlocking {
            repository.saveRecord(RCOcrRecordBean(recordName = "票据", ocrType = RCOcrType.PapersIdForeground, a4Image = a4), false, false)
        }

        val ticket = RCTicket540Fragment().apply { arguments = Bundle().apply { putParcelable("paramOne", record) } }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, ticket).commitNow()
        ProgramStart.waitFor("the ticket record") { ticket.mDataBinding.tvTitle.text.toString() == "票据" }

        val edit = RCEditTicketFragment().apply { arguments = Bundle().apply { putParcelable("record", record) } }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, edit).commitNow()
        ProgramStart.tap(edit.mDataBinding.btnAdd)
        ProgramStart.tap(edit.mDataBinding.btnSave)

        ProgramStart.waitFor("the saved field") {
            runBlocking { repository.getRecord(record.id, false, null) }.a4Image.extraInfo.containsKey("自定义项")
        }
        val saved = runBlocking { repository.getRecord(record.id, false, null) }.a4Image
        assertEquals("张三", saved.info["姓名"])
    }

    @Test
    fun leavingTheEditorWithAnUnsavedFieldAsksFirst() {
        val main = ProgramStart.start()
        val record = RCOcrRecordBean(recordName = "票据", a4Image = RCA4Image("", true).apply { info = mutableMapOf("姓名" to "张三") })
        val edit = RCEditTicketFragment().apply { arguments = Bundle().apply { putParcelable("record", record) } }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, edit).commitNow()
        assertFalse(edit.onBackPressed())
        ProgramStart.tap(edit.mDataBinding.btnAdd)
        assertTrue(edit.onBackPressed())
    }
}
