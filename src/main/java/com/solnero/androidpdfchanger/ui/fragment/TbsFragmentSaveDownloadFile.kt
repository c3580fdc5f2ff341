package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.view.CustomToggleButton

/**
 * 记录下载文件路径并更新结果，然后切回左侧标签并刷新预览
 */
class TbsFragmentSaveDownloadFile(private val fragment: TbsFragment):
    ((String) -> Unit) {
    override fun invoke(downloadFile: String) {
        // Does nothing when there is no record or no first result; the path is written into that
        // result before it is saved.
        fragment.record?.firstResult?.apply {
            this.downloadFile = downloadFile
            fragment.officeViewModel.saveResult(this, null)

            fragment.record?.let {
                fragment.mDataBinding.toggleButton.switchTab(CustomToggleButton.Tab.LEFT)
                fragment.mDataBinding.vpPictures.adapter?.notifyDataSetChanged()
                // The preview opens once TBS is ready; a file type it can't show gets the fallback.
                TbsInitializer.init { TbsFragment.openTbsFile(fragment) }
            }
        }
    }
}
