package com.solnero.androidpdfchanger

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.ui.activity.ContainerActivity
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew
import com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm
import com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ARouter's table reaches ARouter at the start, and a tile of each home grid opens the screen its route names. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private val table = HashMap<String, RouteMeta>().also { `ARouter$$Group$$app`().loadInto(it) }

    @Test
    fun everyPathOfTheTableResolvesToItsClass() {
        ProgramStart.start()
        for ((path, meta) in table) {
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            assertEquals(path, meta.destination, postcard.destination)
        }
    }

    @Test
    fun aTileOfEachHomeGridOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        grantFilesAccess()
        val main = ProgramStart.start()
        val tabs = ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding
        val screens = table.values.map { it.destination }.toSet()
        for ((tab, page) in listOf(tabs.btnHome to HomeFragmentNew::class.java, tabs.btnTools to HomeToolsFragment::class.java)) {
            ProgramStart.tap(tab)
            ProgramStart.settle(main)
            val list = grid(ProgramStart.fragment(main, page as Class<out Fragment>)!!)
            val sections = (list.adapter as ConcatAdapter).adapters.filterIsInstance<HomeMenuVm>().filter { it.itemCount > 0 }
            assertTrue(sections.isNotEmpty())
            for (section in sections) {
                // A tile without a function type routes by its view id, and most ids do nothing (HomeMenuAction).
                val tile = section.data.indexOfFirst { it.ocrType != null }.takeIf { it >= 0 } ?: continue
                val position = (list.adapter as ConcatAdapter).adapters.takeWhile { it !== section }.sumOf { it.itemCount } + tile
                list.scrollToPosition(position)
                ProgramStart.idle()
                ProgramStart.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
                val screen = ProgramStart.nextOrNull(main)
                assertNotNull("${page.simpleName}: tile ${section.getItem(tile).id} opened nothing", screen)
                // A fragment screen is a route's; an activity may also be opened by its intent (the paper check).
                if (screen is ContainerActivity) screen.supportFragmentManager.fragments.first().javaClass.let {
                    assertTrue("${it.name} is no route's screen", it in screens)
                }
                screen!!.finish()
            }
        }
    }

    private fun grid(page: Fragment): RecyclerView = when (page) {
        is HomeFragmentNew -> page.mDataBinding.recyclerView
        is HomeToolsFragment -> page.mDataBinding.rv
        else -> error(page)
    }
}
