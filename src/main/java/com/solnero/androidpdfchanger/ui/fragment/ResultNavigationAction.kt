/*
 * Reacts to conversion progress: on completion it opens the result page with the type info and
 * finishes the activity; on failure it shows a toast; other values are ignored.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.ImageConvertBinding
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.ImageConvertTypeInfo
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.router.Navigator

internal class ResultNavigationAction(
    private val binding: ImageConvertBinding,
    private val fragment: ImageConvertFragment,
    private val dataBinding: ImageConvertBinding
) : Function1<Int, Unit> {

    override fun invoke(progress: Int) {
        // 100 marks a finished conversion, -1 a failed one
        if (progress == 100) {
            val mActivity: BetterBaseActivity = fragment.mActivity
            val imageConvertTypeInfo: ImageConvertTypeInfo = fragment.imageConvertTypeInfo!!
            // The result route gets the type info as a Parcelable under the key paramOne.
            Navigator.build("/app/imageConvertResult").withParcelable("paramOne", imageConvertTypeInfo).navigation(mActivity)
            // Finishing after navigating takes the convert screen off the back stack.
            fragment.mActivity.finish()
        } else if (progress == -1) {
            fragment.quickToast.showTextRes(R.string.demo_convert_fail)
        }

    }
}
