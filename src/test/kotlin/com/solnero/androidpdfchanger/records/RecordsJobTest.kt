package com.solnero.androidpdfchanger.records

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.localpdf.LocalPdfFixtures
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.aty.FileImportGuideAtyV2
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import com.solnero.androidpdfchanger.ui.fragment.RCFolderFragment
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.DialogFragment
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From the program's start: the files tab's list, a locked PDF record opened with its password, its new-folder, sort and import buttons (and the import guide), its folder rows and their rename and delete menus, on the real database (moving and searching: RecordsRoutesTest). */
@RunWith(RobolectricTestRunner::class)
class RecordsJobTest {
    private val repository = LocalRepository(RuntimeEnvironment.getApplication())

    private fun <T> await(shown: () -> Any? = { null }, read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; shown: ${shown()}")
    }

    private fun rows(tab: HomeFilesFragment) =
        (tab.mDataBinding.recyclerView.adapter as ConcatAdapter).adapters.filterIsInstance<RecordVm>().single()

    /** The tab shows exactly [names] (after its list is loaded again). */
    private fun awaitShown(tab: HomeFilesFragment, vararg names: String) =
        await({ rows(tab).list.map { it.recordName } }) { rows(tab).list.map { it.recordName }.sorted().takeIf { it == names.sorted() } }

    /** The rows of [list], laid out. */
    private fun rowViews(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(tab: HomeFilesFragment, name: String) =
        rowViews(tab.mDataBinding.recyclerView).single { it.findViewById<TextView>(R.id.records_name)?.text == name }

    /** Taps the "more" button of the row showing [name] and then [item] of its menu. */
    private fun menu(tab: HomeFilesFragment, name: String, item: Int) {
        row(tab, name).findViewById<View>(R.id.records_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
        ProgramStart.idle()
    }

    /** Types [name] into the folder-name dialog showing and taps its confirm button. */
    private fun typeName(name: String): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_folder_name).setText(name)
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        return dialog
    }

    @Test
    fun folderRenameDeleteFromTheFilesTab() {
        val main = ProgramStart.start()
        grantFilesAccess()
        runBlocking { repository.saveRecord(RCOcrRecordBean(recordName = "invoice"), true) }
        val tab = filesTab(main)
        tab.updateList()
        awaitShown(tab, "invoice")

        // a folder from the tab's "new folder" button, with a record in it
        ProgramStart.tap(tab.mDataBinding.layoutCreateFolder)
        typeName("Work")
        awaitShown(tab, "Work", "invoice")
        val folder = runBlocking { repository.queryRecords("") }.single { it.recordName == "Work" }
        runBlocking { repository.saveRecord(RCOcrRecordBean(recordName = "scan", parentId = folder.id), true) }

        menu(tab, "invoice", R.id.records_menu_rename)
        typeName("receipt")
        await { runBlocking { repository.queryRecords("") }.map { it.recordName }.sorted().takeIf { it == listOf("Work", "receipt") } }
        tab.updateList()
        awaitShown(tab, "Work", "receipt")

        // deleting the folder deletes what it holds
        menu(tab, "Work", R.id.records_menu_delete)
        // the confirmation (a dialog a slow start shows late may stand above it)
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitShown(tab, "receipt")
        await { runBlocking { repository.queryRecords(folder.id) }.takeIf { it.isEmpty() } }
    }

