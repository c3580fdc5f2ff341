package com.solnero.androidpdfchanger.ui.activity

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.obrodex.frame.base.BaseViewModel
import common.core.util.async.AppHelper
import kotlinx.coroutines.launch

class MainActivity {

    class MainViewModel : BaseViewModel() {
        fun getLocalFiles() {
            viewModelScope.launch {
                call {
                    val loadPoint = LocalFileLoader.CategoryFormat.OLDAPPFILE
                    val oldFiles = LocalFileLoader.getOLdAppOutputFiles(loadPoint)
                    AppHelper.runInBackground {
                        val list: ArrayList<LocalFileData> = ArrayList()
                        list.addAll(oldFiles)
                        // Drop duplicate entries
                        val hashSet = HashSet(list)
                        // The HashSet loses the original order, so the list stays in arbitrary
                        // order until the sort below.
                        list.clear()
                        list.addAll(hashSet)
                        // An empty or single-entry list is already ordered, so the sort is
                        // skipped.
                        if (list.size > 1) {
                            // Newest files first
                            list.sortWith(Comparator { first, second ->
                                compareValues(second.lastModified, first.lastModified)
                            })
                        }
                        // postValue can be called from this background thread.
                        mutableLocalFiles.postValue(list)
                    }
                }
            }
        }
    }
}
