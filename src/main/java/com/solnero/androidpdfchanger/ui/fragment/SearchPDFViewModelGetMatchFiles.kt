/*
 * Filters the view model's found files down to those whose title contains the given text, then
 * publishes the matches as the new search results, all inside model.call when the instance is
 * invoked.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.LocalFileLoader

class SearchPDFViewModelGetMatchFiles(
    private val model: SearchPDFViewModel,
    private val text: String,
) {
    suspend operator fun invoke() {
        model.call {
            val newSearchResults = ArrayList<LocalFileLoader.LocalFileItem>()
            val result = ArrayList<LocalFileLoader.LocalFileItem>()
            // Case-sensitive match on the title; an empty text matches every file.
            model.foundFiles.forEach{
                localFileInfo ->
                    if(localFileInfo.title.contains(text,false)){
                        result.add(localFileInfo)
                    }
            }
            newSearchResults.addAll(result)
            // A fresh list is posted on every call, replacing any earlier results.
            model.mutableSearchResults.postValue(newSearchResults)
        }
    }
}
