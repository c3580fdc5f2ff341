/*
 * Loads PDF entries from three app sources through LocalFileLoader and publishes them to the view
 * model's QQ, WeChat and merged lists. WeChat and QQ each get their own sorted list, while
 * DingTalk entries appear only in the merged list, which is deduplicated and then sorted.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.LocalFileLoader.CategoryFormat
import com.solnero.androidpdfchanger.utils.withIo
import com.solnero.androidpdfchanger.ui.fragment.SearchPDFViewModelGetOtherAppLocalFilesComparator as DescendingComparator
import java.io.File

class OtherAppLocalFilesLoad(private val  viewModel:PdfScanViewModel) {


    /**
     * As an operator invoke, the instance is called like a function; all three loads finish before
     * anything is posted.
     */
    suspend operator fun invoke() {

        val qqFiles = LocalFileLoader.loadQqFiles(CategoryFormat.PDF)

        val wxFiles = LocalFileLoader.loadWeChatFiles(CategoryFormat.PDF)

        val dingTalks = LocalFileLoader.loadDingTalkFiles(CategoryFormat.PDF)

        withIo {
            val value = ArrayList(wxFiles.sortedWith(DescendingComparator()))
            viewModel._mWecChatScanFiles.postValue(value)
        }

        withIo {
            val value = ArrayList(qqFiles.sortedWith(DescendingComparator()))
            viewModel._mQQScanFiles.postValue(value)
        }


        withIo {
            // Merge the files of all apps and drop duplicates
            val data = arrayListOf<LocalFileLoader.LocalFileItem>().apply {
                addAll(qqFiles)
                addAll(wxFiles)
                addAll(dingTalks)
            }

            // Duplicates are judged by LocalFileItem's equality, and copying through the HashSet
            // loses the order, so the list is sorted again afterwards.
            val set = HashSet(data)
            data.clear()
            data.addAll(set)
            // An empty or single-item list needs no sorting.
            if (data.size > 1) {
                data.sortWith(DescendingComparator())
            }
            viewModel._mScanFiles.postValue(data)
        }

    }
}
