/*
 * Binds each PaperReportBean to a swipeable list row showing its title, author, creation time and
 * a status icon. Row taps and delete-button taps go to listeners that the host registers, together
 * with the item and its position in the data list.
 */
package com.solnero.androidpdfchanger.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.PaperReportBean
import com.solnero.framework.widget.SwipeMenuLayout

class PaperReportAdapter(data: ArrayList<PaperReportBean>?) : BaseQuickAdapter<PaperReportBean, BaseViewHolder>(
    R.layout.item_paper_report, data) {

    /**
     * Both listeners are optional: until a setter is called, taps on the row or the delete button
     * do nothing.
     */
    private var mOnItemClickListener : OnItemClickListener? = null
    private var mOnMenuClickListener : OnMenuClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(v: View, item: PaperReportBean, position : Int)
    }

    interface OnMenuClickListener {
        fun onMenuDelete(v: View, item: PaperReportBean, position : Int)
    }

    fun setMyOnItemClickListener(listener : OnItemClickListener){
        mOnItemClickListener = listener
    }

    fun setOnMenuClickListener(listener : OnMenuClickListener){
        mOnMenuClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: PaperReportBean) {
        // Header rows are subtracted so the value indexes the data list: layoutPosition 3 with one
        // header gives 2. It is captured when the row is bound, and both click handlers below use
        // it.
        val layoutPosition = holder.layoutPosition - headerLayoutCount
        holder.setText(R.id.tv_title, item.papertitle)
        holder.setText(R.id.tv_author, item.paperauthor)
        holder.setText(R.id.tv_time, item.createtime)

        //设置 icon
        when {
            // isDemo is tested first, so a demo item shows the demo icon even when isOk is also
            // true. Only items that are neither get the error icon.
            item.isDemo -> {
                holder.setImageResource(R.id.icon, R.mipmap.img_paper_demo)
            }
            item.isOk -> {
                holder.setImageResource(R.id.icon, R.mipmap.img_paper_ok)
            }
            else -> {
                holder.setImageResource(R.id.icon, R.mipmap.img_paper_error)
            }
        }

        holder.getView<View>(R.id.btn_delete).setOnClickListener {
            // The swipe menu is closed before the listener runs, so the row does not stay slid
            // open after its delete action.
            holder.getView<SwipeMenuLayout>(R.id.ly_swipe).smoothClose()
            mOnMenuClickListener?.onMenuDelete(it, item, layoutPosition)
        }

        holder.getView<View>(R.id.ly_item).setOnClickListener {
            mOnItemClickListener?.onItemClick(it, item, layoutPosition)
        }
    }

}
