package com.solnero.androidpdfchanger.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.local.impl.io

/** The spec search: the specs of the spec table (spec_info) whose name holds the words typed. */
class SearchSpecViewModel(private val localRepo: LocalRepository) : BaseViewModel() {
    private val found = MutableLiveData<List<SpecInfo>>()
    val foundLive: LiveData<List<SpecInfo>> = found

    fun search(keyword: String) {
        launch {
            call(false) {
                val dao = localRepo.initDatabase().specInfoDao()
                if (keyword.isBlank()) emptyList() else localRepo.io { dao.searchByName(keyword.trim()) }
            }.onSuccess { found.value = it }
        }
    }
}