    @Test
    fun newFolderRefusesAnEmptyOrDuplicateName() {
        val main = ProgramStart.start()
        grantFilesAccess()
        val tab = filesTab(main)
        ProgramStart.tap(tab.mDataBinding.layoutCreateFolder)
        typeName("Work")
        awaitShown(tab, "Work")

        ProgramStart.tap(tab.mDataBinding.layoutCreateFolder)
        val dialog = ShadowDialog.getLatestDialog()
        // the dialog offers the default folder name; a blank one can't be confirmed
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.create_new_folder), dialog.findViewById<EditText>(R.id.et_folder_name).text.toString())
        dialog.findViewById<EditText>(R.id.et_folder_name).setText("  ")
        assertFalse(dialog.findViewById<View>(R.id.tv_sure).isEnabled)

        typeName("Work")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_rename_exist), await { ShadowToast.getTextOfLatestToast() })
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Work"), runBlocking { repository.queryRecords("") }.map { it.recordName })
    }

    @Test
    fun sortButtonOrdersTheRowsByTheModeChosen() {
        val main = ProgramStart.start()
        runBlocking { for (name in listOf("kiwi", "apple", "pear")) repository.saveRecord(RCOcrRecordBean(recordName = name), true) }
        val tab = filesTab(main)
        tab.updateList()
        awaitShown(tab, "kiwi", "apple", "pear")
        ProgramStart.tap(tab.mDataBinding.layoutSort)
        val modes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.sort_files_list)
        assertEquals(6, modes.adapter!!.itemCount)
        modes.scrollToPosition(5)
        rowViews(modes)
        val zToA = modes.findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals(main.resources.getStringArray(R.array.sortNames)[5], zToA.findViewById<TextView>(R.id.mode_sort_name).text)
        zToA.performClick()
        assertEquals(listOf("pear", "kiwi", "apple"), rows(tab).list.map { it.recordName })
    }

    @Test
    fun folderRowOpensTheFolder() {
        val main = ProgramStart.start()
        // signed in (once the start's device account is in: that one is asked to sign in first)
        await { UserManager.isLogin().takeIf { it } }
        UserManager.setUser(RCUser(username = "reader", usertoken = "t1"))
        val folder = RCOcrRecordBean(recordName = "Work", recordType = RCRecordType.FOLDER)
        runBlocking {
            repository.saveRecord(folder, true)
            repository.saveRecord(RCOcrRecordBean(recordName = "scan", parentId = folder.id), true)
        }
        val tab = filesTab(main)
        tab.updateList()
        awaitShown(tab, "Work")
        await { UserManager.user.takeIf { !it.needBindVirtual() } }
        row(tab, "Work").performClick()
        val page = ProgramStart.fragment(ProgramStart.next(main) as FragmentActivity, RCFolderFragment::class.java)!!
        assertEquals(listOf("scan"), await { page.adapter.list.map { it.recordName }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun lockedRecordOpensOnlyWithItsPassword() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk()
        grantFilesAccess()
        await { UserManager.isLogin().takeIf { it } }
        UserManager.setUser(RCUser(username = "reader", usertoken = "t1"))
        val pdf = File(LocalPdfFixtures.dir(), "locked.pdf").apply {
            PDDocument().use { it.addPage(PDPage()); it.protect(StandardProtectionPolicy("secret", "secret", AccessPermission())); it.save(this) }
        }
        runBlocking { repository.saveRecord(RCOcrRecordBean(recordName = "locked", ocrType = RCOcrType.PdfEncrypt, pdfConfig = RCPdfConfig(password = "secret", pdfPath = pdf.path)), true) }
        val tab = filesTab(main)
        tab.updateList()
        awaitShown(tab, "locked")
        await { UserManager.user.takeIf { !it.needBindVirtual() } }
        fun open(password: String) {
            row(tab, "locked").performClick()
            ProgramStart.idle()
            val dialog = (main.supportFragmentManager.findFragmentByTag("InputPwdDialog") as DialogFragment).requireView()
            dialog.findViewById<EditText>(R.id.et_pwd).setText(password)
            LocalPdfFixtures.tapLater()
            ProgramStart.tap(dialog.findViewById(R.id.btn_right))
            ProgramStart.idle()
        }
        // a wrong password is refused with its message; the right one opens the preview
        open("guess")
        assertEquals(main.getString(R.string.pdf_password_err), ShadowToast.getTextOfLatestToast())
        assertNull(ProgramStart.nextOrNull(main))
        open("secret")
        ProgramStart.fragment(ProgramStart.next(main) as FragmentActivity, RCPdfImagePreViewFragment::class.java)!!
    }

    @Test
    fun importButtonOpensTheFileChoiceAndItsImportGuide() {
        val main = ProgramStart.start()
        grantFilesAccess()
        ProgramStart.tap(filesTab(main).mDataBinding.btnImport)
        val choice = ProgramStart.fragment(ProgramStart.next(main) as FragmentActivity, QuickPdfScanFragment::class.java)!!
        assertEquals(RCOcrType.OtherAppImportPdf, choice.ocrType)
        assertEquals(main.getString(R.string.import_file), choice.mDataBinding.tvQuickFile.text)

        // the first time, the tips dialog's import button opens the guide: its title, how to import, WeChat's clip, then QQ's
        ProgramStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_import_file))
        val guide = ProgramStart.next(choice.requireActivity()) as FileImportGuideAtyV2
        ProgramStart.settle(guide)
        val page = guide.viewBinding
        assertEquals(main.getString(R.string.app_guide), page.loading.tvTitle.text.toString())
        assertEquals("How to import files into ${main.getString(R.string.app_name)}", page.currentJob.text.toString())
        fun clip() = shadowOf(page.loadingLive).videoURIString.substringAfterLast('/').toInt()
        assertEquals(listOf(true, false, R.raw.from_wechat), listOf(page.resultBeanLive.isSelected, page.resultBean.isSelected, clip()))
        LocalPdfFixtures.tapLater() // a person's taps lie apart: the buttons refuse a quick second one
        ProgramStart.tap(page.resultBean)
        assertEquals(listOf(false, true, R.raw.from_qq), listOf(page.resultBeanLive.isSelected, page.resultBean.isSelected, clip()))
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(page.resultBeanLive)
        assertEquals(listOf(true, false, R.raw.from_wechat), listOf(page.resultBeanLive.isSelected, page.resultBean.isSelected, clip()))
    }
}
