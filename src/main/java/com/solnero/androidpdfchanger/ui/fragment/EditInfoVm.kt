package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import android.widget.EditText
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.EditExtraInfoBinding
import com.solnero.androidpdfchanger.model.bean.RCTicketInfo

/** The ticket's own fields: a fixed title each and an editable content. */
class EditInfoVm(
    private val onFocusChange: (Int, EditText?) -> Unit
) : BaseViewModel2<RCTicketInfo, EditExtraInfoBinding>(R.layout.edit_extra_info) {

    override fun onBindData(dataBinding: EditExtraInfoBinding, data: RCTicketInfo, position: Int, layoutPosition: Int) {
        dataBinding.tvName.text = data.title
        dataBinding.etContent.setText(data.content)
        dataBinding.btnRemove.visibility = View.GONE
        dataBinding.etContent.setOnFocusChangeListener { _, _ ->
            data.content = dataBinding.etContent.text.toString()
            onFocusChange(layoutPosition, dataBinding.etContent)
        }
    }
}
