/*
 * Switches the title bar and adapter between selection mode and normal mode whenever the selection
 * flag changes. In selection mode, the back, manager and add controls hide, the cancel, check and
 * remove controls show, the bottom view dims, and the adapter redraws every item. Leaving
 * selection mode restores the record name and hides the checkboxes.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.TitleBarBinding
import UiHelper.AlbumAdapter.AlbumAdapter.extension.setIconRes
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.R

class SelectionStateCallback(
    private val binding: TitleBarBinding,
    private val owner: MultipleImageOcrFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isSelected: Boolean) {
        // Action buttons stay disabled for as long as selection mode is on.
        owner.setActionButtonsEnabled(!isSelected)
        if (isSelected) {
            // The title counter starts at zero because nothing is picked on entry.
            binding.tvMiddle.text = owner.getString(R.string.select_office).format("0")
            binding.btnBack.setVisible(false)
            binding.btnCancel.setVisible(true)
            binding.btnCheck.setVisible(true)
            binding.btnManager.setVisible(false)
            binding.clBtnRemove.setVisible(true)
            binding.clBtnAdd.setVisible(false)
            binding.bottomView.alpha = 0.3F
            binding.tvMiddle.setIconRes(-1)
        } else {
            // recordBean must be set before selection mode is left.
            binding.tvMiddle.text = owner.recordBean!!.recordName
            binding.btnBack.setVisible(true)
            binding.btnCancel.setVisible(false)
            binding.btnCheck.setVisible(false)
            binding.btnManager.setVisible(true)
            binding.clBtnRemove.setVisible(false)
            binding.clBtnAdd.setVisible(true)
            binding.bottomView.alpha = 1.0f
            binding.tvMiddle.setIconRes(2131623967)
        }
        //更新ui
        owner.adapter.isCheckMode = isSelected
        if (isSelected) {
            owner.adapter.notifyDataSetChanged()
        } else {
            owner.adapter.setCheckVisible(false)
        }
    }
}
