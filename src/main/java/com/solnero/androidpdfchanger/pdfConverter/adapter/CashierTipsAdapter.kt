package com.solnero.androidpdfchanger.pdfConverter.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierCommentTitle
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierTips
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierUserAgreem
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierVip
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierVipTitle
import com.solnero.androidpdfchanger.pdfConverter.bean.CommentBean
import com.solnero.androidpdfchanger.utils.openUserAgreement

/**
 * The cashier's list: the VIP title and rows, the comment title and comments, and the membership
 * agreement at the end (a tap opens it).
 */
class CashierTipsAdapter(data: List<Any>) :
    BaseDelegateMultiAdapter<CashierTips, BaseViewHolder>(data.filterIsInstance<CashierTips>().toMutableList()) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CashierTips>() {
            override fun getItemType(data: List<CashierTips>, position: Int): Int = when (data[position]) {
                is CashierVipTitle -> TYPE_VIP_TITLE
                is CashierVip -> TYPE_VIP
                is CashierCommentTitle -> TYPE_COMMENT_TITLE
                is CashierUserAgreem -> TYPE_AGREEMENT
                else -> TYPE_COMMENT
            }
        }.apply {
            addItemType(TYPE_VIP_TITLE, R.layout.item_cashier_vip_title)
            addItemType(TYPE_VIP, R.layout.item_cashier_vip)
            addItemType(TYPE_COMMENT_TITLE, R.layout.item_cashier_comment_title)
            addItemType(TYPE_COMMENT, R.layout.item_comment)
            addItemType(TYPE_AGREEMENT, R.layout.item_cashier_user_agreement)
        })
    }

    override fun convert(holder: BaseViewHolder, item: CashierTips) {
        when (item) {
            is CommentBean -> {
                holder.setText(R.id.tv_name, item.name)
                holder.setText(R.id.tv_job, item.job)
                holder.setText(R.id.tv_content, item.content)
                val img = holder.getView<ImageView>(R.id.iv_avatar)
                if (item.avatarResId != -1) Glide.with(context).load(item.avatarResId).into(img)
                else img.setImageResource(R.mipmap.avatar01)
            }
            is CashierVip -> {
                holder.setText(R.id.tv_name, item.name)
                holder.setText(R.id.tv_desc_normal, item.descNormal)
                holder.setText(R.id.tv_desc_vip, item.descVip)
            }
            is CashierUserAgreem -> holder.itemView.setOnClickListener { openUserAgreement(context) }
        }
    }

    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_COMMENT_TITLE = 1
        private const val TYPE_VIP = 2
        private const val TYPE_VIP_TITLE = 3
        private const val TYPE_AGREEMENT = 4
    }
}
