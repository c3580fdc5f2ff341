package com.obrodex.frame.base

import android.content.Context
import androidx.fragment.app.Fragment

/** Base of the program's fragments: keeps the host activity (a BetterBaseActivity) and lets a fragment take the back press. */
abstract class BetterBaseFragment : Fragment() {
    lateinit var mActivity: BetterBaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity() as BetterBaseActivity
    }

    /** True when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false
}
