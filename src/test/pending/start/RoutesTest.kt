package com.solnero.androidpdfchanger

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.solnero.androidpdfchanger.ui.activity.ContainerActivity
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ARouter's table reaches ARouter at the start, and the home grids open the screens their routes name. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @Test
    fun everyPathOfTheTableResolvesToItsClass() {
        ProgramStart.start()
        val table = HashMap<String, RouteMeta>().also { `ARouter$$Group$$app`().loadInto(it) }
        for ((path, meta) in table) {
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            assertEquals(path, meta.destination, postcard.destination)
        }
    }

    @Test
    fun eachTileOfTheHomeGridsOpensAScreen() {
        val main = ProgramStart.start()
        val list = ProgramStart.fragment(main, HomeFragmentNew::class.java)!!.mDataBinding.recyclerView
        val tiles = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .filter { it.itemView.hasOnClickListeners() }
        assertTrue(tiles.isNotEmpty())
        for (tile in tiles) {
            tile.itemView.performClick()
            val screen = ProgramStart.nextOrNull(main)
            assertNotNull("tile ${tile.itemView.id} opened nothing", screen)
            if (screen is ContainerActivity) assertNotNull(screen.supportFragmentManager.fragments.firstOrNull())
            screen!!.finish()
        }
    }
}
