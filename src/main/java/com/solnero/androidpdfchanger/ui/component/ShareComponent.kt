/*
 * Declares sharing of a file link, with the target chosen by StepUrlQQ, StepUrlWX or StepUrl. The
 * last two methods share straight to QQ or WX with a known URL.
 */
package com.solnero.androidpdfchanger.ui.component

import androidx.annotation.IntDef
import androidx.fragment.app.FragmentActivity

interface ShareComponent {

    object ShareConstant {
        const val StepUrlQQ = 0
        const val StepUrlWX = 1
        const val StepUrl = 2

        @IntDef(ShareConstant.StepUrlQQ, ShareConstant.StepUrlWX, ShareConstant.StepUrl)
        @Retention(AnnotationRetention.SOURCE)
        annotation class StepUrlType
    }

    /**
     * Starts from a taskTag rather than a URL, and passes the resulting link back through
     * ShareCallback; lint limits shareType to the three ShareConstant values.
     */
    fun shareFileUrl(
        @ShareConstant.StepUrlType shareType: Int, activity: FragmentActivity,
        taskTag: String, filePath: String, callback: ShareCallback
    )

    /**
     * Takes a ready shareUrl, so it needs no callback for the link.
     */
    fun shareFileUrl2(
        @ShareConstant.StepUrlType shareType: Int,
        activity: FragmentActivity,
        shareUrl: String,
        filePath: String
    )

    fun shareFileUrlToQQ(filePath: String, url: String)

    fun shareFileUrlToWx(filePath: String, url: String)

}
