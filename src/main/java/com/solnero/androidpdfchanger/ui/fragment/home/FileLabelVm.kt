/*
 * Binds one FileLabelBean to the file_label_item layout, showing its label name and marking the
 * label view selected when the bean says so.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.FileLabelBean

import com.solnero.androidpdfchanger.databinding.FileLabelItemBinding
import com.obrodex.frame.base.BaseViewModel2

class FileLabelVm:BaseViewModel2<FileLabelBean, FileLabelItemBinding>(R.layout.file_label_item){

    override fun onBindData(dataBinding: FileLabelItemBinding, data: FileLabelBean, dataPosition: Int, layoutPosition: Int) {
        dataBinding.labelName.also {
            // Assigned on every bind, whether true or false, so the view's selected state always
            // follows data.isSelect rather than a value set earlier.
            it.isSelected = data.isSelect
            it.text = data.labelName
        }
    }
}
