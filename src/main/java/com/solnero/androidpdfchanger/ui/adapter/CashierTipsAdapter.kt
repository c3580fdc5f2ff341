/*
 * Renders a mixed list of CashierTips entries, told apart by runtime class. CashierVipTitle,
 * CashierVip and CashierCommentTitle each map to their own layout, and anything else falls through
 * to the comment layout. convert fills in data only for comment and VIP rows, so the two title
 * types show only what their layouts contain. The adapter works on the list it is given, cast to
 * MutableList.
 */
package com.solnero.androidpdfchanger.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.CashierCommentTitle
import com.solnero.androidpdfchanger.model.localbean.CashierTips
import com.solnero.androidpdfchanger.model.localbean.CashierVip
import com.solnero.androidpdfchanger.model.localbean.CashierVipTitle
import com.solnero.androidpdfchanger.model.localbean.CommentBean

class CashierTipsAdapter(data: List<CashierTips>) : BaseDelegateMultiAdapter<CashierTips, BaseViewHolder>(data as MutableList<CashierTips>) {


    class MyMultiTypeDelegate : BaseMultiTypeDelegate<CashierTips>() {

        init {
            addItemType(TYPE_VIP_TITLE, R.layout.item_cashier_vip_title)
            addItemType(TYPE_VIP, R.layout.item_cashier_vip)
            addItemType(TYPE_COMMENT_TITLE, R.layout.item_cashier_comment_title)
            addItemType(TYPE_COMMENT, R.layout.item_comment)
        }

        /**
         * The is-checks run in order, so an entry matching none of the three classes becomes
         * TYPE_COMMENT. convert then casts that entry to CommentBean, so every such entry must be
         * a CommentBean.
         */
        override fun getItemType(data: List<CashierTips>, position: Int): Int {
            val cashierTips = data[position]

            if (cashierTips is CashierVipTitle) {
                return TYPE_VIP_TITLE
            } else if (cashierTips is CashierVip) {
                return TYPE_VIP
            } else if (cashierTips is CashierCommentTitle) {
                return TYPE_COMMENT_TITLE
            }

            return TYPE_COMMENT
        }
    }

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: CashierTips) {
        val position = holder.layoutPosition - headerLayoutCount

        when (holder.itemViewType) {
            TYPE_COMMENT -> {
                var bean = item as CommentBean
                holder.setText(R.id.tv_name, bean.name)
                holder.setText(R.id.tv_job, bean.job)
                holder.setText(R.id.tv_content, bean.content)
                val img = holder.getView<ImageView>(R.id.iv_avatar)
                // -1 marks a missing avatar resource. In that case the bundled avatar01 image is
                // set directly instead of going through Glide.
                if (bean.avatarResId != -1) {
                    Glide.with(context)
                        .load(bean.avatarResId)
                        .apply(
                            RequestOptions()
                                .override(Target.SIZE_ORIGINAL)
                        )
                        .into(img)
                } else {
                    img.setImageResource(R.mipmap.avatar01)
                }
            }
            TYPE_VIP -> {
                // VIP rows show the item name with its normal and VIP descriptions next to each
                // other.
                var bean = item as CashierVip
                holder.setText(R.id.tv_name, bean.name)
                holder.setText(R.id.tv_desc_normal, bean.descNormal)
                holder.setText(R.id.tv_desc_vip, bean.descVip)
            }
        }

    }

    /**
     * Only distinctness matters for these ids. Their numbers run in reverse of the order in which
     * the delegate registers them.
     */
    companion object {
        private const val TYPE_VIP_TITLE = 3
        private const val TYPE_VIP = 2
        private const val TYPE_COMMENT_TITLE = 1


        private const val TYPE_COMMENT = 0
    }

}
