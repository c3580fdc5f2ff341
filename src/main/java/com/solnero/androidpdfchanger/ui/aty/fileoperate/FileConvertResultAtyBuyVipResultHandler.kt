/*
 * Handles the return from a purchase flow started by the result activity. When PreferenceMgr
 * reports the user authorized and the operation is a conversion, translation or OCR, it shows a
 * confirmation dialog whose OK button restarts the conversion through
 * FileConvertResultAtyBuyVipOkListener. Other operations skip the dialog.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import androidx.activity.result.ActivityResult
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg

internal class FileConvertResultAtyBuyVipResultHandler(val aty: FileConvertResultAty) :
        (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (PreferenceMgr.getInstance().isAuth) {

            // Every path, authorized or not, calls onVipChanged(false) exactly once: here through
            // the early return, otherwise at the end of the method.
            if (!aty.mDataModel.getOperateModule().value!!.isFileConvert() && !aty.mDataModel.getOperateModule().value!!.isFileTranslate() && !aty.mDataModel.getOperateModule().value!!.isFileOcr()) {
                aty.onVipChanged(false)
                return
            }

            // The dialog cannot be dismissed with back or an outside tap, so the user must choose
            // OK or Cancel.
            val dlg = TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                            .okStr(aty.getString(R.string.str_ok))
                            .cancelStr(aty.getString(R.string.str_cancel))
                            .content(aty.getString(R.string.vip_already))
                            .subContent(aty.getString(R.string.vip_already_content))
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .build()
            )
                    .setOnPositiveClick(FileConvertResultAtyBuyVipOkListener(this))
                    .setOnNegativeClick(FileConvertResultAtyBuyVipCancelListener)
            dlg.show(aty.supportFragmentManager, "__tips_vip_ok_dlg__")
        }
        aty.onVipChanged(false)
    }
}
