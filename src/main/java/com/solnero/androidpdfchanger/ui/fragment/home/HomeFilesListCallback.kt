/*
 * Handles a freshly loaded list of records for the home files fragment. It sorts them by the
 * user's sort mode and resets the fragment's file, folder and folder-file lists. It then asks the
 * view model to query each folder's contents and schedules a label load over the records plus
 * folder files. Lastly it toggles the label row by whether any records exist and shows the example
 * PDF tips dialog.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.view.View
import com.solnero.androidpdfchanger.model.sort.RecordSortUtils
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCRecordType

class HomeFilesListCallback(private val fragment: HomeFilesFragment) :
    (List<RCOcrRecordBean>) -> Unit {
    override fun invoke(list: List<RCOcrRecordBean>) {
        fragment.allList = RecordSortUtils.sort(list, UserManager.getSortMode())
        fragment.mFileList.clear()
        fragment.mFileList.addAll(fragment.allList)
        // The folder lists are emptied so that contents from an earlier load do not mix with the
        // new folder queries.
        fragment.mFolderList.clear()
        fragment.mFolderFileList.clear()

        fragment.allList.forEachIndexed { index, bean ->
            if (bean.recordType == RCRecordType.FOLDER) {
                fragment.mViewModel.queryFolderRecord(bean.id)
            }
            // After the last record, load the labels for all records and folder files
            if (index == fragment.allList.size - 1) {
                // The block runs 100 ms later on mHandler, so it reads mFolderFileList as filled
                // by then; an empty list schedules no label load at all.
                fragment.mHandler.postDelayed({
                    val allRecords = ArrayList<RCOcrRecordBean>()
                    allRecords.addAll(fragment.allList)
                    allRecords.addAll(fragment.mFolderFileList)
                    fragment.mViewModel.getFileLabel(allRecords)
                }, 100L)
            }
        }


        // Only the empty case refreshes the adapter here, and the all-office text is formatted
        // with a count of 0.
        if (fragment.allList.isEmpty()) {

            fragment.mDataBinding.run {
                labelLayout.visibility = View.INVISIBLE
                txtAllOfficeHomepage.text =
                    String.format(fragment.getString(R.string.all_office), fragment.allList.size)
            }
            fragment.setAdapterList()
        } else {
            fragment.mDataBinding.run {
                labelLayout.visibility = View.VISIBLE
            }
        }

        // Shown for both empty and non-empty lists.
        fragment.showExamplePdfTipsDialog()
    }
}
