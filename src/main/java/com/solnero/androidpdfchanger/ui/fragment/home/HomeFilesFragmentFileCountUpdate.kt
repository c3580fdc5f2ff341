/*
 * Recounts files in the fragment's list and shows the total in the all-office label; the Int
 * argument is ignored.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCRecordType

internal class HomeFilesFragmentFileCountUpdate(private val owner: HomeFilesFragmentRecordVmInit) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        var count = 0
        owner.fragment.allList.forEach {
            if (it.recordType == RCRecordType.FILE) {
                count++
            } else if (it.recordType == RCRecordType.FOLDER) {
                // A folder adds its childSize, so one file plus a folder with three children shows
                // 4; other record types add nothing.
                count += it.childSize
            }
        }
        owner.fragment.mDataBinding.txtAllOfficeHomepage.text = String.format(owner.fragment.getString(R.string.all_office), count.toString())
    }
}
