/*
 * Checks whether edited ticket entries differ from a record's saved ones, picks custom-item titles
 * that no entry already uses, and writes edits back to the record. Comparison works on Gson JSON
 * text, while saving runs in viewModelScope inside call(true), building title-to-content maps
 * before saveRecord and then invoking the callback.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCTicketInfo
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.numberedTitle
import kotlinx.coroutines.launch

class EditViewModel(
    mLocalRepository: LocalRepository,
    private val gson: Gson
) : RecordViewModel(mLocalRepository) {

    /**
     * True only when both saved and edited pairs serialize to identical JSON, so any change in
     * element order or in a field makes them differ.
     */
    fun isSameTicketInfo(record: RCOcrRecordBean, info: List<RCTicketInfo>, infoExtra: List<RCTicketInfo>): Boolean {
        val savedInfo = record.a4Image.info_2
        val savedExtraInfo = record.a4Image.extraInfo_2
        val json1 = gson.toJson(savedInfo)
        val json2 = gson.toJson(info)
        val json3 = gson.toJson(savedExtraInfo)
        val json4 = gson.toJson(infoExtra)
        return TextUtils.equals(json1, json2) && TextUtils.equals(json3, json4)
    }

    /**
     * Index 0 yields the bare title, and any other index goes through numberedTitle. Each clash
     * recurses with index + 1, so if the bare title and the index 1 title are taken, the index 2
     * title is returned.
     */
    fun generateUniqueTitle(ticketInfoList: List<RCTicketInfo>, index: Int = 0): String {
        var generatedTitle = if (index == 0) "自定义项" else numberedTitle("自定义项", index)
        var exists = false
        // 检查标题是否已存在
        for (item in ticketInfoList) {
            if (item.title == generatedTitle) {
                exists = true
                break
            }
        }
        if (exists) {
            // 若已存在则递归尝试下一个参数
            return generateUniqueTitle(ticketInfoList, index + 1)
        }
        return generatedTitle
    }

    /**
     * Matches titles exactly, and an empty list gives false.
     */
    fun containsTitle(list: List<RCTicketInfo>, name: String): Boolean {
        var exists = false
        // 检查标题是否已存在
        for (item in list) {
            if (item.title == name) {
                exists = true
                break
            }
        }
        return exists
    }

    // 把编辑后的票据信息写回记录并保存，保存完成后回调 block
    fun saveEdit(
        info: List<RCTicketInfo>,
        infoExtra: List<RCTicketInfo>,
        record: RCOcrRecordBean,
        block: () -> Unit
    ) {
        viewModelScope.launch {
            call(true) {
                // LinkedHashMap keeps list order; for a duplicate title the later content replaces
                // the earlier value while the key keeps its first position.
                val infoMap = LinkedHashMap<String, String>()
                info.forEach { infoMap[it.title] = it.content }
                val extraInfoMap = LinkedHashMap<String, String>()
                infoExtra.forEach { extraInfoMap[it.title] = it.content }
                record.a4Image.info = infoMap
                record.a4Image.extraInfo = extraInfoMap
                mLocalRepository.saveRecord(record, false, false)
                block.invoke()
            }
        }
    }
}
