package com.solnero.androidpdfchanger.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavDirections
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.router.RouterUtils

/** The tools search's file kind: the tools the user used on local files. */
const val HANDLE_TYPE_FILE_LOCAL_USAGE = 0

/** The tools tab's navigation actions, in the form the navigation component's Safe Args gives them. */
class HomeToolsSearchDirections private constructor() {
    class FnHomeToolsSearch(val handleType: Int) : NavDirections {
        var fileIndex: Int = -1

        override fun getActionId(): Int = R.id.fn_home_tools_search

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("handleType", handleType)
            putInt("fileIndex", fileIndex)
        }
    }

    companion object {
        fun fnHomeToolsSearch(handleType: Int) = FnHomeToolsSearch(handleType)
    }
}

class LocalFileMangerFragmentDirections private constructor() {
    companion object {
        fun fnToolsEdit2(): NavDirections = object : NavDirections {
            override fun getActionId(): Int = R.id.fn_tools_edit2
            override fun getArguments(): Bundle = Bundle()
        }
    }
}

/** The tools tab's VIP entry: the cashier; [defaultShowOrder] opens it with its plans laid open. */
fun Activity.clickUpdateVip(defaultShowOrder: Boolean = false) =
    RouterUtils.navigateToCashierDefault(this, "小功能", isVipHasOpenedLayout = defaultShowOrder)
