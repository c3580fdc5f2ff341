/*
 * On return from the cashier page, it shares through shareUrlForLoginUser with the stored share
 * type, but only if PreferenceMgr now reports the user authorized. onVipChanged(false) runs either
 * way.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import androidx.activity.result.ActivityResult
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr

internal class FileConvertResultAtyShareUrlResultHandler(val owner: FileConvertResultAtyShareUrlClick) :
        (ActivityResult?) -> Unit {
    override fun invoke(result: ActivityResult?) {
        if (PreferenceMgr.getInstance().isAuth){
            owner.aty.shareUrlForLoginUser(owner.shareType)
        }
        owner.aty.onVipChanged(false)}
}
