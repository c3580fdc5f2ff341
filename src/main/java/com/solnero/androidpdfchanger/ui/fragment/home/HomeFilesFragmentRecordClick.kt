package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.router.RouteNavigator

/**
 * Click handler for an OCR record: RecordClickAction opens it (p2 is its row) and p3 is not used.
 */
internal class HomeFilesFragmentRecordClick(private val fragment: HomeFilesFragment) :
    Function3<RCOcrRecordBean, Int, Int, Unit> {
    override fun invoke(p1: RCOcrRecordBean, p2: Int, p3: Int) {
        val activity: BetterBaseActivity = fragment.mActivity
        // Opening is deferred so that it runs only when no virtual binding is needed.
        val block: () -> Unit = RecordClickAction(fragment, p1, p2)
        // Users who still have to bind an account are sent to the login page instead
        if (UserManager.getUser().needBindVirtual()) {
            RouteNavigator.navigate(activity, "context", "/app/login", activity)
        } else {
            block.invoke()
        }
    }

}
