/*
 * Builds the ordered PDF tool entries for the bottom bar and publishes them to the view model's
 * pdfBottomList. The work runs as a coroutine in viewModelScope inside the view model's call
 * helper. The list returned from that block is written out in the onSuccess step. Labels are read
 * from string resources through the given context when the coroutine runs.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean
import kotlinx.coroutines.launch

/**
 * Builds the bottom tool list; the tool matching [ocrType] comes right after the format conversion entry.
 */
fun RecordViewModel.getPdfBottomList(context: Context, ocrType: RCOcrType){
    viewModelScope.launch {
        call(true){
            // A new list is built on each call, so any earlier result is never changed in place.
            val list = mutableListOf<RcPreviewBottomBean>()
            val tool_1 = RcPreviewBottomBean(R.drawable.rc_ic_tab_bar_tool, context.getString(R.string.str_pdf_to_other), RCOcrType.PdfFormatConversion)
            val tool_2 = RcPreviewBottomBean(R.drawable.rc_ic_tab_bar_consol, context.getString(R.string.str_pdf_watermark), RCOcrType.PdfWatermark)
            val tool_4 = RcPreviewBottomBean(R.drawable.rc_ic_tab_bar_encrypt, context.getString(R.string.str_pdf_encrypt), RCOcrType.PdfEncrypt)
            val tool_5 = RcPreviewBottomBean(R.drawable.rc_ic_tab_bar_sign, context.getString(R.string.str_pdf_sign), RCOcrType.PdfSign)
            val tool_6 = RcPreviewBottomBean(R.drawable.rc_ic_tab_bar_compress, context.getString(R.string.str_pdf_compress), RCOcrType.PdfCompress)
            val tool_7 = RcPreviewBottomBean(R.drawable.rc_ic_tab_bar_direction, context.getString(R.string.str_pdf_direction), RCOcrType.PdfDirection)
            val tool_8 = RcPreviewBottomBean(R.drawable.rc_ic_tab_bar_size, context.getString(R.string.str_pdf_size), RCOcrType.PdfSize)
            // Format conversion is added first in every branch, whatever ocrType is.
            list.add(tool_1)
            // Each branch adds the other six tools exactly once, so the result always holds seven
            // entries with no duplicates. For example, PdfSize gives conversion, size, watermark,
            // encrypt, sign, compress, direction.
            when(ocrType){
                RCOcrType.PdfEncrypt -> {//加密
                    list.add(tool_4)
                    list.add(tool_2)
                    list.add(tool_5)
                    list.add(tool_6)
                    list.add(tool_7)
                    list.add(tool_8)
                }
                RCOcrType.PdfSign -> {//签署
                    list.add(tool_5)
                    list.add(tool_2)
                    list.add(tool_4)
                    list.add(tool_6)
                    list.add(tool_7)
                    list.add(tool_8)
                }
                RCOcrType.PdfCompress -> {//压缩
                    list.add(tool_6)
                    list.add(tool_2)
                    list.add(tool_4)
                    list.add(tool_5)
                    list.add(tool_7)
                    list.add(tool_8)
                }
                RCOcrType.PdfDirection -> {//方向
                    list.add(tool_7)
                    list.add(tool_2)
                    list.add(tool_4)
                    list.add(tool_5)
                    list.add(tool_6)
                    list.add(tool_8)
                }
                RCOcrType.PdfSize -> {//大小
                    list.add(tool_8)
                    list.add(tool_2)
                    list.add(tool_4)
                    list.add(tool_5)
                    list.add(tool_6)
                    list.add(tool_7)
                }
                else ->{
                    list.add(tool_2)
                    list.add(tool_4)
                    list.add(tool_5)
                    list.add(tool_6)
                    list.add(tool_7)
                    list.add(tool_8)
                }
            }
            // The list is returned as the block's result and handed on to onSuccess.
            return@call list
        }.onSuccess{
            // The previous value of pdfBottomList is replaced as a whole.
            pdfBottomList.value = it
        }
    }
}
