/*
 * Shows a dialog that lists six file sort modes, marks the stored mode as checked, and saves and
 * reports the user's choice. The init block builds the mode list and looks up the saved mode. It
 * stores that mode's position in the binder's selectedIndex, which the binder reads when it draws
 * each row's checkbox. Tapping a row or pressing confirm saves the mode at that index through
 * UserManager, calls onSortSelected and closes the dialog.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.sort.FileSortModel
import com.solnero.androidpdfchanger.model.sort.ISort
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.databinding.DialogSortFilesBinding
import com.solnero.androidpdfchanger.databinding.ItemSortModeBinding
import com.solnero.androidpdfchanger.manager.UserManager
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog

@SuppressLint("ClickableViewAccessibility")
class FileSortDialog(context: Context) :
    BaseBindingDialog<DialogSortFilesBinding>(
        LayoutInflater.from(context).inflate(R.layout.dialog_sort_files, null),
        true
    ) {

    companion object {
        const val SHARED_INDEX = 0
    }

    /**
     * 选择排序方式后的回调
     */
    var onSortSelected: ((FileSortModel.ModeItem) -> Unit)? = null

    /**
     * The binder is created lazily on first use, either in the matching loop in init or when the
     * adapter is built. A row tap saves and reports the mode at once, so the user does not need to
     * press confirm.
     */
    val sortVm: SortModeItemBinder by lazy {
        SortModeItemBinder().apply {
            setOnModuleItemClickListener { item, position, _ ->
                selectedIndex = position
                // 点击条目即保存排序方式
                UserManager.userHolder.saveSortMode(item)
                onSortSelected?.invoke(item)
                // Redraws every row so the checkbox moves to the tapped row, because binding reads
                // selectedIndex.
                notifyDataSetChanged()
                dismiss()
            }
        }
    }

    init {
        val defaultMethod = ISort.SortMethod.createTimeNew2Old
        val resultBean = ArrayList<FileSortModel.ModeItem>()
        // The array must hold at least six entries, since indexes 0 to 5 are read below; a shorter
        // array throws.
        val sortNames = context.resources.getStringArray(R.array.sortNames)

        resultBean.add(FileSortModel.ModeItem(2, sortNames[0], false, defaultMethod))
        resultBean.add(
            FileSortModel.ModeItem(
                3,
                sortNames[1],
                false,
                ISort.SortMethod.createTimeOld2New
            )
        )
        resultBean.add(
            FileSortModel.ModeItem(
                0,
                sortNames[2],
                false,
                ISort.SortMethod.changeTimeNew2Old
            )
        )
        resultBean.add(
            FileSortModel.ModeItem(
                1,
                sortNames[3],
                false,
                ISort.SortMethod.changeTimeOld2New
            )
        )
        resultBean.add(FileSortModel.ModeItem(4, sortNames[4], false, ISort.SortMethod.nameA2Z))
        resultBean.add(FileSortModel.ModeItem(5, sortNames[5], false, ISort.SortMethod.nameZ2A))

        // If loading throws, a fallback item with defaultMethod is used, and it matches the first
        // row. A null result matches no row and leaves selectedIndex at 0. In both cases the first
        // row is checked.
        val cachedMode = try {
            UserManager.userHolder.loadSortMode()
        } catch (e: Exception) {
            e.printStackTrace()
            FileSortModel.ModeItem(0, "", false, defaultMethod)
        }

        // Each method appears only once in the list, so at most one row matches, and its position
        // becomes the checked row.
        for (i in resultBean.indices) {
            if (cachedMode?.method == resultBean[i].method) {
                sortVm.selectedIndex = i
                resultBean[i].isSelect = true
            }
        }

        mDataBinding.sortFilesList.layoutManager = LinearLayoutManager(context)
        mDataBinding.sortFilesList.addItemDecoration(SortItemDecoration())
        val adapter = ImageConvertAdapter(sortVm)
        sortVm.setList(resultBean)
        mDataBinding.sortFilesList.adapter = adapter

        mDataBinding.confirm.setOnClickListener {
            // If the user confirms without tapping a row, the row at selectedIndex is saved. For
            // example, index 0, the newest-first creation time mode, is saved when no stored mode
            // matched.
            UserManager.userHolder.saveSortMode(resultBean[sortVm.selectedIndex])
            onSortSelected?.invoke(resultBean[sortVm.selectedIndex])
            dismiss()
        }
    }

    class SortModeItemBinder : BaseViewModel2<FileSortModel.ModeItem, ViewDataBinding>(R.layout.item_sort_mode) {
        private val spanCount = 1

        var selectedIndex: Int = 0 // 选中的排序方式索引

        override fun onBindData(
            binding: ViewDataBinding,
            data: FileSortModel.ModeItem,
            dataIndex: Int,
            layoutPosition: Int
        ) {
            // The cast assumes item_sort_mode inflates to ItemSortModeBinding; any other binding
            // type throws ClassCastException.
            val _binding = binding as ItemSortModeBinding
            _binding.modeSortName.text = data.modeName
            // The checked state comes from selectedIndex, not data.isSelect, which only init
            // sets.
            _binding.modeSortCb.isChecked = (dataIndex == selectedIndex)
        }

        /**
         * A span count of one gives each mode a full-width row.
         */
        override fun getSpanCount(): Int = spanCount
    }
}
