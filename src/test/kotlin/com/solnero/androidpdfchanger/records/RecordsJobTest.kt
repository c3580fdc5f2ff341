package com.solnero.androidpdfchanger.records

import android.app.Application
import android.os.Looper
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import com.solnero.androidpdfchanger.ui.dialog.RCCreateNewFolderDialog
import com.solnero.androidpdfchanger.ui.fragment.RCSearchViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J19 from the program's start: the files tab's list, then its view models (RecordViewModel, RCSearchViewModel) on the real database. */
@RunWith(RobolectricTestRunner::class)
class RecordsJobTest {
    private lateinit var repository: LocalRepository
    private lateinit var viewModel: RecordViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        repository = LocalRepository(app)
        viewModel = RecordViewModel(repository)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun names(parentId: String): List<String> {
        viewModel._localRecordList.value = null
        viewModel.queryRecord(parentId)
        return await { viewModel.localRecordList.value }.map { it.recordName }.sorted()
    }

    @Test
    fun saveFolderMoveRenameSearchDelete() {
        val main = ProgramStart.start()
        val scan = RCOcrRecordBean(recordName = "scan")
        val invoice = RCOcrRecordBean(recordName = "invoice")
        runBlocking { repository.saveRecord(scan, true); repository.saveRecord(invoice, true) }
        // the files tab lists the two saved records
        val tab = ProgramStart.fragment(main, HomeFilesFragment::class.java)!!
        tab.updateList()
        val rows = (tab.mDataBinding.recyclerView.adapter as ConcatAdapter).adapters.filterIsInstance<RecordVm>().single()
        // the list arrives through the labels, which the tab loads 100 ms after the records
        val shown = await { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); rows.list.takeIf { it.size == 2 } }
        assertEquals(listOf("invoice", "scan"), shown.map { it.recordName }.sorted())

        var made: Boolean? = null
        viewModel.createFolder("Work") { made = it }
        val folder = await { viewModel.newFolder.value }
        assertEquals(true, made)
        assertEquals(RCRecordType.FOLDER, folder.recordType)

        var moved = false
        viewModel.moveRecord(folder, listOf(scan)) { moved = true }
        await { moved.takeIf { it } }
        assertEquals(listOf("Work", "invoice"), names(""))
        assertEquals(listOf("scan"), names(folder.id))

        invoice.recordName = "receipt"
        var renamed: Boolean? = null
        viewModel.rename(invoice) { renamed = it }
        assertTrue(await { renamed })
        assertEquals(listOf("Work", "receipt"), names(""))

        val search = RCSearchViewModel(repository)
        search.searchRecord("sca", "")
        assertEquals(listOf("scan"), await { search.results.value }.map { it.recordName })

        var deleted = false
        viewModel.delete(listOf(folder)) { deleted = true }
        await { deleted.takeIf { it } }
        assertEquals(listOf("receipt"), names(""))
        assertTrue(runBlocking { repository.queryRecords(folder.id) }.isEmpty())
    }

    @Test
    fun createFolderDialogRefusesAnEmptyOrDuplicateName() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { repository.saveRecord(RCOcrRecordBean(recordName = "Work", recordType = RCRecordType.FOLDER)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RCCreateNewFolderDialog(activity, viewModel, runBlocking { repository.queryRecords("") })
        dialog.show()
        val binding = dialog.mDataBinding
        // the dialog offers the default folder name
        assertEquals(app.getString(R.string.create_new_folder), binding.etFolderName.text.toString())

        binding.etFolderName.setText("  ")
        assertFalse(binding.tvSure.isEnabled)

        binding.etFolderName.setText("Work")
        binding.tvSure.performClick()
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.string_rename_exist), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Work"), names(""))
    }
}
