/*
 * Maps share-dialog buttons to the result activity: the QQ, Wx and link buttons call shareUrl with
 * codes 0, 1 and 2. File sharing sends the converted file's path, which must already be set in the
 * view model.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import com.solnero.androidpdfchanger.ui.dialog.MyShareDlg
import com.solnero.androidpdfchanger.utils.ShareUtil

class FileConvertResultAtyShareListener(private val aty: FileConvertResultAty) : MyShareDlg.OnShareListener {
    override fun onClickShareToQQ() {
        aty.shareUrl(0)
    }

    override fun onClickShareToWx() {
        aty.shareUrl(1)
    }

    override fun onClickShareUrl() {
        aty.shareUrl(2)
    }

    override fun onClickShareFile() {
        ShareUtil.shareFile(aty, aty.mDataModel.getTargetFilePath().value!!)
    }
}
