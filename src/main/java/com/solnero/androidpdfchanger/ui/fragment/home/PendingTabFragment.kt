package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.obrodex.frame.base.BaseBindingFragment

/**
 * Holds the place of a tab whose fragment is not in the build yet: it shows the tab's own layout
 * without its content, so MainFragment keeps its four pages in their order. FragmentListProvider
 * puts the tab's fragment back in its place once that compiles.
 */
class PendingTabFragment : BaseBindingFragment<ViewDataBinding>() {
    override fun getLayoutId(): Int = requireArguments().getInt(KEY_LAYOUT)

    override fun needShowStatus(): Boolean = false

    companion object {
        private const val KEY_LAYOUT = "layoutId"

        fun of(layoutId: Int) = PendingTabFragment().apply { arguments = bundleOf(KEY_LAYOUT to layoutId) }
    }
}
