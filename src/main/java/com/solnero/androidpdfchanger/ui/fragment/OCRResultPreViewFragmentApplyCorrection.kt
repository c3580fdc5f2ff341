/*
 * Runs the error-correction display flow for the current OCR page once a correction response is
 * available. It first counts corrections by serialising each item's debuglist with Gson, parsing
 * it back as a string-keyed TreeMap and summing the sizes of values that parse as lists. A nonzero
 * count drives a timed sequence of marked text, a progress popup, a scan animation and a done
 * popup, with two-second delays between steps, ending with the joined corrected text stored and
 * shown. A zero count shows a no-error popup and keeps the recognized text. Because it calls
 * delay, it must run inside a coroutine.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCCorrectionResponse
import com.solnero.androidpdfchanger.model.bean.RCTextList
import com.solnero.androidpdfchanger.ui.dialog.CorrectedPop
import com.solnero.androidpdfchanger.ui.dialog.CorrectingPop
import com.solnero.androidpdfchanger.ui.dialog.NoErrorPop
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.util.UserRepository2
import java.util.TreeMap
import kotlinx.coroutines.delay

// 拼接所有条目的纠错后文本
private fun buildCorrectedText(correctionResponse: RCCorrectionResponse): String {
    // Appends every item's itemtext with no separator; a null textlist appends nothing.
    val sb = StringBuilder()
    correctionResponse.textlist?.forEach { item: RCTextList ->
        sb.append(item.itemtext)
    }
    return sb.toString()
}

suspend fun OCRResultPreViewFragment.applyCorrection(response: RCCorrectionResponse) {
    // 统计纠错条目数量
    var count = 0
    // Any parsing exception is only printed, so the count gathered up to that point still decides
    // the branch below.
    try {
        response.textlist?.forEach { item: RCTextList ->
            item.debuglist?.let { debuglist ->
                val gson = Gson()
                val json = gson.toJson(debuglist)
                if (json != null) {
                    // The round trip turns any debuglist shape into a map; for example, one key
                    // holding a three-entry list and another holding a string adds 3.
                    val treeMap = gson.fromJson<TreeMap<String, Any>>(json, object : TypeToken<TreeMap<String, Any>>() {}.type)
                    treeMap.forEach {
                        val valReal = it.value
                        if (valReal is List<*>) {
                            count += valReal.size
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    if(count != 0){
        getViewModel().toast.value = true
        // State 4 is set while correcting and state 5 once the done popup appears.
        setErrorCorrectionState(4)

                // 用识别结果和纠错信息生成标记文本
                currentWordsFragment?.let {
                    // return@let skips only this block when there is no repository or no result
                    // for the page.
                    val i = it.repository?.getOcrResultAt(it.pageIndex) ?: return@let
                    // The same text is rendered again after the scan animation with the last
                    // argument true instead of false.
                    it.mDataBinding.txtResultItem.text = UserRepository2.buildSpannable(
                        i.realTimeText, response, it.resources.getDimensionPixelSize(R.dimen.text_size_medium_16), false
                    )
                }

                correctingPop = CorrectingPop(mActivity, count).also { showPopup(it) }

                delay(2000)

                correctingPop?.dismiss()
        // 当前结果执行扫描动画
        currentWordsFragment?.startScanAnim()

                delay(2000)

                currentWordsFragment?.let {
                    val i = it.repository?.getOcrResultAt(it.pageIndex) ?: return@let
                    it.mDataBinding.txtResultItem.text = UserRepository2.buildSpannable(
                        i.realTimeText, response, it.resources.getDimensionPixelSize(R.dimen.text_size_medium_16), true
                    )
                }

                homeButton = CorrectedPop(mActivity, count).also { showPopup(it) }

                setErrorCorrectionState(5)

        delay(2000)

        currentWordsFragment?.let {
            it.mDataBinding.scanAnimation.setVisible(false)
        }

        // 显示纠错后的文本
        currentWordsFragment?.let {
            val i = it.repository?.getOcrResultAt(it.pageIndex) ?: return@let
            // The corrected text is saved on the result before being shown.
            i.correctedText = buildCorrectedText(response)
            it.mDataBinding.txtResultItem.setText(buildCorrectedText(response))
        }

        homeButton?.dismiss()
        getViewModel().toast.value = false
    }else{
        tryView = NoErrorPop(mActivity).also { showPopup(it) }
        setErrorCorrectionState(5)
        // With no corrections, the corrected text is set to the recognized text.
        getCurrentResult()?.let { it.correctedText = it.realTimeText }
        delay(2000)
        tryView?.dismiss()
    }
}
