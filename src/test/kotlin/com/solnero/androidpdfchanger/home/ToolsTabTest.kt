package com.solnero.androidpdfchanger.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.solnero.androidpdfchanger.ProgramStart
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ToolItemBinding
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.records.showTab
import com.solnero.androidpdfchanger.pdfConverter.frag.EditToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.RCSearchToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.SearchToolsViewModel
import com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tools tab's search bar and edit button, through the main screen's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {
    /** The tools tab's row of the section [type] (shown, scrolled to). */
    private fun row(main: FragmentActivity, type: Class<*>): View {
        showTab(main, ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding.btnTools)
        val list = ProgramStart.fragment(main, HomeToolsFragment::class.java)!!.mDataBinding.rv
        val position = (list.adapter as ConcatAdapter).adapters.takeWhile { !type.isInstance(it) }.sumOf { it.itemCount }
        list.scrollToPosition(position)
        ProgramStart.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theSearchFindsToolsByNameAndTheEditorKeepsTheChosenCommonTool() {
        val main = ProgramStart.start()
        row(main, HomeToolsFragment.HomeToolsSearchVm::class.java).findViewById<View>(R.id.layout_search).let(ProgramStart::tap)
        val searchPage = ProgramStart.next(main) as FragmentActivity
        ProgramStart.fragment(searchPage, RCSearchToolsFragment::class.java)!!.mDataBinding.etSearch.setText("word")
        val found = ViewModelProvider(searchPage)[SearchToolsViewModel::class.java].tools
        ProgramStart.waitFor("the tools named with the word") { found.value != null }
        assertTrue(found.value!!.isNotEmpty())
        assertTrue(found.value!!.all { searchPage.getString(it.nameRes).lowercase().contains("word") })

        ProgramStart.resetTapGuards()
        row(main, HomeToolsFragment.HomeToolsTitleVm::class.java).findViewById<View>(R.id.btn_edit).let(ProgramStart::tap)
        val editPage = ProgramStart.next(main) as FragmentActivity
        val editor = ProgramStart.fragment(editPage, EditToolsFragment::class.java)!!.mDataBinding
        // the add button of the first tile that shows the first recommended tool's name (no common tools yet)
        val chosen = UIDataProvider.getHomeToolsRecommends().first()
        val add = (0 until editor.rv.adapter!!.itemCount).firstNotNullOf { p ->
            editor.rv.scrollToPosition(p)
            ProgramStart.idle()
            ((editor.rv.findViewHolderForAdapterPosition(p) as? BaseViewModel2.BindingHolder)?.binding as? ToolItemBinding)
                ?.takeIf { tile -> ArrayList<View>().also { tile.root.findViewsWithText(it, editPage.getString(chosen.nameRes), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }?.ivAddOrDel
        }
        ProgramStart.tap(add)
        ProgramStart.resetTapGuards()
        ProgramStart.tap(editor.btnSure)
        assertEquals(listOf(chosen), UserManager.commonTools)
        assertTrue(editPage.isFinishing)
    }

    @Test
    fun theEditorKeepsAtMostEightCommonTools() {
        val main = ProgramStart.start()
        row(main, HomeToolsFragment.HomeToolsTitleVm::class.java).findViewById<View>(R.id.btn_edit).let(ProgramStart::tap)
        val editPage = ProgramStart.next(main) as FragmentActivity
        val editor = ProgramStart.fragment(editPage, EditToolsFragment::class.java)!!.mDataBinding
        // the add buttons of nine tools, one after another
        var taps = 0
        var p = 0
        while (taps < 9 && p < editor.rv.adapter!!.itemCount) {
            editor.rv.scrollToPosition(p)
            ProgramStart.idle()
            val add = ((editor.rv.findViewHolderForAdapterPosition(p) as? BaseViewModel2.BindingHolder)?.binding as? ToolItemBinding)?.ivAddOrDel
            if (add != null && add.visibility == View.VISIBLE) {
                ProgramStart.resetTapGuards()
                ProgramStart.tap(add)
                taps++
            }
            p++
        }
        ProgramStart.resetTapGuards()
        ProgramStart.tap(editor.btnSure)
        assertEquals(8, UserManager.commonTools.size)
    }
}
