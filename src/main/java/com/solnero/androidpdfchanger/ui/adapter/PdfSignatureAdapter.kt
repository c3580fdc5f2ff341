/*
 * Lists saved PSPDFKit signatures as rows labelled by their 1-based position. Delete taps go to an
 * optional listener with the signature and its position in the data list.
 */
package com.solnero.androidpdfchanger.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.pspdfkit.signatures.Signature

class PdfSignatureAdapter(data: ArrayList<Signature>) : BaseQuickAdapter<Signature, BaseViewHolder>(
    R.layout.item_pdf_signature, data) {

    private var mOnMenuClickListener: OnMenuClickListener? = null

    interface OnMenuClickListener {
        fun onMenuDelete(v: View, item: Signature, position: Int)
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        mOnMenuClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Signature) {
        // Header rows are subtracted so the value indexes the data list. It is captured at bind
        // time.
        val layoutPosition = holder.layoutPosition - headerLayoutCount

        // The label comes only from the row's position: the third row reads "签名 3". Nothing from
        // the Signature is shown.
        holder.setText(R.id.tv_name, "签名 " + (layoutPosition + 1))

        // With no listener set, the delete tap does nothing.
        holder.getView<View>(R.id.iv_delete).setOnClickListener {
            mOnMenuClickListener?.onMenuDelete(it, item, layoutPosition)
        }
    }

}
