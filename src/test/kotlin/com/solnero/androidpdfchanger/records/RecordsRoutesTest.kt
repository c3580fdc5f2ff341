package com.solnero.androidpdfchanger.records

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.RCCopyAndMoveRecordFragment
import com.solnero.androidpdfchanger.ui.fragment.RCManagerRecordFragment
import com.solnero.androidpdfchanger.ui.fragment.RCSearchFragment
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A file moved into a folder through the manager and copy/move screens, then found by name on the search screen. */
@RunWith(RobolectricTestRunner::class)
class RecordsRoutesTest {
    private val repository = LocalRepository(RuntimeEnvironment.getApplication())

    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Taps the row of [list] that shows [name]. */
    private fun tap(list: RecyclerView, name: String) {
        val row = await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.records_name)?.text == name }
        }
        row.performClick()
        ProgramStart.idle()
    }

    @Test
    fun moveThroughTheManagerThenSearch() {
        val main = ProgramStart.start()
        grantFilesAccess()
        val folder = RCOcrRecordBean(recordName = "Work", recordType = RCRecordType.FOLDER)
        runBlocking {
            repository.saveRecord(RCOcrRecordBean(recordName = "scan"), true)
            repository.saveRecord(RCOcrRecordBean(recordName = "invoice"), true)
            repository.saveRecord(folder, true)
        }
        val tab = filesTab(main)
        tab.updateList()
        await { (tab.mDataBinding.recyclerView.adapter as ConcatAdapter).adapters.filterIsInstance<RecordVm>().single().list.size.takeIf { it == 3 } }

        ProgramStart.tap(tab.mDataBinding.layoutSelect)
        val manager = ProgramStart.next(main) as FragmentActivity
        val select = ProgramStart.fragment(manager, RCManagerRecordFragment::class.java)!!
        tap(select.mDataBinding.recyclerView, "scan")
        ProgramStart.tap(select.mDataBinding.btnMove)
        val target = ProgramStart.next(manager) as FragmentActivity
        val move = ProgramStart.fragment(target, RCCopyAndMoveRecordFragment::class.java)!!
        tap(move.mDataBinding.recyclerView, "Work")
        ProgramStart.tap(move.mDataBinding.btnOk)
        assertEquals(listOf("scan"), await { runBlocking { repository.queryRecords(folder.id) }.map { it.recordName }.takeIf { it.isNotEmpty() } })

        ProgramStart.tap(tab.mDataBinding.layoutSearch)
        val searchScreen = ProgramStart.next(main) as FragmentActivity
        val search = ProgramStart.fragment(searchScreen, RCSearchFragment::class.java)!!
        search.mDataBinding.etSearch.setText("sca")
        assertEquals(listOf("scan"), await { search.recordVm.list.map { it.recordName }.takeIf { it.isNotEmpty() } })
    }
}
