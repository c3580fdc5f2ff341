/*
 * Loads PDF lists from three app loaders, merges and de-duplicates them on the main dispatcher,
 * sorts them and publishes the shared foundFiles list.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 汇总从QQ、微信、钉钉获取到的本地PDF文件，去重、排序后发布为搜索结果
 */
suspend fun SearchPDFViewModel.loadOtherAppLocalFiles() {

    val qqFiles = LocalFileLoader.loadQqFiles(LocalFileLoader.CategoryFormat.PDF)
    val wxFiles = LocalFileLoader.loadWxFiles(LocalFileLoader.CategoryFormat.PDF)
    val dingTalks = LocalFileLoader.loadDingTalkFiles(LocalFileLoader.CategoryFormat.PDF)

    withContext(Dispatchers.Main) {
        val list = ArrayList(qqFiles).apply {
            addAll(wxFiles)
            addAll(dingTalks)
        }
        // The HashSet drops equal entries but loses order, which is why sorting follows.
        val set = HashSet(list)
        foundFiles.clear()
        foundFiles.addAll(set)
        // Lists of zero or one file skip sorting.
        if (foundFiles.size > 1) {
            foundFiles.sortWith(SearchPDFViewModelGetOtherAppLocalFilesComparator())
        }
        mutableSearchResults.postValue(foundFiles)
    }
}
