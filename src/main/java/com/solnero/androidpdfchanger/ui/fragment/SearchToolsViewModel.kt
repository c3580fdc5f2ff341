/*
 * Keeps the full tool list in allTools and, on each query, filters it by display name and
 * publishes the matches through tools. Callers must fill allTools before searching.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.ui.viewmodel.BasePdfEditViewModel
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.utils.ContextProvider
import java.util.Locale

class SearchToolsViewModel(
    localRepository: LocalRepository,
    ocrRepository: OcrRepositoryImpl
) : BasePdfEditViewModel(
    localRepository,
    ocrRepository
) {
    private val mutableTools = MutableLiveData<ArrayList<HomeMenu>>()
    val tools: LiveData<ArrayList<HomeMenu>> = mutableTools
    val allTools = ArrayList<HomeMenu>()


    /**
     * Posts every tool whose name contains [text], ignoring case.
     */
    fun getMatchTools(text: String) {
        viewModelScope.launch {
            call {
                val tools = ArrayList<HomeMenu>()
                // Names are resolved from string resources at search time and both sides are
                // lowercased, so the query "PDF" matches a name "Merge pdf".
                val stream = allTools.filter { tool ->
                    val name = ContextProvider.getContext().getString(tool.nameRes)
                        .lowercase(Locale.getDefault())
                    name.contains(text.lowercase(Locale.getDefault()))
                }
                tools.addAll(stream)
                // postValue delivers from any thread. An empty query matches every name, so the
                // whole list is posted.
                mutableTools.postValue(tools)
            }
        }
    }


}
