package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.fragment.home.ToolSectionVm as TitleHolder

/**
 * Returns a new TitleHolder on every call, using the recommended-apps title string.
 */
object RecommendAppTitleVm : () -> TitleHolder {
    override fun invoke() = TitleHolder(R.string.recommend_apps_title)
}
