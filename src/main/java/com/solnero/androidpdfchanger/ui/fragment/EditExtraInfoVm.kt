/*
 * Binds a list of RCTicketInfo rows as one section of a RecyclerView, each with a title and
 * editable content, and lets rows be added, renamed through a reused dialog, edited or removed.
 * The host passes a callback that gets a row's layout position and its EditText whenever that
 * field's focus changes. Once attached, the section works out its own offset inside a
 * ConcatAdapter by counting the items of the adapters ahead of it.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.widget.EditText

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCTicketInfo
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.ui.dialog.UpdateCustomTicketDialog
import com.solnero.androidpdfchanger.ui.dialog.ResetRunnable
import com.solnero.androidpdfchanger.databinding.EditExtraInfoBinding
import com.solnero.androidpdfchanger.utils.singleClick
import com.solnero.androidpdfchanger.utils.DialogHelper

class EditExtraInfoVm(
    private val activity: Context,
    viewModel: EditViewModel,
    private val onFocusChange: (Int, EditText) -> Unit
) : BaseViewModel2<RCTicketInfo, EditExtraInfoBinding>(R.layout.edit_extra_info) {

    /**
     * Set in onAttachedToRecyclerView, and while it is null startPosition yields 0. Example: with
     * two earlier adapters holding 3 and 2 items, startPosition is 5.
     */
    private var recyclerView: RecyclerView? = null

    /** Where this section's first row sits in the joined list. */
    val startPosition: Int
        get() = (recyclerView?.adapter as? ConcatAdapter)?.adapters
            ?.takeWhile { it !== this }?.sumOf { it.itemCount } ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun add(item: RCTicketInfo) {
        data.add(item)
        // The item is appended, so its index is the new size minus one.
        notifyItemInserted(data.size - 1)
    }

    fun remove(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Built on the first title tap and reused after that. Its callback renames the item at the
     * returned position and rebinds that row, and does nothing when the item is null.
     */
    private val mUpdateCustomTicketDialog = lazy {
        UpdateCustomTicketDialog(activity, viewModel = viewModel) { newName, position ->
            val info = getItem(position) as RCTicketInfo?
            info?.also {
                it.title = newName
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindData(dataBinding: EditExtraInfoBinding, data: RCTicketInfo, dataPosition: Int, layoutPosition: Int) {
        val binding = dataBinding
        val info = data

        binding.tvName.text = info.title
        binding.etContent.setText(info.content)


        // Runs both on gaining and on losing focus, so the typed text is saved into info.content
        // either way.
        binding.etContent.setOnFocusChangeListener { _, _ ->
            info.content = binding.etContent.text.toString()
            onFocusChange(layoutPosition, binding.etContent)
        }
        binding.tvName.singleClick {
            val updateDialog = mUpdateCustomTicketDialog.value
            val title = info.title
            val dataList = dataList
            updateDialog.apply {
                prepare()
                this.title = title
                this.dataList = dataList
                this.position = dataPosition
                dialog.btnRemove.setText(title)
                dialog.btnRemove.postDelayed(ResetRunnable(this), 60)
            }
        }
        binding.btnRemove.singleClick {
            DialogHelper.showDialog(
                "证件结果页", tab = "信息tab",
                option = "移除自定义项"
            )
            remove(dataPosition)
            // Rebinding every row refreshes the dataPosition that each click listener captured,
            // since those positions shift after a removal.
            notifyItemRangeChanged(0, size)
        }
    }
}
