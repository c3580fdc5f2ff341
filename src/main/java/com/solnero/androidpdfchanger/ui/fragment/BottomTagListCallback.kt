package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean

/**
 * Replaces the bottom tag list with the emitted items and pushes it to the bottom tag adapter.
 */
class BottomTagListCallback(
    private val fragment: RCPdfImagePreViewFragment,
) : Function1<List<RcPreviewBottomBean>, Unit> {
    override fun invoke(bottomTagScrollVm: List<RcPreviewBottomBean>) {
        // Refilled in place so the fragment keeps the same list instance; an empty emission leaves
        // it empty.
        fragment.bottomTagList.clear()
        fragment.bottomTagList.addAll(bottomTagScrollVm)
        fragment.bottomTagVm.setList(fragment.bottomTagList)
    }
}
