/*
 * Builds the fragment's view model and connects its callbacks to fragment fields. The page count
 * updates the save UI, and each page measurement appends one vertical range to pageHeightList, so
 * mLinearLayoutPdf and pageHeightList must be non-null before those callbacks run.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RcSignPage
import com.solnero.androidpdfchanger.utils.Dimens

/**
 * 一些初始化工作
 * 转换页面高度
 * 计算总高度
 */
class SetSignNewVmProvider(private val fragment: RCSetSignNewFragment) :
    Function0<RCSetSignNewFragment.SetSignNewVm> {
    override fun invoke(): RCSetSignNewFragment.SetSignNewVm {
        val vm = RCSetSignNewFragment.SetSignNewVm(layoutManager = fragment.pdfLayoutManager) { pdfPageNumber ->
            fragment.mPdfFileSignSize = pdfPageNumber
            fragment.setSaveUi()
        }
        vm.layoutHeight = { pageHeight, pageWidth, pageNum, layoutHeigth ->
            fragment.pageHeight = pageHeight
            fragment.pageWidth = pageWidth
            fragment.signViewLayoutHeight = fragment.mLinearLayoutPdf!!.height
            val padding = Dimens.dp(15f) * pageNum
            fragment.mLayoutHeight = layoutHeigth * pageHeight + padding
            var lastPageHeight: Int = if ((pageNum - 1) * pageHeight < 0) 0
            else (pageNum - 1) * pageHeight
            lastPageHeight += padding
            val signPage = RcSignPage(pageNum - 1, lastPageHeight, pageNum * pageHeight + padding)

            fragment.pageHeightList!!.add(signPage)
        }
        vm.setOnModuleItemClickListener { _, _, _ ->
            vm.quitEditMode()
        }
        return vm
    }
}
