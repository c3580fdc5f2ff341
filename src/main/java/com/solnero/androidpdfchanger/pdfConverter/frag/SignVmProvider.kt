/*
 * Supplies a factory that builds the SignVm for the fragment's sign list. Removing an item deletes
 * it through the fragment's mVm, then updates the empty-list tip and the create button's opacity.
 * A tap shows a dialog and, when exitEdit returns true, loads a copy of the sign into the test
 * view in edit mode. A long press calls changeManager(true).
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.view.View
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment.SignVm

/** 创建 SignVm 并绑定删除、点击和长按回调  */
internal class SignVmProvider(private val fragment: RCSetSignCopyFragment) : () -> SignVm {

    override fun invoke(): SignVm {
        val vm = SignVm()

        vm.setOnItemRemoved { size, item ->
            fragment.mVm.deleteSign(item)
            // The tip shows only when the list is empty after the removal.
            fragment.mDataBinding.tvCreateSignTip.setVisible(vm.size == 0)
            // The create button dims once size reaches 20: size 20 gives 0.6, and size 19 gives
            // full opacity.
            fragment.mDataBinding.btnCreateSign.alpha = if (size >= 20) 0.6f else 1f
        }

        vm.onModuleItemClickListener = { data: RCSign, dataPosition: Int, adapterPosition: Int ->
            DialogHelper.showDialog(
                "签名页",
                negativeTitle = "添加签名",
            )

            if (fragment.exitEdit()) {
                fragment.mCurrentEditSign = null
                // The copy keeps the tapped sign's id, picture path and size, and is flagged as
                // new.
                val signBean = RCSignBean(
                    data.id,
                    data.signPicPath,
                    data.signWidth,
                    data.signHeight,
                    isNew = true,
                )
                fragment.mDataBinding.test.setData(signBean)
                fragment.mDataBinding.test.setInEdit(true)
                // Visibility and the save icon change 20 ms later, after the data and edit state
                // are set.
                fragment.mDataBinding.test.postDelayed({
                    fragment.mDataBinding.test.visibility = View.VISIBLE
                    fragment.mDataBinding.tvSave.background =
                        fragment.resources.getDrawable(R.drawable.ic_edit_done_1, null)
                }, 20)
            }
        }
        vm.onModuleItemLongClickListener = object : OnModuleItemLongClickListener<RCSign> {
            override fun onModuleItemLongClick(data: RCSign, dataPosition: Int, adapterPosition: Int): Boolean {
                vm.changeManager(true)
                return true
            }

        }
        return vm
    }

}
