/*
 * Searches records under a parent and publishes the matches as LiveData. Each search cancels the
 * previous job before launching a new one, escapes LIKE wildcards inside the inherited call
 * wrapper, and posts only a successful result.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RCSearchViewModel(mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository) {

    /**
     * Holds the latest search so the next searchRecord call can cancel it.
     */
    private var searchJob: Job? = null

    private val mutableResults = MutableLiveData<List<RCOcrRecordBean>>()
    val results: LiveData<List<RCOcrRecordBean>> = mutableResults

    fun searchRecord(searchKey: String, parentId: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val call = call {
                // Escape the LIKE wildcards so they are matched literally
                var content = searchKey
                // Example: the key 50%_a becomes 50/%/_a, so both wildcards are prefixed with a
                // slash.
                if (content.contains("%")) {
                    content = content.replace("%", "/%")
                }
                if (content.contains("_")) {
                    content = content.replace("_", "/_")
                }
                mLocalRepository.queryRecords(content, parentId)
            }
            call.onSuccess {
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed; a failed call leaves the previous results in place.
                mutableResults.value = it
            }
        }
    }
}
