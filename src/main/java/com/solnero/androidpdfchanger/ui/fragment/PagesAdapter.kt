package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.model.bean.RCFuncBean

/** The camera page's function pager: one page per [RCFuncBean], showing its name. */
class PagesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The pages in the order of RouterUtils.toOcr's cameraType (the page index); the vertical-words page last. */
    val items: List<RCFuncBean> = listOf(
        RCFuncBean.UNIVERSAL_RECOGNITION, RCFuncBean.FLOWERS_RECOGNITION, RCFuncBean.PLANTS_RECOGNITION,
        RCFuncBean.ANIMALS_RECOGNITION, RCFuncBean.FRUITS_RECOGNITION, RCFuncBean.VEGETABLES_RECOGNITION,
        RCFuncBean.IMAGE_COUNTER, RCFuncBean.OCR_CAMERA_TRANSLATE, RCFuncBean.OCR_EXCEL, RCFuncBean.OCR_IMAGE2WORD,
        RCFuncBean.OCR_IMAGE_PDF, RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND, RCFuncBean.OCR_CAMERA_SCAN,
        RCFuncBean.OCR_IMAGE_KNOWN_WORDS, RCFuncBean.OCR_ID_SCAN, RCFuncBean.ID_PHOTO, RCFuncBean.CONTRACT_SCAN,
        RCFuncBean.BILL_SCAN, RCFuncBean.PHOTO_SCAN, RCFuncBean.TEST_PAPER_SCAN, RCFuncBean.NOTE_SCAN,
        RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL
    )

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(items[position].funcName)
    }
}
