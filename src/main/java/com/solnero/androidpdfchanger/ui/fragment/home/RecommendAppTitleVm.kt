package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.fragment.home.ToolSectionVm

/**
 * Returns a new ToolSectionVm on every call, using the recommended-apps title string.
 */
object RecommendAppTitleVm : () -> ToolSectionVm {
    override fun invoke() = ToolSectionVm(R.string.recommend_apps_title)
}
