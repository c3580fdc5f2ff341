package com.solnero.androidpdfchanger.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.local.impl.io
import com.solnero.androidpdfchanger.model.repository.IdPhotoRepository

/**
 * The ID-photo specs page: the specs of each tab (2 to 5, the page's four tabs) from the spec table (spec_info);
 * when the table holds none they are fetched from the server and stored first.
 */
class SpecsViewModel(
    private val idPhotoRepo: IdPhotoRepository,
    private val localRepo: LocalRepository
) : BaseViewModel() {
    private val specsByTab = MutableLiveData<Map<Int, List<SpecInfo>>>()
    val specsLive: LiveData<Map<Int, List<SpecInfo>>> = specsByTab

    companion object {
        private val TABS = 2..5
    }

    fun getSpecs() {
        launch {
            call(true) {
                val dao = localRepo.initDatabase().specInfoDao()
                var specs = localRepo.io { TABS.associateWith { dao.queryByTab(it) } }
                if (specs.values.all { it.isEmpty() }) {
                    val fetched = idPhotoRepo.getSpec(null).data
                    localRepo.io { dao.insert(*fetched.toTypedArray()) }
                    specs = localRepo.io { TABS.associateWith { dao.queryByTab(it) } }
                }
                specs
            }.onSuccess { specsByTab.value = it }
        }
    }
}
