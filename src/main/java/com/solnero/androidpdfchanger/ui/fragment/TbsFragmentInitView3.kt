package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton

/**
 * 记录下载文件路径并更新结果，然后切回左侧标签并刷新预览
 */
class TbsFragmentInitView3(private val fragment: TbsFragment):
    ((String) -> Unit) {
    override fun invoke(downloadFile: String) {
        // Does nothing when there is no record or no first result; the path is written into that
        // result before it is saved.
        fragment.ocrRecord?.firstResult?.apply {
            this.downloadFile = downloadFile
            fragment.viewModel().updateResult(this)

            fragment.ocrRecord?.let {
                fragment.mDataBinding.tabToggle.switchTab(CustomToggleButton.Tab.LEFT)
                fragment.mDataBinding.pageTabs.refresh()
                // The preview opens only when this flag is on; otherwise the fallback is shown.
                if (BottomPermissionDialog.enabled) {
                    TbsFragment.openPreview(fragment)
                } else {
                    fragment.showFallback()
                }
            }
        }
    }
}
