/*
 * Binds each PaperReportBean to a swipeable report card, showing title, author, creation time and
 * a status icon, and forwards taps to two optional callbacks. Each convert call attaches fresh
 * click handlers that capture the bound item and its header-adjusted position. A delete tap closes
 * the swipe menu before the menu listener is told.
 */
package com.solnero.androidpdfchanger.pdfConverter.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hd.rectificationlib.R
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperReportBean
import com.solnero.framework.widget.SwipeMenuLayout

/**
 * 描述：文件报告列表适配器
 */
class PaperReportAdapter(data: ArrayList<PaperReportBean>?) :
    BaseQuickAdapter<PaperReportBean, BaseViewHolder>(R.layout.item_report_cardview, data) {

    /**
     * Null until set; taps on the card or delete button do nothing while their listener is unset.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnMenuClickListener: OnMenuClickListener? = null
    fun setMyOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        mOnMenuClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: PaperReportBean) {
        // Fixed when the row is bound: layout position 3 with one header gives 2.
        val position: Int = holder.getLayoutPosition() - headerLayoutCount
        holder.setText(R.id.tv_title, item.papertitle)
        holder.setText(R.id.tv_paperauthor, item.paperauthor)
        holder.setText(R.id.tv_createtime, item.createtime)
        // Demo is checked before isOk, so an item with both flags shows the demo icon.
        if (item.isDemo) {
            holder.setImageResource(R.id.icon, R.drawable.ic_token_demo)
        } else if (item.isOk) {
            holder.setImageResource(R.id.icon, R.drawable.ic_token_ok)
        } else {
            holder.setImageResource(R.id.icon, R.drawable.ic_token_checking)
        }
        holder.getView<View>(R.id.item_report_delete).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                (holder.getView<View>(R.id.item_report) as SwipeMenuLayout).smoothClose()
                if (mOnMenuClickListener != null) {
                    mOnMenuClickListener?.onMenuDelete(v, item, position)
                }
            }
        })
        holder.getView<View>(R.id.item_report).setOnClickListener { v ->
            if (mOnItemClickListener != null) {
                mOnItemClickListener?.onItemClick(v, item, position)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, item: PaperReportBean, position: Int)
    }

    interface OnMenuClickListener {
        fun onMenuDelete(v: View, item: PaperReportBean, position: Int)
    }

}
