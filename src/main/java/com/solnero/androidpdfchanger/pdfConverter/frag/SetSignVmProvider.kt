/*
 * Supplies a factory that builds a SetSignVm bound to the fragment's PDF layout manager. It sends
 * the sign picked for editing, and the changing sign count, back into the fragment's state and
 * save UI.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment.SetSignVm

/**  创建 SetSignVm 并绑定编辑与数量回调  */
internal class SetSignVmProvider(private val fragment: RCSetSignCopyFragment) : () -> SetSignVm {

    override fun invoke(): SetSignVm {
        // 第一个构造参数使用默认值
        val vm = SetSignVm(pdfLayoutManager = fragment.pdfLayoutManager) {
            // exitEdit runs before the new sign is stored and started, so any earlier edit is
            // closed first.
            fragment.exitEdit()
            fragment.mCurrentEditSign = it
            fragment.startEdit(it)
        }
        vm.onModuleItemClickListener = { data, dataPosition, adapterPosition -> true }
        vm.setCallback {
            fragment.mPdfFileSignSize = it
            fragment.setSaveUi()
        }
        return vm
    }

}
