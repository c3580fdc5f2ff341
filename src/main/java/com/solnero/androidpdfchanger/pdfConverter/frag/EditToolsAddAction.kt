/*
 * Posts the chosen menu entry as an update event under the add-tools bus key, then tells the view
 * model its data changed.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class EditToolsAddAction(
    val vm: EditToolsFragment.EditToolsVm,
    val data: HomeMenu
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get("KEY_ADD_TOOLS", RCEvent.UpdateTools::class.java)
            .post(RCEvent.UpdateTools(data))
        vm.notifyDataSetChanged()
    }
}
