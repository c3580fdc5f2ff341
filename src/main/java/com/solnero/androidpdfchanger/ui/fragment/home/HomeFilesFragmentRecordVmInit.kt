/*
 * Builds the fragment's RecordVm in SHOW mode, passing a file-count updater that reaches the
 * fragment through this object's fragment property.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.ui.vm.HandlerType
import com.solnero.androidpdfchanger.ui.vm.RecordVm

internal class HomeFilesFragmentRecordVmInit(val fragment: HomeFilesFragment) : Function0<RecordVm> {
    override fun invoke(): RecordVm {
        return RecordVm(fragment.mActivity, fragment.mViewModel, HandlerType.SHOW, HomeFilesFragmentFileCountUpdate(this))
    }

}
