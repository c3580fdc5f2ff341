/*
 * Positive-button handler for the VIP confirmation dialog. It copies the operation type, source
 * file, share flag and OCR flag from the result activity into a new FileOperateData and opens the
 * converting page. It throws if the share flag was never set.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.base.interf.OnPositiveClickListener

internal class FileConvertResultAtyBuyVipOkListener(private val owner: FileConvertResultAtyBuyVipResultHandler) :

        OnPositiveClickListener {
    override fun onPositiveClick() {
        val data = FileOperateData()
        data.operateType = owner.aty.fileOperate
        data.fileEntity = owner.aty.mDataModel.getFileOrig().value
        data.isFromShare = owner.aty.mDataModel.getIsFromShare().value!!
        data.isConvertOCR = owner.aty.mIsConvertOCR
        AppPageUtil.showFileConverting(owner.aty, data)
    }
}
