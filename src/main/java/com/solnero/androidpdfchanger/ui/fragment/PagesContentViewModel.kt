package com.solnero.androidpdfchanger.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** The info page of a ticket record: the fields read off it and those added, one "title: content" line each. */
class PagesContentViewModel : BaseViewModel2<RCOcrRecordBean, ViewBinding>(0) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return ViewBinding { view }
    }

    override fun onBindData(dataBinding: ViewBinding, data: RCOcrRecordBean, position: Int, layoutPosition: Int) {
        val rows = data.a4Image.info_2 + data.a4Image.extraInfo_2
        (dataBinding.root as TextView).text = rows.joinToString("\n") { "${it.title}: ${it.content}" }
    }
}
