/*
 * Turns reported load progress into fragment actions: -1 is failure, 1 to 99 is ignored, and 100
 * opens the file.
 */
package com.solnero.androidpdfchanger.ui.fragment

class TbsLoadCallback(
    private val fragment: TbsFragment
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        when {
            progress == -1 -> {
                fragment.toast.showText("组件加载失败")
                fragment.showOpenByOther()
                fragment.officeViewModel.hideLoading()
            }

            progress in 1..99 -> {
                // NO-OP
            }

            // Loading is hidden before openTbsFile runs; values such as 0 or above 100 match no
            // branch and do nothing.
            progress == 100 -> {
                fragment.officeViewModel.hideLoading()
                TbsFragment.openTbsFile(fragment)
            }
        }
    }
}
